package bm.fenghuo.RequestBean;

import java.io.File;

/**
 * 修改追悼会基础信息 (multipart, built by UploadUtil.getUpdatePartyBaseInfo).
 * num "1" head image only, "2" name, date and optional image.
 */

public class UpdatePartyBaseInfo {
    public String app = "Party";
    public String _class = "UpdatePartyBaseInfo";
    public String u_id;
    public String user_id;
    public String num;
    public String type;
    public String party_name;
    public String death_time;
    public File head_image;
    public File image;
}
