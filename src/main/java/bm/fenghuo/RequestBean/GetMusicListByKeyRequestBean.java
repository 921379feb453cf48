/*
 * p is an int but psize is a String; app and _class are preset.
 */
package bm.fenghuo.RequestBean;

/**
 * 按关键字搜索音乐
 */
public class GetMusicListByKeyRequestBean {
    public String app = "Party";
    public String _class = "GetMusicListByKey";
    public String user_id;
    public String key;
    public int p;
    public String psize;
}
