package billing;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.support.ConsentPrefs;
import m2.BillingClient;
import m2.BillingRequest;

/**
 * Connects to the Play billing client for the HD pack subscription and keeps the subscribed flag
 * in ConsentPrefs in step with what the client reports.
 */
public class BillingHelper {
    private static final String HD_PACK_SKU = "hd_pack_subscription";
    /**
     * Public so tests can reset it. destroy() clears it, so a later getInstance starts unconnected.
     */
    public static BillingHelper instance;
    /**
     * The HD pack's sku once the client has returned its details; null until then.
     */
    public String sku;
    private final Context context;
    private final List<Runnable> readyCallbacks = new ArrayList<>();
    private BillingClient billingClient;

    private BillingHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BillingHelper getInstance(Context context) {
        // Only the first caller's context is kept, as its application context; later contexts are
        // ignored.
        if (instance == null) {
            instance = new BillingHelper(context);
        }
        return instance;
    }

    /**
     * Runs once on the main thread after connect has stored the owned purchases.
     */
    public void whenReady(Runnable callback) {
        readyCallbacks.add(callback);
    }

    public void connect(Activity activity) {
        billingClient = new BillingClient(this::onPurchasesUpdated);
        billingClient.startConnection(this::onConnected);
    }

    /**
     * The chain runs in order: connection, then sku details, then owned purchases, and only then
     * the ready callbacks.
     */
    private void onConnected() {
        billingClient.querySkuDetails(HD_PACK_SKU, this::onSkuDetails);
    }

    private void onSkuDetails(String sku) {
        this.sku = sku;
        billingClient.queryPurchases(this::onOwnedPurchases);
    }

    private void onOwnedPurchases(List<String> skus) {
        // Writes false when the sku is not owned, so a lapsed subscription clears the flag.
        // onPurchasesUpdated only ever sets it to true.
        ConsentPrefs.setHdPackSubscribed(context, skus.contains(HD_PACK_SKU));
        for (Runnable callback : readyCallbacks) {
            callback.run();
        }
        // Each callback runs once. A callback added after this point waits until a later connect
        // reaches this step.
        readyCallbacks.clear();
    }

    /**
     * A cancelled flow reports no purchase and leaves the flag as it was.
     */
    private void onPurchasesUpdated(List<String> skus) {
        if (skus.contains(HD_PACK_SKU)) {
            ConsentPrefs.setHdPackSubscribed(context, true);
        }
    }

    /**
     * Needs connect first, because billingClient is null until then.
     */
    public void launchPurchaseFlow(Activity activity, BillingRequest request) {
        billingClient.launchBillingFlow(request);
    }

    public void destroy() {
        // MainActivity destroys it even when nothing connected it.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        instance = null;
    }
}
