package app.values

/**
 * The type parameter T appears in no member here; only the inherited TypeInfo members constrain
 * implementers.
 */
public interface TypedValue<T> : TypeInfo
