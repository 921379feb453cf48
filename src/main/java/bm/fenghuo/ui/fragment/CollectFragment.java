/*
 * Lists the current user's collected items and lets the user filter them locally. Each onResume
 * clears the cached list and calls getCollection, which posts a type "3" request and fills both
 * the list and the adapter when the status is 0. Every text change in the search box rebuilds a
 * filtered list from the cache by user name or party name, or restores the full list when the
 * query is blank. Tapping a row asks MainActivity to open the detail page, keyed by the row's user
 * id and item id.
 */
package bm.fenghuo.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.UserCollectionRequestBean;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.bean.SearchBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.UserCollectionResultBean2;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.ui.adapter.CollectAdapter;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BaseFragment implements TextView.OnEditorActionListener {


    ArrayList<SearchBean> beans;
    private RecyclerView searchRecyclerview;
    private TextView tv_search_one;
    private EditText etSearch;
    private TextView load_more_one;
    private String name;
    /**
     * Holds the full result of the latest fetch; onResume clears it before getCollection refills
     * it, and it is the source every filter runs against.
     */
    private List<UserCollectionResultBean2.DataBean.ListBean> collectList=new ArrayList<>();
    CollectAdapter collectAdapter;
    /**
     * Holds the filtered subset shown while the query is non-blank; keeping it apart from
     * collectList leaves the full data intact for the next keystroke.
     */
    private List<UserCollectionResultBean2.DataBean.ListBean> SearchList=new ArrayList<>();

    public void sendType(String pageType) {
        name = pageType;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_collect_layout);
        searchRecyclerview = getViewById(R.id.search_recyclerview);
        tv_search_one = getViewById(R.id.tv_search_one);
        load_more_one = getViewById(R.id.load_more_one);
        etSearch = getViewById(R.id.et_search);
    }

    @Override
    protected void setListener() {
        // processLogic attaches this adapter to the RecyclerView, so setListener must run before
        // processLogic or a null adapter would be set.
        collectAdapter=new CollectAdapter(R.layout.collect_adapter);
        collectAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postion ) {
                MainActivity activity= (MainActivity) getActivity();
                // The detail key joins the row's user_id and id with an underscore, e.g. user 12
                // and item 7 give "12_7".
                activity.SetFragement("发现详情",collectAdapter.getItem(postion).getUser_id()+"_"+collectAdapter.getItem(postion).getId());
            }
        });

        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs only after data has loaded; while collectList is empty, typing
                // leaves the list unchanged.
                if (collectList!=null&&collectList.size()>0){
                    String trim = etSearch.getText().toString().trim();
                    if (TextUtil.isEmpty(trim)) {
                        collectAdapter.setNewData(collectList);
                        SearchList.clear();
                    } else {
                        SearchList.clear();
                        for (int x = 0;x < collectList.size(); x++) {
                            // A row matches when the trimmed query is a case-sensitive substring
                            // of its user name or its party name; a row matching both is still
                            // added only once.
                            boolean contains = collectList.get(x).getUser_name().contains(trim);
                            boolean contains1 = collectList.get(x).getParty_name().contains(trim);
                            if (contains || contains1) {
                                SearchList.add(collectList.get(x));
                            }
                        }
                        collectAdapter.setNewData(SearchList);
                    }
                }
            }
        });



    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        searchRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchRecyclerview.setAdapter(collectAdapter);

    }

    private UserCollectionRequestBean requestBean=new UserCollectionRequestBean();
    /**
     * The request sets both user_id and u_id to the stored user id and sets type to "3"; the
     * result arrives in onNext below through the ProgressSubscriber.
     */
    public void getCollection() {
        requestBean.user_id= SharePreferenceUtil.getUserId();
        requestBean.u_id=SharePreferenceUtil.getUserId();
        requestBean.type="3";
        SubscriberOnNextListener<UserCollectionResultBean2> subscriberOnNextListener=new SubscriberOnNextListener<UserCollectionResultBean2 >() {
            @Override
            public void onNext(UserCollectionResultBean2 o) {
                if(o.getStatus()==0) {
                    // Results are appended to collectList rather than replacing it; when the
                    // result is empty, only a toast is shown and setNewData is not called.
                    collectList.addAll(o.getData().getList());
                    if (collectList.size()<1 ){
                        ToastUtil.show("没有收藏数据");
                    }else {
                        collectAdapter.setNewData(collectList);
                    }
                }else {
                    // A non-zero status shows the server's message instead of touching the list.
                    ToastUtil.show(o.getMsg());
                }
            }
        };
        HttpMethods.getInstance().userCollection2(new ProgressSubscriber<>(subscriberOnNextListener,getContext()),requestBean);
    }

    /*
    * 点击键盘上的搜索
    * */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean is = false;
        // Handles the keyboard search action or an Enter key event by hiding the soft keyboard and
        // consuming the event; filtering has already happened in the text watcher.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            is = true;
        }
        return is;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the fetch keeps each resume from appending a second copy of the list,
        // since onNext uses addAll.
        collectList.clear();
        getCollection();
    }
}
