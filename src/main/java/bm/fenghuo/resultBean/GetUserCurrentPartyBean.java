/*
 * Current user's memorial reply: int status, msg, and a DataEntity with ids, name, death time,
 * images and a ConfDataEntity holding the ten section settings. No field here has a setter, so app
 * code can only read them.
 */
package bm.fenghuo.resultBean;

/**
 * 当前用户的追悼会. conf_1..conf_10 are the ten sections; status "1" = switched on.
 */
public class GetUserCurrentPartyBean {

    /**
     * An int, so it reads 0 when never set, the same as a reply that sent 0.
     */
    private int status;
    private String msg;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String id;
        private String user_id;
        private String party_name;
        private String death_time;
        private String party_head_img;
        private String party_img;
        /**
         * Null if the reply omits conf_data; each conf_N getter below can also return null for an
         * absent section.
         */
        private ConfDataEntity conf_data;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getParty_name() {
            return party_name;
        }

        public String getDeath_time() {
            return death_time;
        }

        public String getParty_head_img() {
            return party_head_img;
        }

        public String getParty_img() {
            return party_img;
        }

        public ConfDataEntity getConf_data() {
            return conf_data;
        }

        public static class ConfDataEntity {

            /**
             * Unlike GetPartyByUidResultBean, conf_1 here has the same shape as every other
             * section, with a title, status and config_id.
             */
            private Conf1Entity conf_1;
            private Conf2Entity conf_2;
            private Conf3Entity conf_3;
            private Conf4Entity conf_4;
            private Conf5Entity conf_5;
            private Conf6Entity conf_6;
            private Conf7Entity conf_7;
            private Conf8Entity conf_8;
            private Conf9Entity conf_9;
            private Conf10Entity conf_10;

            public Conf1Entity getConf_1() {
                return conf_1;
            }

            public Conf2Entity getConf_2() {
                return conf_2;
            }

            public Conf3Entity getConf_3() {
                return conf_3;
            }

            public Conf4Entity getConf_4() {
                return conf_4;
            }

            public Conf5Entity getConf_5() {
                return conf_5;
            }

            public Conf6Entity getConf_6() {
                return conf_6;
            }

            public Conf7Entity getConf_7() {
                return conf_7;
            }

            public Conf8Entity getConf_8() {
                return conf_8;
            }

            public Conf9Entity getConf_9() {
                return conf_9;
            }

            public Conf10Entity getConf_10() {
                return conf_10;
            }

            /**
             * Base shape for all ten sections; the subclasses exist so each conf_N field has its
             * own type.
             */
            public static class Conf1Entity {

                private String title;
                /**
                 * A String, so compare with "1".equals(status). A null status from an absent key
                 * fails that test and reads as off.
                 */
                private String status;
                /**
                 * config_id is distinct from the id that only Conf7Entity adds.
                 */
                private String config_id;

                public String getTitle() {
                    return title;
                }

                public String getStatus() {
                    return status;
                }

                public String getConfig_id() {
                    return config_id;
                }
            }

            /**
             * Conf2Entity to Conf6Entity and Conf8Entity to Conf10Entity add nothing, so they
             * parse exactly as Conf1Entity.
             */
            public static class Conf2Entity extends Conf1Entity {
            }

            public static class Conf3Entity extends Conf1Entity {
            }

            public static class Conf4Entity extends Conf1Entity {
            }

            public static class Conf5Entity extends Conf1Entity {
            }

            public static class Conf6Entity extends Conf1Entity {
            }

            /**
             * Section 7 alone adds an id on top of the shared title, status and config_id, so only
             * getConf_7 exposes getId.
             */
            public static class Conf7Entity extends Conf1Entity {

                private String id;

                public String getId() {
                    return id;
                }
            }

            public static class Conf8Entity extends Conf1Entity {
            }

            public static class Conf9Entity extends Conf1Entity {
            }

            public static class Conf10Entity extends Conf1Entity {
            }
        }
    }
}
