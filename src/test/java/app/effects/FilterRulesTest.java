/*
 * Checks fixed rules of the image filters on tiny hand-built bitmaps under Robolectric. Preview
 * scaling caps the shorter side at 1080, and blending and curves keep their end points. Flat
 * inputs pass through blur, dodge and edge detection in a known way, mid-tones are cut out, and
 * unsharp masking leaves transparent pixels alone. Three helpers build a bitmap from ARGB ints,
 * read its pixels back in row order, and fill an array with one value, so each test compares raw
 * pixel arrays.
 */
package app.effects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.support.MediaUtils;

@RunWith(RobolectricTestRunner.class)
public class FilterRulesTest {

    private static Bitmap bmp(int w, int... px) {
        // Height is px.length / w by integer division, so bmp(2, four pixels) is 2x2 and bmp(3,
        // six pixels) is 3x2.
        return Bitmap.createBitmap(px, w, px.length / w, Bitmap.Config.ARGB_8888);
    }

    private static int[] pixels(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        // The stride equals the width, so the array is packed row after row with no gaps, in the
        // same order bmp takes its pixels.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }

    private static int[] flat(int n, int value) {
        int[] px = new int[n];
        Arrays.fill(px, value);
        return px;
    }

    @Test
    public void scaleDownBitmapCapsShorterSideAt1080() {
        // The shorter side 1200 becomes 1080 and the other side scales by the same ratio: 1920 *
        // 1080 / 1200 = 1728.
        Bitmap wide = MediaUtils.scaleDownBitmap(Bitmap.createBitmap(1920, 1200, Bitmap.Config.ARGB_8888));
        assertEquals(1728, wide.getWidth());
        assertEquals(1080, wide.getHeight());
        Bitmap tall = MediaUtils.scaleDownBitmap(Bitmap.createBitmap(1200, 1920, Bitmap.Config.ARGB_8888));
        assertEquals(1080, tall.getWidth());
        assertEquals(1728, tall.getHeight());
        Bitmap small = Bitmap.createBitmap(1080, 1500, Bitmap.Config.ARGB_8888);
        // A shorter side of exactly 1080 needs no scaling, and the very same Bitmap object must
        // come back, not a copy.
        assertSame(small, MediaUtils.scaleDownBitmap(small));
    }

    @Test
    public void blendEndsAndCurveKeepBlackAndWhite() {
        Bitmap s1 = bmp(2, 0xFF102030, 0xFF000000), s2 = bmp(2, 0xFFF0E0D0, 0xFFFFFFFF);
        // Weight 0 must reproduce the first bitmap exactly and weight 1 the second, pixel for
        // pixel.
        assertArrayEquals(pixels(s1), pixels(ColorAdjust.blendBitmaps(s1, s2, 0)));
        assertArrayEquals(pixels(s2), pixels(ColorAdjust.blendBitmaps(s1, s2, 1)));
        Bitmap ends = bmp(2, 0xFF000000, 0xFFFFFFFF);
        assertArrayEquals(pixels(ends), pixels(ColorAdjust.adjustCurve(null, ends, -75, 100)));
    }

    @Test
    public void flatImagesThroughBlurDodgeAndEdges() {
        int[] grey = flat(48, 77);
        // The last two arguments, 8 and 6, multiply to the array's 48 entries; blurImage works on
        // the array itself, and a constant image must come back unchanged.
        RecursiveBlur.blurImage(grey, 50, 50, 8, 6);
        assertArrayEquals(flat(48, 77), grey);
        // red 100 over its blurred inverse 155: 100 * 256 / 101 = 253, as grey
        assertArrayEquals(flat(9, 0xFFFDFDFD), pixels(SketchFilters.colorDodge(bmp(3, flat(9, 0xFF6407C8)))));
        // no edges inside: 255 - 0 = white; border pixels keep their colour
        Bitmap edges = SketchFilters.edgeDetect(bmp(4, flat(16, 0xFFC81414)));
        assertEquals(0xFFFFFFFF, edges.getPixel(1, 1));
        assertEquals(0xFFC81414, edges.getPixel(0, 3));
    }

    @Test
    public void midtonesRemovedAndUnsharpSkipsTransparent() {
        // Red values 63, 64, 230 and 231: only the two outer tones survive, so 64 and 230 both
        // count as mid-tones and become fully transparent 0.
        int[] tones = {0xFF3F0000, 0xFF400000, 0xFFE60000, 0xFFE70000};
        assertArrayEquals(new int[]{0xFF3F0000, 0, 0, 0xFFE70000},
                pixels(SketchFilters.removeMidtones(bmp(4, tones))));
        // A 3x2 image whose first and fourth pixels are fully transparent; those must stay 0,
        // while an opaque pixel keeps alpha 0xFF.
        int[] sharp = pixels(ColorAdjust.unsharpMask(bmp(3, 0, 0xFF808080, 0xFF404040, 0, 0xFFC0C0C0, 0xFF808080)));
        assertEquals(0, sharp[0]);
        assertEquals(0, sharp[3]);
        assertEquals(0xFF, sharp[4] >>> 24);
    }
}
