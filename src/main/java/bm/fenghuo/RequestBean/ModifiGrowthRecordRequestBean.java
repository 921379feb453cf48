/*
 * status is preset to 0, so callers fill id and the rest. Numbers such as audio_time are Strings.
 * New audio, video, video_img and image files sit beside the kept ids.
 */
package bm.fenghuo.RequestBean;

import java.io.File;
import java.util.List;

/**
 * 修改成长记录（status 0，multipart）
 * video_id、audio_id 为 "" 表示已删除；img 为保留的服务器图片 id
 */
public class ModifiGrowthRecordRequestBean {
    public String app = "Party";
    public String _class = "GrowthRecord";
    public int status = 0;
    public String id;
    public String u_id;
    public String title;
    public String info;
    public String date;
    public String video_id;
    public String audio_id;
    public String audio_time;
    public String img;
    public File audio;
    public File video;
    public File video_img;
    public List<File> files;
}
