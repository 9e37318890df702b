package editor.tools;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.dsphotoeditor.sdk.activity.DsPhotoEditorActivity;
import com.garvelix.portraitsketch.R;
import com.google.android.renderscript.Toolkit;

/**
 * One adjustment with a SeekBar; the "TYPE" argument picks it: 1 contrast, 2 brightness,
 * 3 saturation, 5 light, 6 blur, 7 sharpen, 8 temperature, 9 colour filter.
 */
public class ToolSettingsFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * Screen titles by type.
     */
    private static final int[] TITLES = {0, R.string.tool_contrast, R.string.tool_brightness,
            R.string.tool_saturation, 0, R.string.tool_light, R.string.tool_blur, R.string.tool_sharpen,
            R.string.tool_temperature, R.string.tool_color_filter};

    public DsPhotoEditorActivity editorActivity;

    /**
     * The image the screen opened with; every bar position adjusts this one, so changes never stack.
     */
    public Bitmap sourceBitmap;

    /**
     * Read once from the TYPE argument; it indexes TITLES and picks the branch in adjust.
     */
    public int type;

    public ToolSettingsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        SeekBar seekBar = (SeekBar) inflater.inflate(R.layout.editor_tool_settings, container, false);
        editorActivity = (DsPhotoEditorActivity) getActivity();
        type = getArguments().getInt("TYPE");
        editorActivity.updateTopbarTitle(getString(TITLES[type]));
        Drawable imageViewDrawable = editorActivity.dsMainImageView.getDrawable();
        // Saved before any adjustment is shown, so it is the image as the screen opened.
        editorActivity.saveCurrentDrawable(imageViewDrawable);
        // The cast requires the main image view to hold a BitmapDrawable.
        sourceBitmap = ((BitmapDrawable) imageViewDrawable).getBitmap();
        // Blur (radius 1..25), sharpen and the colour filter start at none; the others start in the
        // middle, where the image is unchanged.
        seekBar.setMax(type == 6 ? 25 : 100);
        seekBar.setProgress(type == 6 || type == 7 || type == 9 ? 0 : 50);
        // Attached after setProgress, so the starting position does not trigger an adjustment.
        seekBar.setOnSeekBarChangeListener(this);
        return seekBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every move rebuilds from sourceBitmap, so the result depends only on the current
        // position.
        editorActivity.dsMainImageView.setImageBitmap(adjust(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    private Bitmap adjust(int progress) {
        if (type == 6) {
            // Radius 0 returns the source itself; the bar's max of 25 keeps the radius within the
            // Toolkit's 1..25.
            return progress == 0 ? sourceBitmap : Toolkit.INSTANCE.blur(sourceBitmap, progress);
        }
        if (type == 7) {
            // The bar's 0..100 becomes amount 0..4; at 50 each channel moves twice its distance
            // from the blur.
            return sharpen(progress / 25f);
        }
        // -1 at the bar's start, 0 in the middle, 1 at its end.
        float v = (progress - 50) / 50f;
        ColorMatrix matrix;
        if (type == 1) {
            // Scaling about mid-grey: at v=0.5 the factor is 1.5 with offset -64, so 128 stays
            // 128; at v=-1 every channel is a flat 128.
            matrix = scale(1 + v, 1 + v, 1 + v, -128 * v);
        } else if (type == 2) {
            // Adds between -100 and +100 to each colour channel; alpha is untouched.
            matrix = scale(1, 1, 1, 100 * v);
        } else if (type == 3) {
            matrix = new ColorMatrix();
            // The factor 1+v runs 0..2: 0 is greyscale, 1 unchanged, 2 doubles saturation.
            matrix.setSaturation(1 + v);
        } else if (type == 5) {
            // Exposure in stops: factor 0.5 at the start, 1 in the middle, 2 at the end.
            float exposure = (float) Math.pow(2, v);
            matrix = scale(exposure, exposure, exposure, 0);
        } else if (type == 8) {
            // At the end red is x1.3 and blue x0.7 (warmer); at the start the reverse; green
            // stays.
            matrix = scale(1 + 0.3f * v, 1, 1 - 0.3f * v, 0);
        } else {
            // A colour gel whose hue follows the bar; at 0 it is white and leaves the image as is.
            int tint = Color.HSVToColor(new float[]{progress * 3.6f, progress == 0 ? 0 : 0.5f, 1});
            matrix = scale(Color.red(tint) / 255f, Color.green(tint) / 255f, Color.blue(tint) / 255f, 0);
        }
        // A new bitmap per call, so sourceBitmap itself is never drawn on.
        Bitmap adjusted = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(adjusted).drawBitmap(sourceBitmap, 0, 0, paint);
        return adjusted;
    }

    private static ColorMatrix scale(float r, float g, float b, float offset) {
        // Row-major 4x5: each colour channel is scaled by its factor plus offset; alpha passes
        // through.
        return new ColorMatrix(new float[]{r, 0, 0, 0, offset, 0, g, 0, 0, offset, 0, 0, b, 0, offset,
                0, 0, 0, 1, 0});
    }

    /**
     * Unsharp mask: each channel moves away from its blurred value by amount.
     */
    private Bitmap sharpen(float amount) {
        int w = sourceBitmap.getWidth();
        int h = sourceBitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] blurred = new int[w * h];
        sourceBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The blur radius is fixed at 2; only the amount follows the bar. The blur is redone on
        // every move.
        Toolkit.INSTANCE.blur(sourceBitmap, 2).getPixels(blurred, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Shifts 0, 8 and 16 cover blue, green and red; alpha in bits 24..31 is kept.
            for (int shift = 0; shift < 24; shift += 8) {
                int c = (p >> shift) & 0xff;
                int sharp = Math.round(c + amount * (c - ((blurred[i] >> shift) & 0xff)));
                // Clamped to 0..255 so a channel never spills into its neighbour's bits.
                p = (p & ~(0xff << shift)) | (Math.max(0, Math.min(255, sharp)) << shift);
            }
            pixels[i] = p;
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
