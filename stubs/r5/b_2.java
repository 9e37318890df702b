// Stand-in for the Google Mobile Ads SDK NativeAd (scrambled r5.b_2): a() advertiser, b() body,
// c() call to action, d() headline, e() icon (b_2.a_3, a() its drawable); null where the ad has none.
// b_2.c_3 is the listener a loaded native ad goes to.
package r5;

import android.graphics.drawable.Drawable;

public class b_2 {
    public final String advertiser, body, callToAction, headline;
    public final a_3 icon;

    public b_2(String advertiser, String body, String callToAction, String headline, a_3 icon) {
        this.advertiser = advertiser;
        this.body = body;
        this.callToAction = callToAction;
        this.headline = headline;
        this.icon = icon;
    }

    public String a() {
        return advertiser;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public String d() {
        return headline;
    }

    public a_3 e() {
        return icon;
    }

    public interface a_3 {
        Drawable a();
    }

    public interface c_3 {
        void a(b_2 ad);
    }
}
