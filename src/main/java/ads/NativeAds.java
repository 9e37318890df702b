package ads;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c5.m_2;

import com.garvelix.portraitsketch.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import r5.b_2;
import r5.c_2;

/**
 * Loads one native ad into a container and records whether the last attempt succeeded.
 */
public class NativeAds {
    public static boolean loaded;

    public static void loadNativeAd(Activity activity, LinearLayout adContainer) {
        // Reset before loading so a previous success is not reported while this request is
        // pending.
        NativeAds.loaded = false;
        c5.f_2.a_2 builder = new c5.f_2.a_2(activity, "YOUR_NATIVE_AD_UNIT_ID");

        builder.c(nativeAd -> showNativeAd(activity, adContainer, nativeAd))
                .e(new c5.d_2() {
                    @Override
                    public void h(m_2 loadAdError) {
                        super.h(loadAdError);
                        NativeAds.loaded = false;
                        // On failure the container is hidden entirely rather than left showing
                        // stale content.
                        adContainer.setVisibility(View.GONE);
                    }
                })
                .g(new c_2.a_2().d(2).a()).a().a(new AdRequest.Builder().build());
    }

    public static void showNativeAd(Activity activity, LinearLayout adContainer, b_2 nativeAd) {
        NativeAds.loaded = true;
        NativeAdView nativeAdView = buildNativeAdView(activity, nativeAd);
        // Old children are removed so repeated loads replace the ad instead of stacking views.
        adContainer.removeAllViews();
        adContainer.addView(nativeAdView);
    }

    /**
     * Every asset view must be registered before setNativeAd, so the ad view knows which children
     * to track.
     */
    public static NativeAdView buildNativeAdView(Activity activity, b_2 nativeAd) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_admob_native_unified_ad, null);

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.native_ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.native_ad_headline));
        adView.setBodyView(adView.findViewById(R.id.native_ad_body));
        adView.setAdvertiserView(adView.findViewById(R.id.native_ad_advertiser));
        adView.setCallToActionView(adView.findViewById(R.id.native_ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.native_ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        // Optional assets are checked before trying to display them.
        if (nativeAd.b() == null) {
            // Body and call to action use INVISIBLE to keep their space, while advertiser and icon
            // use GONE and collapse.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.e().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
        return adView;
    }
}
