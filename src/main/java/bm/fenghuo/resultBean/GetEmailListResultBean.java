/*
 * Message list reply: data holds a list of ContentBean entries. Each entry is one message with its
 * text, send date, recipients, cover, images, video and audio. Only ContentBean and its nested
 * types are Serializable; the outer bean and DataBean are not, so they cannot go into an Intent
 * themselves.
 */
package bm.fenghuo.resultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 寄语列表. A ContentBean travels in an Intent, so it and its parts are Serializable.
 */
public class GetEmailListResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * cover, video and audio are the stored refs sent back on edit; the _url fields are for display.
         */
        public static class ContentBean implements Serializable {

            /**
             * No serialVersionUID is declared, so Java computes one from the class shape, and
             * adding or removing fields changes it. The same holds for SendUserBean and ImgBean.
             */
            private String id;
            private String msg;
            private String send_date;
            /**
             * Serializing fails with NotSerializableException if the runtime List implementation
             * is not Serializable, even though the element types are.
             */
            private List<SendUserBean> send_user;
            private String cover;
            private String cover_url;
            private List<ImgBean> img;
            private String video;
            private String video_url;
            private String audio;
            private String audio_url;
            /**
             * Audio length is kept as the server's string, unparsed.
             */
            private String audio_time;

            public String getId() {
                return id;
            }

            public String getMsg() {
                return msg;
            }

            public String getSend_date() {
                return send_date;
            }

            public List<SendUserBean> getSend_user() {
                return send_user;
            }

            public String getCover() {
                return cover;
            }

            public String getCover_url() {
                return cover_url;
            }

            public List<ImgBean> getImg() {
                return img;
            }

            public String getVideo() {
                return video;
            }

            /**
             * The only setter, so video is the one field code can replace on a received entry
             * before sending it back.
             */
            public void setVideo(String video) {
                this.video = video;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getAudio() {
                return audio;
            }

            public String getAudio_url() {
                return audio_url;
            }

            public String getAudio_time() {
                return audio_time;
            }

            /**
             * Recipient: a display name and an email address.
             */
            public static class SendUserBean implements Serializable {

                private String name;
                private String email;

                public String getName() {
                    return name;
                }

                public String getEmail() {
                    return email;
                }
            }

            /**
             * An image carries both an id and a URL.
             */
            public static class ImgBean implements Serializable {

                private String image_id;
                private String image_url;

                public String getImage_id() {
                    return image_id;
                }

                public String getImage_url() {
                    return image_url;
                }
            }
        }
    }
}
