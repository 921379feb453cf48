/*
 * Carries user_id and the hash; app and _class are preset.
 */
package bm.fenghuo.RequestBean;

/**
 * 按 hash 取音乐播放地址
 */
public class GetMusicUrlRquestBean {
    public String app = "Party";
    public String _class = "GetMusicUrl";
    public String user_id;
    public String hash;
}
