/*
 * Drives the launcher, registration, login and forgotten-password screens under Robolectric,
 * checking the results against the test server's State and the app's stored preferences. The
 * helpers chain screens together. launcher builds a fresh SplashLoginActivity, and clickOn taps a
 * view and hands back the same activity so that next can take the screen it started. register
 * walks the whole sign-up using the code the server issued for that phone, and logIn fills the
 * login form starting from any screen that has a login button. Each test registers a phone of its
 * own first, so the user it logs in with exists.
 */
package bm.fenghuo.ui.activity;

import static bm.fenghuo.TestSupport.click;
import static bm.fenghuo.TestSupport.codeFor;
import static bm.fenghuo.TestSupport.next;
import static bm.fenghuo.TestSupport.text;
import static bm.fenghuo.TestSupport.type;
import static bm.fenghuo.TestSupport.waitFor;
import static bm.fenghuo.TestSupport.waitForFinish;
import static bm.fenghuo.TestSupport.waitForReplies;
import static bm.fenghuo.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import apiserver.State;
import bm.fenghuo.R;
import bm.fenghuo.TestSupport;
import bm.fenghuo.utils.SharePreferenceUtil;

/** Jobs 1 to 4: the launcher, register, log in, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    private State state;

    @Before
    public void setUp() {
        // Fetched before each test so the assertions can compare the app's stored user id with the
        // server's id for a phone.
        state = TestSupport.server().state;
    }

    private SplashLoginActivity launcher() {
        // setup() runs the activity through create, start and resume, so its click handlers are
        // wired before a helper taps them.
        return Robolectric.buildActivity(SplashLoginActivity.class).setup().get();
    }

    private void register(String phone, String pwd) {
        NewRegistrationAcitivity screen = next(clickOn(launcher(), R.id.tv_registered), NewRegistrationAcitivity.class);
        type(screen, R.id.et_phone, phone);
        // The code is requested before codeFor reads it, so the server holds a register-purpose
        // code for this phone.
        click(screen, R.id.tv_get_code);
        type(screen, R.id.edt_code, codeFor(phone, "register"));
        type(screen, R.id.et_password, pwd);
        // The agreement box has to be ticked before submitting; the register test shows that
        // otherwise only the agreement prompt appears.
        click(screen, R.id.cb_agree);
        click(screen, R.id.tv_registered);
        // Blocks until the success toast appears, so callers can go on with a user that exists on
        // the server.
        waitForToast("注册成功");
    }

    /**
     * Returns its argument so that a click and the following next call on the same activity fit in
     * one expression.
     */
    private static Activity clickOn(Activity activity, int id) {
        click(activity, id);
        return activity;
    }

    /**
     * The reply is not awaited here, so callers wait for the toast or the finish they expect.
     */
    private LoginActivity logIn(Activity from, String phone, String pwd) {
        LoginActivity login = next(clickOn(from, R.id.tv_login), LoginActivity.class);
        type(login, R.id.et_zh, phone);
        type(login, R.id.et_zh2, pwd);
        click(login, R.id.tv_submit);
        return login;
    }

    @Test
    public void launcherOpensLoginAndRegisterAndClosesAfterLogin() {
        register("13800000001", "secret1");
        SplashLoginActivity launcher = launcher();
        next(clickOn(launcher, R.id.tv_registered), NewRegistrationAcitivity.class);
        LoginActivity login = logIn(launcher, "13800000001", "secret1");
        // A successful login finishes both the login screen and the launcher that opened it, and
        // the first run goes on to WelcomeActivity.
        waitForFinish(login);
        assertTrue(launcher.isFinishing());
        next(login, WelcomeActivity.class);
        assertEquals(state.userByPhone("13800000001").id, SharePreferenceUtil.getUserId());
        assertEquals("13800000001", SharePreferenceUtil.get("user_name", ""));
        // The phone is kept for the next login; the password is neither stored nor filled in.
        assertEquals("", SharePreferenceUtil.get("pwd", ""));
        // A fresh launcher and login screen read the remembered phone back from preferences, while
        // the password field stays empty.
        LoginActivity again = next(clickOn(launcher(), R.id.tv_login), LoginActivity.class);
        assertEquals("13800000001", text(again, R.id.et_zh));
        assertEquals("", text(again, R.id.et_zh2));
    }

    @Test
    public void registerChecksInputAndRefusesTakenPhoneOrWrongCode() {
        register("13800000002", "secret2");
        NewRegistrationAcitivity screen = next(clickOn(launcher(), R.id.tv_registered), NewRegistrationAcitivity.class);
        click(screen, R.id.tv_registered);
        waitForToast("请输入手机号");
        // Five digits fails the format check, which shows a different toast from the empty-phone
        // case.
        type(screen, R.id.et_phone, "12345");
        click(screen, R.id.tv_registered);
        waitForToast("请输入正确手机号");
        type(screen, R.id.et_phone, "13800000002");
        // The phone registered at the start of this test is refused when a code is requested for
        // it.
        click(screen, R.id.tv_get_code);
        waitForToast("手机号已注册");
        type(screen, R.id.et_phone, "13800000003");
        click(screen, R.id.tv_get_code);
        // Picks a code that cannot match the issued one: if the server issued 0000 it types 1111,
        // otherwise it types 0000.
        type(screen, R.id.edt_code, "0000".equals(codeFor("13800000003", "register")) ? "1111" : "0000");
        // Five characters is below the six-character minimum that the toast asks for.
        type(screen, R.id.et_password, "12345");
        click(screen, R.id.tv_registered);
        waitForToast("请输入6-16位字符或密码");
        type(screen, R.id.et_password, "secret3");
        click(screen, R.id.tv_registered);
        waitForToast("是否同意用户协议");
        // Opening the agreement starts ProtocolActivity but does not tick the box, which is ticked
        // by a separate click afterwards.
        click(screen, R.id.tv_user_agreement);
        next(screen, ProtocolActivity.class);
        click(screen, R.id.cb_agree);
        click(screen, R.id.tv_registered);
        // With every other field now valid, the wrong code is the only thing left to be refused.
        waitForToast("验证码错误");
    }

    @Test
    public void loginRefusesUnknownPhoneAndWrongPassword() {
        register("13800000004", "secret4");
        // An unknown phone gets the unknown-user toast, and the registered phone with a wrong
        // password gets the wrong-password toast.
        logIn(launcher(), "13800000099", "secret4");
        waitForToast("用户不存在");
        logIn(launcher(), "13800000004", "wrong44");
        waitForToast("密码错误");
    }

    @Test
    public void forgottenPasswordSetsTheNewOne() {
        register("13800000005", "oldpass");
        LoginActivity login = next(clickOn(launcher(), R.id.tv_login), LoginActivity.class);
        ForgetPwdActivity forget = next(clickOn(login, R.id.tv_forgetPwd), ForgetPwdActivity.class);
        type(forget, R.id.edt_phone, "13800000005");
        click(forget, R.id.but_send);
        // Read after the send tap, once the server has issued a forget-purpose code for this
        // phone.
        String code = codeFor("13800000005", "forget");
        waitForReplies(forget);
        // The toast shown for the send reply must not contain the code itself.
        assertFalse(ShadowToast.getTextOfLatestToast().contains(code));
        type(forget, R.id.det_auth_code, code);
        type(forget, R.id.edt_new_passworde, "newpass");
        click(forget, R.id.tv_submit);
        next(forget, LoginActivity.class);
        // After the change the old password is refused and the new one is accepted.
        logIn(launcher(), "13800000005", "oldpass");
        waitForToast("密码错误");
        logIn(launcher(), "13800000005", "newpass");
        // A successful login is detected by the stored user id becoming this user's server id,
        // which is polled until it happens.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return state.userByPhone("13800000005").id.equals(SharePreferenceUtil.getUserId());
            }
        });
    }
}
