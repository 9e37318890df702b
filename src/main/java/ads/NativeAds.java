/*
 * Requests one native ad and, when it arrives, inflates a layout, binds the ad's assets into it
 * and makes it the only child of the given container. loadNativeAd starts the request. On success
 * the loader hands the ad to showNativeAd, which builds the view through buildNativeAdView; on
 * failure the container is hidden. The static loaded flag is shared by every call, so it reflects
 * the outcome of the most recent request, whichever container that request was for.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvelix.portraitsketch.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAds {
    /**
     * Set to false when a request starts or fails, and to true when an ad is delivered; being
     * static, it tracks only the latest request across all containers.
     */
    public static boolean loaded;

    public static void loadNativeAd(Activity activity, LinearLayout adContainer) {
        // Reset before loading so that a true value left by an earlier ad is not reported while
        // this request is still pending.
        NativeAds.loaded = false;
        AdLoader.Builder builder = new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID");

        // The success path goes straight to showNativeAd. Landscape media is requested so the
        // media view receives wide creatives.
        builder.forNativeAd(nativeAd -> showNativeAd(activity, adContainer, nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        NativeAds.loaded = false;
                        // On failure the container is hidden so that an empty ad slot takes up no
                        // space in the layout.
                        adContainer.setVisibility(View.GONE);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE).build())
                .build().loadAd(new AdRequest.Builder().build());
    }

    public static void showNativeAd(Activity activity, LinearLayout adContainer, NativeAd nativeAd) {
        NativeAds.loaded = true;
        NativeAdView nativeAdView = buildNativeAdView(activity, nativeAd);
        // Clearing the container first means repeated loads into the same container replace the
        // previous ad instead of stacking views.
        adContainer.removeAllViews();
        adContainer.addView(nativeAdView);
    }

    public static NativeAdView buildNativeAdView(Activity activity, NativeAd nativeAd) {
        // No parent is passed, so the view stays detached until showNativeAd adds it to the
        // container.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_admob_native_unified_ad, null);

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.native_ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.native_ad_headline));
        // Each asset view is registered with the NativeAdView here, before setNativeAd is called
        // at the end.
        adView.setBodyView(adView.findViewById(R.id.native_ad_body));
        adView.setAdvertiserView(adView.findViewById(R.id.native_ad_advertiser));
        adView.setCallToActionView(adView.findViewById(R.id.native_ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.native_ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets are checked before trying to display them.
        if (nativeAd.getBody() == null) {
            // Body and call-to-action use INVISIBLE, which keeps their space so the layout does
            // not shift; advertiser and icon use GONE, which collapses them.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            // The drawable is set before the icon is made visible, so a stale or empty image is
            // never shown.
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
        return adView;
    }
}
