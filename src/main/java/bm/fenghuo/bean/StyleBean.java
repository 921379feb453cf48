/*
 * Pairs a name with an image string, both set by the constructor.
 */
package bm.fenghuo.bean;

/**
 * 瓶型选择bean
 */


public class StyleBean {
    public  StyleBean(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String name;
    public String image;

}
