// Stand-in for the RenderScript Intrinsics Replacement Toolkit (com.google.android.renderscript):
// only blur(bitmap, radius), done as a separable box blur over the ARGB pixels, edges repeated.
package com.google.android.renderscript;

import android.graphics.Bitmap;

public class Toolkit {
    public static final Toolkit INSTANCE = new Toolkit();

    private Toolkit() {
    }

    /** Returns a new ARGB_8888 bitmap; radius is 1..25 as in the toolkit. */
    public Bitmap blur(Bitmap bitmap, int radius) {
        // No range check on radius here, unlike the toolkit, which rejects values outside 1..25.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] rows = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boxBlur(pixels, rows, h, w, w, 1, radius);
        boxBlur(rows, pixels, w, h, 1, w, radius);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    // Averages each of `lines` lines of `length` samples (`step` apart, lines `lineStep` apart)
    // over 2*radius+1 neighbours, per channel.
    private static void boxBlur(int[] in, int[] out, int lines, int length, int lineStep, int step,
                                int radius) {
        int n = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int[] sum = new int[4];
                for (int k = i - radius; k <= i + radius; k++) {
                    int p = in[start + Math.min(length - 1, Math.max(0, k)) * step];
                    for (int c = 0; c < 4; c++) {
                        sum[c] += (p >>> (8 * c)) & 0xff;
                    }
                }
                int p = 0;
                for (int c = 0; c < 4; c++) {
                    p |= ((sum[c] + n / 2) / n) << (8 * c);
                }
                out[start + i * step] = p;
            }
        }
    }
}
