/*
 * Shows a style template's detail: category names passed in the intent fill a three-column grid,
 * and a request built from the intent ids fetches images for a gallery. initView reads the extras,
 * binds views, fills the grid and sends the image request; lastlistener receives the result and
 * hands it to setdata, which builds the gallery adapter. Tapping a gallery image sends a party
 * category change; on success the screen closes and a UserEvent "4" is posted on RxBus.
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
import bm.fenghuo.RequestBean.LastCategoryRequestBean;
import bm.fenghuo.RequestBean.PaetyModefiCategoryRequestBean;
import bm.fenghuo.adapter.StyleDetailAdapter;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.UserEvent;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.FindDetailCategoryResultBean;
import bm.fenghuo.resultBean.LastCategoryResultBean;
import bm.fenghuo.resultBean.PartyModefiCategoryResultBean;
import bm.fenghuo.utils.ToastUtil;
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

/**
 * 风格模板详情界面
 */

public class StyleDetailActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    @BindView(R.id.back_music)
    ImageView backMusic;
    @BindView(R.id.style_detail_class)
    RecyclerView styleDetailClass;
    @BindView(R.id.gellery_style)
    Gallery gelleryStyle;
    private StyleDetailAdapter detailAdapter;

    /**
     * Category names from the intent's "class" extra; initView replaces this list with that extra
     * and iterates it, so the extra must be present.
     */
    private List<String> aClass = new ArrayList<>();
    private QuickPagerAdapter<LastCategoryResultBean.DataBean> pagerAdapter;
    private List<LastCategoryResultBean.DataBean> list = new ArrayList<>();
    /**
     * Image list request, filled from the intent extras in initView before it is sent.
     */
    private LastCategoryRequestBean last = new LastCategoryRequestBean();
    private String u_id;
    private String parent_id;
    private String party_id;
    /**
     * Status 0 means success and builds the gallery; any other status shows the server message as
     * a toast.
     */
    private SubscriberOnNextListener<LastCategoryResultBean> lastlistener = new SubscriberOnNextListener<LastCategoryResultBean>() {
        @Override
        public void onNext(LastCategoryResultBean lastCategoryResultBean) {
            Log.e("跳转的风格界面===", lastCategoryResultBean.getData().size() + "___");
            if (lastCategoryResultBean.getStatus() == 0) {
                list = lastCategoryResultBean.getData();
                setdata(lastCategoryResultBean.getData());
            } else {
                ToastUtil.show(lastCategoryResultBean.getMsg());
            }
        }
    };
    /**
     * Grid rows: one bean per category name, with only the name set.
     */
    private List<FindDetailCategoryResultBean.ParentCategoryBean> list_bean = new ArrayList<>();
    /**
     * Reused for every tap; its ids are overwritten on each click.
     */
    private PaetyModefiCategoryRequestBean party = new PaetyModefiCategoryRequestBean();
    /**
     * On status 0 the screen finishes and UserEvent "4" goes out on the shared RxBus; other
     * statuses only toast a failure.
     */
    private SubscriberOnNextListener<PartyModefiCategoryResultBean> party_listener = new SubscriberOnNextListener<PartyModefiCategoryResultBean>() {
        @Override
        public void onNext(PartyModefiCategoryResultBean partyModefiCategoryResultBean) {
            if (partyModefiCategoryResultBean.getStatus() == 0) {
                ToastUtil.show("修改成功");
                StyleDetailActivity.this.finish();
                RxBus.getDefault().post(new UserEvent("4"));
            } else {
                ToastUtil.show("修改失败");
            }
        }
    };


    /**
     * Builds a new pager adapter on each response, replacing any previous one; each page loads its
     * image with Glide, using one drawable for both loading and failure, and routes image taps to
     * click.
     */
    private void setdata(List<LastCategoryResultBean.DataBean> data) {
        pagerAdapter = new QuickPagerAdapter<LastCategoryResultBean.DataBean>(StyleDetailActivity.this, R.layout.style_gundong_item_layout, data) {
            @Override
            protected void convertView(BaseAdapterHelper helper, LastCategoryResultBean.DataBean item) {
                Log.e("风格最后一页===", item.getImg());
                Glide.with(StyleDetailActivity.this).load(item.getImg()).placeholder(R.drawable.zhanweitu_style_detail).
                        error(R.drawable.zhanweitu_style_detail).into((ImageView) helper.getView(R.id.style_detail_item_image));
                helper.setImageOnClickListener(R.id.style_detail_item_image, click);
            }
        };
        gelleryStyle.setAdapter(pagerAdapter);
    }

    /**
     * Only the gallery image id is handled. The ids come from the intent strings via
     * Integer.parseInt, so each must be a decimal integer or the tap throws NumberFormatException;
     * the tapped item's data is not read.
     */
    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.style_detail_item_image:
                    party.id = Integer.parseInt(parent_id);
                    party.party_id = Integer.parseInt(party_id);
                    party.u_id = Integer.parseInt(u_id);
                    HttpMethods.getInstance().party_Category(new ProgressSubscriber<PartyModefiCategoryResultBean>(party_listener, StyleDetailActivity.this), party);
                    break;
            }
        }
    };

    /**
     * ButterKnife.bind must run before any bound view is used, so the grid setup follows it.
     * Example: class = [A, B, C, D] gives one row of three and a second row holding D.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        aClass.clear();
        aClass = intent.getStringArrayListExtra("class");
        String type = intent.getStringExtra("type");
        u_id = intent.getStringExtra("u_id");
        parent_id = intent.getStringExtra("parent_id");
        party_id = intent.getStringExtra("party_id");
        last.type = type;
        last.u_id = u_id;
        last.parent_id = parent_id;
        last.party_id = party_id;
        Log.e("收到的数据===", type + "_" + u_id + "_" + parent_id + "_" + party_id);
        setContentView(R.layout.style_detail_layout);
        ButterKnife.bind(this);
        list_bean.clear();
        for (int i = 0; i < aClass.size(); i++) {
            FindDetailCategoryResultBean.ParentCategoryBean bean = new FindDetailCategoryResultBean.ParentCategoryBean();
            bean.setName(aClass.get(i));
            list_bean.add(bean);
        }
        styleDetailClass.setLayoutManager(new GridLayoutManager(this, 3));

        // Created once around list_bean by reference; a later call only notifies it that the list
        // was refilled.
        if (detailAdapter == null) {
            detailAdapter = new StyleDetailAdapter(R.layout.style_detail_item_layout, list_bean);
            detailAdapter.setOnRecyclerViewItemChildClickListener(this);
            styleDetailClass.setAdapter(detailAdapter);
        } else {
            detailAdapter.notifyDataSetChanged();
        }
        // The ProgressSubscriber passes the response to lastlistener, which then builds the
        // gallery.
        HttpMethods.getInstance().last_Category(new ProgressSubscriber<LastCategoryResultBean>(lastlistener, this), last);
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
     * Wired to the back icon by the generated binding; closes the screen.
     */
    @OnClick(R.id.back_music)
    public void onClick() {
        finish();
    }

    /**
     * Child clicks in the grid are received but ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
