// Stand-in for the ad SDK, which is not part of this project: it loads no native ad.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

public class StartAppNativeAd {
    public StartAppNativeAd(Context context) {
    }
}
