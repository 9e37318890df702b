/*
 * Drives the paid HD pack through the real gallery and editor activities under Robolectric, with
 * the billing client's test switch deciding whether a purchase is owned. Before each test the
 * static flags are cleared and a fresh in-memory media store holds one photo, so the gallery has
 * something to show. One helper walks a free user through the purchase dialog and resumes the
 * gallery. The tests then compare banner count, grid cells and the exit dialog for the unpaid and
 * paid outcomes. Other tests check that connecting stores an owned pack before ready callbacks
 * run, that a subscriber sees no ads or purchase prompts, and that the subscriber's editor saves
 * at full size.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import com.garvelix.portraitsketch.R;
import com.garvelix.portraitsketch.TestMediaStore;
import com.garvelix.portraitsketch.activity.EditActivity;
import com.garvelix.portraitsketch.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.NativeAds;
import app.support.ConsentPrefs;
import app.support.DialogUtils;
import m2.BillingClient;

@RunWith(RobolectricTestRunner.class)
public class HdPackTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() throws Exception {
        // Static fields keep their values from one test to the next in the same run, so each one
        // the tests rely on is reset here: no helper singleton, no owned purchase, no pending grid
        // refresh and no loaded native ad.
        BillingHelper.instance = null;
        BillingClient.setTestPurchaseOwned(false);
        MainActivity.needsGridRefresh = false;
        NativeAds.loaded = false;
        TestMediaStore.install();
        // One 8x8 photo dated 100 seconds; it gets id 1 in the fresh store, which is why the
        // editor's save later lands at id 2.
        TestMediaStore.addImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 100);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round advances the main looper's clock by 10 ms and also sleeps 10 ms of real time,
        // so background threads can finish; after 1000 rounds, about 10 s, the final assert fails
        // the test.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static int bannerViews(Activity main) {
        return ((LinearLayout) main.findViewById(R.id.banner_container)).getChildCount();
    }

    private static int gridCells(Activity main) {
        return ((GridView) main.findViewById(R.id.grid_view)).getAdapter().getCount();
    }

    /** A free user with one photo taps the first cell, Upgrade, then Subscribe; the gallery resumes. */
    private MainActivity subscribeFromGallery(boolean paid) {
        ActivityController<MainActivity> gallery = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = gallery.get();
        // Connects while the purchase is still not owned, and idle lets the connection callbacks
        // run first.
        BillingHelper.getInstance(main).connect(main);
        idle();
        // Switched only now, so the purchase flow, not the earlier connect, decides the outcome.
        BillingClient.setTestPurchaseOwned(paid);
        ((GridView) main.findViewById(R.id.grid_view)).performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.upgrade_button).performClick();
        // Upgrade must start a market intent for the pro app's package.
        assertEquals(Uri.parse("market://details?id=com.example.portraitsketchpro"),
                shadowOf(main).getNextStartedActivity().getData());
        dialog.findViewById(R.id.subscribe_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(MainActivity.needsGridRefresh); // set only when a purchase flow was launched
        idle();
        // Pause then resume, so the gallery's resume handling applies the purchase result.
        gallery.pause().resume();
        return main;
    }

    @Test
    public void subscribeAnsweredUnpaidKeepsAdsAndThePurchaseCell() {
        MainActivity main = subscribeFromGallery(false);
        assertFalse(ConsentPrefs.isHdPackSubscribed(main));
        // Unpaid: one banner, two grid cells for the one photo, and the exit dialog still built.
        assertEquals(1, bannerViews(main));
        assertEquals(2, gridCells(main));
        assertNotNull(main.exitDialog);
    }

    @Test
    public void purchaseTheStandInReportsTurnsTheSubscriptionOn() {
        MainActivity main = subscribeFromGallery(true);
        assertTrue(ConsentPrefs.isHdPackSubscribed(main));
        assertEquals(0, bannerViews(main)); // removed on the resume after the purchase
        assertEquals(1, gridCells(main)); // reloaded without the purchase cell
    }

    @Test
    public void connectStoresTheOwnedHdPackBeforeTheReadyCallbacksRun() {
        // Both the owned purchase and the callback are set before connect, so the assertion shows
        // the stored flag is already true when the ready callbacks fire.
        BillingClient.setTestPurchaseOwned(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] subscribedWhenReady = {false};
        BillingHelper helper = BillingHelper.getInstance(activity);
        helper.whenReady(() -> subscribedWhenReady[0] = ConsentPrefs.isHdPackSubscribed(activity));
        helper.connect(activity);
        idle();
        assertTrue(subscribedWhenReady[0]);
    }

    @Test
    public void subscriberGalleryHasNoBannerPurchaseCellOrExitDialogAndShowsHd() {
        ConsentPrefs.setHdPackSubscribed(app, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(0, bannerViews(main));
        // Subscriber: no banner, a single grid cell for the one photo, and no exit dialog built.
        assertEquals(1, gridCells(main));
        assertNull(main.exitDialog);
        Menu menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_hd).isVisible());
        // Asking for the purchase dialog directly still shows nothing for a subscriber.
        DialogUtils.showPurchaseDialog(main);
        assertNull(ShadowDialog.getLatestDialog());
        // Marks a native ad as loaded, so back finishing at once is due to the subscription, not
        // to a missing ad.
        NativeAds.loaded = true;
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void subscriberEditorHidesHdUpgradeAndSavesFullSizeInTheBackground() throws Exception {
        ConsentPrefs.setHdPackSubscribed(app, true);
        File file = new File(app.getCacheDir(), "large.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 1200x1500 source, whose shorter side is larger than the 1080 preview limit.
            Bitmap.createBitmap(1200, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditActivity edit = Robolectric.buildActivity(EditActivity.class,
                new Intent(app, EditActivity.class).setData(Uri.fromFile(file))).setup().get();
        assertEquals(View.GONE, edit.findViewById(R.id.hdUpgrade).getVisibility());
        waitFor(() -> edit.sourceBitmap != null);
        // The preview is scaled so the shorter side, the width, is 1080; the height becomes 1500 *
        // 1080 / 1200 = 1350.
        assertEquals(1080, edit.sourceBitmap.getWidth());
        shadowOf(edit).clickMenuItem(R.id.action_save);
        waitFor(() -> app.getString(R.string.save_message).equals(ShadowToast.getTextOfLatestToast()));
        // The media store already holds the setup photo as id 1, so the saved image is row 2.
        Uri saved = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "2");
        try (InputStream in = app.getContentResolver().openInputStream(saved)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            // The save writes the full 1200x1500 source, not the 1080-wide preview.
            assertEquals(1200, image.getWidth());
            assertEquals(1500, image.getHeight());
        }
    }
}
