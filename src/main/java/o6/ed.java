/*
 * An empty public class ed in package o6, with no fields or methods.
 */
package o6;

public class ed {
}
