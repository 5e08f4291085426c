// Stand-in for the ad SDK, which is not part of this project: it shows no ad and changes nothing
// in the app.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.ads.splash.SplashConfig;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void showAd() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }

    public static void onBackPressed(Activity activity) {
    }
}
