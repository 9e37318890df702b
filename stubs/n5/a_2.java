// Stand-in for the Google Mobile Ads SDK InterstitialAd (scrambled n5.a_2): b(...) loads a plain one
// into its load callback (n5.b_2), c(callback) sets its full-screen callback, e(activity) shows it.
package n5;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import c5.FullScreenAd;
import c5.l_2;

public class a_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, AdRequest request, b_2 callback) {
        request.send(context, () -> callback.b(new a_2()), callback::a);
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }
}
