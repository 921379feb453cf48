/*
 * Holds a single file and an ArrayList of files; app and _class are preset.
 */
package bm.fenghuo.RequestBean;

import java.io.File;
import java.util.ArrayList;

/**
 * 上传语音 (multipart, built by UploadUtil.genUploadAudio)
 */

public class UploadAudioRequestBean {
    public String app = "User";
    public String _class = "UploadAudio";
    public File file;
    public ArrayList<File> files;
}
