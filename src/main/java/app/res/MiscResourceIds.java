/*
 * Holds three consecutive int literals, 2131099736 to 2131099738, as public constants.
 */
package app.res;

public final class MiscResourceIds {

    public static final int MISC_A = 2131099736;

    public static final int MISC_B = 2131099737;

    public static final int MISC_C = 2131099738;
}
