/*
 * Publishes integer handles as public static final constants in two blocks. The first writes each
 * value as a literal, named by letter and suffix: every uppercase letter has a plain and a "0"
 * entry, lowercase a to h also have a "1" entry, and lowercase i to z stop at "0". The second
 * copies ids from the app's generated R.id class: forty numbered filter_button ids, filter, frame
 * and fragment container ids, and sixteen tool-prefixed ids. Nothing here holds state or runs
 * code, so fields can be read in any order.
 */
package app.res;

import com.garvelix.portraitsketch.R;

/**
 * Final with no written constructor, so Java adds a public no-argument one; every member is
 * static, so an instance would hold nothing.
 */
public final class SecondaryResourceIds {

    /**
     * Literal initializers make these constant variables that javac copies into each reading
     * class, so a changed value reaches callers only when they are recompiled. The plain uppercase
     * values step by one from A at 2131230924 to U at 2131230944. Counting on would give
     * 2131230945 for V, but V is 2131230947.
     */
    public static final int SECONDARY_A = 2131230924;

    public static final int SECONDARY_A0 = 2131231017;

    public static final int SECONDARY_B = 2131230925;

    public static final int SECONDARY_B0 = 2131231018;

    public static final int SECONDARY_C = 2131230926;

    public static final int SECONDARY_C0 = 2131231019;

    public static final int SECONDARY_D = 2131230927;

    public static final int SECONDARY_D0 = 2131231020;

    public static final int SECONDARY_E = 2131230928;

    public static final int SECONDARY_E0 = 2131231021;

    public static final int SECONDARY_F = 2131230929;

    public static final int SECONDARY_F0 = 2131231022;

    public static final int SECONDARY_G = 2131230930;

    public static final int SECONDARY_G0 = 2131231023;

    public static final int SECONDARY_H = 2131230931;

    public static final int SECONDARY_H0 = 2131231024;

    public static final int SECONDARY_I = 2131230932;

    public static final int SECONDARY_I0 = 2131231025;

    public static final int SECONDARY_J = 2131230933;

    public static final int SECONDARY_J0 = 2131231026;

    public static final int SECONDARY_K = 2131230934;

    public static final int SECONDARY_K0 = 2131231027;

    public static final int SECONDARY_L = 2131230935;

    public static final int SECONDARY_L0 = 2131231028;

    public static final int SECONDARY_M = 2131230936;

    public static final int SECONDARY_M0 = 2131231029;

    public static final int SECONDARY_N = 2131230937;

    public static final int SECONDARY_N0 = 2131231030;

    public static final int SECONDARY_O = 2131230938;

    public static final int SECONDARY_O0 = 2131231031;

    public static final int SECONDARY_P = 2131230939;

    public static final int SECONDARY_P0 = 2131231032;

    /**
     * The "0" run goes one step per letter from A0 at 2131231017 to P0 at 2131231032. It then
     * restarts at 2131231048 for Q0, and Q0 to Z0 are gapless.
     */
    public static final int SECONDARY_Q = 2131230940;

    public static final int SECONDARY_Q0 = 2131231048;

    public static final int SECONDARY_R = 2131230941;

    public static final int SECONDARY_R0 = 2131231049;

    public static final int SECONDARY_S = 2131230942;

    public static final int SECONDARY_S0 = 2131231050;

    public static final int SECONDARY_T = 2131230943;

    public static final int SECONDARY_T0 = 2131231051;

    public static final int SECONDARY_U = 2131230944;

    public static final int SECONDARY_U0 = 2131231052;

    public static final int SECONDARY_V = 2131230947;

    public static final int SECONDARY_V0 = 2131231053;

    public static final int SECONDARY_W = 2131230948;

    public static final int SECONDARY_W0 = 2131231054;

    /**
     * X jumps again, to 2131230951 after W at 2131230948; X to Z then run one step per letter.
     */
    public static final int SECONDARY_X = 2131230951;

    public static final int SECONDARY_X0 = 2131231055;

    public static final int SECONDARY_Y = 2131230952;

    public static final int SECONDARY_Y0 = 2131231056;

    public static final int SECONDARY_Z = 2131230953;

    public static final int SECONDARY_Z0 = 2131231057;

    /**
     * LOWER_A stands apart at 2131230858, while b to z run gapless from 2131230899 to 2131230923.
     * Offsets for the plain lowercase entries therefore count from LOWER_B, e.g. LOWER_Z =
     * 2131230899 + 24.
     */
    public static final int SECONDARY_LOWER_A = 2131230858;

    /**
     * The lowercase "0" run starts at 2131230954, one above SECONDARY_Z, and is gapless through l0
     * at 2131230965.
     */
    public static final int SECONDARY_LOWER_A0 = 2131230954;

    public static final int SECONDARY_LOWER_A1 = 2131231058;

    public static final int SECONDARY_LOWER_B = 2131230899;

    public static final int SECONDARY_LOWER_B0 = 2131230955;

    public static final int SECONDARY_LOWER_B1 = 2131231059;

    public static final int SECONDARY_LOWER_C = 2131230900;

    public static final int SECONDARY_LOWER_C0 = 2131230956;

    public static final int SECONDARY_LOWER_C1 = 2131231060;

    public static final int SECONDARY_LOWER_D = 2131230901;

    public static final int SECONDARY_LOWER_D0 = 2131230957;

    public static final int SECONDARY_LOWER_D1 = 2131231061;

    public static final int SECONDARY_LOWER_E = 2131230902;

    public static final int SECONDARY_LOWER_E0 = 2131230958;

    public static final int SECONDARY_LOWER_E1 = 2131231062;

    public static final int SECONDARY_LOWER_F = 2131230903;

    public static final int SECONDARY_LOWER_F0 = 2131230959;

    public static final int SECONDARY_LOWER_F1 = 2131231063;

    public static final int SECONDARY_LOWER_G = 2131230904;

    public static final int SECONDARY_LOWER_G0 = 2131230960;

    /**
     * Lowercase "1" entries exist only for a to h. a1 to f1 run gapless from 2131231058, one above
     * SECONDARY_Z0, to 2131231063. g1 is 2131231096 and h1 is 2131231156, so neither follows by
     * counting from a1.
     */
    public static final int SECONDARY_LOWER_G1 = 2131231096;

    public static final int SECONDARY_LOWER_H = 2131230905;

    public static final int SECONDARY_LOWER_H0 = 2131230961;

    public static final int SECONDARY_LOWER_H1 = 2131231156;

    /**
     * From i on, lowercase letters have only the plain and "0" entries.
     */
    public static final int SECONDARY_LOWER_I = 2131230906;

    public static final int SECONDARY_LOWER_I0 = 2131230962;

    public static final int SECONDARY_LOWER_J = 2131230907;

    public static final int SECONDARY_LOWER_J0 = 2131230963;

    public static final int SECONDARY_LOWER_K = 2131230908;

    public static final int SECONDARY_LOWER_K0 = 2131230964;

    public static final int SECONDARY_LOWER_L = 2131230909;

    public static final int SECONDARY_LOWER_L0 = 2131230965;

    public static final int SECONDARY_LOWER_M = 2131230910;

    /**
     * The "0" run skips 2131230966 here: m0 is 2131230967, and m0 to p0 then step by one up to
     * 2131230970.
     */
    public static final int SECONDARY_LOWER_M0 = 2131230967;

    public static final int SECONDARY_LOWER_N = 2131230911;

    public static final int SECONDARY_LOWER_N0 = 2131230968;

    public static final int SECONDARY_LOWER_O = 2131230912;

    public static final int SECONDARY_LOWER_O0 = 2131230969;

    public static final int SECONDARY_LOWER_P = 2131230913;

    public static final int SECONDARY_LOWER_P0 = 2131230970;

    public static final int SECONDARY_LOWER_Q = 2131230914;

    /**
     * Two more breaks follow: q0 is 2131230973 and r0 jumps to 2131230989, after which r0 to z0
     * are gapless up to 2131230997.
     */
    public static final int SECONDARY_LOWER_Q0 = 2131230973;

    public static final int SECONDARY_LOWER_R = 2131230915;

    public static final int SECONDARY_LOWER_R0 = 2131230989;

    public static final int SECONDARY_LOWER_S = 2131230916;

    public static final int SECONDARY_LOWER_S0 = 2131230990;

    public static final int SECONDARY_LOWER_T = 2131230917;

    public static final int SECONDARY_LOWER_T0 = 2131230991;

    public static final int SECONDARY_LOWER_U = 2131230918;

    public static final int SECONDARY_LOWER_U0 = 2131230992;

    public static final int SECONDARY_LOWER_V = 2131230919;

    public static final int SECONDARY_LOWER_V0 = 2131230993;

    public static final int SECONDARY_LOWER_W = 2131230920;

    public static final int SECONDARY_LOWER_W0 = 2131230994;

    public static final int SECONDARY_LOWER_X = 2131230921;

    public static final int SECONDARY_LOWER_X0 = 2131230995;

    public static final int SECONDARY_LOWER_Y = 2131230922;

    public static final int SECONDARY_LOWER_Y0 = 2131230996;

    public static final int SECONDARY_LOWER_Z = 2131230923;

    /**
     * Last literal. The block has 112 fields (52 uppercase, 60 lowercase) and no two share a
     * value.
     */
    public static final int SECONDARY_LOWER_Z0 = 2131230997;

    /**
     * From here the initializers read the generated R.id class in com.garvelix.portraitsketch, so
     * each value follows the id the build assigns. Renaming or removing that id in resources stops
     * this class compiling. The filter_button ids run 1 to 40 with no gaps, the same count as the
     * filterLut drawables in PrimaryResourceIds. Nothing here ties a button to a drawable, so any
     * pairing by number is done by the code that reads them.
     */
    public static final int filterButton1 = R.id.filter_button_1;
    public static final int filterButton2 = R.id.filter_button_2;
    public static final int filterButton3 = R.id.filter_button_3;
    public static final int filterButton4 = R.id.filter_button_4;
    public static final int filterButton5 = R.id.filter_button_5;
    public static final int filterButton6 = R.id.filter_button_6;
    public static final int filterButton7 = R.id.filter_button_7;
    public static final int filterButton8 = R.id.filter_button_8;
    public static final int filterButton9 = R.id.filter_button_9;
    public static final int filterButton10 = R.id.filter_button_10;
    public static final int filterButton11 = R.id.filter_button_11;
    public static final int filterButton12 = R.id.filter_button_12;
    public static final int filterButton13 = R.id.filter_button_13;
    public static final int filterButton14 = R.id.filter_button_14;
    public static final int filterButton15 = R.id.filter_button_15;
    public static final int filterButton16 = R.id.filter_button_16;
    public static final int filterButton17 = R.id.filter_button_17;
    public static final int filterButton18 = R.id.filter_button_18;
    public static final int filterButton19 = R.id.filter_button_19;
    public static final int filterButton20 = R.id.filter_button_20;
    public static final int filterButton21 = R.id.filter_button_21;
    public static final int filterButton22 = R.id.filter_button_22;
    public static final int filterButton23 = R.id.filter_button_23;
    public static final int filterButton24 = R.id.filter_button_24;
    public static final int filterButton25 = R.id.filter_button_25;
    public static final int filterButton26 = R.id.filter_button_26;
    public static final int filterButton27 = R.id.filter_button_27;
    public static final int filterButton28 = R.id.filter_button_28;
    public static final int filterButton29 = R.id.filter_button_29;
    public static final int filterButton30 = R.id.filter_button_30;
    public static final int filterButton31 = R.id.filter_button_31;
    public static final int filterButton32 = R.id.filter_button_32;
    public static final int filterButton33 = R.id.filter_button_33;
    public static final int filterButton34 = R.id.filter_button_34;
    public static final int filterButton35 = R.id.filter_button_35;
    public static final int filterButton36 = R.id.filter_button_36;
    public static final int filterButton37 = R.id.filter_button_37;
    public static final int filterButton38 = R.id.filter_button_38;
    public static final int filterButton39 = R.id.filter_button_39;
    public static final int filterButton40 = R.id.filter_button_40;
    /**
     * Each remaining field mirrors its R.id entry's name in camel case, with one exception noted
     * below.
     */
    public static final int filterContainer = R.id.filter_container;
    public static final int frameContainer = R.id.frame_container;
    public static final int toolScroll = R.id.tool_scroll;
    public static final int toolContainer = R.id.tool_container;
    public static final int toolFilter = R.id.tool_filter;
    public static final int toolFrame = R.id.tool_frame;
    public static final int toolBlur = R.id.tool_blur;
    public static final int toolContrast = R.id.tool_contrast;
    public static final int toolBrightness = R.id.tool_brightness;
    public static final int toolColorFilter = R.id.tool_color_filter;
    public static final int toolCrop = R.id.tool_crop;
    public static final int toolSaturation = R.id.tool_saturation;
    public static final int toolTemperature = R.id.tool_temperature;
    /**
     * The field name toolDsplight differs from the entry it reads, R.id.tool_light, so a search
     * for tool_light lands on this field.
     */
    public static final int toolDsplight = R.id.tool_light;
    public static final int toolSharpen = R.id.tool_sharpen;
    public static final int toolDraw = R.id.tool_draw;
    public static final int toolSticker = R.id.tool_sticker;
    public static final int toolText = R.id.tool_text;
    /**
     * Last constant. A new id added here compiles only once the matching id exists in resources
     * and R.id has been regenerated.
     */
    public static final int fragmentContainer = R.id.fragment_container;
}
