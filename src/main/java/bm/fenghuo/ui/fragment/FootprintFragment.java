/*
 * Shows the current user's party history in a list and reloads it from the server on every
 * onResume, so returning to the screen refreshes it. setListener creates the adapter and its row
 * click handler, processLogic attaches divider, layout manager and that adapter, and loadHistory
 * fills it. The last reply's list is kept in dataEntityList, so a tapped row's position picks the
 * same entry to open in MainActivity's detail screen. The refresh-layout delegate methods are
 * empty.
 */
package bm.fenghuo.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.bean.HistoryParty;
import bm.fenghuo.bean.HistoryPartyBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.ui.adapter.FootprintAdapter;
import bm.fenghuo.ui.widget.RecycleViewDivider;
import bm.fenghuo.utils.SharePreferenceUtil;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.List;

/**
 * 足迹Fragment
 */
public class FootprintFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private RecyclerView searchRecyclerview;
    private String name;
    private TextView tvTitle;
    private EditText etSearch;
    private SubscriberOnNextListener<HistoryPartyBean> historyListener;
    /**
     * Holds the last reply's list; row clicks index into it, so it must match what the adapter was
     * given.
     */
    private List<HistoryPartyBean.DataEntity> dataEntityList;

    public void sendType(String s) {
        name = s;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_footprint_layout);
        searchRecyclerview = getViewById(R.id.search_recyclerview);
        tvTitle = getViewById(R.id.tv_title);
        etSearch = getViewById(R.id.et_search);


    }

    @Override
    protected void setListener() {
        // The adapter is created here rather than in processLogic, which attaches it and so relies
        // on this method having run first.
        footprintAdapter = new FootprintAdapter(searchRecyclerview);
        footprintAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                MainActivity activity = (MainActivity) getActivity();
                // Opens the detail screen with the party owner's user id and the party id joined
                // by an underscore, for example "5_12".
                activity.SetFragement("发现详情",dataEntityList.get(position).user_id+"_"+dataEntityList.get(position).id);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        Drawable drawable = getResources().getDrawable(R.drawable.line2);
        searchRecyclerview.addItemDecoration(new RecycleViewDivider(
                getActivity(), drawable));
        searchRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty; rows arrive only after loadHistory gets a reply.
        searchRecyclerview.setAdapter(footprintAdapter);

    }

    FootprintAdapter footprintAdapter;

    /**
     * Sends a history request with fixed class, app and type values plus the stored user id, and a
     * new listener each call.
     */
    private void loadHistory() {
        HistoryParty request = new HistoryParty();
        request._class = "HistoryParty";
        request.app = "Party";
        request.type = "1";
        request.u_id = SharePreferenceUtil.getUserId();
        historyListener = new SubscriberOnNextListener<HistoryPartyBean>() {
            @Override
            public void onNext(HistoryPartyBean result) {
                 // The stored list and the adapter's data are set from the same reply, so click
                 // positions line up with the rows shown.
                 dataEntityList = result.data;
                footprintAdapter.setDatas(result.data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        };
        HttpMethods.getInstance().HistoryParty(new ProgressSubscriber(historyListener, mActivity), request);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means the history is refetched whenever the fragment comes back
        // into view.
        loadHistory();

    }
}
