/*
 * Detail fragment whose back button calls finish; processLogic and the drag-state callback do
 * nothing, and position is only stored.
 */
package bm.fenghuo.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.inteface.OnDragStateChangeListener;
import bm.fenghuo.view.InboxLayoutBase;

public class NewsDetailsFragment extends BaseFragment implements OnDragStateChangeListener {
    private ImageView back_doing;
    private int position;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.newsdetail_fragment_layout);
        back_doing= getViewById(R.id.back_doing);
    }

    @Override
    protected void setListener() {
        back_doing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    /**
     * Empty body, so drag state changes have no effect.
     */
    @Override
    public void dragStateChange(InboxLayoutBase.DragState state) {

    }

    /**
     * Stores position, the same as setPosition, and returns nothing.
     */
    public void getPosition(int position) {
        this.position = position;
    }
    public void setPosition(int position){
        this.position=position;
    }
}
