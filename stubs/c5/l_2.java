// Stand-in for the Google Mobile Ads SDK FullScreenContentCallback (scrambled c5.l_2): b() when the
// ad is dismissed, c(error) when it fails to show, e() when it shows.
package c5;

public abstract class l_2 {
    public void b() {
    }

    public void c(a_2 error) {
    }

    public void e() {
    }
}
