// Stand-in for Google Play services: the exception telling that Play services are not available.
package c6;

public class g_2 extends Exception {
}
