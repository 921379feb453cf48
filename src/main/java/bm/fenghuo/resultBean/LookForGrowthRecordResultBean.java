/*
 * Wraps the reply for a single growth record on another user's memorial. The record holds a title,
 * body text, creation time, an image list and three media slots. Each slot is its own small object
 * wrapping one path string.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 他人的一条成长记录
 */
public class LookForGrowthRecordResultBean {
    private int status;
    private String msg;
    /**
     * A single record object, not a list, unlike the list replies of the same feature.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String info;
        private String cdate;
        /**
         * Entries carry a path only, with no image id, so they can be shown but not addressed one
         * by one.
         */
        private List<ImgBean> img;
        /**
         * Each media slot is a separate object, so a record without that medium can leave the
         * whole object null. Check the object before calling getPath on it.
         */
        private VideoPathBean video_path;
        private AudioPathBean audio_path;
        /**
         * Holds an image path kept apart from video_path; it is its own nested type even though
         * its shape matches ImgBean.
         */
        private VideoImgBean video_img;

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getCdate() {
            return cdate;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public VideoPathBean getVideo_path() {
            return video_path;
        }

        public AudioPathBean getAudio_path() {
            return audio_path;
        }

        public VideoImgBean getVideo_img() {
            return video_img;
        }

        public static class ImgBean {
            private String img_path;

            public String getImg_path() {
                return img_path;
            }
        }

        public static class VideoPathBean {
            private String path;

            public String getPath() {
                return path;
            }
        }

        public static class AudioPathBean {
            private String path;

            public String getPath() {
                return path;
            }
        }

        public static class VideoImgBean {
            private String img_path;

            public String getImg_path() {
                return img_path;
            }
        }
    }
}
