// Stand-in for the Google Mobile Ads SDK InterstitialAdLoadCallback (scrambled n5.b_2).
package n5;

import c5.e_2;

public abstract class b_2 extends e_2<a_2> {
}
