package bm.fenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import bm.fenghuo.R;

/**
 * Prompt with two buttons: layoutRes holds dialog_message, dialog_cancel (text1) and
 * dialog_confirm (text2).
 * The button labelled text1 calls confirmOnclick and the one labelled text2 calls cancelOnclick,
 * so SiteActivity's ("取消", "确定") logs out on "确定".
 */
public class CustomDialog extends Dialog {

    private DialogListener listener;

    public CustomDialog(Context context, int themeRes, int layoutRes, String message, String text1, String text2,
                        boolean cancelable) {
        super(context, themeRes);
        setContentView(layoutRes);
        setCancelable(cancelable);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        TextView first = (TextView) findViewById(R.id.dialog_cancel);
        TextView second = (TextView) findViewById(R.id.dialog_confirm);
        first.setText(text1);
        second.setText(text2);
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.confirmOnclick();
            }
        });
        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancelOnclick();
            }
        });
    }

    public void setBtnListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void confirmOnclick();

        void cancelOnclick();
    }
}
