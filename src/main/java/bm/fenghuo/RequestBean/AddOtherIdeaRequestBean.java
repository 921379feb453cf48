/*
 * Carries one idea for create or edit. id and the other ids are Strings. video_id and audio_id sit
 * beside new video, video_img and audio files, and images are split between kept ids in img and
 * new files in files.
 */
package bm.fenghuo.RequestBean;

import java.io.File;
import java.util.List;

/**
 * 添加（status 1）或修改（status 0）更多想法，multipart
 * img 新建时为 "-1"，否则为保留的服务器图片 id
 */
public class AddOtherIdeaRequestBean {
    public String app = "Party";
    public String _class = "OtherIdea";
    public int status;
    public String id;
    public String party_id;
    public String u_id;
    public String user_id;
    public String title;
    public String info;
    public String video_id;
    public String audio_id;
    public String img;
    public File video;
    public File video_img;
    public File audio;
    public List<File> files;
}
