/*
 * Runs a search screen inside MainActivity. The keyboard's search action sends the typed text to
 * GetSearchInfo, and the matches appear in two sections: parties in recyclerviewOne and users in
 * recyclerviewTwo. Each section gets a load-more link when the server's total is 3 or more. Views
 * are looked up in initView, adapters and item clicks are set up in setListener, and processLogic
 * attaches those adapters and the editor listener. partyInfo and userInfo keep the latest result
 * so item clicks can index it by position. An RxBus UserEvent named "112" resets the search, and
 * that subscription is dropped in onDestroy.
 */
package bm.fenghuo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetSearchInfo;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.bean.UserEvent;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.GetSearchInfoBean;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.ui.activity.PersonActivity;
import bm.fenghuo.ui.activity.SearchResultsActivity;
import bm.fenghuo.ui.activity.SearchUsersActivity;
import bm.fenghuo.ui.adapter.SearchAdapter;
import bm.fenghuo.ui.adapter.SearchListAdapter;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class ShowFragment extends BaseFragment {

    private EditText etSearch;
    private TextView searchOne, searchTwo;
    private TextView loadMoreOne, loadMoreTwo;
    private RecyclerView recyclerviewOne, recyclerviewTwo;
    /**
     * Created in setListener against their recycler views, then attached in processLogic.
     */
    SearchAdapter adapter;
    SearchListAdapter listAdapter;
    private MainActivity mainActivity;
    private String name;
    /**
     * Each search response replaces these references, and item clicks index them by adapter
     * position.
     */
    private List<GetSearchInfoBean.DataEntity.PartyEntity.InfoEntity> partyInfo = new ArrayList<>();
    private List<GetSearchInfoBean.DataEntity.UserEntity.InfoEntity> userInfo = new ArrayList<>();
    /**
     * Kept so onDestroy can end the RxBus subscription.
     */
    private Subscription rxSbscription;
    /**
     * Rebuilt on every search. Each instance captures its own query for the load-more links.
     */
    private SubscriberOnNextListener searchListener;

    public void sendType(String type) {
        name = type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.fragment_show_layout);
        recyclerviewOne = getViewById(R.id.search_recyclerview_one);
        searchOne = getViewById(R.id.tv_search_one);
        etSearch = getViewById(R.id.et_search);
        loadMoreOne = getViewById(R.id.load_more_one);
        searchTwo = getViewById(R.id.tv_search_two);
        loadMoreTwo = getViewById(R.id.load_more_two);
        recyclerviewTwo = getViewById(R.id.search_recyclerview_two);
        // The host must be a MainActivity, or this cast throws ClassCastException. Item clicks and
        // load-more links read getTime from it.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    protected void setListener() {

        adapter = new SearchAdapter(recyclerviewOne);
        listAdapter = new SearchListAdapter(recyclerviewTwo);
        // A party row does not start an activity. It switches MainActivity to its detail fragment.
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int i) {
                MainActivity activity = (MainActivity) getActivity();
                // Position i indexes partyInfo, so partyInfo must match the adapter's data. The key
                // is "userId_id": user 7 with party 42 gives "7_42".
                activity.SetFragement("发现详情", partyInfo.get(i).getUser_id() + "_" + partyInfo.get(i).getId());
            }
        });
        // A user row always opens PersonActivity with "user_id" and "main_time". The name and time
        // extras depend on the check below.
        listAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int i) {

                Intent intent = new Intent(getActivity(), PersonActivity.class);
                intent.putExtra("user_id", userInfo.get(i).getUser_id());
                // The time extras are added only when a user name is present. "time" is
                // milliseconds left until deadth_time (the "yyyy-MM-dd HH:mm:ss" text the list
                // adapters parse too) and goes negative once it has passed; no date, no "time".
                if (!TextUtil.isEmpty(userInfo.get(i).getUser_name())) {
                    try {
                        // SimpleDateFormat reads the text in the device's default time zone.
                        long deadth_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(userInfo.get(i).getDeadth_time()).getTime();
                        long l = deadth_time - System.currentTimeMillis();
                        intent.putExtra("time", l);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Sits outside the try, so "use_name" is still added when the date fails to
                    // parse.
                    intent.putExtra("use_name", userInfo.get(i).getUser_name());
                }
                MainActivity activity = (MainActivity) getActivity();
                // Added for every user click, whether or not the name is present.
                long main_time = activity.getTime();
                intent.putExtra("main_time", main_time);
                startActivity(intent);
            }
        });

    }

    private void searchResult() {
        // The error action does nothing, so a failing event stream shows nothing to the user.
        rxSbscription = RxBus.getDefault().toObserverable(UserEvent.class)
                .subscribe(new Action1<UserEvent>() {
                    @Override
                    public void call(UserEvent event) {
                        // Putting the constant first means an event with a null name is simply
                        // ignored.
                        if ("112".equals(event.name)) {
                            etSearch.setText("");
                            // Before any search, partyInfo and userInfo are the empty lists they
                            // start as.
                            partyInfo.clear();
                            userInfo.clear();
                            searchOne.setVisibility(View.GONE);
                            searchTwo.setVisibility(View.GONE);
                            loadMoreOne.setVisibility(View.GONE);

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Subscribes here so the reset event works from the time the screen's logic starts.
        searchResult();

        recyclerviewOne.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewOne.setAdapter(adapter);
        recyclerviewTwo.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewTwo.setAdapter(listAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for IME_ACTION_SEARCH. That action is consumed even when the
                // box is empty and only a toast appears, while other actions fall through to
                // default handling.
                boolean handle = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String etSearchs = etSearch.getText().toString();
                    if (TextUtil.isEmpty(etSearchs)) {
                        ToastUtil.show("请输入用户名/Party名称");
                    } else {
                        GetSearchInfo(etSearchs);
                    }
                    handle = true;
                }
                return handle;
            }
        });
    }

    /**
     * Sends the query with class "GetSearchInfo", app "User" and the stored user id. etSearchs is
     * final so the load-more listeners can pass the same query on.
     */
    private void GetSearchInfo(final String etSearchs) {
        GetSearchInfo request = new GetSearchInfo();
        request._class = "GetSearchInfo";
        request.app = "User";
        request.key = etSearchs;
        request.user_id = SharePreferenceUtil.getUserId();
        searchListener = new SubscriberOnNextListener<GetSearchInfoBean>() {

            @Override
            public void onNext(GetSearchInfoBean response) {
                GetSearchInfoBean.DataEntity data = response.getData();

                GetSearchInfoBean.DataEntity.PartyEntity party = data.getParty();
                partyInfo = data.getParty().getInfo();
                // The list always shows the new result. A non-empty result shows the section. An
                // empty one leaves the earlier visibility unchanged.
                adapter.setDatas(partyInfo);
                if (partyInfo.size() > 0) {
                    searchOne.setVisibility(View.VISIBLE);
                    recyclerviewOne.setVisibility(View.VISIBLE);
                }
                // A missing or empty TotalNum hides the whole party section even if partyInfo has
                // items.
                if (party.getTotalNum() == null || party.getTotalNum().equals("")) {
                    loadMoreOne.setVisibility(View.GONE);
                    searchOne.setVisibility(View.GONE);
                    recyclerviewOne.setVisibility(View.GONE);
                } else {
                    // A non-numeric TotalNum makes parseInt throw inside onNext. For example, a
                    // total of "5" shows the link and "2" hides it.
                    int num = Integer.parseInt(party.getTotalNum());
                    if (num >= 3) {
                        loadMoreOne.setVisibility(View.VISIBLE);
                        // Each search sets a new listener over the old one, so the link always
                        // opens the latest query.
                        loadMoreOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MainActivity activity = (MainActivity) getActivity();
                                long time = activity.getTime();
                                startActivity(new Intent(getActivity(), SearchResultsActivity.class).putExtra("etSearchs", etSearchs).putExtra("time", time));
                            }
                        });
                    } else {
                        loadMoreOne.setVisibility(View.GONE);
                    }
                }
                // The user section follows the same rules as the party section: its list is always
                // replaced, and a missing total hides it.
                userInfo = data.getUser().getInfo();
                listAdapter.setDatas(userInfo);
                if (userInfo.size() > 0) {
                    searchTwo.setVisibility(View.VISIBLE);
                    recyclerviewTwo.setVisibility(View.VISIBLE);
                }
                GetSearchInfoBean.DataEntity.UserEntity user = data.getUser();
                if (user.getTotalNum() == null || user.getTotalNum().equals("")) {
                    loadMoreTwo.setVisibility(View.GONE);
                    searchTwo.setVisibility(View.GONE);
                    recyclerviewTwo.setVisibility(View.GONE);
                } else {
                    int num1 = Integer.parseInt(user.getTotalNum());
                    if (num1 >= 3) {
                        loadMoreTwo.setVisibility(View.VISIBLE);
                        loadMoreTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Like the party section, passes the query and MainActivity's time.
                                startActivity(new Intent(getActivity(), SearchUsersActivity.class).putExtra("etSearchs", etSearchs).putExtra("time", ((MainActivity) getActivity()).getTime()));
                                // The toast shows right after SearchUsersActivity is started.
                                Toast.makeText(getActivity(), "搜索", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        loadMoreTwo.setVisibility(View.GONE);
                    }
                }
            }

            // A failure leaves both lists and both sections as they were and only shows a toast.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                ToastUtil.show("失败");
            }

        };
        // ProgressSubscriber is tied to the host activity and forwards the outcome to
        // searchListener.
        HttpMethods.getInstance().GetSearchInfo(new ProgressSubscriber(searchListener, getActivity()), request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops RxBus events from reaching this fragment's views after it is
        // destroyed.
        if (!rxSbscription.isUnsubscribed()) {
            rxSbscription.unsubscribe();
        }
    }
}
