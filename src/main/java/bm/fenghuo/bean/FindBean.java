/*
 * One display item: name, time, content, two image strings and an int bg, all set once through the
 * constructor. The constructor takes them in that order, so callers must pass the two image
 * strings as image first, then photo.
 */
package bm.fenghuo.bean;

/**
 * 发现bean
 */

public class FindBean {
    public String name;
    public String time;
    public String content;
    public String image;
    public String photo;
    public int bg;

    public FindBean(String name, String time, String content, String image, String photo, int bg) {
        this.name = name;
        this.time = time;
        this.content = content;
        this.image = image;
        this.photo = photo;
        this.bg = bg;
    }

}
