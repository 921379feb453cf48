/*
 * One growth-record or idea entry passed between screens. Serializable, so it can travel in an
 * Intent extra or a Bundle. Plain getters and setters give direct access to the fields, all of
 * which are Strings except img.
 */
package bm.fenghuo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 成长记录、更多想法在页面间传递的一条记录
 */
public class IdeaMoveBean implements Serializable {
    private String id;
    private String party_id;
    private String user_id;
    private String title;
    private String info;
    private String cdate;
    private String udate;
    private String audio_path;
    private String video_path;
    /**
     * Must hold a Serializable List such as ArrayList at runtime, or serializing the bean fails.
     */
    private List<String> img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParty_id() {
        return party_id;
    }

    public void setParty_id(String party_id) {
        this.party_id = party_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getUdate() {
        return udate;
    }

    public void setUdate(String udate) {
        this.udate = udate;
    }

    public String getAudio_path() {
        return audio_path;
    }

    public void setAudio_path(String audio_path) {
        this.audio_path = audio_path;
    }

    public String getVideo_path() {
        return video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public List<String> getImg() {
        return img;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public void setImg(List<String> img) {
        this.img = img;
    }
}
