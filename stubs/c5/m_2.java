// Stand-in for the Google Mobile Ads SDK LoadAdError (scrambled c5.m_2): the error of a failed load.
package c5;

public class m_2 extends a_2 {
    public m_2(String message) {
        super(message);
    }
}
