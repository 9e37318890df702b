/*
 * Provides a square-curve tone map and a separable fourth-order recursive Gaussian blur for
 * single-channel images. blurImage turns a radius into a sigma, asks computeIirCoefficients for
 * causal, anticausal and edge coefficients, and then filters each column and then each row. Each
 * line is filtered by a forward pass and a backward pass run together. storeClamped adds the two
 * passes and clamps the sum back to 0..255. Images are int arrays of 0..255 samples, row-major
 * with index y*Width+x.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

public class RecursiveBlur {

    public static Bitmap applySquareCurve(Bitmap bmp) {

        // get the source image size
        int height = bmp.getHeight();
        int width = bmp.getWidth();
        // get pixel array from source
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        int totalPixels = width * height;

        for (int i=0; i<totalPixels; i++) {
            int alpha = Color.alpha(pixels[i]);
            int r = Color.red(pixels[i]);
            int g = Color.green(pixels[i]);
            int b = Color.blue(pixels[i]);

            // Dividing the square by 255 keeps the range 0..255 while darkening midtones, e.g. 128
            // gives 16384/255=64.
            int rSq = r*r / 255;
            int gSq = g*g / 255;
            int bSq = b*b / 255;
            pixels[i] = Color.argb(alpha, rSq, gSq, bSq);
        }

        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    // Computes the fourth-order recursive Gaussian filter coefficients for the given sigma:
    // causal and anticausal numerators, the shared denominator (and its copy) and the
    // edge coefficients used for samples outside the line.
    public static void computeIirCoefficients(double[] fa,
                                              double[] fb,
                                              double[] fc,
                                              double[] fd,
                                              double[] fwn,
                                              double[] fwd,
                                              double s) {
        // All six arrays need at least five entries, indexed 0..4.
        double scale = Math.sqrt(6.283186) * s;
        double lambda0 = -1.783 / s;
        double lambda1 = -1.723 / s;
        double omega0 = 0.6318 / s;
        double omega1 = 1.997 / s;
        double a0 = 1.6803 / scale;
        double b0 = 3.735 / scale;
        double a1 = -0.6803 / scale;
        double b1 = -0.2598 / scale;

        // causal numerator
        double n0 = fa[0] = a0 + a1;
        fa[1] = Math.exp(lambda1) * (Math.sin(omega1) * b1 - (a1 + a0 * 2.0) * Math.cos(omega1))
                + Math.exp(lambda0) * (Math.sin(omega0) * b0 - (a1 * 2.0 + a0) * Math.cos(omega0));
        double lambdaSum = lambda0 + lambda1;
        double cross = Math.exp(lambdaSum) * 2.0 * (n0 * Math.cos(omega1) * Math.cos(omega0)
                - Math.cos(omega1) * b0 * Math.sin(omega0) - Math.cos(omega0) * b1 * Math.sin(omega1));
        double twoLambda0 = lambda0 * 2.0;
        double partial = cross + Math.exp(twoLambda0) * a1;
        double twoLambda1 = lambda1 * 2.0;
        fa[2] = partial + Math.exp(twoLambda1) * a0;
        double lambda1PlusTwoLambda0 = lambda1 + twoLambda0;
        double term = Math.exp(lambda1PlusTwoLambda0) * (b1 * Math.sin(omega1) - a1 * Math.cos(omega1));
        double lambda0PlusTwoLambda1 = lambda0 + twoLambda1;
        fa[3] = term + Math.exp(lambda0PlusTwoLambda1) * (b0 * Math.sin(omega0) - a0 * Math.cos(omega0));
        double sum1 = 0.0;
        fa[4] = 0.0;

        // denominator, shared by both directions
        fc[0] = 0.0;
        fc[1] = Math.exp(lambda1) * -2.0 * Math.cos(omega1) - Math.exp(lambda0) * 2.0 * Math.cos(omega0);
        fc[2] = Math.cos(omega1) * 4.0 * Math.cos(omega0) * Math.exp(lambdaSum) + Math.exp(twoLambda1) + Math.exp(twoLambda0);
        fc[3] = Math.cos(omega0) * -2.0 * Math.exp(lambda0PlusTwoLambda1) - Math.cos(omega1) * 2.0 * Math.exp(lambda1PlusTwoLambda0);
        fc[4] = Math.exp(twoLambda0 + twoLambda1);

        for (int i=0; i<=4; i++) {
           fd[i] = fc[i];
        }

        // anticausal numerator
        fb[0] = 0.0;
        for (int i=1; i<=4; i++) {
            fb[i] = fa[i] - fc[i] * fa[0];
        }

        // compute the normalization w.r.t. DC
        double sum3 = 0.0;
        double sum2 = 0.0;

        for (int i=0; i<=4; i++) {
            sum1 += fa[i];
            sum2 += fb[i];
            sum3 += fc[i];
        }

        // gain1 and gain2 are the steady-state outputs of each pass for a constant input of 1:
        // numerator sum over one plus denominator sum.
        double dc = sum3 + 1.0;
        double gain1 = sum1 / dc;
        double gain2 = sum2 / dc;

        for (int i=0; i<=4; i++) {
            // fwn[k] equals fc[k] times the steady-state output, so blurImage's (n-m)*edge term
            // stands for an input sample equal to the edge and an output already settled on that
            // edge value.
            fwn[i] = fc[i] * gain1;
            fwd[i] = fd[i] * gain2;
        }
    }

    // Recursive Gaussian blur of a single-channel image, first along the columns (Ny),
    // then along the rows (Nx). The result replaces the contents of image.
    public static int blurImage(int[] image, double Nx, double Ny, int Width, int Height) {

        // Both scratch lines are sized to the longer side, so the same buffers serve the column
        // and the row passes.
        int M = Math.max(Width, Height);
        double[] yPlus = new double[M];
        double[] yMinus = new double[M];
        double[] nCausal = new double[5];
        double[] nAnticausal = new double[5];
        double[] dCausal = new double[5];
        double[] dAnticausal = new double[5];
        double[] mCausal = new double[5];
        double[] mAnticausal = new double[5];
        int[] line = new int[M];
        int[] lineOut = new int[M];
        int[] edgeStart = new int[4];
        int[] edgeEnd = new int[4];

        // ***** Smooth image in Y direction
        if (Ny > 0.0) {
            // The sigma formula makes the Gaussian fall to 1/255 at distance N:
            // exp(-N²/(2σ²))=1/255. For example, radius 50 becomes N=51 and sigma about 15.3.
            Ny = Math.abs(Ny) + 1.0;
            computeIirCoefficients(nCausal, nAnticausal, dCausal, dAnticausal, mCausal, mAnticausal,
                    Math.sqrt(-(Ny * Ny) / (Math.log(1.0 / 255.0) * 2.0)));

            for (int x = 0; x < Width; x++) {
                for (int i = 0; i < M; i++) {
                    // Outputs accumulate with +=, so both buffers are cleared before each column.
                    yPlus[i] = 0.0;
                    yMinus[i] = 0.0;
                }
                for (int y = 0; y < Height; y++) {
                    line[y] = image[y * Width + x];
                }

                int back = Height - 1;
                edgeStart[0] = line[0];
                edgeEnd[0] = line[back];
                int backIn = back;
                int front = 0;
                int frontIn = 0;

                // front walks down the column while back walks up it in the same iteration; the
                // forward output at front uses earlier outputs, and the backward output at back
                // uses later ones.
                for (int n = 0; n < Height; n++) {
                    // order caps the real taps at the distance from the line's end, e.g. n=2 uses
                    // samples k=0..2 and fills k=3,4 with edge terms, so frontIn-k and backIn+k
                    // stay in range.
                    int order = n < 4 ? n : 4;
                    int k;
                    for (k = 0; k <= order; k++) {
                        yPlus[front] += nCausal[k] * line[frontIn - k] - dCausal[k] * yPlus[front - k];
                        yMinus[back] += nAnticausal[k] * line[backIn + k] - dAnticausal[k] * yMinus[back + k];
                    }
                    // samples before the line start / after its end take the edge value
                    for (; k <= 4; k++) {
                        yPlus[front] += (nCausal[k] - mCausal[k]) * edgeStart[0];
                        yMinus[back] += (nAnticausal[k] - mAnticausal[k]) * edgeEnd[0];
                    }
                    frontIn++;
                    backIn--;
                    front++;
                    back--;
                }

                storeClamped(yPlus, yMinus, lineOut, 1, Height);
                for (int y = 0; y < Height; y++) {
                    image[y * Width + x] = lineOut[y];
                }
            }
        }

        // ***** Smooth image in X direction
        if (Nx > 0.0) {
            Nx = Math.abs(Nx) + 1.0;

            // coefficients only need recomputing for a different radius
            if (Nx != Ny) {
                computeIirCoefficients(nCausal, nAnticausal, dCausal, dAnticausal, mCausal, mAnticausal,
                        Math.sqrt(-(Nx * Nx) / (Math.log(1.0 / 255.0) * 2.0)));
            }

            for (int y = 0; y < Height; y++) {
                for (int i = 0; i < M; i++) {
                    yPlus[i] = 0.0;
                    yMinus[i] = 0.0;
                }
                for (int x = 0; x < Width; x++) {
                    line[x] = image[y * Width + x];
                }

                int back = Width - 1;
                edgeStart[0] = line[0];
                edgeEnd[0] = line[back];
                int backIn = back;
                int front = 0;
                int frontIn = 0;

                for (int n = 0; n < Width; n++) {
                    int order = n < 4 ? n : 4;
                    int k;
                    for (k = 0; k <= order; k++) {
                        yPlus[front] += nCausal[k] * line[frontIn - k] - dCausal[k] * yPlus[front - k];
                        yMinus[back] += nAnticausal[k] * line[backIn + k] - dAnticausal[k] * yMinus[back + k];
                    }
                    // samples before the line start / after its end take the edge value
                    for (; k <= 4; k++) {
                        yPlus[front] += (nCausal[k] - mCausal[k]) * edgeStart[0];
                        yMinus[back] += (nAnticausal[k] - mAnticausal[k]) * edgeEnd[0];
                    }
                    frontIn++;
                    backIn--;
                    front++;
                    back--;
                }

                storeClamped(yPlus, yMinus, lineOut, 1, Width);
                for (int x = 0; x < Width; x++) {
                    image[y * Width + x] = lineOut[x];
                }
            }
        }

        // Returns 0 on every path; the result is written into image.
        return 0;
    }

    // Sums the causal and anticausal passes into out, clamped to 0..255.
    public static void storeClamped(double[] b1,
                                    double[] b2,
                                    int[] out,
                                    int step,
                                    int length) {
        // step times length sets how many entries are summed; blurImage passes step 1, so one
        // value is written per line sample, e.g. 255.7 gives 255 and -0.2 gives 0.
        int i = 0;
        int b1_iter = 0;
        int b2_iter = 0;
        int out_iter = 0;
        double v;
        final int total = step * length;

        while (i < total) {
            v = b1[b1_iter++] + b2[b2_iter++];
            if (v > 255)
                v = 255;
            else if (v < 0)
                v = 0;
            out[out_iter++] = (int) v;
            i++;
        }
    }
}
