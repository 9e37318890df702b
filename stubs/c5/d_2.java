// Stand-in for the Google Mobile Ads SDK AdListener (scrambled c5.d_2): h(error) on a failed load.
package c5;

public abstract class d_2 {
    public void h(m_2 error) {
    }
}
