/*
 * Builds pencil-sketch style effects from bitmaps. Each method reads the pixels into a row-major
 * array, changes them per pixel, and returns a new or copied bitmap. colorDodge, removeMidtones
 * and edgeDetect read only the red channel, so they expect grey input. applyColorLut and
 * applyBwLut map colors through a tiled lookup image decoded from app resources. colorDodge blurs
 * through RecursiveBlur.blurImage.
 */
package app.effects;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.garvelix.portraitsketch.R;
import com.google.android.renderscript.Toolkit;

public class SketchFilters {

    public static int clamp(float in) {
        return Math.min(255, (int)Math.max(0, in));
    }

    public static Bitmap applyColorLut(Activity a, Bitmap bmp, int intensity, float sharpenAmount) {

        int h = bmp.getHeight();
        int w = bmp.getWidth();

        int[] pixels = new int[w*h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);

        int[] lut = new int[256];

        for (int i=0; i<256; i++) {
            // Same sine-shaped brightness curve as ColorAdjust.adjustCurve: endpoints fixed and
            // midtones lifted by up to intensity.
            lut[i] = (int)(i + intensity*Math.sin(Math.PI*i / 255));
        }

        for (int i=0; i<pixels.length; i++) {
            int r = clamp(lut[Color.red(pixels[i])]);
            int g = clamp(lut[Color.green(pixels[i])]);
            int b = clamp(lut[Color.blue(pixels[i])]);
            // Each matrix row sums to 1.0, so greys stay unchanged while channel differences grow,
            // raising saturation.
            pixels[i] = Color.rgb(
                    clamp(1.6914f*r - 0.6094f*g - 0.082f*b),
                    clamp(-0.3086f*r + 1.3906f*g - 0.082f*b),
                    clamp(-0.3086f*r - 0.6094f*g + 1.918f*b)
            );
        }

        Bitmap tmpBmp = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);

        Bitmap blurredBmp = Toolkit.INSTANCE.blur(tmpBmp, 8);

        int[] pixelsBlur = new int[w*h];

        tmpBmp.getPixels(pixels, 0, w, 0, 0, w, h);
        blurredBmp.getPixels(pixelsBlur, 0, w, 0, 0, w, h);

        Bitmap lutImage = BitmapFactory.decodeResource(a.getResources(), R.drawable.bw_lut);

        for (int i=0; i<pixels.length; i++) {
            // Unsharp masking against the radius-8 blur, scaled by sharpenAmount; zero leaves the
            // pixels as they are.
            int r = clamp(Color.red(pixels[i]) + sharpenAmount * (Color.red(pixels[i]) - Color.red(pixelsBlur[i])));
            int g = clamp(Color.green(pixels[i]) + sharpenAmount * (Color.green(pixels[i]) - Color.green(pixelsBlur[i])));
            int b = clamp(Color.blue(pixels[i]) + sharpenAmount * (Color.blue(pixels[i]) - Color.blue(pixelsBlur[i])));

            // Each channel is scaled to 0..63 and blue picks one 64×64 tile in an 8×8 grid, so the
            // lookup image must be at least 512×512. For example r=g=b=128 gives 31,31,31, which
            // reads (7*64+31, 3*64+31)=(479,223).
            int rLut = 63*r/255;
            int gLut = 63*g/255;
            int bLut = 63*b/255;
            pixels[i] = lutImage.getPixel(64*(bLut%8) + rLut, 64*(bLut/8) + gLut);
        }

        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);

    }

    public static Bitmap colorDodge(Bitmap bmp) {

        // get the source image size
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // get pixel array from source
        int[] pixels = new int[width * height];
        int[] pixelsBlurry = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        int totalPixels = width * height;

        for (int i=0; i<totalPixels; i++) {
            pixels[i] = Color.red(pixels[i]);
            // The inverted copy is blurred in place; the original grey stays in pixels for the
            // dodge step.
            pixelsBlurry[i] = 255 - pixels[i];
        }

        RecursiveBlur.blurImage(pixelsBlurry, 50, 50, width, height);

        for (int i=0; i<totalPixels; i++) {
            // Color dodge: base*256/(256-blurred). The blur output is clamped to 255, so the
            // divisor is at least 1. For example base 100 over 50 gives 124, and base 200 over 100
            // caps at 255.
            int tmpColor = Math.min((pixels[i] << 8) / (256 - pixelsBlurry[i]), 255);
            pixels[i] = Color.rgb(tmpColor, tmpColor, tmpColor);
        }

        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

    }

    public static Bitmap removeMidtones(Bitmap bmp) {

        // get the source image size
        int height = bmp.getHeight();
        int width = bmp.getWidth();
        // get pixel array from source
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        // A mutable copy with alpha enabled lets the zeroed pixels show as transparent after
        // setPixels.
        Bitmap b2 = bmp.copy(Bitmap.Config.ARGB_8888, true);
        b2.setHasAlpha(true);

        for (int i=0; i<pixels.length; i++) {
            // Only dark (<64) and bright (>230) pixels survive; everything between becomes 0, i.e.
            // transparent black.
            if (Color.red(pixels[i]) < 64 || Color.red(pixels[i]) > 230)
                continue;
            else
                pixels[i] = 0;
        }
        b2.setPixels(pixels, 0, width, 0, 0, width, height);

        return b2;
    }

    public static Bitmap edgeDetect(Bitmap bmp) {

        // get the source image size
        int height = bmp.getHeight();
        int width = bmp.getWidth();
        // get pixel array from source
        int[][] v = new int[height][width];
        int[] pixels = new int[width*height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i=0; i<height; i++)
            for (int j=0; j<width; j++)
                v[i][j] = Color.red(pixels[i*width+j]);

        // Border pixels are skipped and keep their original colors, because the 3×3 neighborhood
        // needs a pixel on every side.
        for (int y=1; y < height-1; y++) {
            for (int x=1; x < width-1; x++) {

                // Gx is the row below minus the row above, and Gy is the right column minus the
                // left, each over three pixels.
                int Gx = ((v[y+1][x-1] +  v[y+1][x] +  v[y+1][x+1])-(v[y-1][x-1] +  v[y-1][x] +  v[y-1][x+1]));
                int Gy = ((v[y-1][x+1] +  v[y][x+1] +   v[y+1][x+1])-(v[y-1][x-1] +  v[y][x-1] +   v[y+1][x-1]));
                int G = (int)Math.sqrt(Gx*Gx + Gy*Gy);
                if (G > 255)
                    G = 255;
                G = 255-G;

                // Where the inverted edge strength is more than 128 above the source, the source
                // is kept, e.g. a flat pixel of 50 gives G=255 and stays 50, so dark areas are not
                // whitened.
                if (G-v[y][x] > 128)
                    G = v[y][x];
                pixels[y*width+x] = Color.rgb(G, G, G);
            }
        }

        return  Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

    }

    public static Bitmap applyBwLut(Activity a, Bitmap bmp, boolean useDarkLut) {

        Bitmap lutImage;

        if (useDarkLut)
            lutImage = BitmapFactory.decodeResource(a.getResources(), R.drawable.bw_lut_dark);
        else
            lutImage = BitmapFactory.decodeResource(a.getResources(), R.drawable.bw_lut);

        int h = bmp.getHeight();
        int w = bmp.getWidth();

        int[] pixels = new int[w*h];

        bmp.getPixels(pixels, 0, w, 0, 0, w, h);

        for (int i=0; i<pixels.length; i++) {
            int r = Color.red(pixels[i]);
            int g = Color.green(pixels[i]);
            int b = Color.blue(pixels[i]);

            int rLut = 63*r/255;
            int gLut = 63*g/255;
            int bLut = 63*b/255;

            // Same 8×8 tile lookup as in applyColorLut; useDarkLut only switches which resource
            // table is decoded.
            pixels[i] = lutImage.getPixel(64*(bLut%8) + rLut, 64*(bLut/8) + gLut);
        }

        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

}
