/*
 * Shows a list of photos full screen in a pager, one page per photo, using PhotoViewAdapter.
 */
package bm.fenghuo.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import bm.fenghuo.R;
import bm.fenghuo.adapter.PhotoViewAdapter;
import bm.fenghuo.base.BaseActivity;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

/**
 * Full-size preview: shows the "photo_list" extra full screen, one photo a page, from the first.
 */
public class PhotoViewActivity extends BaseActivity {

    /**
     * Assigned only in initView, so processLogic relies on initView having run first.
     */
    private ViewPager photo_viewpager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_view);
        photo_viewpager = (ViewPager) findViewById(R.id.photo_viewpager);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    @SuppressWarnings("unchecked")
    protected void processLogic(Bundle savedInstanceState) {
        // The cast is unchecked: the extra must be a serialized List of PhotoInfo. Any other type
        // fails when an element is read, not at this line.
        List<PhotoInfo> photoList = (List<PhotoInfo>) getIntent().getSerializableExtra("photo_list");
        // Paging starts at the first photo because no current item is ever set.
        photo_viewpager.setAdapter(new PhotoViewAdapter(this, photoList));
    }
}
