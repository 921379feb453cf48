/*
 * Carries a memorial's music: a nested info block with the title, singer, CD, and description
 * text, plus an audio string.
 */
package bm.fenghuo.resultBean;

/**
 * 追悼会音乐（HttpResult 的 data）
 * audio 为音乐 hash
 */
public class UserAudioResulteBean {
    private InfoBean info;
    private String audio;

    public InfoBean getInfo() {
        return info;
    }

    public String getAudio() {
        return audio;
    }

    public static class InfoBean {
        private String music_name;
        private String singer;
        /**
         * The field name is upper case, so its getter is getCD rather than getCd.
         */
        private String CD;
        private String info;

        public String getMusic_name() {
            return music_name;
        }

        public String getSinger() {
            return singer;
        }

        public String getCD() {
            return CD;
        }

        public String getInfo() {
            return info;
        }
    }
}
