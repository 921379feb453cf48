/*
 * Wraps the reply for the user's own memorial media: one image and one video, each given by a path
 * inside a data object.
 */
package bm.fenghuo.resultBean;

/**
 * 自己追悼会的影像
 */
public class LookForUserVideoResultBean {
    private int status;
    private String msg;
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
        private ImgBean img;
        /**
         * Unlike the image, the video also carries video_id, so it can be referred to apart from
         * its path.
         */
        private VideoBean video;

        public ImgBean getImg() {
            return img;
        }

        public VideoBean getVideo() {
            return video;
        }

        public static class ImgBean {
            /**
             * A single image path, not a list; a missing image leaves the img object null rather
             * than empty.
             */
            private String path;

            public String getPath() {
                return path;
            }
        }

        public static class VideoBean {
            private String path;
            private String video_id;

            public String getPath() {
                return path;
            }

            public String getVideo_id() {
                return video_id;
            }
        }
    }
}
