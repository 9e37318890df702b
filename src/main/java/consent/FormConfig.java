package consent;

/**
 * How a form is presented. The consent server sends none, and FormLoadResult does not keep it.
 */
public final class FormConfig {
}
