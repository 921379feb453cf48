/*
 * Shows one comment's details. At view setup it reads the fragment's tag as a comment id and
 * requests that comment for the stored user. On response it fills a header (party image, party
 * name, user name, time, avatar) attached above a vertical list, and hands the comment list to the
 * adapter. The request bean `info` is one field shared by both loadComment overloads, so a call
 * with an empty id resends the previously set comment_id. The response listener writes into the
 * header views and the adapter, so both must exist before a response arrives.
 */
package bm.fenghuo.ui.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetInfoForUserCommentRequestBean;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.bean.SearchBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.GetInfoForUserCommentResultBean;
import bm.fenghuo.ui.adapter.CommentDetailAdapter;
import bm.fenghuo.ui.widget.RecycleViewDivider;
import bm.fenghuo.ui.widget.RecyclerViewHeader;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.view.RoundImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailsFragment extends BaseFragment {
    private RecyclerView find_recyclerview;

    private ImageView back_doing;

    private RoundImageView find_item_photo;
    private ImageView find_item_image;
    private TextView find_item_content;
    private TextView find_item_name;
    private TextView find_item_time;


    CommentDetailAdapter adapter;
    ArrayList<SearchBean> beans;
    /**
     * Comment id as text. initView replaces it with the fragment tag before the first request, so
     * a value passed to setPosition before then is overwritten.
     */
    private String position;
    private GetInfoForUserCommentRequestBean info = new GetInfoForUserCommentRequestBean();

    private List<GetInfoForUserCommentResultBean.CommentBean> comment;
    private GetInfoForUserCommentResultBean.PartyBean party;
    /**
     * Response handler shared by both loadComment overloads: each response, whichever call sent
     * it, rewrites the header and the list.
     */
    private SubscriberOnNextListener<GetInfoForUserCommentResultBean> info_listenre = new SubscriberOnNextListener<GetInfoForUserCommentResultBean>() {
        @Override
        public void onNext(GetInfoForUserCommentResultBean getInfoForUserCommentResultBean) {
            party = getInfoForUserCommentResultBean.getParty();
            //显示图片
            Glide.with(getActivity()).load(party.getParty_img()).placeholder(R.drawable.zhanweitu2).error(R.drawable.zhanweitu2).into(find_item_image);
            //设置内容
            find_item_content.setText(party.getParty_name());
            //显示名字
            find_item_name.setText(party.getUser_name());
            find_item_time.setText(party.getDeath_time());
            Log.e("数据====",party.getUser_name()+"___"+party.getDeath_time()+"___"+party.getParty_name());
            //获取头像
            Glide.with(getActivity()).load(party.getParty_head_img()).placeholder(R.drawable.zhanweitu0).error(R.drawable.zhanweitu0).into(find_item_photo);

            // A null comment list leaves the adapter showing whatever it already holds; an empty
            // one empties it.
            comment = getInfoForUserCommentResultBean.getComment();
            // Only the list is guarded here; the header lines above read party directly.
            if (comment != null)
                adapter.setNewData(comment);

        }
    };
    /**
     * Empty list the adapter starts with in setListener, until the first response supplies data.
     */
    private List<GetInfoForUserCommentResultBean.CommentBean> list = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.comment_detail_fragment);
        find_recyclerview = getViewById(R.id.find_recyclerview);
        find_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The header is inflated on its own, so its views are looked up on the header rather than
        // through getViewById; attachTo then places it above the recycler's items.
        RecyclerViewHeader header = RecyclerViewHeader.fromXml(getActivity(), R.layout.include_hedler);
        find_item_image = (ImageView) header.findViewById(R.id.find_item_image);
        find_item_content = (TextView) header.findViewById(R.id.find_item_content);
        find_item_name = (TextView) header.findViewById(R.id.find_item_name);
        find_item_time = (TextView) header.findViewById(R.id.find_item_time);
        find_item_photo = (RoundImageView) header.findViewById(R.id.find_item_photo);
        header.attachTo(find_recyclerview);
        // The tag is taken as the comment id, e.g. a tag of "42" becomes comment_id 42 in
        // loadComment.
        position = getTag();
        loadComment();
    }

    private void loadComment() {
        Log.e("评论id===", position+"_____");
        // With empty id text, comment_id keeps whatever the shared request bean last held.
        if (!TextUtil.isEmpty(position))
            info.comment_id = Integer.parseInt(position);
        // The user id is read from stored preferences and parsed to an int for the request.
        info.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        // ProgressSubscriber wraps info_listenre, so the response reaches its onNext above.
        HttpMethods.getInstance().GetInfoForUserComment(new ProgressSubscriber<>(info_listenre, getActivity()), info);
    }

    @Override
    protected void setListener() {
        // The response handler calls adapter.setNewData, so the adapter must exist before the
        // response from loadComment arrives.
        adapter = new CommentDetailAdapter(list);
        // Drawable drawn as the separator between list rows.
        Drawable drawable = getResources().getDrawable(R.drawable.line2);
        find_recyclerview.addItemDecoration(new RecycleViewDivider(
                getActivity(), drawable));
        find_recyclerview.setAdapter(adapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    /**
     * Sends a fresh request for the given comment id. The progress dialog is tied to the given
     * activity rather than getActivity().
     */
    public void loadComment(String position, Activity activity) {
        Log.e("评论id===", position+"_____");
        if (!TextUtil.isEmpty(position))
            info.comment_id = Integer.parseInt(position);
        info.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        HttpMethods.getInstance().GetInfoForUserComment(new ProgressSubscriber<>(info_listenre, activity), info);
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
