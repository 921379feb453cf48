/*
 * Holds a number and a title, both as strings.
 */
package bm.fenghuo.bean;

/**
 *
 * 搜索bean
 */

public class SearchBean {
    public String number;
    public String title;
}
