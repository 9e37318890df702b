/*
 * Builds progress dialogs and the purchase bottom sheet, and wires the sheet's subscribe and
 * upgrade buttons. The sheet is skipped when ConsentPrefs records an HD pack subscription.
 * Subscribing launches BillingHelper's purchase flow with its sku and flags MainActivity for a
 * grid refresh, while upgrading opens a store listing.
 */
package app.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.garvelix.portraitsketch.R;
import com.garvelix.portraitsketch.activity.MainActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import m2.BillingRequestBuilder;

import billing.BillingHelper;

public class DialogUtils {
  public static ProgressDialog createProgressDialog(Context context, String message,
      int style, boolean cancelable){
    ProgressDialog dialog = new ProgressDialog(context);
    dialog.setProgressStyle(style);
    // Nulling both formats hides the count and percent text, and indeterminate mode animates the
    // bar without a progress value. Other styles keep their defaults.
    if (style == ProgressDialog.STYLE_HORIZONTAL) {
      dialog.setProgressNumberFormat(null);
      dialog.setProgressPercentFormat(null);
      dialog.setIndeterminate(true);
    }
    dialog.setMessage(message);
    dialog.setCancelable(cancelable);
    return dialog;
  }

  public static void onSubscribeClicked(Activity activity, BottomSheetDialog dialog, View view) {
    // Subscribe.
    BillingHelper billingHelper = BillingHelper.getInstance(activity);
    // Without a loaded sku no purchase flow starts, but the sheet is still dismissed below.
    if (billingHelper.sku != null) {
      billingHelper.launchPurchaseFlow(
          activity, BillingRequestBuilder.newBuilder().setSku(billingHelper.sku).build());
      // The flag is set as soon as the flow is launched, not when the purchase completes.
      MainActivity.needsGridRefresh = true;
    }
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public static void onUpgradeClicked(Activity activity, View view) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("market://details?id=com.example.portraitsketchpro"));
    activity.startActivity(intent);
  }

  public static void showPurchaseDialog(Activity activity) {
    if (ConsentPrefs.isHdPackSubscribed(activity)) {
      return;
    }
    BottomSheetDialog dialog = new BottomSheetDialog(activity);
    dialog.setContentView(R.layout.layout_purchase_dialog);
    // Subscribe button.
    LinearLayout subscribeButton = dialog.findViewById(R.id.subscribe_button);
    // findViewById returns null when the layout lacks the view, so each listener is attached only
    // if its button exists.
    if (subscribeButton != null) {
      subscribeButton.setOnClickListener(v -> onSubscribeClicked(activity, dialog, v));
    }
    // Upgrade button.
    LinearLayout upgradeButton = dialog.findViewById(R.id.upgrade_button);
    if (upgradeButton != null) {
      upgradeButton.setOnClickListener(v -> onUpgradeClicked(activity, v));
    }
    if (!dialog.isShowing()) {
      dialog.show();
    }
  }
}
