/*
 * A single-method source of a value of type V.
 */
package common

public interface ValueProducer<V> {
    public fun get(): V
}
