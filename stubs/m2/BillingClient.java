// Stand-in for the Play Billing library's BillingClient: a store selling this app's HD pack
// subscription, answering later on the main thread. It answers unpaid (no owned purchases, a
// purchase flow ends cancelled with no purchase) unless a test calls setTestPurchaseOwned(true).
package m2;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class BillingClient {
  /** The one subscription the store sells for this app. */
  private static final String HD_PACK = "hd_pack_subscription";
  private static boolean testPurchaseOwned;

  public interface SkuListener {
    void onSku(String sku);
  }

  public interface PurchasesListener {
    void onPurchases(List<String> skus);
  }

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final PurchasesListener purchasesUpdatedListener;
  private boolean connected;

  /** Only a test's own call makes the store answer paid. */
  public static void setTestPurchaseOwned(boolean owned) {
    testPurchaseOwned = owned;
  }

  public BillingClient(PurchasesListener purchasesUpdatedListener) {
    this.purchasesUpdatedListener = purchasesUpdatedListener;
  }

  public void startConnection(Runnable onConnected) {
    // Always connects, unlike Play Billing, where setup can fail with an error result.
    connected = true;
    answer(onConnected);
  }

  /** Answers with the sku when the store sells it, null otherwise. */
  public void querySkuDetails(String sku, SkuListener listener) {
    answer(() -> listener.onSku(HD_PACK.equals(sku) ? sku : null));
  }

  public void queryPurchases(PurchasesListener listener) {
    answer(() -> listener.onPurchases(purchased(HD_PACK)));
  }

  /** The flow reports its purchase, or none when the user cancels, to the updated listener. */
  public void launchBillingFlow(BillingRequest request) {
    // No purchase screen shows, unlike Play Billing, whose launchBillingFlow also takes an
    // Activity.
    answer(() -> purchasesUpdatedListener.onPurchases(purchased(request.sku)));
  }

  public void endConnection() {
    connected = false;
  }

  private static List<String> purchased(String sku) {
    return testPurchaseOwned ? Collections.singletonList(sku) : Collections.<String>emptyList();
  }

  /** Answers that arrive after the connection ended are dropped. */
  private void answer(Runnable answer) {
    mainHandler.post(() -> {
      if (connected) {
        answer.run();
      }
    });
  }
}
