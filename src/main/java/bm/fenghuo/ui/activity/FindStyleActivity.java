/*
 * Shows a style category in two parts. initView reads parent_id and party_id, sets up a
 * three-column category grid and requests find_detail_Category with party_id and the stored user
 * id. The response listener adds one more category, named after the response's info, to the
 * returned parent categories and shows them all in the grid. It also appends the info to the pager
 * list and sets a fresh QuickPagerAdapter on the Gallery, one image page per entry. The back
 * button closes the screen.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.FindDetailCategoryRequestBean;
import bm.fenghuo.adapter.StyleDetailAdapter;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.FindDetailCategoryResultBean;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.view.gallery.BaseAdapterHelper;
import bm.fenghuo.view.gallery.Gallery;
import bm.fenghuo.view.gallery.QuickPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindStyleActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    @BindView(R.id.back_music)
    ImageView backMusic;
    @BindView(R.id.gellery_style)
    Gallery gelleryStyle;
    @BindView(R.id.style_detail_class)
    RecyclerView styleDetailClass;
    private StyleDetailAdapter detailAdapter;
    /**
     * Starts empty and only seeds the adapter; setNewData in the listener swaps in the server's
     * list.
     */
    private List<FindDetailCategoryResultBean.ParentCategoryBean> aClass = new ArrayList<>();

    /**
     * Grows by one InfoBean per response, so the gallery gets one page per response received.
     */
    private List<FindDetailCategoryResultBean.InfoBean> list = new ArrayList<>();
    private QuickPagerAdapter<FindDetailCategoryResultBean.InfoBean> pagerAdapter;

    private FindDetailCategoryRequestBean style_list = new FindDetailCategoryRequestBean();

    private SubscriberOnNextListener<FindDetailCategoryResultBean> find_listener = new SubscriberOnNextListener<FindDetailCategoryResultBean>() {
        @Override
        public void onNext(FindDetailCategoryResultBean findDetailCategoryResultBean) {
            Log.e("发现详情界面风格数据==", findDetailCategoryResultBean.getParent_category().size()+"____"+findDetailCategoryResultBean.getInfo().getName());
            List<FindDetailCategoryResultBean.ParentCategoryBean> parent_category = findDetailCategoryResultBean.getParent_category();
            String name = findDetailCategoryResultBean.getInfo().getName();
            // The added category goes at the end. For example, four parent categories from the
            // server give five grid cells, the last showing the info name.
            FindDetailCategoryResultBean.ParentCategoryBean categoryBean = new FindDetailCategoryResultBean.ParentCategoryBean();
            categoryBean.setName(name);
            parent_category.add(categoryBean);
            detailAdapter.setNewData(parent_category);
            list.add(findDetailCategoryResultBean.getInfo());
            // A new adapter is built over the same list on every response and replaces the
            // Gallery's previous one.
            pagerAdapter = new QuickPagerAdapter<FindDetailCategoryResultBean.InfoBean>(FindStyleActivity.this,
                    R.layout.style_gundong_item_layout, list) {
                @Override
                protected void convertView(BaseAdapterHelper helper, FindDetailCategoryResultBean.InfoBean infoBean) {
                    // The same drawable serves while loading and when loading fails.
                    Glide.with(FindStyleActivity.this).load(infoBean.getImg()).placeholder(R.drawable.zhanweotu_style)
                            .error(R.drawable.zhanweotu_style).into((ImageView) helper.getView(R.id.style_detail_item_image));
                }
            };
            gelleryStyle.setAdapter(pagerAdapter);
        }
    };


    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.style_detail_item_image:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // parent_id is only logged; only party_id goes into the request.
        String parent_id = intent.getStringExtra("parent_id");
        String party_id = intent.getStringExtra("party_id");
        Log.e("发现 风格 ====》", parent_id + "__________" + party_id);
        setContentView(R.layout.find_style_detail_layout);
        ButterKnife.bind(this);
        styleDetailClass.setLayoutManager(new GridLayoutManager(this, 3));
        // Child-view clicks in the grid are routed to onItemChildClick once the adapter is
        // created.
        if (detailAdapter == null) {
            detailAdapter = new StyleDetailAdapter(R.layout.find_style_detail_item_layout, aClass);
            detailAdapter.setOnRecyclerViewItemChildClickListener(this);
            styleDetailClass.setAdapter(detailAdapter);
        } else {
            detailAdapter.notifyDataSetChanged();
        }
        style_list.party_id = party_id;
        style_list.u_id = SharePreferenceUtil.getUserId();
        // The request is sent from initView, since processLogic is empty in this class.
        HttpMethods.getInstance().find_detail_Category(new ProgressSubscriber<FindDetailCategoryResultBean>(find_listener, this), style_list);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
    }
    /**
     * Bound by ButterKnife to the back_music view.
     */
    @OnClick({R.id.back_music})
    public void onClick() {
        finish();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FindDetailCategoryResultBean.ParentCategoryBean categoryBean = (FindDetailCategoryResultBean.ParentCategoryBean) adapter.getItem(position);

    }
}
