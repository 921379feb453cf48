/*
 * Upload request preset with app User and _class UploadPhoto, holding a mutable list of files.
 */
package bm.fenghuo.entity;

import java.io.File;
import java.util.ArrayList;

public class UpLoadRequest {
    public String app ="User";
    public String _class ="UploadPhoto";

    public ArrayList<File> files=new ArrayList<>();
}
