// Stand-in for GalleryFinal's entry point: the picker and camera are the device, so they hand back the image files found in its pictures folder.
package cn.finalteam.galleryfinal;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class GalleryFinal {
    private static CoreConfig mCoreConfig;

    public static void init(CoreConfig coreConfig) {
        mCoreConfig = coreConfig;
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        // GalleryFinal opens its picker screen and applies config (edit, crop, preview); here
        // config is ignored and the first image found comes back.
        pick(requestCode, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        pick(requestCode, config.getMaxSize(), callback);
    }

    /**
     * No photo is taken: the first image in the pictures folder comes back, where GalleryFinal
     * starts the camera.
     */
    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        pick(requestCode, 1, callback);
    }

    /** Hands back, on the main thread, up to max of the pictures folder's images sorted by name. */
    private static void pick(final int requestCode, int max, final OnHanlderResultCallback callback) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles();
        if (files == null) {
            files = new File[0];
        }
        Arrays.sort(files);
        final List<PhotoInfo> resultList = new ArrayList<>();
        int found = 0;
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (resultList.size() < max && file.isFile()
                    && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoId(++found);
                photoInfo.setPhotoPath(file.getAbsolutePath());
                resultList.add(photoInfo);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (resultList.isEmpty()) {
                    callback.onHanlderFailure(requestCode, "没有找到图片");
                } else {
                    callback.onHanlderSuccess(requestCode, resultList);
                }
            }
        });
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
