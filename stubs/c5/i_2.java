// Stand-in for the Google Mobile Ads SDK AdView (scrambled c5.i_2), the banner: b(request) loads it;
// once loaded it shows a plain "Ad" label as wide as its ad size.
package c5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

public class i_2 extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void b(AdRequest request) {
        request.send(getContext(), () -> {
            TextView label = new TextView(getContext());
            label.setText("Ad");
            int width = Math.round(adSize.width * getResources().getDisplayMetrics().density);
            addView(label, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        }, error -> {
        });
    }
}
