package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 一条更多想法（HttpResult 的 data）
 */
public class LookOtherIdeaResultBean {
    private String title;
    private String info;
    private String cdate;
    private List<ImgBean> img;
    private AudioPathBean audio_path;
    private VideoPathBean video_path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public void setImg(List<ImgBean> img) {
        this.img = img;
    }

    public AudioPathBean getAudio_path() {
        return audio_path;
    }

    public void setAudio_path(AudioPathBean audio_path) {
        this.audio_path = audio_path;
    }

    public VideoPathBean getVideo_path() {
        return video_path;
    }

    public void setVideo_path(VideoPathBean video_path) {
        this.video_path = video_path;
    }

    public static class ImgBean {
        private String img_id;
        private String img_path;

        public String getImg_id() {
            return img_id;
        }

        public void setImg_id(String img_id) {
            this.img_id = img_id;
        }

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }
    }

    public static class AudioPathBean {
        private String path;
        private String audio_id;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(String audio_id) {
            this.audio_id = audio_id;
        }
    }

    public static class VideoPathBean {
        private String path;
        private String video_id;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }
    }
}
