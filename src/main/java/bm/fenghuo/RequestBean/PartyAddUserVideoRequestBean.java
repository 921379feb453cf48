/*
 * type stays 0 until set; vieo and image are the two files carried.
 */
package bm.fenghuo.RequestBean;

import java.io.File;

/**
 * 保存影像（type 0，multipart）
 */
public class PartyAddUserVideoRequestBean {
    public String app = "Party";
    public String _class = "UserVideo";
    public int type;
    public int party_id;
    public int u_id;
    public File vieo;
    public File image;
}
