package app.values

import common.ValueProducer

/**
 * The single get override serves both ValueSource and ValueProducer, so one implementation
 * satisfies both interfaces.
 */
public interface ValueProvider<V> : ValueSource<V>, ValueProducer<V> {
    /**
     * Returns the current value.
     */
    public override fun get(): V
}
