// Stand-in for Umeng social's UMShareAPI (third-party sign-in service): grants every sign-in with an account made from the platform name.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private int counter;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Unlike Umeng, no sign-in screen opens and onComplete always follows on the main thread; if
     * QQ is the second call overall, its uid is qq_uid_2.
     */
    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        counter++;
        String account = platform.name().toLowerCase();
        final Map<String, String> map = new HashMap<>();
        map.put("uid", account + "_uid_" + counter);
        map.put("access_token", account + "_token_" + counter);
        map.put("name", account + "_user_" + counter);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, 0, map);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
