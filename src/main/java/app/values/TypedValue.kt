package app.values

/**
 * The type parameter T appears in no member here, and TypeInfo declares no members either: both
 * only mark their implementers.
 */
public interface TypedValue<T> : TypeInfo
