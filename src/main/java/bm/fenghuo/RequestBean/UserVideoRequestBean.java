/*
 * Request body for a UserVideo upload under app Party, holding a file and info.
 */
package bm.fenghuo.RequestBean;

import java.io.File;

/**
 * 追悼会视频录入
 */

public class UserVideoRequestBean {
    public String app="Party";
    public String _class="UserVideo";
    public File file;
    public String info;
    public int party_id;
    public int type;
}
