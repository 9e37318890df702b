package o6;

/**
 * Has no members, so nothing beyond Object can be called on it.
 */
public class ic {
}
