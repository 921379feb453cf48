/*
 * Playback address for a song, holding only its url string.
 */
package bm.fenghuo.resultBean;

/**
 * 音乐播放地址（HttpResult 的 data）
 */
public class GetMusicUrlResultBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
