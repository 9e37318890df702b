// Stand-in for the Google Mobile Ads SDK NativeAdOptions, built by NativeAdOptions.Builder:
// setMediaAspectRatio(ratio) sets the media aspect ratio (a NATIVE_MEDIA_ASPECT_RATIO_ constant),
// build() builds.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;

    public final int mediaAspectRatio;

    public NativeAdOptions(int mediaAspectRatio) {
        this.mediaAspectRatio = mediaAspectRatio;
    }

    public static class Builder {
        public int mediaAspectRatio;

        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(mediaAspectRatio);
        }
    }
}
