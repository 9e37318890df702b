/*
 * A single-method source of a value of type V.
 */
package app.values

public interface ValueReader<V> {
    public fun get(): V
}
