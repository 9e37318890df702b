/*
 * Implements per-pixel color operations on Android bitmaps. Each method reads every pixel into a
 * row-major int array indexed y*width+x, transforms the red, green and blue channels, limits them
 * with clamp, and builds a new ARGB_8888 bitmap. The methods share no state and can be called in
 * any order. toHsvArray and fromHsvArray work as a pair: the second takes hue and saturation from
 * an array laid out like the first one's output.
 */
package app.effects;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.renderscript.Toolkit;

import model.HsvColor;

public class ColorAdjust {

    /**
     * Floors the value at 0 before the int cast truncates it, then caps it at 255, so -3.2 gives
     * 0, 12.9 gives 12 and 300 gives 255.
     */
    public static int clamp(float x) {
        return Math.min(255, (int)Math.max(0, x));
    }

    public static HsvColor[] toHsvArray(Bitmap bmp) {

        int h = bmp.getHeight();
        int w = bmp.getWidth();

        int[] pixels = new int[w*h];
        HsvColor[] output = new HsvColor[w*h];

        bmp.getPixels(pixels, 0, w, 0, 0, w, h);

        float[] pix = new float[3];

        // colorToHSV overwrites pix on every call, so one buffer serves the whole loop; alpha is
        // not carried into the result.
        for (int i=0; i<pixels.length; i++) {
            Color.colorToHSV(pixels[i], pix);
            output[i] = new HsvColor(pix[0], pix[1], pix[2]);
        }

        return  output;

    }

    public static Bitmap unsharpMask(Bitmap bmp){

        // get the source image size
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // get pixel array from source
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        // The radius-5 blur is the low-pass image; adding 0.6 times (original minus blurred)
        // boosts local contrast, e.g. 200 against blurred 180 gives 200+0.6*20=212.
        Bitmap blurry = Toolkit.INSTANCE.blur(bmp, 5);

        int[] pixelsBlurry = new int[width * height];
        blurry.getPixels(pixelsBlurry, 0, width, 0, 0, width, height);

        int totalPixels = width * height;
        float intensity = 0.6f;

        for (int i=0; i<totalPixels; i++) {
            // Fully transparent pixels keep their original value; all others are rebuilt with
            // Color.rgb, which forces alpha to 255.
            if (Color.alpha(pixels[i]) != 0)
                pixels[i] = Color.rgb(
                        clamp(Color.red(pixels[i]) + intensity * (Color.red(pixels[i]) - Color.red(pixelsBlurry[i]))),
                        clamp(Color.green(pixels[i]) + intensity * (Color.green(pixels[i]) - Color.green(pixelsBlurry[i]))),
                        clamp(Color.blue(pixels[i]) + intensity * (Color.blue(pixels[i]) - Color.blue(pixelsBlurry[i])))
                );
        }

        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

    }

    public static Bitmap adjustCurve(Activity a, Bitmap bmp, int intensity, int contrast) {

        // get the source image size
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // get pixel array from source
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        int totalPixels = width * height;

        int[] lut = new int[256];

        for (int i=0; i<256; i++) {
            // The sine term is zero at 0 and 255 and peaks mid-range, so endpoints stay fixed,
            // e.g. intensity 40 maps 128 to (int)(128+39.999)=167; results may leave 0..255 and
            // are clamped when looked up.
            lut[i] = (int)(i + intensity*Math.sin(Math.PI*i / 255));
        }

        for (int i=0; i<totalPixels; i++) {
            int r = clamp(lut[Color.red(pixels[i])]);
            int g = clamp(lut[Color.green(pixels[i])]);
            int b = clamp(lut[Color.blue(pixels[i])]);
            // Contrast stretches each channel away from 128 in integer math, e.g. r=200 with
            // contrast 51 gives 200+72*51/255=200+14=214.
            pixels[i] = Color.rgb(
                    clamp(r + (r - 128) * contrast / 255),
                    clamp(g + (g - 128) * contrast / 255),
                    clamp(b + (b - 128) * contrast / 255)
            );
        }

        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

    }

    /**
     * Linear mix per channel: blend 0 returns s1's colors, 1 returns s2's, 0.5 the midpoint. Size
     * comes from s1, so s2 must be at least as wide and tall for its read to stay in bounds.
     */
    public static Bitmap blendBitmaps(Bitmap s1, Bitmap s2, float blend) {

        // get the source image size
        int width = s1.getWidth();
        int height = s1.getHeight();
        // get pixel array from source
        int[] pixels = new int[width * height];
        int[] pixels2 = new int[width*height];
        s1.getPixels(pixels, 0, width, 0, 0, width, height);
        s2.getPixels(pixels2, 0, width, 0, 0, width, height);

        int totalPixels = width * height;

        for (int i=0; i<totalPixels; i++) {
            pixels[i] = Color.rgb(
                    clamp(Color.red(pixels[i]) + blend*(Color.red(pixels2[i]) - Color.red(pixels[i]))),
                    clamp(Color.green(pixels[i]) + blend*(Color.green(pixels2[i]) - Color.green(pixels[i]))),
                    clamp(Color.blue(pixels[i]) + blend*(Color.blue(pixels2[i]) - Color.blue(pixels[i])))
            );
        }

        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

    }

    public static Bitmap fromHsvArray(HsvColor[] hsvArray, Bitmap b) {

        int h = b.getHeight();
        int w = b.getWidth();

        int[] pixels = new int[w*h];

        b.getPixels(pixels, 0, w, 0, 0, w, h);

        float[] hsv = new float[3];

        for (int i=0; i<pixels.length; i++) {
            hsv[0] = hsvArray[i].hue;
            hsv[1] = hsvArray[i].saturation;
            // Value comes from the red channel of b, not from hsvArray, e.g. red 204 gives 0.8;
            // hsvArray needs at least w*h entries.
            hsv[2] = Color.red(pixels[i]) / 255.0f;
            pixels[i] = Color.HSVToColor(hsv);
        }

        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

}
