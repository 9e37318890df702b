/*
 * Drives the edit screen under Robolectric from an image URI through loading, the six filters,
 * seek-bar blending, saving, sharing, the external editor round trip and the purchase sheet.
 * Outcomes are checked through shadow toasts, dialogs, started intents and the shadow content
 * resolver. The helpers build on each other: image writes a two-colour JPEG into the cache, open
 * starts the screen on it and polls until the source bitmap is set or the screen is finishing,
 * filter clicks a button and waits for the seek bar, and shown reads back what the image view
 * displays. Save and share paths call sink first, so media store writes land in memory.
 */
package com.garvelix.portraitsketch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;
import com.garvelix.portraitsketch.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.support.MediaUtils;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by 10 ms, running whatever falls due, then sleeps 10 ms of
     * real time so work that does not follow the looper clock can also move on; the polling loops
     * below call this repeatedly.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Thread.sleep(10);
    }

    /** A w x h JPEG file, dark red on the left half and light blue on the right. */
    private Uri image(int w, int h) throws Exception {
        // Pixel i lies in column i % w, so for w = 64 columns 0 to 31 get the first colour and 32
        // to 63 the second; every row is the same.
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            px[i] = i % w < w / 2 ? 0xFF802020 : 0xFFA0C0F0;
        }
        // The name comes from the size alone, so two calls with the same size overwrite one file.
        File file = new File(app.getCacheDir(), w + "x" + h + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 is lossy, so decoded pixels are close to, but not equal to, the
            // colours above.
            Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    private EditActivity open(Uri uri) throws Exception {
        EditActivity a = Robolectric.buildActivity(EditActivity.class,
                new Intent(app, EditActivity.class).setData(uri)).setup().get();
        // Polls up to 500 times until loading either sets sourceBitmap or makes the screen finish;
        // on timeout it still returns, and the caller's assertions fail.
        for (int i = 0; i < 500 && a.sourceBitmap == null && !a.isFinishing(); i++) idle();
        return a;
    }

    private static Bitmap shown(Activity a) {
        // Throws if the view has no drawable or if the drawable is not a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.bitmapView)).getDrawable()).getBitmap();
    }

    /** Takes the bytes written to the media store row with this id (the provider's file stays untouched). */
    private static ByteArrayOutputStream sink(Activity a, int id) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // After this, opening an output stream on EXTERNAL_CONTENT_URI/id through this resolver
        // yields out; tests pass ids 1 and 2 as the rows they expect inserts to get.
        shadowOf(a.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id), out);
        return out;
    }

    private static Bitmap filter(EditActivity a, int button) throws Exception {
        SeekBar bar = a.findViewById(R.id.sketchSeekBar);
        // Resetting to 0 first gives the wait below a change to watch for, even when a previous
        // filter left the bar at max.
        bar.setProgress(0);
        a.findViewById(button).performClick();
        // Waits up to 1000 idles for the filter to move the bar, then requires it to land exactly
        // at max.
        for (int i = 0; i < 1000 && bar.getProgress() == 0; i++) idle();
        assertEquals(bar.getMax(), bar.getProgress());
        return shown(a);
    }

    @Test
    public void loadsImageScaledToShorterSide1080() throws Exception {
        EditActivity a = open(image(1300, 1200));
        // The shorter side, 1200, scales to 1080, a factor of 0.9, so the width 1300 becomes 1170.
        assertEquals(1170, a.sourceBitmap.getWidth());
        assertEquals(1080, a.sourceBitmap.getHeight());
        // Same instance, not just equal pixels: the view shows the source bitmap itself.
        assertSame(a.sourceBitmap, shown(a));
    }

    @Test
    public void missingOrUnreadableUriShowsErrorAndCloses() throws Exception {
        // Covers both a null data URI and a file URI that does not exist.
        for (Uri uri : new Uri[]{null, Uri.fromFile(new File(app.getCacheDir(), "none.jpg"))}) {
            // Clearing toasts each round keeps the second round from passing on the first round's
            // toast.
            ShadowToast.reset();
            assertTrue(open(uri).isFinishing());
            assertEquals(app.getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void eachFilterShowsItsResultWithBarAtMax() throws Exception {
        EditActivity a = open(image(64, 48));
        // Colour and grayscale variants alternate, so odd indices are the grayscale ones.
        int[] buttons = {R.id.colorSketch, R.id.grayscaleSketch, R.id.colorDoodle,
                R.id.grayscaleDoodle, R.id.colorPencil, R.id.grayscalePencil};
        for (int i = 0; i < buttons.length; i++) {
            Bitmap result = filter(a, buttons[i]);
            assertEquals(64, result.getWidth());
            // sameAs compares size and pixels, so every filter must change the image.
            assertFalse(result.sameAs(a.sourceBitmap));
            // Column 40 of a 64-wide image lies in the right half.
            int p = result.getPixel(40, 20);
            if (i % 2 == 1) { // the grayscale ones
                assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
            }
        }
    }

    @Test
    public void filterOnNewScreenWaitsForItsOwnImage() throws Exception {
        open(image(64, 48));
        // Only create() runs, so this screen has not loaded its own image when the button is
        // clicked.
        EditActivity second = Robolectric.buildActivity(EditActivity.class,
                new Intent(app, EditActivity.class).setData(image(32, 24))).create().get();
        second.findViewById(R.id.colorSketch).performClick();
        // No dialog may appear, even though the first screen's image is already loaded.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void barBlendsSourceWithResult() throws Exception {
        EditActivity a = open(image(64, 48));
        // r is the red channel of the grayscale result at (10, 10), a point in the left half.
        int r = Color.red(filter(a, R.id.grayscaleSketch).getPixel(10, 10));
        int s = a.sourceBitmap.getPixel(10, 10);
        SeekBar bar = a.findViewById(R.id.sketchSeekBar);
        bar.setProgress(0);
        // At progress 0 the shown pixel equals the source exactly.
        assertEquals(s, shown(a).getPixel(10, 10));
        bar.setProgress(bar.getMax() / 2);
        // At half the max, the red channel is the mean of source and result, within 1 for
        // rounding; with source red 128 and result red 200, that is 164.
        assertEquals((Color.red(s) + r) / 2f, Color.red(shown(a).getPixel(10, 10)), 1);
    }

    @Test
    public void saveWritesJpegUnderAppFolder() throws Exception {
        EditActivity a = open(image(64, 48));
        // The first insert is expected to get row 1, whose bytes go to out.
        ByteArrayOutputStream out = sink(a, 1);
        shadowOf(a).clickMenuItem(R.id.action_save);
        assertEquals("Pictures/PortraitSketch", shadowOf(a.getContentResolver()).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The first two bytes must be 0xFF 0xD8, the JPEG start-of-image marker.
        assertEquals(0xFFD8, ((out.toByteArray()[0] & 0xFF) << 8) | (out.toByteArray()[1] & 0xFF));
        assertEquals(app.getString(R.string.save_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensShareSheetAndBackDeletesCopy() throws Exception {
        EditActivity a = open(image(64, 48));
        // The share copy needs a writable row; its bytes are not checked here.
        sink(a, 1);
        shadowOf(a).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT, and that intent's stream is
        // the copy.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri copy = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(copy);
        // Going back must delete that copy through the content resolver.
        a.onBackPressed();
        assertTrue(shadowOf(a.getContentResolver()).getDeletedUris().contains(copy));
    }

    @Test
    public void failedShareFileSaveOpensNoShareSheet() {
        // A plain activity with no registered output stream calls the helper directly.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The call must return null and start no share sheet.
        assertNull(MediaUtils.shareBitmapFile(a, bitmap, "missing/PortraitSketch"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void editorResultOpensShareScreenAndBackDeletesCopy() throws Exception {
        EditActivity a = open(image(64, 48));
        ShadowActivity sa = shadowOf(a);
        // Streams are registered for rows 1 and 2, since this flow writes more than one image.
        sink(a, 1);
        sink(a, 2);
        sa.clickMenuItem(R.id.action_edit);
        // The edit item starts the editor for a result; its data URI is the one checked for
        // deletion below.
        Intent editor = sa.getNextStartedActivityForResult().intent;
        assertEquals(DsPhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        Uri edited = image(32, 24);
        // An OK result carrying data must open the share screen on exactly that URI.
        sa.receiveResult(editor, Activity.RESULT_OK, new Intent().setData(edited));
        Intent share = sa.getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(edited, share.getData());

        sa.clickMenuItem(R.id.action_edit);
        // An OK result with no intent instead ends with the save toast.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(app.getString(R.string.save_message), ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        assertTrue(shadowOf(a.getContentResolver()).getDeletedUris().contains(editor.getData()));

        ShareActivity s = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        ImageView view = s.findViewById(R.id.shareImageView);
        // Polls up to 500 idles for the share screen to show its image.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) idle();
        assertNotNull(view.getDrawable());
        // The share button must start a chooser wrapping an ACTION_SEND for the edited URI.
        s.findViewById(R.id.shareButton).performClick();
        Intent send = shadowOf(s).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(edited, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void hdUpgradeOpensPurchaseDialog() throws Exception {
        EditActivity a = open(image(64, 48));
        // The HD upgrade button must show the purchase options as a showing bottom sheet.
        a.findViewById(R.id.hdUpgrade).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
