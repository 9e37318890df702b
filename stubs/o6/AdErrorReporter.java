// Stand-in for the Google Mobile Ads SDK's internal error reporter: getInstance(context) gives the
// reporter; report(error, where) logs the error under the tag "Ads".
package o6;

import android.content.Context;
import android.util.Log;

public class AdErrorReporter {
    public static AdErrorReporter getInstance(Context context) {
        return new AdErrorReporter();
    }

    public void report(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
