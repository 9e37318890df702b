/*
 * Tests the gallery screen against images added through TestMediaStore. The grid shows a leading
 * purchase cell followed by images, newest first; tapping a photo opens the edit screen. Further
 * tests cover the permission request and its one-time rationale, reloads on swipe and on resume,
 * the system picker path and the info screen. setUp runs before each test and clears the static
 * needsGridRefresh flag, and start grants the read-images permission only when asked, so each test
 * controls both.
 */
package com.garvelix.portraitsketch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvelix.portraitsketch.R;
import com.garvelix.portraitsketch.TestMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One small bitmap serves as the content of every added image.
     */
    private final Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

    @Before
    public void setUp() {
        TestMediaStore.install();
        MainActivity.needsGridRefresh = false;
    }

    private ActivityController<MainActivity> start(boolean granted) {
        if (granted) {
            // Granting before the activity is built lets it read images straight away; otherwise
            // it has to ask.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        }
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static GridView grid(Activity main) {
        return main.findViewById(R.id.grid_view);
    }

    @Test
    public void gridListsImagesNewestFirstAfterThePurchaseCellAndOpensTheTappedPhoto() throws Exception {
        // The image added with 200 must come before the one added with 100.
        Uri older = TestMediaStore.addImage(photo, 100);
        Uri newer = TestMediaStore.addImage(photo, 200);
        MainActivity main = start(true).get();
        GridView grid = grid(main);
        // Three cells: the purchase cell at position 0, whose item is null, then the two images.
        assertEquals(3, grid.getAdapter().getCount());
        assertNull(grid.getAdapter().getItem(0));
        assertEquals(newer, grid.getAdapter().getItem(1));
        ImageView thumbnail = (ImageView) grid.getChildAt(1);
        // Polls up to 200 times for the first photo's thumbnail to get its drawable.
        for (int i = 0; i < 200 && thumbnail.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(thumbnail.getDrawable());
        // Thumbnail cells are square.
        assertEquals(thumbnail.getWidth(), thumbnail.getHeight());

        // Position 2 holds the older photo.
        grid.performItemClick(null, 2, 2);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(older, edit.getData());
        // The defaults passed are the opposite of the expected values, so a missing extra fails;
        // the extra is false here and true for position 1 below.
        assertFalse(edit.getBooleanExtra("display_ad_on_edit_key", true));
        grid.performItemClick(null, 1, 1);
        edit = shadowOf(main).getNextStartedActivity();
        assertEquals(newer, edit.getData());
        assertTrue(edit.getBooleanExtra("display_ad_on_edit_key", false));
    }

    @Test
    public void noImagesShowsTheNoPhotoToast() {
        start(true);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.main_activity_no_photo_found),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutThePermissionItIsAskedAndADenialShowsTheRationaleOnce() {
        MainActivity main = start(false).get();
        PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        // The request uses code 1000 and asks for READ_MEDIA_IMAGES.
        assertEquals(1000, first.requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, first.requestedPermissions[0]);
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // A denial must bring up the rationale dialog.
        main.onRequestPermissionsResult(1000, first.requestedPermissions, denied);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rationale.isShowing());
        // Its positive button asks again, which records a new request object.
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, shadowOf(main).getLastRequestedPermission());

        // After the rationale has been shown once, a second denial opens no dialog.
        ShadowAlertDialog.reset();
        main.onRequestPermissionsResult(1000, first.requestedPermissions, denied);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void swipeDownReloadsTheGrid() throws Exception {
        MainActivity main = start(true).get();
        // The image is added after start, so a count of 2 (purchase cell plus one image) proves
        // the grid reloaded.
        TestMediaStore.addImage(photo, 100);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefreshLayout);
        // Reads the listener from the private mListener field to fire a refresh as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertEquals(2, grid(main).getAdapter().getCount());
        // The refresh indicator must be cleared once the reload is done.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void resumeReloadsTheGridAfterAnEditorSave() throws Exception {
        ActivityController<MainActivity> controller = start(true);
        TestMediaStore.addImage(photo, 100);
        // The flag marks the grid as stale; a pause and resume must reload it and clear the flag.
        MainActivity.needsGridRefresh = true;
        controller.pause().resume();
        assertEquals(2, grid(controller.get()).getAdapter().getCount());
        assertFalse(MainActivity.needsGridRefresh);
    }

    @Test
    public void galleryButtonPicksAnImageForTheEditor() throws Exception {
        Uri picked = TestMediaStore.addImage(photo, 100);
        MainActivity main = start(true).get();
        main.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picker asks for any image type.
        assertEquals("image/*", pick.getType());

        // A result with a URI opens the next screen on it; one without data shows the error toast
        // instead.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, shadowOf(main).getNextStartedActivity().getData());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals(main.getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoItemOpensTheAppNameAndVersion() {
        MainActivity main = start(true).get();
        shadowOf(main).clickMenuItem(R.id.action_info);
        Intent info = shadowOf(main).getNextStartedActivity();
        // Builds the info screen from the started intent; the first child of its content view
        // holds the text.
        InfoActivity infoActivity = Robolectric.buildActivity(InfoActivity.class, info).setup().get();
        TextView text = (TextView) ((android.view.ViewGroup) infoActivity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Portrait Sketch\nVersion 1.0", text.getText().toString());
    }
}
