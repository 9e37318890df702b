package ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Builds adaptive banner views whose width follows the current display width.
 */
public class BannerAds {

    /**
     * The returned view has already started loading, so callers only need to attach it to a
     * layout.
     */
    public static AdView createBanner(Activity activity) {
        // Create a new ad view.
        AdView adView = new AdView(activity);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(computeAdSize(activity));

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        return adView;
    }

    /**
     * Converts the display width from pixels to density-independent units, e.g. 1080 px at density
     * 2.75 gives 392.
     */
    public static AdSize computeAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The cast truncates, so 392.7 becomes 392 and the banner never exceeds the screen width.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
