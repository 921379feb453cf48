/*
 * Carries one "more ideas" entry: title, body text, creation time, images and one audio and one
 * video slot. The shape is close to LookForGrowthRecordResultBean, but here every media item
 * carries its own id and there is no separate video image.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 一条更多想法（HttpResult 的 data）
 */
public class LookOtherIdeaResultBean {
    private String title;
    private String info;
    private String cdate;
    /**
     * Each image pairs img_id with img_path, so one picture can be named apart from its location.
     */
    private List<ImgBean> img;
    /**
     * Audio and video are single objects, not lists; each may be null when the entry has no such
     * medium, so check before reading path or id.
     */
    private AudioPathBean audio_path;
    private VideoPathBean video_path;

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

    public AudioPathBean getAudio_path() {
        return audio_path;
    }

    public VideoPathBean getVideo_path() {
        return video_path;
    }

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

    public static class AudioPathBean {
        private String path;
        /**
         * The id is kept apart from the path and is not derived from it.
         */
        private String audio_id;

        public String getPath() {
            return path;
        }

        public String getAudio_id() {
            return audio_id;
        }
    }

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
}
