// Stand-in for the Google Mobile Ads SDK AppOpenAd (scrambled e5.a_2): c(...) loads a plain one into
// its load callback (a_2.a_3), d(callback) sets its full-screen callback, e(activity) shows it.
package e5;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import c5.FullScreenAd;
import c5.e_2;
import c5.l_2;

public class a_2 extends FullScreenAd {
    public static void c(Context context, String adUnitId, AdRequest request, a_3 callback) {
        request.send(context, () -> callback.b(new a_2()), callback::a);
    }

    public void d(l_2 callback) {
        this.callback = callback;
    }

    public abstract static class a_3 extends e_2<a_2> {
    }
}
