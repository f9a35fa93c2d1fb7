/*
 * Static helpers around the Xiaomi game center SDK. init builds the app info and initialises
 * MiCommplatform with the Application. onUserAgress forwards the user's agreement to the SDK
 * instance, and login starts the SDK login for an Activity. The init and login callbacks only
 * write log lines, so nothing else in the program reacts to their outcome.
 */
package com.beltara;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class MiUtils {

    /**
     * Shared tag for every log line in this class.
     */
    private static String TAG="MiUtils";



    public static void init(Application application){
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        // Payment checking is switched off before Init runs, so the setting is already in place
        // when the SDK initialises.
        MiCommplatform.setNeedCheckPayment(false);
        MiCommplatform.Init(application, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> loginMethod, int gameConfig) {
                // Both init callbacks only log at error level, and the login methods and game
                // config passed here are not kept.
                Log.e(TAG,"finishInitProcess");
            }

            @Override
            public void onMiSplashEnd() {
                Log.e(TAG,"onMiSplashEnd");
            }
        });
    }



    public static void onUserAgress(Activity activity){
        // Relies on MiCommplatform.getInstance, so the SDK instance is expected to exist from
        // init.
        MiCommplatform.getInstance().onUserAgreed(activity);
    }



    public static void login(Activity activity){
        // The outcome comes back later through finishLoginProcess rather than as a return value.
        MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                // Login result codes: 0 success, -12 cancelled, -18006 still in progress, anything else failed
                switch (code) {
                    case 0:
                        Log.e(TAG, "登录成功！");
                        break;
                    case -12:
                        Log.e(TAG, "登录取消！");
                        break;
                    case -18006:
                        Log.e(TAG, "登录进行中！");
                        break;
                    // Any other code, for example -1, ends up here and is logged as a failure.
                    default:
                        Log.e(TAG, "登录失败！");
                        break;
                }
            }

        });
    }
}
