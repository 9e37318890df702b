/*
 * Publishes integer handles as public static final constants in two blocks. The first block writes
 * every value as a literal and names the fields by letter, uppercase then lowercase; each letter
 * has a plain entry, a "0" entry and, for some letters, a "1" entry. The second block copies
 * entries of the app's generated R.drawable class: forty filterLut handles and nineteen each of
 * framePortrait and frameLandscape. There is no state and no method, so callers only read fields
 * and no call order matters.
 */
package app.res;

import com.garvelix.portraitsketch.R;

/**
 * Declared final so it can't be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, though an instance would carry nothing since every member is static.
 */
public final class PrimaryResourceIds {

    /**
     * A static final int with a literal initializer is a constant variable, so javac copies the
     * number into every class that reads the field. After a value is changed here, callers keep
     * the old number until they are recompiled. These literals don't depend on R, so regenerating
     * resources leaves them exactly as written.
     */
    public static final int PRIMARY_A = 2131165401;

    public static final int PRIMARY_A0 = 2131165472;

    /**
     * Uppercase "1" entries exist only for A to D. Their values (2131165661 to 2131165664) lie far
     * above every other literal here, and from E to Z an uppercase letter has only its plain and
     * "0" entries.
     */
    public static final int PRIMARY_A1 = 2131165661;

    public static final int PRIMARY_B = 2131165402;

    public static final int PRIMARY_B0 = 2131165473;

    public static final int PRIMARY_B1 = 2131165662;

    public static final int PRIMARY_C = 2131165403;

    public static final int PRIMARY_C0 = 2131165474;

    public static final int PRIMARY_C1 = 2131165663;

    public static final int PRIMARY_D = 2131165404;

    public static final int PRIMARY_D0 = 2131165475;

    public static final int PRIMARY_D1 = 2131165664;

    public static final int PRIMARY_E = 2131165405;

    public static final int PRIMARY_E0 = 2131165476;

    public static final int PRIMARY_F = 2131165406;

    public static final int PRIMARY_F0 = 2131165477;

    public static final int PRIMARY_G = 2131165407;

    public static final int PRIMARY_G0 = 2131165478;

    public static final int PRIMARY_H = 2131165408;

    public static final int PRIMARY_H0 = 2131165479;

    public static final int PRIMARY_I = 2131165428;

    /**
     * The uppercase "0" values step by one from A0 at 2131165472, so I0 at 2131165480 equals A0 +
     * 8; that holds through S0 at 2131165490.
     */
    public static final int PRIMARY_I0 = 2131165480;

    public static final int PRIMARY_J = 2131165429;

    public static final int PRIMARY_J0 = 2131165481;

    public static final int PRIMARY_K = 2131165430;

    public static final int PRIMARY_K0 = 2131165482;

    public static final int PRIMARY_L = 2131165431;

    public static final int PRIMARY_L0 = 2131165483;

    public static final int PRIMARY_M = 2131165432;

    public static final int PRIMARY_M0 = 2131165484;

    public static final int PRIMARY_N = 2131165433;

    public static final int PRIMARY_N0 = 2131165485;

    public static final int PRIMARY_O = 2131165434;

    public static final int PRIMARY_O0 = 2131165486;

    public static final int PRIMARY_P = 2131165435;

    public static final int PRIMARY_P0 = 2131165487;

    public static final int PRIMARY_Q = 2131165436;

    public static final int PRIMARY_Q0 = 2131165488;

    public static final int PRIMARY_R = 2131165437;

    public static final int PRIMARY_R0 = 2131165489;

    public static final int PRIMARY_S = 2131165438;

    public static final int PRIMARY_S0 = 2131165490;

    public static final int PRIMARY_T = 2131165439;

    /**
     * The "0" run skips two values before T. Counting on from A0 would give 2131165491 for T0, but
     * it is 2131165493, and T0 to Z0 continue one step per letter from there.
     */
    public static final int PRIMARY_T0 = 2131165493;

    public static final int PRIMARY_U = 2131165440;

    public static final int PRIMARY_U0 = 2131165494;

    public static final int PRIMARY_V = 2131165441;

    public static final int PRIMARY_V0 = 2131165495;

    public static final int PRIMARY_W = 2131165442;

    public static final int PRIMARY_W0 = 2131165496;

    public static final int PRIMARY_X = 2131165443;

    public static final int PRIMARY_X0 = 2131165497;

    public static final int PRIMARY_Y = 2131165444;

    public static final int PRIMARY_Y0 = 2131165498;

    public static final int PRIMARY_Z = 2131165445;

    /**
     * Z0 ends at 2131165499, one below PRIMARY_LOWER_A1, while PRIMARY_LOWER_Z0 at 2131165471 sits
     * one below PRIMARY_A0, so declaration order and value order differ.
     */
    public static final int PRIMARY_Z0 = 2131165499;

    /**
     * Every lowercase letter a to z has all three entries. The lowercase "0" values run gapless
     * from 2131165446 to 2131165471 and the "1" values from 2131165500 to 2131165525. Within each
     * of those suffixes a letter's value is the a entry plus its offset, e.g. LOWER_E1 =
     * 2131165500 + 4 = 2131165504.
     */
    public static final int PRIMARY_LOWER_A = 2131165357;

    public static final int PRIMARY_LOWER_A0 = 2131165446;

    public static final int PRIMARY_LOWER_A1 = 2131165500;

    public static final int PRIMARY_LOWER_B = 2131165358;

    public static final int PRIMARY_LOWER_B0 = 2131165447;

    public static final int PRIMARY_LOWER_B1 = 2131165501;

    public static final int PRIMARY_LOWER_C = 2131165359;

    public static final int PRIMARY_LOWER_C0 = 2131165448;

    public static final int PRIMARY_LOWER_C1 = 2131165502;

    public static final int PRIMARY_LOWER_D = 2131165360;

    public static final int PRIMARY_LOWER_D0 = 2131165449;

    public static final int PRIMARY_LOWER_D1 = 2131165503;

    public static final int PRIMARY_LOWER_E = 2131165361;

    public static final int PRIMARY_LOWER_E0 = 2131165450;

    public static final int PRIMARY_LOWER_E1 = 2131165504;

    public static final int PRIMARY_LOWER_F = 2131165362;

    public static final int PRIMARY_LOWER_F0 = 2131165451;

    public static final int PRIMARY_LOWER_F1 = 2131165505;

    public static final int PRIMARY_LOWER_G = 2131165363;

    public static final int PRIMARY_LOWER_G0 = 2131165452;

    public static final int PRIMARY_LOWER_G1 = 2131165506;

    public static final int PRIMARY_LOWER_H = 2131165364;

    public static final int PRIMARY_LOWER_H0 = 2131165453;

    public static final int PRIMARY_LOWER_H1 = 2131165507;

    public static final int PRIMARY_LOWER_I = 2131165365;

    public static final int PRIMARY_LOWER_I0 = 2131165454;

    public static final int PRIMARY_LOWER_I1 = 2131165508;

    public static final int PRIMARY_LOWER_J = 2131165366;

    public static final int PRIMARY_LOWER_J0 = 2131165455;

    public static final int PRIMARY_LOWER_J1 = 2131165509;

    public static final int PRIMARY_LOWER_K = 2131165367;

    public static final int PRIMARY_LOWER_K0 = 2131165456;

    public static final int PRIMARY_LOWER_K1 = 2131165510;

    public static final int PRIMARY_LOWER_L = 2131165368;

    public static final int PRIMARY_LOWER_L0 = 2131165457;

    public static final int PRIMARY_LOWER_L1 = 2131165511;

    public static final int PRIMARY_LOWER_M = 2131165369;

    public static final int PRIMARY_LOWER_M0 = 2131165458;

    public static final int PRIMARY_LOWER_M1 = 2131165512;

    public static final int PRIMARY_LOWER_N = 2131165370;

    public static final int PRIMARY_LOWER_N0 = 2131165459;

    public static final int PRIMARY_LOWER_N1 = 2131165513;

    public static final int PRIMARY_LOWER_O = 2131165371;

    public static final int PRIMARY_LOWER_O0 = 2131165460;

    public static final int PRIMARY_LOWER_O1 = 2131165514;

    /**
     * The plain lowercase run breaks here: a to o are 2131165357 to 2131165371, and p resumes at
     * 2131165390. Counting from LOWER_A gives 2131165372 for p, which no field holds, so offset
     * arithmetic on the plain entries works for a to o and for p to z separately.
     */
    public static final int PRIMARY_LOWER_P = 2131165390;

    public static final int PRIMARY_LOWER_P0 = 2131165461;

    public static final int PRIMARY_LOWER_P1 = 2131165515;

    public static final int PRIMARY_LOWER_Q = 2131165391;

    public static final int PRIMARY_LOWER_Q0 = 2131165462;

    public static final int PRIMARY_LOWER_Q1 = 2131165516;

    public static final int PRIMARY_LOWER_R = 2131165392;

    public static final int PRIMARY_LOWER_R0 = 2131165463;

    public static final int PRIMARY_LOWER_R1 = 2131165517;

    public static final int PRIMARY_LOWER_S = 2131165393;

    public static final int PRIMARY_LOWER_S0 = 2131165464;

    public static final int PRIMARY_LOWER_S1 = 2131165518;

    public static final int PRIMARY_LOWER_T = 2131165394;

    public static final int PRIMARY_LOWER_T0 = 2131165465;

    public static final int PRIMARY_LOWER_T1 = 2131165519;

    public static final int PRIMARY_LOWER_U = 2131165395;

    public static final int PRIMARY_LOWER_U0 = 2131165466;

    public static final int PRIMARY_LOWER_U1 = 2131165520;

    public static final int PRIMARY_LOWER_V = 2131165396;

    public static final int PRIMARY_LOWER_V0 = 2131165467;

    public static final int PRIMARY_LOWER_V1 = 2131165521;

    public static final int PRIMARY_LOWER_W = 2131165397;

    public static final int PRIMARY_LOWER_W0 = 2131165468;

    public static final int PRIMARY_LOWER_W1 = 2131165522;

    public static final int PRIMARY_LOWER_X = 2131165398;

    public static final int PRIMARY_LOWER_X0 = 2131165469;

    public static final int PRIMARY_LOWER_X1 = 2131165523;

    public static final int PRIMARY_LOWER_Y = 2131165399;

    public static final int PRIMARY_LOWER_Y0 = 2131165470;

    public static final int PRIMARY_LOWER_Y1 = 2131165524;

    public static final int PRIMARY_LOWER_Z = 2131165400;

    public static final int PRIMARY_LOWER_Z0 = 2131165471;

    /**
     * Last literal. The block has 134 fields (56 uppercase, 78 lowercase) and no two share a
     * value, so each literal identifies its entry among them.
     */
    public static final int PRIMARY_LOWER_Z1 = 2131165525;

    /**
     * From here the initializers read fields of the generated R.drawable class in
     * com.garvelix.portraitsketch, so each value follows whatever the build assigns to that
     * drawable. Renaming or removing a drawable makes this class fail to compile instead of
     * keeping an old number. The filterLut entries run 1 to 40 with no gaps, and each field number
     * equals the drawable name's suffix.
     */
    public static final int filterLut1 = R.drawable.filter_lut_1;
    public static final int filterLut2 = R.drawable.filter_lut_2;
    public static final int filterLut3 = R.drawable.filter_lut_3;
    public static final int filterLut4 = R.drawable.filter_lut_4;
    public static final int filterLut5 = R.drawable.filter_lut_5;
    public static final int filterLut6 = R.drawable.filter_lut_6;
    public static final int filterLut7 = R.drawable.filter_lut_7;
    public static final int filterLut8 = R.drawable.filter_lut_8;
    public static final int filterLut9 = R.drawable.filter_lut_9;
    public static final int filterLut10 = R.drawable.filter_lut_10;
    public static final int filterLut11 = R.drawable.filter_lut_11;
    public static final int filterLut12 = R.drawable.filter_lut_12;
    public static final int filterLut13 = R.drawable.filter_lut_13;
    public static final int filterLut14 = R.drawable.filter_lut_14;
    public static final int filterLut15 = R.drawable.filter_lut_15;
    public static final int filterLut16 = R.drawable.filter_lut_16;
    public static final int filterLut17 = R.drawable.filter_lut_17;
    public static final int filterLut18 = R.drawable.filter_lut_18;
    public static final int filterLut19 = R.drawable.filter_lut_19;
    public static final int filterLut20 = R.drawable.filter_lut_20;
    public static final int filterLut21 = R.drawable.filter_lut_21;
    public static final int filterLut22 = R.drawable.filter_lut_22;
    public static final int filterLut23 = R.drawable.filter_lut_23;
    public static final int filterLut24 = R.drawable.filter_lut_24;
    public static final int filterLut25 = R.drawable.filter_lut_25;
    public static final int filterLut26 = R.drawable.filter_lut_26;
    public static final int filterLut27 = R.drawable.filter_lut_27;
    public static final int filterLut28 = R.drawable.filter_lut_28;
    public static final int filterLut29 = R.drawable.filter_lut_29;
    public static final int filterLut30 = R.drawable.filter_lut_30;
    public static final int filterLut31 = R.drawable.filter_lut_31;
    public static final int filterLut32 = R.drawable.filter_lut_32;
    public static final int filterLut33 = R.drawable.filter_lut_33;
    public static final int filterLut34 = R.drawable.filter_lut_34;
    public static final int filterLut35 = R.drawable.filter_lut_35;
    public static final int filterLut36 = R.drawable.filter_lut_36;
    public static final int filterLut37 = R.drawable.filter_lut_37;
    public static final int filterLut38 = R.drawable.filter_lut_38;
    public static final int filterLut39 = R.drawable.filter_lut_39;
    public static final int filterLut40 = R.drawable.filter_lut_40;
    /**
     * Nineteen portrait frames, numbered 1 to 19 exactly like the landscape set below. The fields
     * themselves don't link the two sets, so matching portrait n with landscape n is up to the
     * code that reads them.
     */
    public static final int framePortrait1 = R.drawable.frame_portrait_1;
    public static final int framePortrait2 = R.drawable.frame_portrait_2;
    public static final int framePortrait3 = R.drawable.frame_portrait_3;
    public static final int framePortrait4 = R.drawable.frame_portrait_4;
    public static final int framePortrait5 = R.drawable.frame_portrait_5;
    public static final int framePortrait6 = R.drawable.frame_portrait_6;
    public static final int framePortrait7 = R.drawable.frame_portrait_7;
    public static final int framePortrait8 = R.drawable.frame_portrait_8;
    public static final int framePortrait9 = R.drawable.frame_portrait_9;
    public static final int framePortrait10 = R.drawable.frame_portrait_10;
    public static final int framePortrait11 = R.drawable.frame_portrait_11;
    public static final int framePortrait12 = R.drawable.frame_portrait_12;
    public static final int framePortrait13 = R.drawable.frame_portrait_13;
    public static final int framePortrait14 = R.drawable.frame_portrait_14;
    public static final int framePortrait15 = R.drawable.frame_portrait_15;
    public static final int framePortrait16 = R.drawable.frame_portrait_16;
    public static final int framePortrait17 = R.drawable.frame_portrait_17;
    public static final int framePortrait18 = R.drawable.frame_portrait_18;
    public static final int framePortrait19 = R.drawable.frame_portrait_19;
    /**
     * The landscape set has the same count and numbering as the portrait set, so adding a drawable
     * to only one set leaves a number with no partner on the other side.
     */
    public static final int frameLandscape1 = R.drawable.frame_landscape_1;
    public static final int frameLandscape2 = R.drawable.frame_landscape_2;
    public static final int frameLandscape3 = R.drawable.frame_landscape_3;
    public static final int frameLandscape4 = R.drawable.frame_landscape_4;
    public static final int frameLandscape5 = R.drawable.frame_landscape_5;
    public static final int frameLandscape6 = R.drawable.frame_landscape_6;
    public static final int frameLandscape7 = R.drawable.frame_landscape_7;
    public static final int frameLandscape8 = R.drawable.frame_landscape_8;
    public static final int frameLandscape9 = R.drawable.frame_landscape_9;
    public static final int frameLandscape10 = R.drawable.frame_landscape_10;
    public static final int frameLandscape11 = R.drawable.frame_landscape_11;
    public static final int frameLandscape12 = R.drawable.frame_landscape_12;
    public static final int frameLandscape13 = R.drawable.frame_landscape_13;
    public static final int frameLandscape14 = R.drawable.frame_landscape_14;
    public static final int frameLandscape15 = R.drawable.frame_landscape_15;
    public static final int frameLandscape16 = R.drawable.frame_landscape_16;
    public static final int frameLandscape17 = R.drawable.frame_landscape_17;
    public static final int frameLandscape18 = R.drawable.frame_landscape_18;
    /**
     * Last field; as in every R-based entry here, number and suffix agree, e.g. frameLandscape19
     * reads R.drawable.frame_landscape_19.
     */
    public static final int frameLandscape19 = R.drawable.frame_landscape_19;
}
