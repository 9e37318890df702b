package o6;

/**
 * Declares no methods, so implementing it demands nothing.
 */
public interface qy3 {
}
