/*
 * Shows the user's current avatar and lets them replace it. A tap on the picture opens an action
 * sheet that goes to the gallery or the camera through GalleryFinal, with editing and cropping on.
 * The chosen photo path goes to upload, which compresses the file and posts it. From the JSON
 * reply, the "fimage" value is saved as the user's avatar by UpdateUserInfo and the "image" value
 * is kept in a field. When that save succeeds, the kept "image" value is returned to the caller as
 * the "path" extra and the screen finishes.
 */
package bm.fenghuo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import bm.fenghuo.App;
import bm.fenghuo.R;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.UpdateUserInfo;
import bm.fenghuo.bean.UpdateUserInfoBean;
import bm.fenghuo.entity.UpLoadRequest;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.inteface.FrescoImageLoader;
import bm.fenghuo.inteface.PicassoImageLoader;
import bm.fenghuo.inteface.PicassoPauseOnScrollListener;
import bm.fenghuo.ui.adapter.GlideCircleTransform;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;
import bm.fenghuo.utils.UploadUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.PauseOnScrollListener;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadActivity extends BaseActivity {

    @BindView(R.id.back_content)
    ImageView back_content;
    @BindView(R.id.choose_photo)
    ImageView choosePhoto;

    private boolean isSelect;
    private FunctionConfig functionConfig;
    private SubscriberOnNextListener<ResponseBody> uploadListener;
    private String photoPath;
    /**
     * Set from the upload reply's data.image and read later by the save listener. It must be
     * assigned before UpdateUserInfo is called, which the order inside onNext ensures.
     */
    private String image;

    /**
     * Receives GalleryFinal's result for both the gallery and the camera request. The request code
     * is not checked, so both paths end in the same upload. Only the first entry of the list is
     * used, and a failure shows the library's message as a toast.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            PhotoInfo photoInfo = resultList.get(0);
            if (photoInfo != null) {
                photoPath = photoInfo.getPhotoPath();

                upload(photoPath);
                isSelect = true;

            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtil.show(errorMsg);
        }
    };
    private SubscriberOnNextListener sendcodelistener;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the status bar for this screen and is set before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_head);
        ButterKnife.bind(this);
    }

    @Override
    protected void initVariable() {
        functionConfig = App.getFunctionConfig();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String imagePath = getIntent().getStringExtra("avatar");
        // Loads the image from the "avatar" extra into the pick button, centre-cropped and drawn
        // round by GlideCircleTransform. The same drawable is shown while loading and if the load
        // fails.
        Glide.with(this)
                .load(imagePath)
                .dontTransform()
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.zhaopian)
                .error(R.drawable.zhaopian)
                // 缓存全尺寸
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform(this))
                .into(choosePhoto);
    }

    /**
     * Compresses the picked photo with UploadUtil, adds the result as the only file of an
     * UpLoadRequest and posts it. The raw reply is parsed as JSON. Only status 0 moves on to
     * UpdateUserInfo; any other status ends with nothing shown, and a JSON or read error is only
     * printed.
     */
    private void upload(String photoPah) {

        File file = new File(photoPah);

        File tempfile = null;

        tempfile = UploadUtil.compressImage(file);

        UpLoadRequest request = new UpLoadRequest();
        request.files.add(tempfile);
        uploadListener = new SubscriberOnNextListener<ResponseBody>() {
            @Override
            public void onNext(ResponseBody o) {

                try {
                    String str = o.string();
                    JSONObject obj = new JSONObject(str);
                    int status = obj.getInt("status");
                    if(status==0){
                        // fimage becomes the avatar value sent to the server, while image is kept
                        // for the result intent.
                        String imagePath = obj.getJSONObject("data").getString("fimage");
                        image = obj.getJSONObject("data").getString("image");
                        UpdateUserInfo(imagePath);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        HttpMethods.getInstance().upLoad(new ProgressSubscriber<>(uploadListener, this), request);
    }

    /**
     * Saves avatar as the user's "avatar" field for the stored user id. On success it returns
     * RESULT_OK with the image field from the upload under "path" and finishes. An error only
     * prints the trace and leaves the screen open.
     */
    private void UpdateUserInfo(String avatar) {

        UpdateUserInfo request= new UpdateUserInfo();
        request._class = "UpdateUserInfo";
        request.app = "User";
        request.params = "avatar";
        request.user_id = SharePreferenceUtil.getUserId();
        request.pval=avatar;


        sendcodelistener=new SubscriberOnNextListener<UpdateUserInfoBean>() {
            @Override
            public void onNext(UpdateUserInfoBean bean) {

                Intent intent = new Intent();
                intent.putExtra("path",image);
                setResult(RESULT_OK,intent);
                finish();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        };



        HttpMethods.getInstance().UpdateUserInfo(new ProgressSubscriber<UpdateUserInfoBean>(sendcodelistener,this),request);

    }

    @Override
    protected void setListener() {
        back_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择头像
                showPicture();

            }
        });
    }


    /**
     * Rebuilds GalleryFinal's configuration on every tap, then shows a sheet with two choices.
     * Index 0 opens the single-pick gallery with request code 1001 and index 1 opens the camera
     * with 1000; cancel or a tap outside does nothing. Both choices share the edit-and-crop config
     * and the result callback above.
     */
    private void showPicture() {

        //标题栏背景和按钮等丰富的主体设置
        ThemeConfig theme1;
        ThemeConfig themeConfig = ThemeConfig.DEFAULT;
        ThemeConfig.Builder builder = new ThemeConfig.Builder();
        theme1 = builder.setTitleBarBgColor(Color.rgb(255, 87, 34))
                .setTitleBarTextColor(Color.BLACK)
                .setTitleBarIconColor(Color.BLACK)
                .setFabNornalColor(Color.RED)
                .setFabPressedColor(Color.BLUE)
                .setCheckNornalColor(Color.WHITE)
                .setCheckSelectedColor(Color.BLACK)
                .build();

        //自定义配置功能
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();

        ImageLoader imageLoader = new PicassoImageLoader();
        PauseOnScrollListener pauseOnScrollListener = new PicassoPauseOnScrollListener(false,
                true);

        // This loader replaces the Picasso one created above and is the one given to CoreConfig.
        imageLoader = new FrescoImageLoader(this);

        functionConfigBuilder.setEnableEdit(true);//启动编辑
        functionConfigBuilder.setEnableCrop(true);//启动裁剪
        FunctionConfig galleryFunctionConfig = functionConfigBuilder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, theme1)
                .setFunctionConfig(galleryFunctionConfig)
                .setPauseOnScrollListener(pauseOnScrollListener)
                .build();
        GalleryFinal.init(coreConfig);
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("打开相册", "拍照")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {

                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean Cancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                int REQUEST_CODE_GALLERY = 1001;
                                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, galleryFunctionConfig, mOnHanlderResultCallback);
                                break;
                            case 1:
                                int REQUEST_CODE_CAMERA = 1000;
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, galleryFunctionConfig, mOnHanlderResultCallback);
                                break;

                        }
                    }
                }).show();
        // Runs right after the sheet is shown, so the Universal Image Loader singleton is set up
        // again on each tap.
        initImageLoader(this);
    }

    private void initImageLoader(Context context) {

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // NORM_PRIORITY - 2 gives priority 3, so the loading threads run below normal priority.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        // Cache files are named by the MD5 hash of the image URI.
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache.
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO loads the most recently requested image first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();

        // Initialize ImageLoader with configuration.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config.build());
    }
}
