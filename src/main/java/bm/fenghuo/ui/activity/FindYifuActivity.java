/*
 * Shows a party's outfit images in a three-column grid. initVariable parses the party_id read in
 * initView, builds the DressCode request and attaches the adapter over list. It then fires the
 * request right away, so both must run in that order. The response replaces list's contents,
 * skipping empty paths, and refreshes the grid. Tapping an image opens PhotoViewActivity with
 * every image in list.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.DressCode;
import bm.fenghuo.adapter.FindYifuAdapter;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.DressCodeResultBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 意服搭配
 */
public class FindYifuActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    @BindView(R.id.back_music_detail)
    ImageView backMusicDetail;
    @BindView(R.id.find_yifu_recyclerview)
    RecyclerView findYifuRecyclerview;
    @BindView(R.id.find_detail_yifu_title)
    TextView find_detail_yifu_title;
    private String party_id;
    private FindYifuAdapter adapter;
    /**
     * Shared with the adapter by reference. The adapter draws from this list, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<String> list = new ArrayList<>();
    private DressCode dressCode = new DressCode();
    /**
     * The parsed int form of party_id. A missing or non-numeric extra makes Integer.valueOf throw
     * NumberFormatException.
     */
    private int part_id;

    /**
     * Sets the title, then rebuilds list from the response. A null or empty image list leaves the
     * grid empty but still refreshes it.
     */
    private SubscriberOnNextListener<DressCodeResultBean> dc = new SubscriberOnNextListener<DressCodeResultBean>() {
        @Override
        public void onNext(DressCodeResultBean dressCodeResultBean) {
            find_detail_yifu_title.setText(dressCodeResultBean.getTitle());
            // Clearing first means a second response replaces the images instead of appending to
            // them.
            list.clear();
            if (dressCodeResultBean.getImg() != null && dressCodeResultBean.getImg().size() > 0) {
                for (DressCodeResultBean.ImgBean imgBean : dressCodeResultBean.getImg()) {
                    // Empty paths are skipped. A response with three images where one path is
                    // empty shows two cells.
                    if (!TextUtil.isEmpty(imgBean.getImg_path()))
                        list.add(imgBean.getImg_path());
                }
            }
            // Needed because list was changed in place behind the adapter's back.
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.find_detail_yifu_layout);
        ButterKnife.bind(this);
        party_id = getIntent().getStringExtra("party_id");


    }

    @Override
    protected void initVariable() {
        // Three columns, so seven images fill two full rows and one cell of a third.
        findYifuRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        dressCode.type = 1;
        part_id = Integer.valueOf(party_id);
        dressCode.party_id = part_id;

        // The adapter is created only on the first call. Later calls keep the same adapter over
        // the same list and just refresh it.
        if (adapter == null) {
            adapter = new FindYifuAdapter(R.layout.find_yifu_item_layout, list);
            adapter.setOnRecyclerViewItemChildClickListener(this);
            findYifuRecyclerview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The request is sent from here, not from processLogic, which stays empty.
        initData();

    }


    private void initData() {
        HttpMethods.getInstance().DressCode(new ProgressSubscriber<>(dc, this), dressCode);
    }

    @Override
    protected void setListener() {


    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @OnClick(R.id.back_music_detail)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the image view inside a cell are handled. Any other child id falls through.
        switch (view.getId()) {
            //图片预览
            case R.id.find_detail_image:
                List<PhotoInfo> Photo = new ArrayList<>();
                // Wraps every path in list as a PhotoInfo. The tapped position is not passed, so
                // the preview receives the whole set.
                for (int x = 0; x < list.size(); x++) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(list.get(x));
                    Photo.add(photoInfo);
                }
                Intent intent = new Intent(this, PhotoViewActivity.class);
                // ArrayList is Serializable, which lets the list travel as a single extra under
                // "photo_list".
                intent.putExtra("photo_list", (Serializable) Photo);
                startActivity(intent);
                break;
        }

    }
}
