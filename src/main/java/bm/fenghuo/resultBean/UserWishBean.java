/*
 * Holds a wish-list response: an int status and msg, plus a data object that splits wishes into a
 * finish list and an unfinished list. FinishEntity and UnfinishedEntity declare the same seven
 * string fields but are separate classes, so moving an entry from one list to the other means
 * copying its values field by field. Setters store what they are given and getters return it
 * unchanged, so any unset field reads as null.
 */
package bm.fenghuo.resultBean;

import java.util.List;

public class UserWishBean {

    /**
     * Defaults to 0 when setStatus is never called.
     */
    private int status;
    private String msg;
    private DataEntity data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Either list may be null if it was never set. The getters return the stored list itself, so
     * edits made through one call show up in later calls.
     */
    public static class DataEntity {
        private List<FinishEntity> finish;
        private List<UnfinishedEntity> unfinished;

        public void setFinish(List<FinishEntity> finish) {
            this.finish = finish;
        }

        public void setUnfinished(List<UnfinishedEntity> unfinished) {
            this.unfinished = unfinished;
        }

        public List<FinishEntity> getFinish() {
            return finish;
        }

        public List<UnfinishedEntity> getUnfinished() {
            return unfinished;
        }

        /**
         * Entry in the finish list. Its id, user_id and party_id are strings, so compare them with
         * equals, not ==.
         */
        public static class FinishEntity {

            private String id;
            private String user_id;
            private String party_id;
            private String wish;
            /**
             * The status here is a string, unlike the int status at the response level.
             */
            private String status;
            /**
             * udate and cdate are kept as the raw strings that were set; no date parsing happens
             * here.
             */
            private String udate;
            private String cdate;

            public void setId(String id) {
                this.id = id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setParty_id(String party_id) {
                this.party_id = party_id;
            }

            public void setWish(String wish) {
                this.wish = wish;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUdate(String udate) {
                this.udate = udate;
            }

            public void setCdate(String cdate) {
                this.cdate = cdate;
            }

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getParty_id() {
                return party_id;
            }

            public String getWish() {
                return wish;
            }

            public String getStatus() {
                return status;
            }

            public String getUdate() {
                return udate;
            }

            public String getCdate() {
                return cdate;
            }
        }

        /**
         * Same field set as FinishEntity. Nothing shared ties the two classes together, so a new
         * field has to be added to both by hand.
         */
        public static class UnfinishedEntity {

            private String id;
            private String user_id;
            private String party_id;
            private String wish;
            private String status;
            private String udate;
            private String cdate;

            public void setId(String id) {
                this.id = id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setParty_id(String party_id) {
                this.party_id = party_id;
            }

            public void setWish(String wish) {
                this.wish = wish;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUdate(String udate) {
                this.udate = udate;
            }

            public void setCdate(String cdate) {
                this.cdate = cdate;
            }

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getParty_id() {
                return party_id;
            }

            public String getWish() {
                return wish;
            }

            public String getStatus() {
                return status;
            }

            public String getUdate() {
                return udate;
            }

            public String getCdate() {
                return cdate;
            }
        }
    }
}
