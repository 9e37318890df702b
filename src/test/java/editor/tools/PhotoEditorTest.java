/*
 * Robolectric tests for the photo editor screen and the imaging helpers it uses. setUp stores a
 * 120x80 image with varied pixels in the test media store and points the launch intent at it, with
 * "Edited" as the output folder. Each screen test calls open() to start the activity, run pending
 * main-looper work and record the first shown bitmap as original, then drives the screen with
 * taps, seek bars and touches. Tool work is awaited by polling until the loading view is GONE. The
 * last three tests call FilterEngine and BitmapScaler directly, without an activity.
 */
package editor.tools;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.dsphotoeditor.sdk.activity.*;
import com.garvelix.portraitsketch.R;
import com.garvelix.portraitsketch.TestMediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import imaging.FilterEngine;
import utils.BitmapScaler;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {
    private TestMediaStore store;
    private Intent intent;
    /**
     * Set only by open(), so the tests that never call open() leave editor and original null.
     */
    private DsPhotoEditorActivity editor;
    private Bitmap original;

    @Before
    public void setUp() throws Exception {
        // intentResult is static and outlives a test, so a result left by an earlier test could
        // otherwise satisfy the assertSame in the crop, draw, sticker and text test.
        DsPhotoEditorActivity.intentResult = null;
        store = TestMediaStore.install();
        Bitmap image = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 80; y++) {
                // Varied colours let the sameAs checks detect any change; for example, pixel (3,
                // 2) is rgb(111, 106, 6), since 3*37 = 111, 2*53 = 106 and 3*2 = 6.
                image.setPixel(x, y, Color.rgb(x * 37 % 256, y * 53 % 256, x * y % 256));
            }
        }
        Uri uri = TestMediaStore.addImage(image, 1);
        intent = new Intent(RuntimeEnvironment.getApplication(), DsPhotoEditorActivity.class).setData(uri)
                .putExtra("ds_photo_editor_output_directory", "Edited");
    }

    private void open() {
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs posted work, such as fragment commits, before the starting bitmap is recorded.
        editor = Robolectric.buildActivity(DsPhotoEditorActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        original = shown();
    }

    private Bitmap shown() {
        // Expects a BitmapDrawable in the main image view; any other drawable would make this cast
        // fail.
        return ((BitmapDrawable) editor.dsMainImageView.getDrawable()).getBitmap();
    }

    private void tap(int id) {
        editor.findViewById(id).performClick();
        // Idling after the click runs the work the listener posted, so the caller can assert on
        // its result straight away.
        shadowOf(getMainLooper()).idle();
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 1000 times, 10 ms apart, which is about ten seconds. The condition is
        // checked before the first idle, so a condition that already holds returns at once. If
        // time runs out, the assertTrue below fails the test.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private void waitForTask() throws InterruptedException {
        // The loading view turning GONE is the only signal of completion; if it is already GONE
        // when this is called, this returns without waiting.
        waitFor(() -> editor.findViewById(R.id.editor_loading).getVisibility() == View.GONE);
    }

    private ViewGroup row(int id) {
        return editor.findViewById(id);
    }

    private static void touch(View view, int action, float fx, float fy) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are fractions of the view's size, so (.5, .5) is the centre whatever the
        // layout. Down time and event time are both now, and meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() * fx, view.getHeight() * fy, 0));
    }

    @Test
    public void toolRowShowsFourteenToolsAndHidesListed() {
        // Index 20 is beyond the 14 tools, so only tools 0 and 13 should hide, leaving 12 visible.
        intent.putExtra("ds_photo_editor_tools_to_hide", new int[]{0, 13, 20});
        open();
        ViewGroup tools = row(R.id.tool_container);
        assertEquals(14, tools.getChildCount());
        int visible = 0;
        for (int i = 0; i < 14; i++) {
            View tool = tools.getChildAt(i);
            visible += tool.getVisibility() == View.VISIBLE ? 1 : 0;
            // A visible tool must have a click listener, and a hidden one must have none.
            assertEquals(tool.getVisibility() == View.VISIBLE, tool.hasOnClickListeners());
        }
        assertEquals(12, visible);
        assertEquals(View.GONE, tools.getChildAt(0).getVisibility());
        assertEquals(View.GONE, tools.getChildAt(13).getVisibility());
    }

    @Test
    public void filterShowsFortyThumbnailsAndAppliesTappedLutToOriginal() throws Exception {
        open();
        tap(R.id.tool_filter);
        // The 40 thumbnails are counted only after the loading view clears, since they come from
        // the filter task.
        waitForTask();
        ViewGroup thumbs = row(R.id.filter_container);
        assertEquals(40, thumbs.getChildCount());
        for (int i = 0; i < 40; i++) {
            assertNotNull(((ImageButton) thumbs.getChildAt(i)).getDrawable());
        }
        thumbs.getChildAt(3).performClick();
        waitForTask();
        // Choosing thumbnail 3 and then thumbnail 0 checks that a filter is applied to the
        // original image, not on top of the filter chosen before it, and that thumbnail 0 uses
        // filter_lut_1.
        thumbs.getChildAt(0).performClick();
        waitForTask();
        assertTrue(shown().sameAs(FilterEngine.applyLut(editor, original, R.drawable.filter_lut_1)));
        assertFalse(shown().sameAs(original));
    }

    @Test
    public void frameFitsImageOrientation() throws Exception {
        open();
        int[] frames = {R.drawable.frame_portrait_1, R.drawable.frame_landscape_1};
        // 60x90 is portrait and 90x60 is landscape. Point (45, 30) is the centre of the landscape
        // size and lies inside the portrait one, so it should show the blue image through the
        // frame.
        int[][] sizes = {{60, 90}, {90, 60}};
        for (int i = 0; i < 2; i++) {
            Bitmap image = Bitmap.createBitmap(sizes[i][0], sizes[i][1], Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.BLUE);
            // The image is replaced directly, so the frame is chosen from the new image's
            // orientation and not from the gradient loaded by open().
            editor.dsMainImageView.setImageBitmap(image);
            tap(R.id.tool_frame);
            row(R.id.frame_container).getChildAt(0).performClick();
            waitForTask();
            int frameColor = BitmapFactory.decodeResource(editor.getResources(), frames[i]).getPixel(0, 0);
            assertEquals(frameColor, shown().getPixel(0, 0));
            assertEquals(Color.BLUE, shown().getPixel(45, 30));
            // Apply closes the frame tool, so the next round opens it afresh.
            tap(R.id.editor_apply);
        }
    }

    @Test
    public void eachAdjustmentChangesImageAsBarMovesAndCancelRestores() {
        open();
        int[] tools = {R.id.tool_contrast, R.id.tool_brightness, R.id.tool_saturation, R.id.tool_light,
                R.id.tool_blur, R.id.tool_sharpen, R.id.tool_temperature, R.id.tool_color_filter};
        for (int tool : tools) {
            tap(tool);
            SeekBar bar = editor.findViewById(R.id.tool_seek_bar);
            // With a maximum of 100 this sets 80. The image must change right away, with no wait
            // for a task, and Cancel must bring back the very same bitmap instance.
            bar.setProgress(bar.getMax() * 4 / 5);
            assertFalse(shown().sameAs(original));
            tap(R.id.editor_cancel);
            assertSame(original, shown());
        }
    }

    @Test
    public void applyKeepsAdjustedImage() {
        open();
        tap(R.id.tool_contrast);
        ((SeekBar) editor.findViewById(R.id.tool_seek_bar)).setProgress(90);
        Bitmap adjusted = shown();
        tap(R.id.editor_apply);
        assertSame(adjusted, shown());
        // Apply must leave the adjusted bitmap instance shown, empty the back stack and show Save
        // again.
        assertEquals(0, editor.getFragmentManager().getBackStackEntryCount());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.editor_save).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cropDrawStickerAndTextReturnTheirResultIntoEditor() {
        open();
        int[] tools = {R.id.tool_crop, R.id.tool_draw, R.id.tool_sticker, R.id.tool_text};
        Class<?>[] screens = {DsPhotoEditorCropActivity.class, DsPhotoEditorDrawActivity.class,
                DsPhotoEditorStickerActivity.class, DsPhotoEditorTextActivity.class};
        for (int i = 0; i < 4; i++) {
            Bitmap before = shown();
            tap(tools[i]);
            ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals(screens[i].getName(), started.intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], started.intent).setup().get();
            // The content view's first child is the tool screen's layout: Done at index 0, the
            // text field at index 1 on the text screen, and the image last.
            ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            View image = layout.getChildAt(layout.getChildCount() - 1);
            if (screen instanceof DsPhotoEditorTextActivity) {
                ((EditText) layout.getChildAt(1)).setText("Hi");
            }
            touch(image, MotionEvent.ACTION_DOWN, .25f, .25f);
            touch(image, MotionEvent.ACTION_MOVE, .5f, .5f);
            // A drag from a quarter to half of the image view. This is enough for each screen to
            // draw, place or crop something.
            touch(image, MotionEvent.ACTION_UP, .5f, .5f);
            layout.getChildAt(0).performClick();
            assertTrue(screen.isFinishing());
            // Null data is passed because the edited bitmap comes back through the static
            // intentResult, not through the result intent.
            shadowOf(editor).callOnActivityResult(started.requestCode, shadowOf(screen).getResultCode(), null);
            assertSame(DsPhotoEditorActivity.intentResult, shown());
            assertFalse(shown().sameAs(before));
            if (i == 0) {
                // Only the crop screen, the first in the list, must make the image smaller in both
                // width and height.
                assertTrue(shown().getWidth() < before.getWidth() && shown().getHeight() < before.getHeight());
            }
        }
    }

    @Test
    public void saveReturnsOkWithUriOfJpegInOutputFolder() throws Exception {
        open();
        tap(R.id.editor_save);
        // Saving with no edits must finish with RESULT_OK and a URI whose content decodes as the
        // full 120-pixel-wide image.
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Uri saved = shadowOf(editor).getResultIntent().getData();
        assertEquals(120, BitmapFactory.decodeStream(editor.getContentResolver().openInputStream(saved)).getWidth());
        // The stored relative path joins Pictures with the requested output folder "Edited".
        assertEquals("Pictures/Edited", store.rows.get(1).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    }

    @Test
    public void applyLutKeepsImageForMinusOneAndMapsThroughLut() {
        Bitmap image = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        image.setPixel(0, 0, Color.argb(200, 255, 0, 128));
        // Resource id -1 means no filter, and the same bitmap instance is returned.
        assertSame(image, FilterEngine.applyLut(RuntimeEnvironment.getApplication(), image, -1));
        // filter_lut_4 inverts; blue 128 falls on level 31 of 63, whose inverse is 255 * 32 / 63 = 130.
        int inverted = FilterEngine.applyLut(RuntimeEnvironment.getApplication(), image, R.drawable.filter_lut_4).getPixel(0, 0);
        // Alpha 200 passes through unchanged; only the colour channels go through the LUT, so red
        // 255 becomes 0 and green 0 becomes 255.
        assertEquals(Color.argb(200, 0, 255, 130), inverted);
    }

    @Test
    public void applyFrameDrawsScaledFrameOverCopy() {
        Bitmap image = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        Bitmap frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        for (int x = 1; x < 9; x++) {
            for (int y = 1; y < 9; y++) {
                // Leaves a one-pixel red border around a transparent centre.
                frame.setPixel(x, y, Color.TRANSPARENT);
            }
        }
        Bitmap framed = FilterEngine.applyFrame(image, frame);
        assertEquals(Color.RED, framed.getPixel(99, 49));
        assertEquals(Color.BLUE, framed.getPixel(50, 25));
        // Scaled to 100x50, the border covers the image's corner (99, 49), and the centre shows
        // blue through the transparent part. The unchanged source pixel shows that applyFrame
        // draws on a copy.
        assertEquals(Color.BLUE, image.getPixel(99, 49));
    }

    @Test
    public void bitmapScalerSizes() {
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Bitmap scaled = BitmapScaler.scaleDown(image, 50);
        assertEquals(100, scaled.getWidth());
        assertEquals(50, scaled.getHeight());
        // On this 200x100 image, 50 gives 100x50 and 100 gives back the same instance; toThumbnail
        // with 30 gives a 30x30 square despite the 2:1 shape.
        assertSame(image, BitmapScaler.scaleDown(image, 100));
        Bitmap thumb = BitmapScaler.toThumbnail(image, 30);
        assertEquals(30, thumb.getWidth());
        assertEquals(30, thumb.getHeight());
    }
}
