/*
 * Lists the current user's comments page by page. Each onResume clears the backing list and
 * requests page 1; later pages are fetched when the adapter asks for more, until the page counter
 * passes the server's total page count. Every response goes through getdata, which appends the
 * batch and tells the adapter, from the batch size, whether more may follow. Tapping an item's
 * photo or party view asks the hosting MainActivity to show a comment detail or a party detail
 * screen.
 */
package bm.fenghuo.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetUserCommentRequestBean;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.bean.SearchBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.GetUserCommentResultBean;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.utils.SharePreferenceUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    private RecyclerView searchRecyclerview;
    private TextView tvTitle;
    private EditText etSearch;
    private String name;
    /**
     * Next page to request, counted from 1; onResume and setData reset it to 1.
     */
    private int page = 1;
    CommentAdapter commentAdapter;
    ArrayList<SearchBean> beans;
    /**
     * Total page count as text from the last response; onLoadMoreRequested parses it, so a
     * response must have arrived before the first load-more.
     */
    private String totalpage;
    private GetUserCommentRequestBean getuser = new GetUserCommentRequestBean();
    private SubscriberOnNextListener<GetUserCommentResultBean> getdata = new SubscriberOnNextListener<GetUserCommentResultBean>() {
        @Override
        public void onNext(GetUserCommentResultBean result) {
            totalpage = result.getTotalpage();
            // A full batch of 10 matches the page size given to openLoadMore, so more may follow;
            // a shorter batch, e.g. 7 items, is taken as the last page and load-more is closed.
            if (result.getInfo() != null && result.getInfo().size() > 0) {
                if (result.getInfo().size() < 10) {
                    commentAdapter.notifyDataChangedAfterLoadMore(result.getInfo(), false);
                } else {
                    commentAdapter.notifyDataChangedAfterLoadMore(result.getInfo(), true);
                }

            } else {
                // A null or empty batch also closes load-more.
                commentAdapter.notifyDataChangedAfterLoadMore(result.getInfo(), false);
            }
        }
    };
    private GetUserCommentResultBean.InfoBean item;

    public void sendType(String type) {
        name = type;

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_comment_layout);
        searchRecyclerview = getViewById(R.id.search_recyclerview);
        tvTitle = getViewById(R.id.tv_title);
        etSearch = getViewById(R.id.et_search);

    }

    @Override
    protected void setListener() {


    }

    /**
     * Backing list shared with the adapter built in processLogic, so clearing it clears what the
     * adapter shows.
     */
    private List<GetUserCommentResultBean.InfoBean> commentList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // commentList is the adapter's backing list, so clearing it empties the view before page 1
        // is fetched again; the page counter starts over with it.
        commentList.clear();
        getuser.u_id = SharePreferenceUtil.getUserId();
        getuser.p = page = 1;
        HttpMethods.getInstance().GetUserComment(new ProgressSubscriber<>(getdata, getActivity()), getuser);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        commentAdapter = new CommentAdapter(commentList);
        commentAdapter.setOnRecyclerViewItemChildClickListener(this);
        searchRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchRecyclerview.setAdapter(commentAdapter);
        // Page size 10 here is the same threshold getdata uses to decide whether more pages
        // remain.
        commentAdapter.openLoadMore(10, true);
        commentAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMoreRequested() {

        // The work is posted to the recycler's message queue instead of running inside the
        // adapter's callback.
        searchRecyclerview.post(new Runnable() {
            @Override
            public void run() {
                page++;
                // E.g. totalpage "3": after page 3, the next request raises page to 4, past the
                // total, so the adapter is told no more data comes and no request is sent.
                if (page > Integer.parseInt(totalpage)) {
                    commentAdapter.notifyDataChangedAfterLoadMore(false);
                } else {
                    getuser.p = page;
                    HttpMethods.getInstance().GetUserComment(new ProgressSubscriber<>(getdata, getActivity()), getuser);
                }
            }
        });
    }

    private String id, party_id, user_id;
    private MainActivity activity;

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (view.getId()) {
            case R.id.cela_photo:
                item = (GetUserCommentResultBean.InfoBean) baseQuickAdapter.getItem(i);
                id = item.getId();
                activity = (MainActivity) getActivity();
                // The tapped item's id is the key handed to the activity for the detail screen.
                activity.SetCommentDetailFragement("评论详情", id);
                break;
            case R.id.cela_party:
                item = (GetUserCommentResultBean.InfoBean) baseQuickAdapter.getItem(i);
                activity = (MainActivity) getActivity();
                user_id = item.getUser_id();
                party_id = item.getParty_id();
                // User and party ids are joined with an underscore, e.g. user "5" and party "12"
                // give "5_12".
                activity.SetFragement("发现详情", user_id + "_" + party_id);
                break;

        }

    }


    /**
     * Resets paging and empties the backing list without notifying the adapter, so the view
     * changes only at its next data notification.
     */
    public void setData() {
        page = 1;
        commentList.clear();
    }
}
