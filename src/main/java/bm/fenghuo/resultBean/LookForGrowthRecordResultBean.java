package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 他人的一条成长记录
 */
public class LookForGrowthRecordResultBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String info;
        private String cdate;
        private List<ImgBean> img;
        private VideoPathBean video_path;
        private AudioPathBean audio_path;
        private VideoImgBean video_img;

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

        public VideoPathBean getVideo_path() {
            return video_path;
        }

        public void setVideo_path(VideoPathBean video_path) {
            this.video_path = video_path;
        }

        public AudioPathBean getAudio_path() {
            return audio_path;
        }

        public void setAudio_path(AudioPathBean audio_path) {
            this.audio_path = audio_path;
        }

        public VideoImgBean getVideo_img() {
            return video_img;
        }

        public void setVideo_img(VideoImgBean video_img) {
            this.video_img = video_img;
        }

        public static class ImgBean {
            private String img_path;

            public String getImg_path() {
                return img_path;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }
        }

        public static class VideoPathBean {
            private String path;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }

        public static class AudioPathBean {
            private String path;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }

        public static class VideoImgBean {
            private String img_path;

            public String getImg_path() {
                return img_path;
            }

            public void setImg_path(String img_path) {
                this.img_path = img_path;
            }
        }
    }
}
