// Stand-in for the Google Mobile Ads SDK error reporter (scrambled o6.u70): c(context) gives the
// reporter; a(error, where) logs the error under the tag "Ads".
package o6;

import android.content.Context;
import android.util.Log;

public class u70 {
    public static u70 c(Context context) {
        return new u70();
    }

    public void a(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
