package bm.fenghuo.utils;

import java.util.regex.Pattern;

/**
 * Input checks for phone numbers and e-mail addresses.
 */
public class VerifyUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * Whether the text is an 11-digit mobile number.
     */
    public static boolean isMobilehone(String mobile) {
        return MOBILE.matcher(mobile).matches();
    }

    /**
     * Whether the text is an e-mail address.
     */
    public static boolean isEmail(String email) {
        return EMAIL.matcher(email).matches();
    }
}
