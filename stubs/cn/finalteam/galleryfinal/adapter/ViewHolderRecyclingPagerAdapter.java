// Stand-in for GalleryFinal's ViewHolderRecyclingPagerAdapter: a PagerAdapter that makes pages through view holders and reuses the holders of removed pages.
package cn.finalteam.galleryfinal.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.List;

public abstract class ViewHolderRecyclingPagerAdapter<VH extends ViewHolderRecyclingPagerAdapter.ViewHolder, T> extends PagerAdapter {
    private final LayoutInflater mInflater;
    private final List<T> mDatas;
    private final ArrayDeque<VH> mRecycled = new ArrayDeque<>();

    public ViewHolderRecyclingPagerAdapter(Activity activity, List<T> datas) {
        mInflater = LayoutInflater.from(activity);
        mDatas = datas;
    }

    public abstract VH onCreateViewHolder(ViewGroup container, int position);

    public abstract void onBindViewHolder(VH holder, int position);

    protected LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    protected List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH holder = mRecycled.poll();
        if (holder == null) {
            holder = onCreateViewHolder(container, position);
        }
        onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void destroyItem(ViewGroup container, int position, Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        mRecycled.push(holder);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((ViewHolder) object).itemView == view;
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
