/*
 * party_id and type are ints, so type reads 0 (save) until set. The other fields are Strings.
 */
package bm.fenghuo.RequestBean;

/**
 * 追悼会音乐（type 1 查看，0 保存）
 */
public class UserAudioRequestBean {
    public String app = "Party";
    public String _class = "UserAudio";
    public int party_id;
    public int type;
    public String u_id;
    public String audio;
    public String music_name;
    public String singer;
    public String CD;
    public String info;
}
