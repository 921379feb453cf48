/*
 * Null-safe emptiness check: true for null or a zero-length string, while whitespace still counts
 * as content.
 */
package bm.fenghuo.ui.widget.pickview;

/**
 * 字符串判空
 */
public class TextUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
