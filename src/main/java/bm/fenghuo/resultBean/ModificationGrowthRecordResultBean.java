/*
 * Carries one growth record with everything needed to show it again: text fields, owner and
 * memorial ids, audio length, images and media slots. Every media item here holds an id as well as
 * a path, except video_img, which holds a path only.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 一条成长记录（HttpResult 的 data）
 */
public class ModificationGrowthRecordResultBean {
    private String title;
    private String info;
    private String cdate;
    private String user_id;
    private String party_id;
    /**
     * Stored as a string, not a number, so any arithmetic or display formatting needs a parse by
     * the caller.
     */
    private String audio_time;
    /**
     * Each image carries img_id beside img_path, so single pictures in the record can be told
     * apart.
     */
    private List<ImgBean> img;
    /**
     * The three media slots are single objects that may each be null when the record lacks that
     * medium, so check them before calling their getters.
     */
    private VideoPathBean video_path;
    private AudioPathBean audio_path;
    /**
     * Shares ImgBean's path field but has no id, and it is a separate type, so the two are not
     * interchangeable.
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

    public String getUser_id() {
        return user_id;
    }

    public String getParty_id() {
        return party_id;
    }

    public String getAudio_time() {
        return audio_time;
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
        private String img_id;
        private String img_path;

        public String getImg_id() {
            return img_id;
        }

        public String getImg_path() {
            return img_path;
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

    public static class VideoImgBean {
        private String img_path;

        public String getImg_path() {
            return img_path;
        }
    }
}
