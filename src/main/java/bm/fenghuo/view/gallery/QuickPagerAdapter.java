/*
 * Pager adapter that builds each page by inflating layoutResId and passing it, with the item at
 * that position, to the subclass's convertView before adding it to the pager. The page view itself
 * is the key object that ViewPager tracks for the page. The adapter keeps its own copy of the
 * list, so later changes to the caller's list alter neither the page count nor the items.
 */
package bm.fenghuo.view.gallery;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页适配器：每页由 layoutResId 生成，交给 convertView 填数据。
 * 数据复制一份保存，调用方之后清空自己的列表（SendEmailFragment 重新加载前）不影响已显示的页。
 */
public abstract class QuickPagerAdapter<T> extends PagerAdapter {

    protected final Context context;
    protected final int layoutResId;
    protected final List<T> data;

    public QuickPagerAdapter(Context context, @LayoutRes int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        // Because of the copy, new data needs a new adapter; a null list throws
        // NullPointerException here.
        this.data = new ArrayList<>(data);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(layoutResId, container, false);
        convertView(new BaseAdapterHelper(itemView), data.get(position));
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the very view that instantiateItem added, since isViewFromObject matches pages
        // by identity.
        container.removeView((View) object);
    }

    protected abstract void convertView(BaseAdapterHelper helper, T item);
}
