/*
 * Screen where the user enters or edits a name and email pair and hands it back to the calling
 * screen as an activity result. initView reads an optional NameAndEmailBean and a list position
 * from the launching intent, and processLogic prefills both fields from that bean. Saving
 * validates the input and returns result code 11 with a new bean, plus the position when it is
 * zero or more. Deleting returns result code 33 with only the position. A position of -1 marks a
 * new entry, so the delete button is hidden.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.NameAndEmailBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.ToastUtil;
import bm.fenghuo.utils.VerifyUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * <p>
 * 代码描述：   添加邮箱地址activity
 * </p>
 */

public class AddEmailAddressActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_email_address)
    EditText edtEmailAddress;
    @BindView(R.id.tv_email_delete)
    TextView tvEmailDelete;
    @BindView(R.id.tv_email_save)
    TextView tvEmailSave;
    private NameAndEmailBean nameAndEmailBean;
    /**
     * Index of the entry being edited in the caller's list, or -1 when the intent carries no
     * "position" extra.
     */
    private int position;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_email_address);
        // Binding has to follow setContentView and come before the visibility call below, because
        // tvEmailDelete is null until bound.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Null when the caller starts a new entry; processLogic checks for that before prefilling.
        nameAndEmailBean = (NameAndEmailBean) intent.getSerializableExtra("NameAndEmailBean");
        //位置标记
        position = intent.getIntExtra("position",-1);
        //如果，为-1.隐藏删除按钮
        tvEmailDelete.setVisibility(position == -1 ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

        // The activity itself is the listener, so every click goes through onClick and is told
        // apart by view id.
        imgBack.setOnClickListener(this);
        tvEmailSave.setOnClickListener(this);
        tvEmailDelete.setOnClickListener(this);

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (nameAndEmailBean != null) {
            edtName.setText(nameAndEmailBean.name);
            // Puts the cursor after the prefilled name: for a 4-character name the selection index
            // is 4.
            edtName.setSelection(nameAndEmailBean.name.length());
            edtEmailAddress.setText(nameAndEmailBean.email);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_email_save:
                //保存
                savaInfo();
                break;
            case R.id.tv_email_delete:
                //删除
                Intent intent = new Intent();
                // Code 33 carries only the position and no bean, so the caller must remove that
                // entry itself.
                intent.putExtra("position", position);
                setResult(33, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 保存
     */
    private void savaInfo() {
        // Both values are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        String name = edtName.getText().toString().trim();
        String emailAddress = edtEmailAddress.getText().toString().trim();
        if (TextUtil.isEmpty(name) || TextUtil.isEmpty(emailAddress)) {
            ToastUtil.show("姓名与邮箱地址不能为空");
            return;
        }
        if (!VerifyUtil.isEmail(emailAddress)) {
            ToastUtil.show("邮箱格式不正确");
            return;
        }
        // A new bean is built from the trimmed input instead of updating the one received in the
        // intent.
        NameAndEmailBean nameAndEmailBean = new NameAndEmailBean(name, emailAddress);
        Intent intent = new Intent();
        intent.putExtra("NameAndEmail", nameAndEmailBean);
        //这说明是修改,要标记位置
        if (position>-1) {
            intent.putExtra("position",position);
        }
        // Result code 11 marks a save, which keeps it apart from code 33 used for delete.
        setResult(11, intent);
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
    }
}
