package bm.fenghuo.utils;

import java.util.regex.Pattern;

/**
 * Input checks for phone numbers and e-mail addresses.
 */
public class VerifyUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * 是否为11位手机号
     */
    public static boolean isMobilehone(String mobile) {
        return MOBILE.matcher(mobile).matches();
    }

    /**
     * 是否为邮箱地址
     */
    public static boolean isEmail(String email) {
        return EMAIL.matcher(email).matches();
    }
}
