package bm.fenghuo.RequestBean;

import java.io.File;

/**
 * 上传视频 (multipart, built by UploadUtil.genUploadVideo)
 */

public class UploadVideoRequestBean {
    public String app = "User";
    public String _class = "UploadVideo";
    public File video;
}
