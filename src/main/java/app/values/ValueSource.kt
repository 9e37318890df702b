/*
 * Declares ValueSource as a generic subtype of ValueReader that adds no members.
 */
package app.values

/**
 * ValueProvider extends this interface alongside ValueProducer.
 */
public interface ValueSource<V> : ValueReader<V>
