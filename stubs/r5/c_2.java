// Stand-in for the Google Mobile Ads SDK NativeAdOptions (scrambled r5.c_2), built by c_2.a_2:
// d(ratio) sets the media aspect ratio, a() builds.
package r5;

public class c_2 {
    public final int mediaAspectRatio;

    public c_2(int mediaAspectRatio) {
        this.mediaAspectRatio = mediaAspectRatio;
    }

    public static class a_2 {
        public int mediaAspectRatio;

        public a_2 d(int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        public c_2 a() {
            return new c_2(mediaAspectRatio);
        }
    }
}
