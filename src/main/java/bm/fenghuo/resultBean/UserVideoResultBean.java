/*
 * Carries another user's memorial media: one image path, one video path and an info text.
 */
package bm.fenghuo.resultBean;

/**
 * 他人追悼会的影像（HttpResult 的 data）
 */
public class UserVideoResultBean {
    private ImgBean img;
    private VideoBean video;
    private String info;

    public ImgBean getImg() {
        return img;
    }

    public VideoBean getVideo() {
        return video;
    }

    public String getInfo() {
        return info;
    }

    public static class ImgBean {
        private String path;

        public String getPath() {
            return path;
        }
    }

    /**
     * Holds a path only, with no video_id, unlike LookForUserVideoResultBean's video.
     */
    public static class VideoBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
