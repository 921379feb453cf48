/*
 * Full-width popup built on one layout in two modes. The three-argument constructor shows a
 * voice-record button and forwards finished recordings to YuYinButtonListener. The four-argument
 * one shows an image button with the given background and click listener. Both set the caption
 * from data and end with initView, which applies the shared touch-to-dismiss behaviour, sizing,
 * focus, backdrop and animation.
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

public class TakePhotoPopWin extends PopupWindow {

    /**
     * Voice mode; the image argument is kept only in the field and is not applied to any view
     * here.
     */
    public TakePhotoPopWin(Context mContext, String data, int image) {
        this.mContext = mContext;
        this.data = data;
        this.image = image;
        this.view = LayoutInflater.from(mContext).inflate(
                R.layout.popup_slide_from_bottom, null);
        AudioRecordButton common_yuyin = (AudioRecordButton) view.findViewById(R.id.common_yuyin);
        animation = (ImageView) view.findViewById(R.id.animation);
        common_photo = (ImageView) view.findViewById(R.id.common_photo);
        common_yuyin.setVisibility(View.VISIBLE);
        tv = (TextView) view.findViewById(R.id.common_text);
        tv.setText(data);
        // Forwards without a null check, so setYuYinButtonListener must be called before a
        // recording can finish.
        common_yuyin.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                yuYinButtonListener.onFinished(seconds, filePath);
            }
        });

        initView();
    }

    private Context mContext;
    private View view;
    private String data;
    private int image;
    /**
     * Public, and also settable through setYuYinButtonListener; only the voice-mode constructor
     * calls it.
     */
    public YuYinButtonListener yuYinButtonListener;

    private ImageView common_photo;
    private TextView tv;
    private ImageView btn_take_photo;
    private ImageView animation;

    /**
     * @param mContext
     * @param data
     * @param image
     */
    public TakePhotoPopWin(Context mContext, String data, int image, View.OnClickListener itemsOnClick) {
        this.mContext = mContext;
        this.data = data;
        this.image = image;
        this.view = LayoutInflater.from(mContext).inflate(
                R.layout.popup_slide_from_bottom, null);
        btn_take_photo = (ImageView) view.findViewById(R.id.common_photo);
        btn_take_photo.setVisibility(View.VISIBLE);
        tv = (TextView) view.findViewById(R.id.common_text);
        tv.setText(data);
        btn_take_photo.setBackgroundResource(image);

        // 控制拍照记录的点击事件
        btn_take_photo.setOnClickListener(itemsOnClick);


        initView();
    }

    /**
     * Needs this.view already inflated, so both constructors call it last. A release above the top
     * of click_to_dismiss dismisses the popup, and returning true consumes all touches reaching
     * the root.
     */
    private void initView() {
        setOutsideTouchable(true);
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
        // Semi-transparent black backdrop behind the content, the same as in the other popup.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setAnimationStyle(R.style.take_photo_anim);
    }

    public void setYuYinButtonListener(YuYinButtonListener yuYinButtonListener) {
        this.yuYinButtonListener = yuYinButtonListener;
    }

    /**
     * Receives the recording length in seconds and the file path reported by AudioRecordButton.
     */
    public interface YuYinButtonListener {
        void onFinished(float seconds, String filePath);
    }
}
