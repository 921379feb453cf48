/*
 * Full-width popup whose layout holds a close icon, a confirm text and a learn-more text, all
 * three sending their clicks to one caller-supplied listener.
 */
package bm.fenghuo.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import bm.fenghuo.R;

/**
 * 功能描述 授权复苏弹窗
 */
public class ResurgencePopWin extends PopupWindow {
    private Context mContext;
    private View view;

    /**
     * @param mContext
     * @param itemsOnClick
     */
    public ResurgencePopWin(Context mContext, View.OnClickListener itemsOnClick) {
        this.view = LayoutInflater.from(mContext).inflate(
                R.layout.resurgence_layout, null);
        TextView confir = (TextView) view.findViewById(R.id.confir);
        TextView know_more = (TextView) view.findViewById(R.id.know_more);
        ImageView quxiao = (ImageView) view.findViewById(R.id.quxiao);
        // 取消按钮
        quxiao.setOnClickListener(itemsOnClick);
        // 确认按钮监听
        confir.setOnClickListener(itemsOnClick);
        // 了解更多
        know_more.setOnClickListener(itemsOnClick);



        setOutsideTouchable(true);
        // A touch released above the top of the click_to_dismiss view closes the popup. Returning
        // true consumes every touch that reaches the root view, including those below that line.
        this.view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                int top = view.findViewById(R.id.click_to_dismiss)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        this.setContentView(view);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Semi-transparent black backdrop, with ARGB alpha 0xb0, drawn behind the popup content.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setAnimationStyle(R.style.take_photo_anim);
    }


}
