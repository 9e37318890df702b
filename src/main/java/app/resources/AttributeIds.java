/*
 * Supplies fixed lookup data and no behaviour: int arrays that each list attribute ids, and int
 * constants that each name a zero-based position inside some array, so that array[index] yields
 * one id. Constants and arrays are not tied together in code; which constant goes with which array
 * is kept only by the numbers agreeing, and one id can sit at different positions in different
 * arrays. The index values declared here run from 0 to 71. All members are static and set when the
 * class initializes, so there is no call order to respect and no shared state beyond the arrays
 * themselves.
 */
package app.resources;

/** Styleable attribute id arrays and the indices of attributes within them. */
public final class AttributeIds {
    /**
     * Each ATTR_INDEX value is a compile-time constant, so Java copies the number into every class
     * that reads it. After changing one here, each reader must be recompiled, or it keeps reading
     * the old position. As a traced case, 3 applied to STYLEABLE_a selects its fourth entry,
     * 2130903306, and applied to STYLEABLE_k selects 2130903403.
     */
    public static final int ATTR_INDEX_A0 = 3;
    /**
     * Values repeat across names: A3 and L3 are both 6, and A0, J, Z and o are all 3. Equal values
     * do not mean the same attribute. Each number is only a slot in whichever array it is applied
     * to, so two equal constants read different ids from different arrays.
     */
    public static final int ATTR_INDEX_A3 = 6;
    public static final int ATTR_INDEX_A6 = 4;
    /**
     * An index is valid only for an array longer than it, so 56 needs at least 57 entries.
     * STYLEABLE_a has 29, so reading position 56 there throws ArrayIndexOutOfBoundsException,
     * while STYLEABLE_E is long enough. The names A7 to N7 run from 56 to 59 and then from 62 to
     * 71; no constant in this class holds 60 or 61.
     */
    public static final int ATTR_INDEX_A7 = 56;
    public static final int ATTR_INDEX_B0 = 4;
    public static final int ATTR_INDEX_B3 = 7;
    public static final int ATTR_INDEX_B6 = 5;
    public static final int ATTR_INDEX_B7 = 57;
    public static final int ATTR_INDEX_C0 = 5;
    public static final int ATTR_INDEX_C3 = 8;
    public static final int ATTR_INDEX_C6 = 6;
    public static final int ATTR_INDEX_C7 = 58;
    public static final int ATTR_INDEX_D0 = 6;
    public static final int ATTR_INDEX_D3 = 9;
    public static final int ATTR_INDEX_D6 = 7;
    public static final int ATTR_INDEX_D7 = 59;
    public static final int ATTR_INDEX_E0 = 7;
    /**
     * Zero selects an array's first entry, which works for every non-empty array. It fails for
     * STYLEABLE_d and STYLEABLE_z: both have length 0, so even index 0 throws
     * ArrayIndexOutOfBoundsException there.
     */
    public static final int ATTR_INDEX_E2 = 0;
    public static final int ATTR_INDEX_E5 = 0;
    public static final int ATTR_INDEX_E6 = 8;
    public static final int ATTR_INDEX_E7 = 62;
    public static final int ATTR_INDEX_F0 = 8;
    public static final int ATTR_INDEX_F2 = 1;
    public static final int ATTR_INDEX_F5 = 1;
    public static final int ATTR_INDEX_F6 = 9;
    public static final int ATTR_INDEX_F7 = 63;
    /**
     * G through R take the consecutive values 0 to 11, so using R (11) requires an array of at
     * least 12 entries. STYLEABLE_e has 6 entries, so of this run it can only take G through L (0
     * to 5).
     */
    public static final int ATTR_INDEX_G = 0;
    public static final int ATTR_INDEX_G0 = 9;
    public static final int ATTR_INDEX_G2 = 2;
    public static final int ATTR_INDEX_G3 = 0;
    public static final int ATTR_INDEX_G5 = 2;
    public static final int ATTR_INDEX_G6 = 10;
    public static final int ATTR_INDEX_G7 = 64;
    public static final int ATTR_INDEX_H = 1;
    public static final int ATTR_INDEX_H0 = 10;
    public static final int ATTR_INDEX_H2 = 3;
    public static final int ATTR_INDEX_H3 = 1;
    public static final int ATTR_INDEX_H4 = 0;
    public static final int ATTR_INDEX_H5 = 3;
    public static final int ATTR_INDEX_H6 = 11;
    public static final int ATTR_INDEX_H7 = 65;
    public static final int ATTR_INDEX_I = 2;
    public static final int ATTR_INDEX_I0 = 11;
    public static final int ATTR_INDEX_I2 = 4;
    public static final int ATTR_INDEX_I3 = 2;
    public static final int ATTR_INDEX_I5 = 4;
    public static final int ATTR_INDEX_I6 = 12;
    public static final int ATTR_INDEX_I7 = 66;
    public static final int ATTR_INDEX_J = 3;
    public static final int ATTR_INDEX_J0 = 12;
    public static final int ATTR_INDEX_J2 = 5;
    public static final int ATTR_INDEX_J3 = 3;
    public static final int ATTR_INDEX_J5 = 5;
    public static final int ATTR_INDEX_J6 = 13;
    public static final int ATTR_INDEX_J7 = 67;
    public static final int ATTR_INDEX_K = 4;
    public static final int ATTR_INDEX_K0 = 13;
    /**
     * K1 is one of many constants holding 0, along with N1, N4, R4, H4, E2 and others. All of them
     * read the first entry, and they differ only in the array a caller pairs them with.
     */
    public static final int ATTR_INDEX_K1 = 0;
    public static final int ATTR_INDEX_K3 = 4;
    public static final int ATTR_INDEX_K5 = 6;
    public static final int ATTR_INDEX_K6 = 14;
    public static final int ATTR_INDEX_K7 = 68;
    public static final int ATTR_INDEX_L = 5;
    public static final int ATTR_INDEX_L0 = 14;
    public static final int ATTR_INDEX_L1 = 1;
    public static final int ATTR_INDEX_L2 = 0;
    public static final int ATTR_INDEX_L3 = 6;
    public static final int ATTR_INDEX_L5 = 7;
    public static final int ATTR_INDEX_L6 = 15;
    public static final int ATTR_INDEX_L7 = 69;
    public static final int ATTR_INDEX_M = 6;
    public static final int ATTR_INDEX_M0 = 15;
    public static final int ATTR_INDEX_M2 = 1;
    public static final int ATTR_INDEX_M3 = 7;
    public static final int ATTR_INDEX_M5 = 8;
    public static final int ATTR_INDEX_M6 = 16;
    public static final int ATTR_INDEX_M7 = 70;
    public static final int ATTR_INDEX_N = 7;
    public static final int ATTR_INDEX_N0 = 16;
    public static final int ATTR_INDEX_N1 = 0;
    public static final int ATTR_INDEX_N2 = 2;
    public static final int ATTR_INDEX_N3 = 8;
    public static final int ATTR_INDEX_N4 = 0;
    public static final int ATTR_INDEX_N5 = 9;
    public static final int ATTR_INDEX_N6 = 17;
    public static final int ATTR_INDEX_N7 = 71;
    public static final int ATTR_INDEX_O = 8;
    public static final int ATTR_INDEX_O0 = 17;
    public static final int ATTR_INDEX_O1 = 1;
    public static final int ATTR_INDEX_O2 = 3;
    public static final int ATTR_INDEX_O3 = 9;
    public static final int ATTR_INDEX_O5 = 10;
    public static final int ATTR_INDEX_O6 = 18;
    public static final int ATTR_INDEX_P = 9;
    public static final int ATTR_INDEX_P0 = 18;
    public static final int ATTR_INDEX_P1 = 2;
    public static final int ATTR_INDEX_P2 = 4;
    public static final int ATTR_INDEX_P3 = 10;
    public static final int ATTR_INDEX_P5 = 11;
    public static final int ATTR_INDEX_P6 = 19;
    /**
     * P7, Q7 and R7 hold 0, 1 and 2, while the other names ending in 7 hold 30 to 71, so a suffix
     * says nothing about how large a value is. Check the number itself before applying a constant
     * to a short array such as STYLEABLE_b, where only 0 is valid.
     */
    public static final int ATTR_INDEX_P7 = 0;
    public static final int ATTR_INDEX_Q = 10;
    public static final int ATTR_INDEX_Q0 = 19;
    public static final int ATTR_INDEX_Q1 = 3;
    public static final int ATTR_INDEX_Q2 = 5;
    public static final int ATTR_INDEX_Q5 = 12;
    public static final int ATTR_INDEX_Q6 = 20;
    public static final int ATTR_INDEX_Q7 = 1;
    public static final int ATTR_INDEX_R = 11;
    public static final int ATTR_INDEX_R0 = 20;
    public static final int ATTR_INDEX_R1 = 4;
    public static final int ATTR_INDEX_R2 = 6;
    public static final int ATTR_INDEX_R4 = 0;
    public static final int ATTR_INDEX_R5 = 13;
    public static final int ATTR_INDEX_R6 = 21;
    public static final int ATTR_INDEX_R7 = 2;
    public static final int ATTR_INDEX_S0 = 21;
    public static final int ATTR_INDEX_S1 = 5;
    public static final int ATTR_INDEX_S2 = 7;
    public static final int ATTR_INDEX_S4 = 1;
    public static final int ATTR_INDEX_S5 = 14;
    public static final int ATTR_INDEX_S6 = 22;
    public static final int ATTR_INDEX_T0 = 22;
    public static final int ATTR_INDEX_T1 = 6;
    public static final int ATTR_INDEX_T2 = 8;
    public static final int ATTR_INDEX_T3 = 0;
    public static final int ATTR_INDEX_T4 = 2;
    public static final int ATTR_INDEX_T5 = 15;
    public static final int ATTR_INDEX_T6 = 23;
    public static final int ATTR_INDEX_U0 = 23;
    public static final int ATTR_INDEX_U1 = 7;
    public static final int ATTR_INDEX_U2 = 9;
    public static final int ATTR_INDEX_U3 = 1;
    public static final int ATTR_INDEX_U4 = 3;
    public static final int ATTR_INDEX_U5 = 16;
    public static final int ATTR_INDEX_U6 = 24;
    /**
     * A0 through Z0 step by one from 3 to 28, so 26 positions in a row are named. 28 is also the
     * last valid index of STYLEABLE_a, which has 29 entries; one step further, 29, would already
     * fall outside it.
     */
    public static final int ATTR_INDEX_V0 = 24;
    public static final int ATTR_INDEX_V1 = 8;
    public static final int ATTR_INDEX_V2 = 10;
    public static final int ATTR_INDEX_V4 = 4;
    public static final int ATTR_INDEX_V5 = 17;
    public static final int ATTR_INDEX_V6 = 25;
    /**
     * W, X, Y and Z restart at 0 and run to 3, so they match G through J in value. W and G, both
     * 0, can only be told apart by the array a caller applies them to.
     */
    public static final int ATTR_INDEX_W = 0;
    public static final int ATTR_INDEX_W0 = 25;
    public static final int ATTR_INDEX_W1 = 9;
    public static final int ATTR_INDEX_W2 = 11;
    public static final int ATTR_INDEX_W3 = 0;
    public static final int ATTR_INDEX_W4 = 5;
    public static final int ATTR_INDEX_W5 = 18;
    public static final int ATTR_INDEX_W6 = 26;
    public static final int ATTR_INDEX_X = 1;
    public static final int ATTR_INDEX_X0 = 26;
    public static final int ATTR_INDEX_X1 = 10;
    public static final int ATTR_INDEX_X2 = 12;
    public static final int ATTR_INDEX_X3 = 1;
    public static final int ATTR_INDEX_X4 = 6;
    public static final int ATTR_INDEX_X5 = 19;
    public static final int ATTR_INDEX_X6 = 27;
    public static final int ATTR_INDEX_Y = 2;
    public static final int ATTR_INDEX_Y0 = 27;
    public static final int ATTR_INDEX_Y1 = 11;
    public static final int ATTR_INDEX_Y2 = 13;
    public static final int ATTR_INDEX_Y4 = 7;
    public static final int ATTR_INDEX_Y5 = 20;
    public static final int ATTR_INDEX_Y6 = 28;
    public static final int ATTR_INDEX_Z = 3;
    public static final int ATTR_INDEX_Z0 = 28;
    public static final int ATTR_INDEX_Z1 = 12;
    public static final int ATTR_INDEX_Z2 = 14;
    public static final int ATTR_INDEX_Z4 = 8;
    public static final int ATTR_INDEX_Z5 = 21;
    public static final int ATTR_INDEX_Z6 = 29;
    /**
     * Java names are case-sensitive, so a0 (4) and A0 (3) are separate constants with different
     * values. A slip in case still compiles and reads a neighbouring slot. The same holds for b0
     * and B0 (5 and 4) and for c0 and C0 (6 and 5).
     */
    public static final int ATTR_INDEX_a0 = 4;
    public static final int ATTR_INDEX_a1 = 29;
    public static final int ATTR_INDEX_a2 = 15;
    public static final int ATTR_INDEX_a3 = 15;
    public static final int ATTR_INDEX_a4 = 0;
    public static final int ATTR_INDEX_a5 = 9;
    public static final int ATTR_INDEX_a6 = 22;
    public static final int ATTR_INDEX_a7 = 30;
    public static final int ATTR_INDEX_b0 = 5;
    public static final int ATTR_INDEX_b1 = 30;
    public static final int ATTR_INDEX_b2 = 16;
    public static final int ATTR_INDEX_b3 = 16;
    public static final int ATTR_INDEX_b4 = 1;
    public static final int ATTR_INDEX_b6 = 23;
    public static final int ATTR_INDEX_b7 = 31;
    public static final int ATTR_INDEX_c0 = 6;
    public static final int ATTR_INDEX_c1 = 31;
    public static final int ATTR_INDEX_c3 = 19;
    public static final int ATTR_INDEX_c4 = 2;
    public static final int ATTR_INDEX_c6 = 24;
    public static final int ATTR_INDEX_c7 = 32;
    public static final int ATTR_INDEX_d0 = 7;
    public static final int ATTR_INDEX_d1 = 32;
    public static final int ATTR_INDEX_d2 = 0;
    public static final int ATTR_INDEX_d3 = 20;
    public static final int ATTR_INDEX_d5 = 2;
    public static final int ATTR_INDEX_d6 = 25;
    public static final int ATTR_INDEX_d7 = 33;
    public static final int ATTR_INDEX_e0 = 8;
    public static final int ATTR_INDEX_e1 = 33;
    public static final int ATTR_INDEX_e3 = 21;
    public static final int ATTR_INDEX_e4 = 0;
    public static final int ATTR_INDEX_e5 = 3;
    public static final int ATTR_INDEX_e6 = 26;
    public static final int ATTR_INDEX_e7 = 34;
    public static final int ATTR_INDEX_f0 = 9;
    public static final int ATTR_INDEX_f1 = 34;
    public static final int ATTR_INDEX_f4 = 1;
    public static final int ATTR_INDEX_f5 = 4;
    public static final int ATTR_INDEX_f7 = 35;
    public static final int ATTR_INDEX_g0 = 10;
    public static final int ATTR_INDEX_g1 = 35;
    public static final int ATTR_INDEX_g3 = 0;
    public static final int ATTR_INDEX_g4 = 2;
    public static final int ATTR_INDEX_g5 = 5;
    public static final int ATTR_INDEX_g6 = 0;
    public static final int ATTR_INDEX_g7 = 36;
    public static final int ATTR_INDEX_h0 = 11;
    public static final int ATTR_INDEX_h1 = 36;
    public static final int ATTR_INDEX_h3 = 1;
    public static final int ATTR_INDEX_h5 = 6;
    public static final int ATTR_INDEX_h6 = 1;
    public static final int ATTR_INDEX_h7 = 37;
    public static final int ATTR_INDEX_i0 = 12;
    public static final int ATTR_INDEX_i1 = 37;
    public static final int ATTR_INDEX_i2 = 0;
    public static final int ATTR_INDEX_i3 = 2;
    public static final int ATTR_INDEX_i6 = 2;
    public static final int ATTR_INDEX_i7 = 38;
    public static final int ATTR_INDEX_j0 = 13;
    /**
     * j1 and j7 are both 39, while i1 is 37, so the names ending in 1 skip 38 here. A value cannot
     * be inferred from its neighbours and must be read from its own declaration.
     */
    public static final int ATTR_INDEX_j1 = 39;
    public static final int ATTR_INDEX_j2 = 1;
    public static final int ATTR_INDEX_j3 = 3;
    public static final int ATTR_INDEX_j4 = 0;
    public static final int ATTR_INDEX_j6 = 3;
    public static final int ATTR_INDEX_j7 = 39;
    public static final int ATTR_INDEX_k0 = 14;
    public static final int ATTR_INDEX_k1 = 40;
    public static final int ATTR_INDEX_k2 = 2;
    public static final int ATTR_INDEX_k4 = 1;
    public static final int ATTR_INDEX_k6 = 4;
    public static final int ATTR_INDEX_k7 = 40;
    public static final int ATTR_INDEX_l = 0;
    public static final int ATTR_INDEX_l0 = 15;
    public static final int ATTR_INDEX_l1 = 41;
    public static final int ATTR_INDEX_l3 = 1;
    public static final int ATTR_INDEX_l4 = 2;
    public static final int ATTR_INDEX_l5 = 0;
    public static final int ATTR_INDEX_l6 = 5;
    public static final int ATTR_INDEX_l7 = 41;
    public static final int ATTR_INDEX_m = 1;
    public static final int ATTR_INDEX_m0 = 16;
    public static final int ATTR_INDEX_m3 = 2;
    public static final int ATTR_INDEX_m4 = 3;
    public static final int ATTR_INDEX_m5 = 1;
    public static final int ATTR_INDEX_m6 = 6;
    public static final int ATTR_INDEX_m7 = 42;
    public static final int ATTR_INDEX_n = 2;
    public static final int ATTR_INDEX_n0 = 17;
    public static final int ATTR_INDEX_n3 = 3;
    public static final int ATTR_INDEX_n4 = 4;
    public static final int ATTR_INDEX_n5 = 2;
    public static final int ATTR_INDEX_n6 = 7;
    public static final int ATTR_INDEX_n7 = 43;
    public static final int ATTR_INDEX_o = 3;
    public static final int ATTR_INDEX_o0 = 18;
    public static final int ATTR_INDEX_o3 = 4;
    public static final int ATTR_INDEX_o5 = 3;
    public static final int ATTR_INDEX_o6 = 8;
    public static final int ATTR_INDEX_o7 = 44;
    public static final int ATTR_INDEX_p = 4;
    public static final int ATTR_INDEX_p0 = 19;
    public static final int ATTR_INDEX_p1 = 0;
    public static final int ATTR_INDEX_p3 = 6;
    public static final int ATTR_INDEX_p5 = 4;
    public static final int ATTR_INDEX_p6 = 9;
    public static final int ATTR_INDEX_p7 = 45;
    public static final int ATTR_INDEX_q = 5;
    public static final int ATTR_INDEX_q0 = 20;
    public static final int ATTR_INDEX_q1 = 1;
    public static final int ATTR_INDEX_q3 = 7;
    public static final int ATTR_INDEX_q5 = 5;
    public static final int ATTR_INDEX_q6 = 10;
    public static final int ATTR_INDEX_q7 = 46;
    public static final int ATTR_INDEX_r = 6;
    public static final int ATTR_INDEX_r0 = 21;
    public static final int ATTR_INDEX_r3 = 8;
    public static final int ATTR_INDEX_r5 = 6;
    public static final int ATTR_INDEX_r6 = 12;
    public static final int ATTR_INDEX_r7 = 47;
    public static final int ATTR_INDEX_s = 7;
    /**
     * r0 is 21 and s0 is 23, and no lower-case name ending in 0 holds 22. Counting along the names
     * therefore gives the wrong position from s0 on.
     */
    public static final int ATTR_INDEX_s0 = 23;
    public static final int ATTR_INDEX_s1 = 0;
    public static final int ATTR_INDEX_s3 = 9;
    public static final int ATTR_INDEX_s5 = 7;
    public static final int ATTR_INDEX_s6 = 14;
    public static final int ATTR_INDEX_s7 = 48;
    public static final int ATTR_INDEX_t = 8;
    public static final int ATTR_INDEX_t1 = 1;
    public static final int ATTR_INDEX_t5 = 8;
    public static final int ATTR_INDEX_t7 = 49;
    public static final int ATTR_INDEX_u1 = 2;
    public static final int ATTR_INDEX_u3 = 0;
    public static final int ATTR_INDEX_u5 = 9;
    public static final int ATTR_INDEX_u6 = 0;
    public static final int ATTR_INDEX_u7 = 50;
    public static final int ATTR_INDEX_v3 = 1;
    public static final int ATTR_INDEX_v7 = 51;
    /**
     * w, x and y (0 to 2) equal W, X and Y in value but are distinct constants that differ only in
     * case.
     */
    public static final int ATTR_INDEX_w = 0;
    public static final int ATTR_INDEX_w3 = 2;
    public static final int ATTR_INDEX_w6 = 0;
    public static final int ATTR_INDEX_w7 = 52;
    public static final int ATTR_INDEX_x = 1;
    public static final int ATTR_INDEX_x3 = 3;
    public static final int ATTR_INDEX_x6 = 1;
    public static final int ATTR_INDEX_x7 = 53;
    public static final int ATTR_INDEX_y = 2;
    public static final int ATTR_INDEX_y0 = 0;
    public static final int ATTR_INDEX_y3 = 4;
    public static final int ATTR_INDEX_y6 = 2;
    public static final int ATTR_INDEX_y7 = 54;
    public static final int ATTR_INDEX_z0 = 1;
    public static final int ATTR_INDEX_z3 = 5;
    public static final int ATTR_INDEX_z6 = 3;
    public static final int ATTR_INDEX_z7 = 55;
    /**
     * Holds 29 ids, so indices 0 to 28 are valid. The id 2130903403 sits at position 12 here, at
     * position 3 in STYLEABLE_k and at position 0 in STYLEABLE_H1, so a position has to be taken
     * together with its array. final fixes only the reference and leaves the entries writable.
     * Every reader shares this one array object, so a write to an element is seen by all of them.
     */
    public static final int[] STYLEABLE_a = new int[]{2130903109, 2130903116, 2130903117, 2130903306, 2130903307, 2130903308, 2130903309, 2130903310, 2130903311, 2130903350, 2130903368, 2130903369, 2130903403, 2130903522, 2130903530, 2130903536, 2130903537, 2130903541, 2130903554, 2130903576, 2130903703, 2130903823, 2130903870, 2130903877, 2130903878, 2130904006, 2130904010, 2130904127, 2130904141};
    /**
     * Holds one id, so 0 is its only valid index. The same id, 16842931, is also the first entry
     * of STYLEABLE_E1, STYLEABLE_y2 and STYLEABLE_A4.
     */
    public static final int[] STYLEABLE_b = new int[]{16842931};
    public static final int[] STYLEABLE_c = new int[]{16843071};
    /**
     * Has length zero, so a loop bounded by its length runs no iterations and any indexed read
     * throws. It is a separate object from STYLEABLE_z, so comparing the two with == gives false
     * even though both are empty.
     */
    public static final int[] STYLEABLE_d = new int[0];
    /**
     * Starts with the same two ids as STYLEABLE_a, so indices 0 and 1 read the same values from
     * both. From index 2 on they differ: 2130903522 is at index 3 here but at index 13 in
     * STYLEABLE_a.
     */
    public static final int[] STYLEABLE_e = new int[]{2130903109, 2130903116, 2130903242, 2130903522, 2130904010, 2130904141};
    public static final int[] STYLEABLE_f = new int[]{2130903430, 2130903560};
    public static final int[] STYLEABLE_g = new int[]{16842994, 2130903173, 2130903176, 2130903692, 2130903693, 2130903819, 2130903955, 2130903963};
    /**
     * Its six ids match STYLEABLE_x5 entry for entry, but the two are distinct objects. == between
     * them is false while Arrays.equals is true, and a write to one leaves the other unchanged.
     */
    public static final int[] STYLEABLE_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_i = new int[]{16842960, 16843161};
    /**
     * 16843161 is at index 0 here, at index 1 in STYLEABLE_i, and is the sole entry of
     * STYLEABLE_y5.
     */
    public static final int[] STYLEABLE_j = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Its ids are in ascending order, the three smaller ones before the larger ones, the same
     * layout seen in STYLEABLE_D and STYLEABLE_x0. Arrays.binarySearch gives a defined result only
     * on a sorted array, so adding an id out of order would make such a search on it unreliable.
     */
    public static final int[] STYLEABLE_k = new int[]{16842964, 16843919, 16844096, 2130903403, 2130903431, 2130903681, 2130903682, 2130903683, 2130903996};
    public static final int[] STYLEABLE_u = new int[]{2130903987, 2130903988, 2130903992, 2130903993};
    public static final int[] STYLEABLE_v = new int[]{2130903677, 2130903678, 2130903679};
    public static final int[] STYLEABLE_z = new int[0];
    public static final int[] STYLEABLE_A = new int[]{16843033, 2130903976, 2130904124, 2130904125};
    public static final int[] STYLEABLE_B = new int[]{16843074, 2130904120, 2130904121, 2130904122};
    public static final int[] STYLEABLE_C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Holds 22 ids. Its first, 16842804, is also the first entry of STYLEABLE_C, STYLEABLE_x0,
     * STYLEABLE_O4, STYLEABLE_P4, STYLEABLE_T7, STYLEABLE_O7 and STYLEABLE_d4, so index 0 returns
     * the same id in all eight arrays.
     */
    public static final int[] STYLEABLE_D = new int[]{16842804, 2130903103, 2130903104, 2130903105, 2130903106, 2130903107, 2130903384, 2130903385, 2130903386, 2130903387, 2130903389, 2130903390, 2130903391, 2130903392, 2130903407, 2130903463, 2130903501, 2130903510, 2130903603, 2130903685, 2130904053, 2130904102};
    /**
     * Holds more than 72 ids, so every index constant in this class, up to 71, falls inside it.
     */
    public static final int[] STYLEABLE_E = new int[]{16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903076, 2130903081, 2130903082, 2130903083, 2130903084, 2130903101, 2130903145, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 2130903178, 2130903179, 2130903195, 2130903206, 2130903255, 2130903256, 2130903257, 2130903259, 2130903260, 2130903261, 2130903262, 2130903281, 2130903283, 2130903294, 2130903321, 2130903365, 2130903366, 2130903367, 2130903374, 2130903379, 2130903396, 2130903397, 2130903400, 2130903401, 2130903402, 2130903536, 2130903552, 2130903688, 2130903689, 2130903690, 2130903691, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903847, 2130903848, 2130903849, 2130903869, 2130903871, 2130903882, 2130903884, 2130903885, 2130903886, 2130903924, 2130903925, 2130903926, 2130903927, 2130903973, 2130903974, 2130904018, 2130904076, 2130904078, 2130904079, 2130904080, 2130904082, 2130904083, 2130904084, 2130904085, 2130904091, 2130904092, 2130904144, 2130904145, 2130904147, 2130904148, 2130904182, 2130904191, 2130904192, 2130904193, 2130904194, 2130904195, 2130904196, 2130904197, 2130904198, 2130904199, 2130904200};
    public static final int[] STYLEABLE_F = new int[]{2130903110, 2130903120, 2130903121, 2130903123, 2130903124, 2130903125, 2130903538, 2130903539, 2130903759, 2130903829, 2130904180, 2130904181};
    public static final int[] STYLEABLE_S = new int[]{16843065, 2130903527, 2130903555, 2130903771, 2130903943, 2130903946, 2130904156, 2130904159, 2130904164};
    public static final int[] STYLEABLE_T = new int[]{2130903080, 2130903118, 2130903403, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903531, 2130903768, 2130903822, 2130903840, 2130903842, 2130903843, 2130903892};
    public static final int[] STYLEABLE_U = new int[]{16843072, 2130903298, 2130903570};
    /**
     * Its first five ids match STYLEABLE_c5, so indices 0 to 4 read the same from both. Index 5
     * differs: 2130903133 here against 2130903323 in STYLEABLE_c5.
     */
    public static final int[] STYLEABLE_V = new int[]{16843039, 16843040, 16843840, 2130903118, 2130903132, 2130903133, 2130903134, 2130903135, 2130903136, 2130903138, 2130903139, 2130903140, 2130903141, 2130903517, 2130903708, 2130903709, 2130903710, 2130903840, 2130903842, 2130903843, 2130903846, 2130903930, 2130903938, 2130903942};
    public static final int[] STYLEABLE_t0 = new int[]{2130903087};
    public static final int[] STYLEABLE_u0 = new int[]{2130903881, 2130903941};
    public static final int[] STYLEABLE_v0 = new int[]{16843071, 16843072, 2130903182, 2130903183, 2130903184, 2130903186, 2130903187, 2130903188, 2130903312, 2130903313, 2130903315, 2130903316, 2130903318};
    public static final int[] STYLEABLE_w0 = new int[]{16843016, 2130903192, 2130903193, 2130903194};
    public static final int[] STYLEABLE_x0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903198, 2130903199, 2130903203, 2130903204, 2130903207, 2130903208, 2130903209, 2130903211, 2130903212, 2130903213, 2130903214, 2130903215, 2130903216, 2130903217, 2130903222, 2130903223, 2130903224, 2130903226, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903241, 2130903419, 2130903528, 2130903542, 2130903546, 2130903894, 2130903930, 2130903938, 2130903952, 2130904093, 2130904103};
    public static final int[] STYLEABLE_m1 = new int[]{2130903197, 2130903218, 2130903219, 2130903220, 2130903928, 2130903964, 2130903965};
    public static final int[] STYLEABLE_n1 = new int[]{2130903556, 2130903558, 2130903559};
    public static final int[] STYLEABLE_o1 = new int[]{2130903231, 2130903234};
    public static final int[] STYLEABLE_r1 = new int[]{2130903232, 2130903739, 2130903929};
    public static final int[] STYLEABLE_v1 = new int[]{2130903246, 2130903247, 2130903248, 2130903319, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903448, 2130903512, 2130903763, 2130903899, 2130903901, 2130903997, 2130904127, 2130904129, 2130904130, 2130904137, 2130904140, 2130904143};
    public static final int[] STYLEABLE_w1 = new int[]{2130903613, 2130903614};
    public static final int[] STYLEABLE_x1 = new int[]{16843173, 16843551, 16844359, 2130903088, 2130903599};
    public static final int[] STYLEABLE_y1 = new int[]{16843015, 2130903170, 2130903180, 2130903181};
    public static final int[] STYLEABLE_z1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903093, 2130903127, 2130903128, 2130903129, 2130903191, 2130903302, 2130903383, 2130903481, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903495, 2130903496, 2130903497, 2130903498, 2130903499, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903658, 2130903659, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903813, 2130903814, 2130903855, 2130903863, 2130904168, 2130904170, 2130904183};
    /**
     * Its first entry, 16842948, is shared with STYLEABLE_z1, STYLEABLE_C1 and STYLEABLE_w2. Its
     * second, 16842965, differs from what those arrays hold at index 1, so positions agree only at
     * 0.
     */
    public static final int[] STYLEABLE_A1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903127, 2130903128, 2130903129, 2130903191, 2130903299, 2130903302, 2130903481, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903495, 2130903496, 2130903497, 2130903498, 2130903499, 2130903606, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903658, 2130903659, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903675};
    public static final int[] STYLEABLE_B1 = new int[]{2130903304, 2130903867};
    /**
     * Matches STYLEABLE_z1 up to index 12 (16843072), then inserts 16843189 and 16843190 at
     * indices 13 and 14. Later shared ids therefore sit at least two places further on: 16843551
     * is at 13 in STYLEABLE_z1 and at 15 here. Past position 12, an index taken for one of these
     * two arrays is wrong for the other.
     */
    public static final int[] STYLEABLE_C1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903093, 2130903127, 2130903128, 2130903129, 2130903191, 2130903302, 2130903364, 2130903383, 2130903481, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903495, 2130903496, 2130903497, 2130903498, 2130903499, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903658, 2130903659, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903813, 2130903814, 2130903855, 2130903863, 2130904168, 2130904170};
    public static final int[] STYLEABLE_D1 = new int[]{2130903598, 2130903995};
    public static final int[] STYLEABLE_E1 = new int[]{16842931, 2130903610, 2130903611, 2130903612, 2130903657, 2130903669, 2130903670};
    public static final int[] STYLEABLE_F1 = new int[]{2130903100, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348, 2130903349, 2130903351, 2130903352};
    public static final int[] STYLEABLE_G1 = new int[]{2130903098, 2130903099, 2130903126, 2130903254, 2130903388, 2130903516, 2130903972, 2130904105};
    public static final int[] STYLEABLE_H1 = new int[]{2130903403};
    public static final int[] STYLEABLE_I1 = new int[]{2130903245, 2130903403, 2130903441, 2130903442, 2130903528, 2130903952, 2130903956};
    public static final int[] STYLEABLE_J1 = new int[]{2130903130, 2130903131};
    public static final int[] STYLEABLE_M1 = new int[]{16842766, 2130903118, 2130903119, 2130903144, 2130903403, 2130903419, 2130903456, 2130903457, 2130903528, 2130903540, 2130903761, 2130903876, 2130903894, 2130903930, 2130903938, 2130903952, 2130904176};
    public static final int[] STYLEABLE_c2 = new int[]{2130903130};
    public static final int[] STYLEABLE_e2 = new int[]{2130903587, 2130903686};
    public static final int[] STYLEABLE_f2 = new int[]{2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508};
    public static final int[] STYLEABLE_g2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903500, 2130903509, 2130903510, 2130903511, 2130904175};
    public static final int[] STYLEABLE_h2 = new int[]{16843017, 16843264, 2130903514};
    public static final int[] STYLEABLE_l2 = new int[]{16842755, 16842960, 16842961};
    /**
     * Drops the middle id of STYLEABLE_l2, so 16842961 moves from index 2 there to index 1 here.
     * Reading position 2 of this two-entry array goes past its end.
     */
    public static final int[] STYLEABLE_m2 = new int[]{16842755, 16842961};
    public static final int[] STYLEABLE_n2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_o2 = new int[]{16843173, 16844052};
    public static final int[] STYLEABLE_p2 = new int[]{2130903090, 2130903163, 2130903320, 2130903341, 2130903838, 2130903895, 2130903896, 2130903897, 2130904185};
    public static final int[] STYLEABLE_q2 = new int[]{2130903708, 2130903709, 2130903710, 2130903840, 2130903842, 2130903843, 2130903846};
    public static final int[] STYLEABLE_r2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903343, 2130903515, 2130903813, 2130903815, 2130904168, 2130904170};
    public static final int[] STYLEABLE_s2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903343, 2130903515, 2130903813, 2130903815, 2130904168, 2130904170, 2130904187, 2130904188, 2130904189, 2130904190};
    public static final int[] STYLEABLE_t2 = new int[]{2130903343, 2130903383, 2130903515, 2130903596, 2130903815, 2130903855, 2130903857, 2130903858, 2130903859, 2130903860, 2130903966, 2130904168};
    /**
     * Has the same length as STYLEABLE_s2, 20, and agrees with it at indices 0 to 15. From index
     * 16 on, each entry is 1 less than its counterpart there: 2130904186 here against 2130904187
     * in STYLEABLE_s2.
     */
    public static final int[] STYLEABLE_u2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903343, 2130903515, 2130903813, 2130903815, 2130904168, 2130904170, 2130904186, 2130904187, 2130904188, 2130904189};
    public static final int[] STYLEABLE_v2 = new int[]{2130903515, 2130903815, 2130903816, 2130903817, 2130903831, 2130903833, 2130903834, 2130904172, 2130904173, 2130904174};
    public static final int[] STYLEABLE_w2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903127, 2130903128, 2130903129, 2130903191, 2130903302, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903658, 2130903659, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903760, 2130903765, 2130903770, 2130903774};
    public static final int[] STYLEABLE_x2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903369, 2130903377, 2130903766, 2130903950};
    public static final int[] STYLEABLE_y2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_z2 = new int[]{2130903553, 2130903557};
    public static final int[] STYLEABLE_A2 = new int[]{16843436, 16843437};
    public static final int[] STYLEABLE_B2 = new int[]{2130903111, 2130903112, 2130903113, 2130903114};
    public static final int[] STYLEABLE_C2 = new int[]{2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716};
    public static final int[] STYLEABLE_D2 = new int[]{16843296, 16843916, 2130903959, 2130903960, 2130903961, 2130903962};
    public static final int[] STYLEABLE_K2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903118, 2130903119, 2130903329, 2130903403, 2130903541, 2130903543, 2130903544, 2130903545, 2130903547, 2130903548, 2130903894, 2130903930, 2130903938, 2130903998, 2130903999, 2130904142};
    public static final int[] STYLEABLE_f3 = new int[]{16842766, 2130903196, 2130903928, 2130903965};
    public static final int[] STYLEABLE_k3 = new int[]{16843277, 2130903353, 2130903354, 2130903355, 2130903356, 2130903828, 2130903883, 2130904201, 2130904202, 2130904203};
    /**
     * Starts with the four consecutive ids 16843191 to 16843194, which STYLEABLE_K2 holds at
     * indices 1 to 4, one place later than here.
     */
    public static final int[] STYLEABLE_t3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903568, 2130903580, 2130903581, 2130903588, 2130903589, 2130903593};
    public static final int[] STYLEABLE_E3 = new int[]{16843237, 2130903185, 2130903198, 2130903200, 2130903201, 2130903202, 2130903203, 2130903894, 2130903930, 2130903938, 2130903989, 2130903998, 2130903999};
    public static final int[] STYLEABLE_F3 = new int[]{16843015, 2130903170, 2130903172, 2130903174, 2130903175, 2130903180, 2130903190, 2130903205, 2130903420, 2130903427, 2130904178};
    public static final int[] STYLEABLE_Q3 = new int[]{2130903990, 2130903991};
    public static final int[] STYLEABLE_R3 = new int[]{2130903370, 2130903375, 2130903376, 2130903378, 2130903604};
    /**
     * Both ids also appear in STYLEABLE_F3, where 2130903180 is at index 5 and 2130904178 is last,
     * at index 10. STYLEABLE_B5 holds 2130904178 alone, at index 0.
     */
    public static final int[] STYLEABLE_S3 = new int[]{2130903180, 2130904178};
    /**
     * This pair of ids recurs inside longer arrays at positions that vary. In STYLEABLE_k5 and
     * STYLEABLE_E3 they are at 8 and 9, while in STYLEABLE_M1 they are at 13 and 14.
     */
    public static final int[] STYLEABLE_V3 = new int[]{2130903930, 2130903938};
    public static final int[] STYLEABLE_Y3 = new int[]{2130904108, 2130904109, 2130904110, 2130904160, 2130904161, 2130904162};
    public static final int[] STYLEABLE_Z3 = new int[]{16843958, 16844159, 2130903685};
    public static final int[] STYLEABLE_d4 = new int[]{16842804, 16844159, 2130903685};
    public static final int[] STYLEABLE_h4 = new int[]{2130903233, 2130903597};
    public static final int[] STYLEABLE_i4 = new int[]{2130903704, 2130903706, 2130903822, 2130904007, 2130904128};
    public static final int[] STYLEABLE_o4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Holds 23 ids. 16843230 and 16843231 are at indices 5 and 6 here but at 3 and 4 in
     * STYLEABLE_o4.
     */
    public static final int[] STYLEABLE_p4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903089, 2130903305, 2130903547, 2130903548, 2130903830, 2130903944, 2130904150};
    public static final int[] STYLEABLE_q4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903875, 2130904000};
    public static final int[] STYLEABLE_r4 = new int[]{2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780};
    public static final int[] STYLEABLE_s4 = new int[]{2130903093, 2130903383, 2130903812, 2130903814, 2130903855, 2130904168};
    public static final int[] STYLEABLE_t4 = new int[]{2130903832, 2130903835};
    public static final int[] STYLEABLE_u4 = new int[]{2130903096, 2130903342, 2130903606, 2130903781, 2130903813, 2130903953};
    public static final int[] STYLEABLE_v4 = new int[]{2130903357, 2130903607};
    public static final int[] STYLEABLE_w4 = new int[]{2130904050, 2130904051, 2130904052};
    public static final int[] STYLEABLE_x4 = new int[]{16843093, 16843097, 16843173, 2130903707, 2130903930};
    public static final int[] STYLEABLE_y4 = new int[]{2130903118, 2130903403, 2130903566, 2130903567, 2130903572, 2130903573, 2130903577, 2130903578, 2130903579, 2130903591, 2130903592, 2130903593, 2130903602, 2130903767};
    public static final int[] STYLEABLE_z4 = new int[]{2130903521, 2130903575, 2130903769, 2130903840, 2130903846};
    /**
     * Holds 35 ids, so indices 0 to 34 are valid. 2130903567 is at index 10 here and at index 3 in
     * STYLEABLE_y4.
     */
    public static final int[] STYLEABLE_A4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903147, 2130903375, 2130903376, 2130903394, 2130903403, 2130903521, 2130903567, 2130903569, 2130903571, 2130903572, 2130903573, 2130903574, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903590, 2130903593, 2130903594, 2130903767, 2130903930, 2130903938, 2130904001, 2130904002, 2130904003, 2130904004, 2130904151};
    public static final int[] STYLEABLE_B4 = new int[]{2130903230, 2130904049};
    public static final int[] STYLEABLE_C4 = new int[]{2130903380, 2130903381, 2130903382, 2130903684, 2130903756, 2130903764, 2130903818, 2130903826, 2130903836, 2130904152, 2130904153, 2130904154};
    public static final int[] STYLEABLE_D4 = new int[]{16843126, 16843465, 2130903837};
    public static final int[] STYLEABLE_E4 = new int[]{2130903986};
    public static final int[] STYLEABLE_F4 = new int[]{16842972, 16843551, 2130903646, 2130903813, 2130904183};
    public static final int[] STYLEABLE_G4 = new int[]{2130903739};
    public static final int[] STYLEABLE_I4 = new int[]{2130903772, 2130904179};
    public static final int[] STYLEABLE_J4 = new int[]{2130903839, 2130903845};
    public static final int[] STYLEABLE_K4 = new int[]{16842948, 16842987, 16842993, 2130903458, 2130903459, 2130903460, 2130903461, 2130903462, 2130903608, 2130903893, 2130903971, 2130903977};
    public static final int[] STYLEABLE_L4 = new int[]{2130903561};
    public static final int[] STYLEABLE_M4 = new int[]{2130903137};
    public static final int[] STYLEABLE_O4 = new int[]{16842804, 16843087, 16843088, 2130903358, 2130903360, 2130903403, 2130903513, 2130903529, 2130903822, 2130903998, 2130903999, 2130904126};
    public static final int[] STYLEABLE_P4 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903091, 2130903092, 2130903102, 2130903235, 2130903297, 2130903359, 2130903518, 2130903521, 2130903529, 2130903549, 2130903605, 2130903879, 2130903880, 2130903921, 2130903922, 2130903923, 2130904005, 2130904014, 2130904177, 2130904184};
    /**
     * Holds ten ids from 2130903324 to 2130903334, with 2130903329 absent. From index 5 on, an
     * entry is no longer the first id plus the index: index 5 holds 2130903330, not 2130903329.
     */
    public static final int[] STYLEABLE_Q4 = new int[]{2130903324, 2130903325, 2130903326, 2130903327, 2130903328, 2130903330, 2130903331, 2130903332, 2130903333, 2130903334};
    public static final int[] STYLEABLE_b5 = new int[]{2130903312, 2130903313, 2130903314, 2130903315, 2130903316, 2130903317, 2130903318, 2130903930, 2130903938, 2130903998, 2130903999};
    public static final int[] STYLEABLE_c5 = new int[]{16843039, 16843040, 16843840, 2130903118, 2130903132, 2130903323, 2130903930, 2130903938};
    public static final int[] STYLEABLE_i5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903519, 2130903520, 2130903600, 2130903601, 2130903773, 2130904106, 2130904107, 2130904111, 2130904112, 2130904113, 2130904117, 2130904118, 2130904119, 2130904123, 2130904156, 2130904157, 2130904158, 2130904163};
    public static final int[] STYLEABLE_j5 = new int[]{2130903968, 2130903969, 2130903970};
    public static final int[] STYLEABLE_k5 = new int[]{16843039, 2130903074, 2130903094, 2130903115, 2130903118, 2130903119, 2130903403, 2130903757, 2130903930, 2130903938};
    public static final int[] STYLEABLE_v5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903870};
    public static final int[] STYLEABLE_w5 = new int[]{16842960, 2130903303};
    public static final int[] STYLEABLE_x5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_y5 = new int[]{16843161};
    public static final int[] STYLEABLE_z5 = new int[]{2130903361};
    public static final int[] STYLEABLE_A5 = new int[]{16843044, 16843045, 16843074, 2130903954, 2130903975, 2130904016, 2130904017, 2130904019, 2130904114, 2130904115, 2130904116, 2130904155, 2130904165, 2130904166};
    public static final int[] STYLEABLE_B5 = new int[]{2130904178};
    public static final int[] STYLEABLE_C5 = new int[]{16842754, 16842994, 16843087};
    /**
     * Holds 27 ids that rise by one from 2130904020, except that 2130904042 and 2130904045 are
     * absent. The id minus 2130904020 gives the index only up to index 21; after that the gaps
     * shift it, so 2130904043 is at index 22, not 23, and 2130904046 is at index 24, not 26.
     */
    public static final int[] STYLEABLE_D5 = new int[]{2130904020, 2130904021, 2130904022, 2130904023, 2130904024, 2130904025, 2130904026, 2130904027, 2130904028, 2130904029, 2130904030, 2130904031, 2130904032, 2130904033, 2130904034, 2130904035, 2130904036, 2130904037, 2130904038, 2130904039, 2130904040, 2130904041, 2130904043, 2130904044, 2130904046, 2130904047, 2130904048};
    /**
     * Holds 16 ids. Its four larger ids, 2130903501, 2130903510, 2130904053 and 2130904102, also
     * appear in STYLEABLE_D, at indices 16, 17, 20 and 21. 2130903501, for example, is at index 12
     * here but at index 16 there.
     */
    public static final int[] STYLEABLE_f6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903501, 2130903510, 2130904053, 2130904102};
    public static final int[] STYLEABLE_t6 = new int[]{2130904097};
    /**
     * Holds exactly 72 ids, so 71, the largest index constant in this class, reads its last entry,
     * 2130904013, and no larger position fits.
     */
    public static final int[] STYLEABLE_v6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903335, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903409, 2130903410, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415, 2130903416, 2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903428, 2130903429, 2130903432, 2130903523, 2130903524, 2130903525, 2130903526, 2130903532, 2130903533, 2130903534, 2130903535, 2130903850, 2130903851, 2130903852, 2130903853, 2130903854, 2130903864, 2130903865, 2130903866, 2130903872, 2130903873, 2130903874, 2130903930, 2130903938, 2130903979, 2130903980, 2130903981, 2130903982, 2130903983, 2130903984, 2130903985, 2130904011, 2130904012, 2130904013};
    public static final int[] STYLEABLE_O7 = new int[]{16842804, 2130903417, 2130903418};
    /**
     * The six ids from 2130903306 to 2130903311 that STYLEABLE_a holds at indices 3 to 8 sit at
     * indices 5 to 10 here.
     */
    public static final int[] STYLEABLE_S7 = new int[]{16842927, 16843072, 2130903171, 2130903243, 2130903244, 2130903306, 2130903307, 2130903308, 2130903309, 2130903310, 2130903311, 2130903703, 2130903705, 2130903758, 2130903767, 2130903820, 2130903821, 2130903870, 2130904006, 2130904008, 2130904009, 2130904127, 2130904131, 2130904132, 2130904133, 2130904134, 2130904135, 2130904136, 2130904138, 2130904139};
    public static final int[] STYLEABLE_T7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903118};
    /**
     * Each entry here equals the entry one position later in STYLEABLE_r2, so index i here reads
     * what index i + 1 reads there, for i from 0 to 10.
     */
    public static final int[] STYLEABLE_U7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] STYLEABLE_V7 = new int[]{16842960, 2130903108, 2130903300, 2130903301, 2130903398, 2130903607, 2130903810, 2130903855, 2130903978, 2130904167, 2130904169};
    public static final int[] STYLEABLE_W7 = new int[]{2130903303, 2130903888, 2130903889, 2130903890, 2130903891};
    public static final int[] STYLEABLE_X7 = new int[]{16842752, 16842970, 2130903841, 2130903844, 2130904104};
    public static final int[] STYLEABLE_Y7 = new int[]{16842964, 2130903118, 2130903119};
    /**
     * Its one id, 16842948, is also at index 0 of STYLEABLE_z1, STYLEABLE_A1, STYLEABLE_C1,
     * STYLEABLE_w2 and STYLEABLE_K4, and at index 1 of STYLEABLE_x2.
     */
    public static final int[] STYLEABLE_Z7 = new int[]{16842948};
    /**
     * 16842960 is the first entry here, as it is in STYLEABLE_i, STYLEABLE_w5 and STYLEABLE_V7. It
     * is at index 1 in STYLEABLE_z1, STYLEABLE_C1, STYLEABLE_l2 and STYLEABLE_o4, and at index 2
     * in STYLEABLE_p4.
     */
    public static final int[] STYLEABLE_a8 = new int[]{16842960, 16842994, 16842995};
}
