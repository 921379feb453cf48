/*
 * Holds one search response: an int status and msg, plus a data object with two paged result sets,
 * one for parties and one for users. Each set keeps its paging counters as strings next to a list
 * of entries, and the entry classes are two separate nested types that share the simple name
 * InfoEntity. Values go in only through the setters and come out unchanged through the matching
 * getters; nothing is validated or converted, so a field that is never set reads as null, or 0 for
 * status.
 */
package bm.fenghuo.resultBean;

import java.util.List;

public class GetSearchInfoBean {

    /**
     * Defaults to 0 when setStatus is never called.
     */
    private int status;
    private String msg;
    /**
     * Payload; it stays null until setData runs, so check it before chaining getData().getParty()
     * or getData().getUser().
     */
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
     * Groups the two result sets; party and user are set independently and either one may be null.
     */
    public static   class DataEntity {

        private PartyEntity party;
        private UserEntity user;

        public void setParty(PartyEntity party) {
            this.party = party;
        }

        public void setUser(UserEntity user) {
            this.user = user;
        }

        public PartyEntity getParty() {
            return party;
        }

        public UserEntity getUser() {
            return user;
        }

        /**
         * Paged list of user entries. The three counters are stored exactly as given, as strings,
         * so callers must parse them before doing arithmetic: Integer.parseInt("3") gives 3, while
         * a null or non-numeric value throws NumberFormatException.
         */
        public static   class UserEntity {

            private String totalNum;
            private String currentpage;
            private String totalPage;
            /**
             * setInfo stores the list reference it is given and getInfo returns that same
             * reference rather than a copy, so a change made through one is visible through the
             * other.
             */
            private List<InfoEntity> info;

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public void setCurrentpage(String currentpage) {
                this.currentpage = currentpage;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public void setInfo(List<InfoEntity> info) {
                this.info = info;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public String getCurrentpage() {
                return currentpage;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public List<InfoEntity> getInfo() {
                return info;
            }

            /**
             * One user entry with user_id, avatar, deadth_time and user_name, all kept as strings.
             * This is a different type from PartyEntity.InfoEntity, so refer to it as
             * UserEntity.InfoEntity to avoid importing the wrong one.
             */
            public static   class InfoEntity {

                private String user_id;
                private String avatar;
                /**
                 * The field is spelled deadth_time here but death_time in the party entry, so the
                 * accessors differ too: getDeadth_time here and getDeath_time there.
                 */
                private String deadth_time;
                private String user_name;

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setDeadth_time(String deadth_time) {
                    this.deadth_time = deadth_time;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getDeadth_time() {
                    return deadth_time;
                }

                public String getUser_name() {
                    return user_name;
                }
            }
        }

        /**
         * Paged list of party entries. It has the same string counters as UserEntity but its own
         * InfoEntity element type, so the two info lists cannot be assigned to each other.
         */
        public static   class PartyEntity {

            private String totalNum;
            private String currentpage;
            private String totalPage;
            /**
             * As in UserEntity, the stored list reference is returned as-is, not copied.
             */
            private List<InfoEntity> info;

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public void setCurrentpage(String currentpage) {
                this.currentpage = currentpage;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }

            public void setInfo(List<InfoEntity> info) {
                this.info = info;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public String getCurrentpage() {
                return currentpage;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public List<InfoEntity> getInfo() {
                return info;
            }

            /**
             * One party entry with ten string fields. It carries its own id alongside a user_id,
             * and it keeps cdate, udate and death_time as the raw strings that were set.
             */
            public static   class InfoEntity {

                private String id;
                private String user_id;
                private String party_head_img;
                private String party_name;
                private String party_img;
                private String cdate;
                private String udate;
                private String death_time;
                private String user_name;
                /**
                 * The status here is a String, unlike the int status of the outer response, so
                 * compare it with equals.
                 */
                private String status;

                public void setId(String id) {
                    this.id = id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public void setParty_head_img(String party_head_img) {
                    this.party_head_img = party_head_img;
                }

                public void setParty_name(String party_name) {
                    this.party_name = party_name;
                }

                public void setParty_img(String party_img) {
                    this.party_img = party_img;
                }

                public void setCdate(String cdate) {
                    this.cdate = cdate;
                }

                public void setUdate(String udate) {
                    this.udate = udate;
                }

                public void setDeath_time(String death_time) {
                    this.death_time = death_time;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getId() {
                    return id;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getParty_head_img() {
                    return party_head_img;
                }

                public String getParty_name() {
                    return party_name;
                }

                public String getParty_img() {
                    return party_img;
                }

                public String getCdate() {
                    return cdate;
                }

                public String getUdate() {
                    return udate;
                }

                public String getDeath_time() {
                    return death_time;
                }

                public String getUser_name() {
                    return user_name;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
