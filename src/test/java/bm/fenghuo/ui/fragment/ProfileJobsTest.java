/*
 * Robolectric tests of the Me tab, its profile editors and the drawer's settings, feedback and
 * leave screens, run against the in-process server state. setUp registers a fresh user and builds
 * MainActivity already logged in as that user. Each editor is started by open(), which also
 * remembers the intent that launched it. back() waits for the editor to finish and delivers its
 * result to main with that remembered intent. back() therefore has to follow the open() of the
 * same editor before the next open(). Checks cover both the screens and the server's State.User
 * fields and tables.
 */
package bm.fenghuo.ui.fragment;

import static bm.fenghuo.TestSupport.click;
import static bm.fenghuo.TestSupport.clickText;
import static bm.fenghuo.TestSupport.codeFor;
import static bm.fenghuo.TestSupport.next;
import static bm.fenghuo.TestSupport.pictures;
import static bm.fenghuo.TestSupport.text;
import static bm.fenghuo.TestSupport.type;
import static bm.fenghuo.TestSupport.waitFor;
import static bm.fenghuo.TestSupport.waitForFinish;
import static bm.fenghuo.TestSupport.waitForReplies;
import static bm.fenghuo.TestSupport.waitForText;
import static bm.fenghuo.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import apiserver.State;
import bm.fenghuo.App;
import bm.fenghuo.R;
import bm.fenghuo.TestSupport;
import bm.fenghuo.ui.activity.AskForLeaveActivity;
import bm.fenghuo.ui.activity.BirthdayActivity;
import bm.fenghuo.ui.activity.EmailActivity;
import bm.fenghuo.ui.activity.GenderActivity;
import bm.fenghuo.ui.activity.HeadActivity;
import bm.fenghuo.ui.activity.LoginActivity;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.ui.activity.NicknameActivity;
import bm.fenghuo.ui.activity.PassActivity;
import bm.fenghuo.ui.activity.PhoneActivity;
import bm.fenghuo.ui.activity.ProtocolActivity;
import bm.fenghuo.ui.activity.RespectingMeActivity;
import bm.fenghuo.ui.activity.SignatureActivity;
import bm.fenghuo.ui.activity.SiteActivity;
import bm.fenghuo.ui.activity.SplashLoginActivity;
import bm.fenghuo.ui.activity.UserFeedBackActivity;
import bm.fenghuo.ui.activity.localtionActivity;
import bm.fenghuo.utils.SharePreferenceUtil;

/** Jobs 6 and 9 to 18: the Me tab's profile and its editors, the drawer's settings and leave. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private State state;
    private State.User user;
    private MainActivity main;
    /**
     * The intent from the last open() call, which back() uses to route the result to main.
     */
    private Intent opened;

    /** A registered user, logged in as LoginActivity leaves it. */
    @Before
    public void setUp() {
        state = TestSupport.server().state;
        // Reading the user count and adding the user happen under the state's lock, so no two
        // users get the same number. With four users already present, the new mobile number is
        // "15000000005".
        synchronized (state) {
            user = state.addUser(String.format("150%08d", state.users.size() + 1), "secret1");
        }
        SharePreferenceUtil.setUserId(user.id);
        // The phone number is stored as a login would leave it, because the Me tab shows it in
        // tv_photo.
        SharePreferenceUtil.put(App.getContext(), "phone", user.mobile);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Switches to the Me tab and waits for the profile to show. */
    private void openMe() {
        click(main, R.id.me);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The tab's views may not be inflated yet, hence the null check. The profile
                // counts as loaded once tv_photo shows the user's mobile number.
                return main.findViewById(R.id.tv_photo) != null && user.mobile.equals(text(main, R.id.tv_photo));
            }
        });
    }

    /** Clicks a view of the screen and starts the screen it opened, as Android would. */
    private <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        // The next started intent is taken, not just peeked. The editor is then built with that
        // intent so it receives any extras, as it would on a device.
        opened = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(type, opened).setup().get();
    }

    /** Waits for the editor to close and hands its result back to the Me tab. */
    private void back(Activity editor) {
        waitForFinish(editor);
        // Results do not pass between activities built separately under Robolectric, so the
        // editor's result code and intent are delivered to main by hand.
        shadowOf(main).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void profileShowsTheUsersFieldsAndBindings() {
        user.user_name = "小明";
        // The server fields are set before the tab opens. Sex "2" must show as "女神" and city_id
        // "440305" as the full province-city-district text. The password is always masked. A "wx"
        // binding shows as bound, and the missing "qq" binding as unbound. Loading the profile
        // also caches the name in preferences.
        user.sex = "2";
        user.signature = "活在当下";
        user.email = "ming@example.com";
        user.birthday = "1990-05-06";
        user.city_id = "440305";
        user.bindings.put("wx", "token");
        openMe();
        assertEquals("小明", text(main, R.id.tv_name));
        assertEquals("女神", text(main, R.id.tv_gender));
        assertEquals("活在当下", text(main, R.id.tv_signature));
        assertEquals("ming@example.com", text(main, R.id.tv_email));
        assertEquals("1990-05-06", text(main, R.id.tv_date));
        assertEquals("广东省-深圳市-南山区", text(main, R.id.tv_address));
        assertEquals("******", text(main, R.id.tv_pwd));
        assertEquals("已绑定", text(main, R.id.tv_weixin));
        assertEquals("未绑定", text(main, R.id.tv_qq));
        assertEquals("小明", SharePreferenceUtil.get("user_name", ""));
    }

    @Test
    public void avatarIsPickedUploadedAndSaved() throws Exception {
        pictures(1);
        openMe();
        HeadActivity head = open(main, R.id.party_photo, HeadActivity.class);
        click(head, R.id.choose_photo);
        clickText(head, "打开相册");
        back(head);
        // The stored avatar file keeps the original name of the picked picture. The test then
        // polls until the cached avatar preference equals the server's URL for it.
        assertTrue(state.files.get(user.avatar).original.contains("p0.png"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return state.url(user.avatar).equals(SharePreferenceUtil.get("avatar", ""));
            }
        });
    }

    @Test
    public void editorsSaveNicknameEmailGenderSignatureAndBirthday() {
        openMe();
        NicknameActivity nick = open(main, R.id.styleform, NicknameActivity.class);
        type(nick, R.id.et_username, "新名字");
        click(nick, R.id.tv_save);
        back(nick);
        assertEquals("新名字", text(main, R.id.tv_name));
        EmailActivity email = open(main, R.id.styleTow, EmailActivity.class);
        type(email, R.id.et_email, "new@example.com");
        click(email, R.id.tv_save);
        back(email);
        GenderActivity gender = open(main, R.id.styleThree, GenderActivity.class);
        click(gender, R.id.rl_male);
        back(gender);
        SignatureActivity sign = open(main, R.id.style_signaOne, SignatureActivity.class);
        type(sign, R.id.et_signature, "慢慢来");
        click(sign, R.id.tv_save);
        back(sign);
        BirthdayActivity birthday = open(main, R.id.stylefive, BirthdayActivity.class);
        click(birthday, R.id.tv_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1988, 1, 29);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        back(birthday);
        assertEquals("1988-02-29", text(main, R.id.tv_date));
        waitForText(main, R.id.tv_gender, "男神");
        assertEquals("新名字/new@example.com/1/慢慢来/1988-02-29",
                user.user_name + "/" + user.email + "/" + user.sex + "/" + user.signature + "/" + user.birthday);
        waitForText(main, R.id.tv_email, "new@example.com");
        waitForText(main, R.id.tv_signature, "慢慢来");
    }

    @Test
    public void editorsRefuseEmptyNicknameOrSignatureAndABadEmail() {
        openMe();
        NicknameActivity nick = open(main, R.id.styleform, NicknameActivity.class);
        click(nick, R.id.result);
        click(nick, R.id.tv_save);
        waitForToast("请输入你的昵称");
        EmailActivity email = open(main, R.id.styleTow, EmailActivity.class);
        type(email, R.id.et_email, "not-an-email");
        click(email, R.id.tv_save);
        waitForToast("请输入正确邮箱");
        SignatureActivity sign = open(main, R.id.style_signaOne, SignatureActivity.class);
        type(sign, R.id.et_signature, "   ");
        click(sign, R.id.tv_save);
        waitForToast("请输入你的签名");
        assertFalse(nick.isFinishing() || email.isFinishing() || sign.isFinishing());
        // None of the refused inputs reached the server: a new user's name is their mobile number,
        // and their email and signature are empty. A signature of spaces is treated as empty.
        assertEquals(user.mobile + "//", user.user_name + "/" + user.email + "/" + user.signature);
    }

    @Test
    public void regionIsPickedFromTheServersTree() {
        openMe();
        localtionActivity region = open(main, R.id.styleAddress, localtionActivity.class);
        // The region tree must arrive from the server before the wheel dialog opens, otherwise the
        // wheels would have nothing to select.
        waitForReplies(region);
        click(region, R.id.tv_birthday);
        Dialog wheels = ShadowDialog.getLatestDialog();
        ((com.bigkoo.pickerview.lib.WheelView) wheels.findViewById(R.id.wv_one)).setCurrentItem(2);
        ((com.bigkoo.pickerview.lib.WheelView) wheels.findViewById(R.id.wv_two)).setCurrentItem(1);
        ((com.bigkoo.pickerview.lib.WheelView) wheels.findViewById(R.id.wv_three)).setCurrentItem(1);
        wheels.findViewById(R.id.tv_ok).performClick();
        assertEquals("浙江省-宁波市-鄞州区", text(region, R.id.tv_birthday));
        back(region);
        assertEquals("330212", user.city_id);
        waitForText(main, R.id.tv_address, "浙江省-宁波市-鄞州区");
    }

    @Test
    public void phoneIsBoundWithTheCodeSentToIt() {
        openMe();
        PhoneActivity phone = open(main, R.id.stylephont, PhoneActivity.class);
        type(phone, R.id.et_phone, "13700000001");
        click(phone, R.id.tv_get_code);
        // codeFor takes the code the server issued for this number and purpose. The toast after
        // the request must not reveal it.
        String code = codeFor("13700000001", "bind");
        waitForReplies(phone);
        assertFalse(ShadowToast.getTextOfLatestToast().contains(code));
        type(phone, R.id.edt_code, code);
        click(phone, R.id.tv_save);
        waitForToast("绑定手机成功");
        back(phone);
        assertEquals("13700000001", user.mobile);
        assertEquals("13700000001", text(main, R.id.tv_photo));
    }

    @Test
    public void phoneScreenChecksNumberAndCode() {
        openMe();
        PhoneActivity phone = open(main, R.id.stylephont, PhoneActivity.class);
        // A seven-digit number and a three-digit code are both refused on the screen itself,
        // before any request is sent.
        type(phone, R.id.et_phone, "1370000");
        click(phone, R.id.tv_get_code);
        waitForToast("请输入正确的手机号码");
        type(phone, R.id.et_phone, "13700000002");
        type(phone, R.id.edt_code, "123");
        click(phone, R.id.tv_save);
        waitForToast("请输入正确的验证码");
        click(phone, R.id.tv_get_code);
        String code = codeFor("13700000002", "bind");
        waitForReplies(phone);
        // A wrong code is chosen so that it can never equal the real one. The server's "验证码错误"
        // shows, followed by the bind-failure toast, and the screen stays open.
        type(phone, R.id.edt_code, "0000".equals(code) ? "1111" : "0000");
        click(phone, R.id.tv_save);
        waitForToast("绑定手机失败");
        assertTrue(ShadowToast.showedToast("验证码错误"));
        assertFalse(phone.isFinishing());
    }

    /** Opens the password editor from the Me tab, with the code sent to the user's phone typed in. */
    private PassActivity passWithCode() {
        openMe();
        PassActivity pass = open(main, R.id.stylepass, PassActivity.class);
        click(pass, R.id.tv_get_code);
        String code = codeFor(user.mobile, "reset");
        waitForReplies(pass);
        assertFalse(ShadowToast.getTextOfLatestToast().contains(code));
        type(pass, R.id.edt_code, code);
        return pass;
    }

    @Test
    public void passwordIsChangedAndTheNewOneLogsIn() {
        PassActivity pass = passWithCode();
        type(pass, R.id.et_newpwd, "newpass1");
        click(pass, R.id.tv_save);
        waitForToast("修改成功");
        back(pass);
        assertEquals("newpass1", user.pwd);
        // After a change, the stored password preference is emptied. Logging in with the new
        // password must then succeed, which finishes LoginActivity.
        assertEquals("", SharePreferenceUtil.get("pwd", ""));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_zh, user.mobile);
        type(login, R.id.et_zh2, "newpass1");
        click(login, R.id.tv_submit);
        waitForFinish(login);
    }

    @Test
    public void passwordScreenChecksTheLength() {
        PassActivity pass = passWithCode();
        // An empty password has its own message. The loop checks both sides of the accepted 6 to
        // 16 length with 5 and 17 characters. The stored password stays "secret1".
        click(pass, R.id.tv_save);
        waitForToast("密码不能为空");
        for (String pwd : new String[]{"12345", "12345678901234567"}) {
            type(pass, R.id.et_newpwd, pwd);
            final int shown = ShadowToast.shownToastCount();
            click(pass, R.id.tv_save);
            // The same message shows for both: wait for a new toast, not the one still there.
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return ShadowToast.shownToastCount() > shown
                            && "请输入6-16位字符或密码".equals(ShadowToast.getTextOfLatestToast());
                }
            });
        }
        assertEquals("secret1", user.pwd);
    }

    @Test
    public void weChatAndQqAuthorizationsAreBound() {
        openMe();
        click(main, R.id.styleweixin);
        waitForText(main, R.id.tv_weixin, "已绑定");
        click(main, R.id.styleqq);
        waitForText(main, R.id.tv_qq, "已绑定");
        assertTrue(user.bindings.containsKey("wx") && user.bindings.containsKey("qq"));
    }

    @Test
    public void settingsKeepTheVoiceSwitchAndShowAboutAndAgreement() {
        SiteActivity site = open(main, R.id.ll_setup, SiteActivity.class);
        CheckBox voice = (CheckBox) site.findViewById(R.id.cb_off);
        // Voice prompts start switched on. One tap stores false under "isPronunciation".
        assertTrue(voice.isChecked());
        voice.performClick();
        assertEquals(false, SharePreferenceUtil.get("isPronunciation", true));
        final WebView about = (WebView) open(site, R.id.rl_me, RespectingMeActivity.class).findViewById(R.id.web_content);
        final WebView agreement = (WebView) open(site, R.id.rl_protocol, ProtocolActivity.class).findViewById(R.id.web_content);
        // Both pages load their content asynchronously, so the test polls until each WebView has
        // received data before checking its text.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(about).getLastLoadDataWithBaseURL() != null
                        && shadowOf(agreement).getLastLoadDataWithBaseURL() != null;
            }
        });
        assertTrue(shadowOf(about).getLastLoadDataWithBaseURL().data.contains("关于我们"));
        assertTrue(shadowOf(agreement).getLastLoadDataWithBaseURL().data.contains("用户协议"));
    }

    @Test
    public void logOutGoesBackToTheLauncher() {
        SiteActivity site = open(main, R.id.ll_setup, SiteActivity.class);
        click(site, R.id.rl_out_login);
        // Confirming the logout dialog opens the launcher screen, removes the stored password, so
        // the null default comes back, and finishes both the settings screen and main.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要退出登录吗？", text(confirm.getWindow().getDecorView(), R.id.dialog_message));
        confirm.findViewById(R.id.dialog_confirm).performClick();
        next(site, SplashLoginActivity.class);
        assertNull(SharePreferenceUtil.get("pwd", null));
        assertTrue(site.isFinishing() && main.isFinishing());
    }

    @Test
    public void feedbackIsStoredAndEmptyTextRefused() {
        SiteActivity site = open(main, R.id.ll_setup, SiteActivity.class);
        clickText(site, "意见反馈");
        UserFeedBackActivity feedback = next(site, UserFeedBackActivity.class);
        // Submitting with no text is refused. Valid feedback closes the screen and adds a row to
        // the server's "feedback" table that holds this user's id and the content.
        click(feedback, R.id.bt_submit);
        waitForToast("请输入反馈内容");
        type(feedback, R.id.edt_content, "很好用");
        click(feedback, R.id.bt_submit);
        waitForToast("提交反馈成功!");
        assertTrue(feedback.isFinishing());
        assertTrue(state.table("feedback").toString().contains("user_id=" + user.id + ", content=很好用"));
    }

    @Test
    public void leaveShowsDaysSinceJoiningAndStoresTheLeave() {
        AskForLeaveActivity leave = open(main, R.id.ll_leave, AskForLeaveActivity.class);
        waitForReplies(leave);
        // A user created in setUp has been a member for 1 day. Leave starts switched off. Turning
        // it on with 3 days must store is_leave 1 and days 3.
        assertEquals("你已来到“活着” 1 天", text(leave, R.id.tv_news));
        assertFalse(((CheckBox) leave.findViewById(R.id.cb_off)).isChecked());
        click(leave, R.id.cb_off);
        type(leave, R.id.edt_day, "3");
        click(leave, R.id.bt_save);
        waitForToast("请假成功");
        assertEquals("1/3", user.is_leave + "/" + user.days);
    }
}
