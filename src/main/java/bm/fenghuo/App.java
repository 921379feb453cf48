package bm.fenghuo;

import android.content.Context;

import bm.fenghuo.inteface.PicassoImageLoader;
import bm.fenghuo.view.Video_Wacth.mediachooser.Utilities.MediaApps;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;

/**
 * The manifest's Application. Keeps the application Context for the static helpers that take
 * none (SharePreferenceUtil, ToastUtil) and sets up the photo picker once for all screens.
 */
public class App extends MediaApps {

    private static Context context;
    private static FunctionConfig functionConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Sets up the photo picker.
        functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnablePreview(true)
                .setMutiSelectMaxSize(9)
                .build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, new PicassoImageLoader(), ThemeConfig.DEFAULT)
                .setFunctionConfig(functionConfig)
                .build();
        GalleryFinal.init(coreConfig);
    }

    public static Context getContext() {
        return context;
    }

    public static FunctionConfig getFunctionConfig() {
        return functionConfig;
    }
}
