/*
 * Shows the signed-in user's profile and lets the user edit each field or bind a WeChat or QQ
 * account. processLogic calls GetUserInfo, which fetches the profile through HttpMethods, fills
 * the views and caches each value in a field. onClick passes those cached values as extras to an
 * editor activity, opened with a request code for that field. onActivityResult matches the code,
 * shows the returned value at once and usually refetches the profile so the screen ends up showing
 * the server's data. Binding runs bingLogin, then BindThirdAccout, then GetUserInfo, and depends
 * on onActivityResult passing every result on to UMShareAPI.
 */
package bm.fenghuo.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.BindThirdAccout;
import bm.fenghuo.RequestBean.RemoveBindThird;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.bean.GetUserInfo;
import bm.fenghuo.bean.GetUserInfoBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.BindThirdAccoutBean;
import bm.fenghuo.resultBean.RemoveBindThirdBean;
import bm.fenghuo.ui.activity.BirthdayActivity;
import bm.fenghuo.ui.activity.EmailActivity;
import bm.fenghuo.ui.activity.GenderActivity;
import bm.fenghuo.ui.activity.HeadActivity;
import bm.fenghuo.ui.activity.NicknameActivity;
import bm.fenghuo.ui.activity.PassActivity;
import bm.fenghuo.ui.activity.PhoneActivity;
import bm.fenghuo.ui.activity.SignatureActivity;
import bm.fenghuo.ui.activity.localtionActivity;
import bm.fenghuo.ui.adapter.GlideCircleTransform;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;
import bm.fenghuo.view.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class MeFragment extends BaseFragment {
    private TextView tv_signature;
    private TextView tv_pwd;
    private TextView tvName;
    private TextView tvGender;
    private TextView tvPhoto;
    private View vMasker;
    private TextView tvEmail;
    private RelativeLayout style_signaOne;
    private RelativeLayout styleTow;
    private RelativeLayout styleform;
    private RelativeLayout styleThree;
    private RelativeLayout stylephont;
    private RelativeLayout stylepass;
    private RelativeLayout styleFive;
    private RoundImageView party_photo;
    private TextView tvDate;
    private TextView tvAddress;

    private UMShareAPI umShareAPI = null;
    private RelativeLayout styleAddress;
    private RelativeLayout styleweixin;
    private RelativeLayout styleqq;
    private TextView tv_weixin;
    private TextView tv_qq;
    private TextView tv_weibo;
    /**
     * Reassigned by GetUserInfo, BindThirdAccout and RemoveBindThird. Each request's
     * ProgressSubscriber receives the instance that is current at call time, so a later
     * reassignment does not redirect an earlier request.
     */
    private SubscriberOnNextListener requestListener;
    /**
     * These fields hold values from the latest GetUserInfo response. Each is sent as an extra to
     * the matching editor: signature, email, username, sex, address, phono, birthday and avatar.
     */
    private String signature;
    private String email;
    private String username;
    private String sex;
    private String address;
    private String phono;
    private String birthday;
    private String avatar;
    private String accesstoken;
    private String time;
    private TextView party_content_head;
    /**
     * The whole latest GetUserInfo response, replaced on each successful fetch.
     */
    GetUserInfoBean userInfoBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_me_layout);
        // Obtained here, before any click can start authorization; both bingLogin and
        // onActivityResult use it.
        umShareAPI = UMShareAPI.get(getActivity());
        // Runs after setContentView so that the views of the layout just set are there to be
        // found.
        initView();
    }

    private void initView() {
        tv_signature = getViewById(R.id.tv_signature);
        tv_pwd = getViewById(R.id.tv_pwd);
        tvName = getViewById(R.id.tv_name);
        tvGender = getViewById(R.id.tv_gender);
        tvPhoto = getViewById(R.id.tv_photo);
        vMasker = getViewById(R.id.vMasker);
        tvEmail = getViewById(R.id.tv_email);
        style_signaOne = getViewById(R.id.style_signaOne);
        styleTow = getViewById(R.id.styleTow);
        styleform = getViewById(R.id.styleform);
        styleThree = getViewById(R.id.styleThree);
        stylephont = getViewById(R.id.stylephont);
        stylepass = getViewById(R.id.stylepass);
        styleFive = getViewById(R.id.stylefive);
        tvDate = getViewById(R.id.tv_date);
        tvAddress = getViewById(R.id.tv_address);
        styleAddress = getViewById(R.id.styleAddress);
        tv_weixin = getViewById(R.id.tv_weixin);
        tv_qq = getViewById(R.id.tv_qq);
        tv_weibo = getViewById(R.id.tv_weibo);
        party_content_head = getViewById(R.id.party_content_head);
        styleweixin = getViewById(R.id.styleweixin);
        styleqq = getViewById(R.id.styleqq);
        party_photo = getViewById(R.id.party_photo);

    }

    /**
     * Every row routes to this fragment's onClick, which switches on the view id; the avatar gets
     * its own listener below.
     */
    @Override
    protected void setListener() {
        //密码
        tv_pwd.setOnClickListener(this);
        //签字档
        style_signaOne.setOnClickListener(this);
        //邮箱
        styleTow.setOnClickListener(this);
        //昵称
        styleform.setOnClickListener(this);
        //性别
        styleThree.setOnClickListener(this);
        //电话
        stylephont.setOnClickListener(this);
        //密码
        stylepass.setOnClickListener(this);
        //生日
        styleFive.setOnClickListener(this);
        //地址
        styleAddress.setOnClickListener(this);
        //微信
        styleweixin.setOnClickListener(this);
        //qq
        styleqq.setOnClickListener(this);
        //头像
        party_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the avatar editor with the current avatar URL under request code 101,
                // which onActivityResult handles.
                startActivityForResult(new Intent(getActivity(), HeadActivity.class)
                        .putExtra("avatar", avatar), 101);
            }
        });

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Loads the profile once when the fragment's logic starts; later loads follow edits and
        // bindings.
        GetUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void GetUserInfo() {
        // The request names the server action through _class and app, and identifies the user by
        // the id kept in preferences.
        GetUserInfo request = new GetUserInfo();
        request._class = "GetUserInfo";
        request.app = "User";
        request.user_id = SharePreferenceUtil.getUserId();
        requestListener = new SubscriberOnNextListener<GetUserInfoBean>() {
            @Override
            public void onNext(GetUserInfoBean getUserInfoBean) {
                // avatar is cached first so that the avatar editor receives the latest URL.
                avatar = getUserInfoBean.avatar;
                userInfoBean = getUserInfoBean;
                // Loads the avatar cropped to a circle, showing the placeholder drawable while
                // loading and on failure.
                Glide.with(getActivity())
                        .load(avatar)
                        .dontTransform()
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(R.drawable.zhanweituyuan)
                        .error(R.drawable.zhanweituyuan)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideCircleTransform(getActivity()))
                        .into(party_photo);
                party_content_head.setText(getUserInfoBean.user_name);
                tv_signature.setText(getUserInfoBean.signature);
                signature = getUserInfoBean.signature;
                tvEmail.setText(getUserInfoBean.email);
                email = getUserInfoBean.email;
                // Joined with hyphens: province A, city B and area C give "A-B-C". This cached
                // value goes to the address editor even when the province is empty, while the
                // label below is set only when the province is not empty.
                address = getUserInfoBean.province_name + "-" + getUserInfoBean.city_name + "-" + getUserInfoBean.area_name;
                sex = getUserInfoBean.sex;
                // Sex codes: "1" and "2" pick the two gendered labels, and any other value picks
                // the undisclosed label.
                if (sex.equals("1")) {
                    tvGender.setText("男神");
                } else if (sex.equals("2")) {
                    tvGender.setText("女神");
                } else {
                    tvGender.setText("保密");
                }
                tvName.setText(getUserInfoBean.user_name);
                username = getUserInfoBean.user_name;
                birthday = getUserInfoBean.birthday;
                tvDate.setText(getUserInfoBean.birthday);
                if (!TextUtils.isEmpty(getUserInfoBean.province_name)) {
                    tvAddress.setText(getUserInfoBean.province_name + "-" + getUserInfoBean.city_name + "-" + getUserInfoBean.area_name);
                }
                tvPhoto.setText(getUserInfoBean.mobile);
                phono = getUserInfoBean.mobile;
                // Only the length of pwd is used. Six or more characters show a fixed six-star
                // mask, so the real length is not displayed; a shorter value leaves the label as
                // it was.
                String s = getUserInfoBean.pwd;
                if (s.length() >= 6) {
                    tv_pwd.setText("******");
                }


                // For each of WeChat, QQ and Weibo, "1" shows the bound label and any other value
                // shows the unbound label.
                if (getUserInfoBean.is_wx.equals("1")) {
                    tv_weixin.setText("已绑定");
                } else {
                    tv_weixin.setText("未绑定");
                }
                if (getUserInfoBean.is_qq.equals("1")) {
                    tv_qq.setText("已绑定");
                } else {
                    tv_qq.setText("未绑定");
                }
                if (getUserInfoBean.is_wblog.equals("1")) {
                    tv_weibo.setText("已绑定");
                } else {
                    tv_weibo.setText("未绑定");
                }
                // Persists the name and the avatar URL in preferences under the keys user_name and
                // avatar.
                SharePreferenceUtil.put(getContext(), "user_name", getUserInfoBean.user_name);
                SharePreferenceUtil.put(getContext(), "avatar", getUserInfoBean.avatar);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the stack trace is printed and a toast shown; the views and cached
                // fields keep their previous values.
                super.onError(e);
                e.printStackTrace();
                ToastUtil.show("绑定手机失败");
            }
        };
        // ProgressSubscriber wraps the listener together with the host activity and delivers the
        // response to onNext.
        HttpMethods.getInstance().getUserInfo(new ProgressSubscriber<GetUserInfoBean>(requestListener, mActivity), request);

    }

    @Override
    public void onClick(View v) {
        // Request codes: 1 signature, 2 email, 3 nickname, 4 gender, 5 phone, 6 password, 7
        // birthday, 9 address. onActivityResult branches on the same numbers, so a new editor
        // needs a code outside this list and 101.
        switch (v.getId()) {
            //昵称修改
            case R.id.styleform:
                startActivityForResult(new Intent(getActivity(), NicknameActivity.class)
                        .putExtra("username", username), 3);
                break;
            case R.id.styleTow:
                //邮箱修改
                startActivityForResult(new Intent(getActivity(), EmailActivity.class)
                        .putExtra("email", email), 2);
                break;
            case R.id.styleThree:
                //性别
                startActivityForResult(new Intent(getActivity(), GenderActivity.class)
                        .putExtra("gender", sex), 4);
                break;
            case R.id.style_signaOne:
                //签字档
                startActivityForResult(new Intent(getActivity(), SignatureActivity.class)
                        .putExtra("signature", signature), 1);
                break;
            case R.id.stylefive:
                //生日
                startActivityForResult(new Intent(getActivity(), BirthdayActivity.class)
                        .putExtra("birthday", birthday), 7);
                break;
            case R.id.styleAddress:
                //地址
                startActivityForResult(new Intent(getActivity(), localtionActivity.class)
                        .putExtra("address", address), 9);
                break;
            //手机号
            case R.id.stylephont:
                startActivityForResult(new Intent(getActivity(), PhoneActivity.class)
                        .putExtra("phono", phono), 5);
                break;
            // Same phone editor and request code as the phone row.
            case R.id.tv_photo:
                startActivityForResult(new Intent(getActivity(), PhoneActivity.class)
                        .putExtra("phono", phono), 5);
                break;
            case R.id.stylepass:
                //密码
                startActivityForResult(new Intent(getActivity(), PassActivity.class)
                        .putExtra("phono", phono), 6);
                break;
            // Same password editor and code as the password row; both send the phone number, not
            // the password.
            case R.id.tv_pwd:
                //密码
                startActivityForResult(new Intent(getActivity(), PassActivity.class)
                        .putExtra("phono", phono), 6);
                break;
            case R.id.styleweixin:
                //微信授权
                bingLogin(SHARE_MEDIA.WEIXIN);
                break;
            // QQ authorization uses the QZONE platform constant, which bingLogin maps to the
            // domain qq.
            case R.id.styleqq:
                //QQ授权
                bingLogin(SHARE_MEDIA.QZONE);
                break;
            default:
                break;

        }
    }

    /**
     * Starts third-party authorization through UMShareAPI, which gets its result via
     * onActivityResult. A completed authorization is bound to the account (domain wx or qq, as
     * GetUserInfo's is_wx and is_qq), and cancel and error show the same message.
     */
    private void bingLogin(SHARE_MEDIA media) {
        umShareAPI.doOauthVerify(getActivity(), media, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
                Toast.makeText(getActivity(), "授权完成", Toast.LENGTH_LONG).show();
                // WEIXIN maps to "wx", and every other platform, here QZONE, maps to "qq". The
                // token is the access_token entry of the returned map.
                BindThirdAccout(platform == SHARE_MEDIA.WEIXIN ? "wx" : "qq", map.get("access_token"));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable errorMessage) {
                Toast.makeText(getActivity(), "授权失败...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(getActivity(), "授权失败...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 绑定第三方
     */

    private void BindThirdAccout(String domain, String token) {
        // Same request envelope as GetUserInfo, plus the domain and the platform token.
        BindThirdAccout bindThirdAccout = new BindThirdAccout();
        bindThirdAccout._class = "BindThirdAccout";
        bindThirdAccout.app = "User";
        bindThirdAccout.user_id = SharePreferenceUtil.getUserId();
        bindThirdAccout.domain = domain;
        bindThirdAccout.token = token;
        requestListener = new SubscriberOnNextListener<BindThirdAccoutBean>() {
            @Override
            public void onNext(BindThirdAccoutBean bindThirdAccoutBean) {
                // Refetches the profile so that the bound/unbound labels show the new state.
                GetUserInfo();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure is only logged; the labels stay unchanged.
                e.printStackTrace();
            }
        };
        HttpMethods.getInstance().BindThirdAccout(new ProgressSubscriber<BindThirdAccoutBean>(requestListener, getActivity()), bindThirdAccout);

    }

    /**
     * 解除第三方绑定
     */

    private void RemoveBindThird(String domain) {
        // Sends only the domain ("wx" or "qq") and the user id; on success the profile is
        // refetched so the labels update.
        RemoveBindThird removeBindThird = new RemoveBindThird();
        removeBindThird._class = "RemoveBindThird";
        removeBindThird.app = "User";
        removeBindThird.user_id = SharePreferenceUtil.getUserId();
        removeBindThird.domain = domain;
        requestListener = new SubscriberOnNextListener<RemoveBindThirdBean>() {
            @Override
            public void onNext(RemoveBindThirdBean removeBindThirdBean) {
                GetUserInfo();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        };
        HttpMethods.getInstance().RemoveBindThird(new ProgressSubscriber<RemoveBindThirdBean>(requestListener, getActivity()), removeBindThird);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on for every result before the request-code checks, so the UMAuthListener from
        // bingLogin receives its callback.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK, so a cancelled editor leaves the screen unchanged. Most
        // branches show the returned value at once and then refetch, so the server's value
        // replaces it in the end.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //签字档
            ToastUtil.show("保存成功");
            String signature = data.getStringExtra("signature");
            tv_signature.setText(signature);
            GetUserInfo();

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            ToastUtil.show("保存成功");
            String email = data.getStringExtra("email");
            tvEmail.setText(email);
            GetUserInfo();
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            //昵称
            String username = data.getStringExtra("user_name");
            // The nickname editor returns its value under user_name, not under the username key it
            // was sent.
            tvName.setText(username);
            GetUserInfo();
            ToastUtil.show("保存成功");
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            //性别
            String male = data.getStringExtra("male");
            // Same codes as in GetUserInfo: "1", "2", otherwise undisclosed; each branch
            // refetches.
            if (male.equals("1")) {
                tvGender.setText("男神");
                GetUserInfo();
            } else if (male.equals("2")) {
                tvGender.setText("女神");
                GetUserInfo();
            } else {
                tvGender.setText("保密");
                GetUserInfo();
            }
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            //电话
            String phono = data.getStringExtra("phone");
            // The phone editor returns its value under phone, although it was sent phono.
            tvPhoto.setText(phono);
            GetUserInfo();
            ToastUtil.show("保存成功");
        } else if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            // The password branch does not refetch; the label gets the six-star mask only when the
            // new password has six or more characters.
            ToastUtil.show("保存成功");
            String newpwd = data.getStringExtra("newpwd");
            if (newpwd.length() >= 6) {
                tv_pwd.setText("******");
            }
        } else if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            //生日
            String birthday = data.getStringExtra("birthday");
            tvDate.setText(birthday);
            GetUserInfo();
            ToastUtil.show("保存成功");
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            //头像
            String path = data.getStringExtra("path");
            // Shows the returned local path right away, with a different placeholder, before the
            // refetch loads the server URL.
            Glide.with(getActivity())
                    .load(path).dontTransform().dontAnimate().centerCrop().placeholder(R.drawable.zhaopian).error(R.drawable.zhaopian)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideCircleTransform(getActivity()))
                    .into(party_photo);

            GetUserInfo();
            ToastUtil.show("保存成功");


        } else if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            //地址
            String address = data.getStringExtra("address");
            // The returned address is shown as given, then replaced by the refetched one if its
            // province is not empty.
            tvAddress.setText(address);
            GetUserInfo();
            ToastUtil.show("保存成功");

        }
    }


}
