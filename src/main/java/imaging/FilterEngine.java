package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Colour filters from LUT images and frames for the photo editor.
 */
public final class FilterEngine {

    /**
     * Maps each pixel through the LUT drawable lutResId, an 8x8 grid of 64x64 tiles (blue picks
     * the tile, red the column, green the row), keeping alpha. -1 returns the bitmap unchanged.
     */
    public static Bitmap applyLut(Context context, Bitmap bitmap, int lutResId) {
        if (lutResId == -1) {
            return bitmap;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Without inScaled=false the LUT would be scaled to screen density and no longer be
        // 512x512.
        options.inScaled = false;
        Bitmap lutImage = BitmapFactory.decodeResource(context.getResources(), lutResId, options);
        int[] lut = new int[512 * 512];
        lutImage.getPixels(lut, 0, 512, 0, 0, 512, 512);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Each channel 0..255 becomes 0..63; e.g. 128 gives 31 and 255 gives 63.
            int r = 63 * ((p >> 16) & 0xff) / 255;
            int g = 63 * ((p >> 8) & 0xff) / 255;
            int b = 63 * (p & 0xff) / 255;
            // For example b=10 lies in tile row 1, column 2: row 64+g, column 128+r. Alpha comes
            // from the source pixel.
            pixels[i] = (p & 0xff000000) | (lut[512 * (64 * (b / 8) + g) + 64 * (b % 8) + r] & 0xffffff);
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Draws the frame stretched over a copy of the image.
     */
    public static Bitmap applyFrame(Bitmap image, Bitmap frame) {
        // The copy is mutable so a Canvas can draw on it; the input stays unchanged.
        Bitmap framed = image.copy(Bitmap.Config.ARGB_8888, true);
        // A null source rect takes the whole frame; the destination rect stretches it to the image
        // size.
        new Canvas(framed).drawBitmap(frame, null, new Rect(0, 0, framed.getWidth(), framed.getHeight()),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return framed;
    }
}
