package bm.fenghuo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps as files.
 */
public class BitmapDecodeUtil {

    /**
     * Saves the bitmap as a JPEG named fileName in the app cache folder and returns its path.
     * An existing file of that name is kept unless isReplaceFile is true.
     */
    public static String saveBitMapToFile(Context context, String fileName, Bitmap bitmap, boolean isReplaceFile) {
        File file = new File(context.getCacheDir(), fileName);
        if (file.exists() && !isReplaceFile) {
            return file.getAbsolutePath();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            Log.e("BitmapDecodeUtil", "保存图片失败", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return file.getAbsolutePath();
    }
}
