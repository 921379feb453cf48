/*
 * Serializable video entry whose path, int time and title come from the constructor. isCheck
 * starts false and is only changed afterwards.
 */
package bm.fenghuo.bean;

import java.io.Serializable;

/**
 * 视频对象
 */

public class VideoListBean implements Serializable {
    public VideoListBean(String path, int time,String title) {
        this.path = path;
        this.time = time;
        this.title=title;
    }

    public String path;
    public int time;
    public String title;
    public boolean isCheck;
}
