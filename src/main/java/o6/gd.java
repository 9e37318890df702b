/*
 * An empty public class gd in package o6, with no fields or methods.
 */
package o6;

public class gd {
}
