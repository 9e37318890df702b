// Stand-in for the Google Mobile Ads SDK AdSize (scrambled c5.g_2): c(context, width) is an adaptive
// banner size of that width in dp.
package c5;

import android.content.Context;

public class g_2 {
    public final int width;

    public g_2(int width) {
        this.width = width;
    }

    public static g_2 c(Context context, int width) {
        return new g_2(width);
    }
}
