// Stand-in for the Google Mobile Ads SDK AdError (scrambled c5.a_2): c() is its message.
package c5;

public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
