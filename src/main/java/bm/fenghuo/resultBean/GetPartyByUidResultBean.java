/*
 * Memorial detail reply. data carries the owner, the memorial name, images, death time, comment
 * count, collection state, and ConfDataBean with its ten section settings. No field has a setter,
 * so every value is read-only here.
 */
package bm.fenghuo.resultBean;

/**
 * 追悼会详情. conf_1..conf_10 are the ten sections; status "0" hides one.
 */
public class GetPartyByUidResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String user_id;
        private String user_name;
        private String party_name;
        private String party_img;
        private String party_head_img;
        private String death_time;
        /**
         * Comment count arrives as a String, so it needs parsing before arithmetic.
         */
        private String comment_num;
        /**
         * An int flag while collection_id is a String; the int reads 0 if never set.
         */
        private int is_collection;
        private String collection_id;
        /**
         * Null if the reply omits conf_data; every section below is then unreachable.
         */
        private ConfDataBean conf_data;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getParty_name() {
            return party_name;
        }

        public String getParty_img() {
            return party_img;
        }

        public String getParty_head_img() {
            return party_head_img;
        }

        public String getDeath_time() {
            return death_time;
        }

        public String getComment_num() {
            return comment_num;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public String getCollection_id() {
            return collection_id;
        }

        public ConfDataBean getConf_data() {
            return conf_data;
        }

        /**
         * Each conf_N getter returns null when that section was not set, so check before reading
         * its status.
         */
        public static class ConfDataBean {

            /**
             * conf_1 is a Conf1Bean with an id, unlike every other section, so code looping over
             * sections must handle it separately.
             */
            private Conf1Bean conf_1;
            private Conf2Bean conf_2;
            private Conf3Bean conf_3;
            private Conf4Bean conf_4;
            private Conf5Bean conf_5;
            private Conf6Bean conf_6;
            private Conf7Bean conf_7;
            private Conf8Bean conf_8;
            private Conf9Bean conf_9;
            private Conf10Bean conf_10;

            public Conf1Bean getConf_1() {
                return conf_1;
            }

            public Conf2Bean getConf_2() {
                return conf_2;
            }

            public Conf3Bean getConf_3() {
                return conf_3;
            }

            public Conf4Bean getConf_4() {
                return conf_4;
            }

            public Conf5Bean getConf_5() {
                return conf_5;
            }

            public Conf6Bean getConf_6() {
                return conf_6;
            }

            public Conf7Bean getConf_7() {
                return conf_7;
            }

            public Conf8Bean getConf_8() {
                return conf_8;
            }

            public Conf9Bean getConf_9() {
                return conf_9;
            }

            public Conf10Bean getConf_10() {
                return conf_10;
            }

            /**
             * Section 1 carries an id instead of a title.
             */
            public static class Conf1Bean {

                /**
                 * A String, so compare with "0".equals(status), not ==.
                 */
                private String status;
                private String id;

                public String getStatus() {
                    return status;
                }

                public String getId() {
                    return id;
                }
            }

            /**
             * Sections 2 to 10 share this shape: a title and a status.
             */
            public static class Conf2Bean {

                private String title;
                private String status;

                public String getTitle() {
                    return title;
                }

                public String getStatus() {
                    return status;
                }
            }

            /**
             * Conf3Bean through Conf10Bean add nothing to Conf2Bean; they parse identically and
             * differ only in which conf_N field holds them.
             */
            public static class Conf3Bean extends Conf2Bean {
            }

            public static class Conf4Bean extends Conf2Bean {
            }

            public static class Conf5Bean extends Conf2Bean {
            }

            public static class Conf6Bean extends Conf2Bean {
            }

            public static class Conf7Bean extends Conf2Bean {
            }

            public static class Conf8Bean extends Conf2Bean {
            }

            public static class Conf9Bean extends Conf2Bean {
            }

            public static class Conf10Bean extends Conf2Bean {
            }
        }
    }
}
