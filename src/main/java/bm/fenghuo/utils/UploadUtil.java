/*
 * Turns request beans into okhttp multipart part maps and shrinks images before upload. Every
 * public builder hands its bean to parts. parts reads the bean's declared fields by reflection:
 * text values become text/plain parts, File values become file parts typed by extension through
 * mediaType, and List fields become indexed file parts. A sign part computed by
 * ParamAdapter.getSign from the app and _class values is added last. compressImage works on its
 * own and returns either a smaller JPEG in the cache folder or the original file.
 */
package bm.fenghuo.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bm.fenghuo.App;
import bm.fenghuo.RequestBean.AddDressCodeRequestBean;
import bm.fenghuo.RequestBean.AddGrowthRecordRequestBean;
import bm.fenghuo.RequestBean.AddOtherIdeaRequestBean;
import bm.fenghuo.RequestBean.ModifiGrowthRecordRequestBean;
import bm.fenghuo.RequestBean.PartyAddUserVideoRequestBean;
import bm.fenghuo.RequestBean.UpdatePartyBaseInfo;
import bm.fenghuo.RequestBean.UploadAudioRequestBean;
import bm.fenghuo.RequestBean.UploadVideoRequestBean;
import bm.fenghuo.base.ParamAdapter;
import bm.fenghuo.entity.UpLoadRequest;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 上传：压缩图片，把请求 bean 转成 multipart 的各个 part。
 * Part 名称（每个 builder 都一样，服务器按这些名字读取）：
 * - 每个不为 null 的文本字段一个 part，名字为字段名；_class 发为 "class"；最后加 "sign"（同 ParamAdapter.getSign）。
 * - 每个 File 字段一个文件 part，名字为字段名（head_image、image、vieo、video、audio、video_img、file）。
 * - 列表 files 里的文件依次为 "files[0]"、"files[1]"……（跳过 null）。
 * 文件 part 的键写成 name + "\"; filename=\"" + 文件名，这样服务器收到的 part 带 filename。
 */
public class UploadUtil {

    private static final int MAX_SHORT_SIDE = 720;
    private static final int MAX_LONG_SIDE = 1280;

    /**
     * 把图片缩到约 720x1280 以内，存成 JPEG 放在应用缓存目录；不能解码的文件原样返回。
     */
    public static File compressImage(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // A non-positive size means the file could not be decoded as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file;
        }
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Doubles the sample size while halving once more would still leave the short side at
        // least 720 or the long side at least 1280. For 3000x4000: at 1, 3000/2=1500 ≥ 720 gives
        // 2; at 2, 3000/4=750 ≥ 720 gives 4; at 4, 375 and 500 are both under their limits, so
        // decoding uses 4, about 750x1000.
        while (shortSide / (sampleSize * 2) >= MAX_SHORT_SIDE || longSide / (sampleSize * 2) >= MAX_LONG_SIDE) {
            sampleSize *= 2;
        }
        // The second pass decodes the pixels at that power-of-two sample size.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        // The timestamp plus the original name keeps outputs apart, and .jpg is appended after the
        // old extension, so a.png becomes upload_<ms>_a.png.jpg.
        File out = new File(App.getContext().getCacheDir(), "upload_" + System.currentTimeMillis() + "_" + file.getName() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        } finally {
            // The bitmap is not returned, so it is recycled on success and on failure alike.
            bitmap.recycle();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return out;
    }

    /** 修改追悼会基础信息 */
    public static Map<String, RequestBody> getUpdatePartyBaseInfo(UpdatePartyBaseInfo req) {
        return parts(req);
    }

    /** 衣服 */
    public static Map<String, RequestBody> addDressCode(AddDressCodeRequestBean req) {
        return parts(req);
    }

    /** 添加成长记录 */
    public static Map<String, RequestBody> addGrowthRecord(AddGrowthRecordRequestBean req) {
        return parts(req);
    }

    /** 更多想法 */
    public static Map<String, RequestBody> addOtherIdea(AddOtherIdeaRequestBean req) {
        return parts(req);
    }

    /** 上传图片 */
    public static Map<String, RequestBody> genUploadRequestBody(UpLoadRequest req) {
        return parts(req);
    }

    /** 追悼会影像 */
    public static Map<String, RequestBody> genUploadRequestBody_video(PartyAddUserVideoRequestBean req) {
        return parts(req);
    }

    /** 上传视频 */
    public static Map<String, RequestBody> genUploadVideo(UploadVideoRequestBean req) {
        return parts(req);
    }

    /** 修改成长记录 */
    public static Map<String, RequestBody> modifyGrowthRecord(ModifiGrowthRecordRequestBean req) {
        return parts(req);
    }

    /** 上传语音 */
    public static Map<String, RequestBody> genUploadAudio(UploadAudioRequestBean req) {
        return parts(req);
    }

    /**
     * 读 bean 自己声明的字段（同 ParamAdapter）：文本、文件、文件列表各成 part，最后加 sign。
     */
    private static Map<String, RequestBody> parts(Object bean) {
        Map<String, RequestBody> map = new HashMap<>();
        String app = null;
        String clazz = null;
        try {
            // getDeclaredFields covers only fields declared on the bean's own class, not inherited
            // ones; their order does not matter because the result is a map.
            for (Field field : bean.getClass().getDeclaredFields()) {
                String name = field.getName();
                field.setAccessible(true);
                Object val = field.get(bean);
                // A null field produces no part at all.
                if (val == null) {
                    continue;
                }
                if (val instanceof File) {
                    putFile(map, name, (File) val);
                } else if (val instanceof List) {
                    int i = 0;
                    for (Object item : (List) val) {
                        if (item != null) {
                            putFile(map, name + "[" + i++ + "]", (File) item);
                        }
                    }
                } else {
                    // app and _class are kept for the signature and also sent as ordinary text
                    // parts.
                    if ("app".equals(name)) {
                        app = val.toString();
                    }
                    if ("_class".equals(name)) {
                        // The leading underscore is dropped, so the part is named class.
                        name = name.substring(1);
                        clazz = val.toString();
                    }
                    map.put(name, RequestBody.create(MediaType.parse("text/plain"), val.toString()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        // The sign part is added after the loop even when the bean has no app or _class field;
        // getSign then receives null for the missing value.
        map.put("sign", RequestBody.create(MediaType.parse("text/plain"), ParamAdapter.getSign(app, clazz)));
        return map;
    }

    private static void putFile(Map<String, RequestBody> map, String name, File file) {
        // For field image and file a.jpg, the key becomes image"; filename="a.jpg, which completes
        // the quoted name in the part header.
        map.put(name + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse(mediaType(file)), file));
    }

    private static String mediaType(File file) {
        String name = file.getName().toLowerCase();
        // The extension is the text after the last dot; a name with no dot gives lastIndexOf -1,
        // so the whole name is compared and falls to the default.
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "mp4":
                return "video/mp4";
            case "amr":
                return "audio/amr";
            case "m4a":
                return "audio/mp4";
            case "mp3":
                return "audio/mpeg";
            default:
                return "application/octet-stream";
        }
    }
}
