// Stand-in for the ad SDK, which is not part of this project: the type of a native ad's details.
package com.startapp.android.publish.ads.nativead;

public interface NativeAdDetails {
}
