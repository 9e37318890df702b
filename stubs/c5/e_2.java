// Stand-in for the Google Mobile Ads SDK AdLoadCallback (scrambled c5.e_2): a(error) when a load
// fails, b(ad) when it succeeds.
package c5;

public abstract class e_2<T> {
    public void a(m_2 error) {
    }

    public void b(T ad) {
    }
}
