/*
 * Music search page: current_page, total_page and the matching songs, each with a hash, names,
 * album and a checks flag.
 */
package bm.fenghuo.resultBean;

import java.util.List;

/**
 * 音乐搜索结果（HttpResult 的 data）
 */
public class GetMusicListByKeyResultBean {
    /**
     * current_page is a String while total_page is an int, so comparing them needs
     * Integer.parseInt on current_page first.
     */
    private String current_page;
    private int total_page;
    private List<DataBean> data;

    public String getCurrent_page() {
        return current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String hash;
        private String songname;
        private String filename;
        private String singername;
        private String album_name;
        /**
         * Starts false and changes only through setChecks; no other field here has a setter.
         */
        private boolean checks;

        public String getHash() {
            return hash;
        }

        public String getSongname() {
            return songname;
        }

        public String getFilename() {
            return filename;
        }

        public String getSingername() {
            return singername;
        }

        public String getAlbum_name() {
            return album_name;
        }

        public boolean getChecks() {
            return checks;
        }

        public void setChecks(boolean checks) {
            this.checks = checks;
        }
    }
}
