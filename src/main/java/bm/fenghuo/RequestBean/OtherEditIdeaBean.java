/*
 * Read-only holder for one reply: a status, a msg and a data object for a single idea. data holds
 * the idea's title, info, video, audio, cover image and images. There are no setters, so the
 * fields change only by reflection. The getters return whatever was assigned, or null (0 for
 * status) if nothing was.
 */
package bm.fenghuo.RequestBean;

import java.util.List;

/**
 * 一条更多想法，用于修改（响应）
 */
public class OtherEditIdeaBean {
    /**
     * An int, so it reads 0 when never assigned.
     */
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

    /**
     * The idea itself. Each media part is its own nested object, so the part may be null rather
     * than empty.
     */
    public static class DataBean {
        private String title;
        private String info;
        private VideoPathBean video_path;
        private AudioPathBean audio_path;
        private VideoImgBean video_img;
        /**
         * One ImgBean per image; callers should check for null before iterating.
         */
        private List<ImgBean> img;

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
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

        public List<ImgBean> getImg() {
            return img;
        }

        /**
         * Pairs the video's path with its video_id.
         */
        public static class VideoPathBean {
            private String path;
            private String video_id;

            public String getPath() {
                return path;
            }

            public String getVideo_id() {
                return video_id;
            }
        }

        /**
         * Pairs the audio's path with its audio_id.
         */
        public static class AudioPathBean {
            private String path;
            private String audio_id;

            public String getPath() {
                return path;
            }

            public String getAudio_id() {
                return audio_id;
            }
        }

        /**
         * Only the cover image's path; no id is kept.
         */
        public static class VideoImgBean {
            private String img_path;

            public String getImg_path() {
                return img_path;
            }
        }

        /**
         * One image as an id plus a path, so a screen can show the path and keep the id.
         */
        public static class ImgBean {
            private String img_id;
            private String img_path;

            public String getImg_id() {
                return img_id;
            }

            public String getImg_path() {
                return img_path;
            }
        }
    }
}
