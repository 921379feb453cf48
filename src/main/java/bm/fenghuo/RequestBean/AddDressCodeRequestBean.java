/*
 * The caller must set type, because it stays 0 until set. files carries the new images, while img
 * keeps the ids of server images to retain.
 */
package bm.fenghuo.RequestBean;

import java.io.File;
import java.util.List;

/**
 * 保存衣服（type 2，multipart）
 * img 为保留的服务器图片 id，如 "12,15"
 */
public class AddDressCodeRequestBean {
    public String app = "Party";
    public String _class = "DressCode";
    public int type;
    public int u_id;
    public int party_id;
    public String info;
    public String img;
    public List<File> files;
}
