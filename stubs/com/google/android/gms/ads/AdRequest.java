// Stand-in for the Google Mobile Ads SDK AdRequest: an empty request from its Builder;
// getRequestData() is the request data a loader sends. A sent request answers on the main thread: a
// network error when the device has no active network, else loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    public AdRequest getRequestData() {
        return this;
    }

    public void send(Context context, Runnable loaded, Consumer<LoadAdError> failed) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        // Any connected network always loads here; the SDK can still fail, as with no fill.
        new Handler(Looper.getMainLooper()).post(online ? loaded : () -> failed.accept(new LoadAdError("Network error")));
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
