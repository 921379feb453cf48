/*
 * Shows a paged news list in a RecyclerView inside a BGARefreshLayout, with pull-to-refresh and
 * load-more. The page counter p and totalPager from the latest response drive paging: refresh
 * resets p to 1 and replaces the adapter's data, while load-more increments p and appends.
 * setListener creates the adapter that processLogic attaches, so processLogic relies on
 * setListener having run first. Tapping an item opens NewsDetailsActivity with that item's id.
 */
package bm.fenghuo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.bean.GetNewsList;
import bm.fenghuo.bean.GetNewsListBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.ui.activity.NewsDetailsActivity;
import bm.fenghuo.ui.adapter.NewsAdapter;
import bm.fenghuo.ui.widget.MyRefreshViewHolder;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.List;

public class NewsFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private RecyclerView searchRecyclerview;
    private BGARefreshLayout refresh;
    private SubscriberOnNextListener<GetNewsListBean> newsListener;
    /**
     * 1-based page number sent with each request.
     */
    private int p=1;
    /**
     * Page count from the latest response; it is 0 until the first response arrives, so load-more
     * before then stops at the check.
     */
    private int totalPager;
    NewsAdapter newsAdapter;
    private List<GetNewsListBean.InfoEntity> info;
    private String name;
    private String newsId;

    /*
    传递name
     */
    public void sendType(String name) {
      this.name=name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_news_layout);
        searchRecyclerview= getViewById(R.id.search_recyclerview);
        refresh= getViewById(R.id.refresh);
    }

    @Override
    protected void setListener() {
        newsAdapter=new NewsAdapter(searchRecyclerview);

        newsAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // The extra is named position but carries the item's id, not its list index.
                startActivity(new Intent(mActivity, NewsDetailsActivity.class)
                .putExtra("position",newsAdapter.getItem(position).id));

            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new MyRefreshViewHolder(mActivity, true));
        searchRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        searchRecyclerview.setAdapter(newsAdapter);
        GetNewsList(true);
    }

    private void GetNewsList(final boolean isRefresh) {
        GetNewsList request = new GetNewsList();
        request._class = "GetNewsList";
        request.app = "User";
        // Page number and size are sent as strings; with ten items a page, page 2 covers items 11
        // to 20.
        request.p=p+"";
        request.psize="10";
        request.user_id= SharePreferenceUtil.getUserId();
        newsListener = new SubscriberOnNextListener<GetNewsListBean>() {
            @Override
            public void onNext(GetNewsListBean getNewsListBean) {
                info = getNewsListBean.info;
                totalPager = getNewsListBean.totalpage;
                // An empty page still reaches the adapter, so an empty refresh clears the list.
                if (getNewsListBean.info.size() == 0) {
                    ToastUtil.show("暂无数据");
                }
                if (isRefresh) {
                    newsAdapter.setDatas(getNewsListBean.info);
                } else {
                    newsAdapter.addMoreDatas(getNewsListBean.info);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Both completion and error end whichever indicator this call started, so the
                // layout does not stay in its loading state.
                if (isRefresh) {
                    refresh.endRefreshing();
                } else {
                    refresh.endLoadingMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isRefresh) {
                    refresh.endRefreshing();
                } else {
                    refresh.endLoadingMore();
                }
            }
        };
        HttpMethods.getInstance().GetNewsList(new ProgressSubscriber<GetNewsListBean>(newsListener, mActivity), request);

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Back to the first page; the response replaces the list rather than appending to it.
        p=1;
        GetNewsList(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // p is incremented before the check. With totalPager 3 and p 3, p becomes 4, the toast
        // shows and false tells the layout not to load. p stays past the end until a refresh
        // resets it to 1.
        p++;
        if (p>totalPager){
            ToastUtil.show("没有更多数据了");
            return false;
        }
        GetNewsList(false);
        return true;
    }
}
