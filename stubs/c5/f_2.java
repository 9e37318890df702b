// Stand-in for the Google Mobile Ads SDK AdLoader (scrambled c5.f_2) and its Builder (f_2.a_2):
// a(request) loads a plain native ad (headline "Ad") into the builder's listener, or reports the
// load error to its AdListener.
package c5;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import r5.b_2;
import r5.c_2;

public class f_2 {
    public final a_2 builder;

    public f_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(AdRequest request) {
        request.send(builder.context, () -> builder.listener.a(new b_2(null, null, null, "Ad", null)),
                builder.adListener::h);
    }

    public static class a_2 {
        public final Context context;
        public final String adUnitId;
        public b_2.c_3 listener;
        public d_2 adListener;
        public c_2 options;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public a_2 c(b_2.c_3 listener) {
            this.listener = listener;
            return this;
        }

        public a_2 e(d_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        public a_2 g(c_2 options) {
            this.options = options;
            return this;
        }

        public f_2 a() {
            return new f_2(this);
        }
    }
}
