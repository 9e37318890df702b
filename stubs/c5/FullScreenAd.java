// Stand-in for what the Google Mobile Ads SDK's full-screen ads (app open e5.a_2, interstitial n5.a_2)
// share: e(activity) opens a plain ad dialog ("Ad", with a Close button), telling the ad's
// full-screen callback when it shows and when it is dismissed.
package c5;

import android.app.Activity;
import android.app.AlertDialog;

public abstract class FullScreenAd {
    public l_2 callback;

    public void e(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("Ad").setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> callback.b()).show();
        callback.e();
    }
}
