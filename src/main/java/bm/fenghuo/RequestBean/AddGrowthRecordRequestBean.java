/*
 * Carries one new record: text fields, optional video, audio and video_img files, and a files list
 * of images. status is left at 0 until the caller sets it.
 */
package bm.fenghuo.RequestBean;

import java.io.File;
import java.util.List;

/**
 * 添加成长记录（status 1，multipart）
 */
public class AddGrowthRecordRequestBean {
    public String app = "Party";
    public String _class = "GrowthRecord";
    public int status;
    public int party_id;
    public int u_id;
    public int user_id;
    public String title;
    public String info;
    public String date;
    public File video;
    public File audio;
    public File video_img;
    public List<File> files;
}
