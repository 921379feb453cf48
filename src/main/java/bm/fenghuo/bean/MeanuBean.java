/*
 * Holds a menu entry's text, readable through getContent only; nothing here sets it.
 */
package bm.fenghuo.bean;

/**
 * 菜单项
 */
public class MeanuBean {
    private String content;

    public String getContent() {
        return content;
    }
}
