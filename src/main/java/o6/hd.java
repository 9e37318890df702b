/*
 * Holds a flat record of package-private fields of types long, int, String, boolean, ed and gd,
 * with no getters and no logic beyond static helpers. A caller gets a blank instance from F0 and
 * then calls any of the static setters. Each setter takes the instance first and writes the one
 * field of the same name, and the setters are declared in the same order as the fields. No call
 * order is required: a setter touches only its own field, a field never set keeps its Java
 * default, and setting one twice keeps the last value. Fields and helpers are package-private, so
 * only code in package o6 can read or write them.
 */
package o6;

/**
 * The message MessageBuilder writes: one field per setter, named after it.
 */
public final class hd {
    long X0;
    long j0;
    long n0;
    String r0;
    long h0;
    long U;
    long Y;
    long Z;
    long O0;
    long N0;
    long b1;
    long L;
    long a0;
    long m0;
    long f0;
    String M0;
    int z0;
    long W0;
    long Q0;
    String Z0;
    long t0;
    String q0;
    String a1;
    long P0;
    String W;
    int A0;
    int C0;
    /**
     * Unlike s0, this flag is changed only by the argument-less setter below, so once true it
     * stays true as far as the setters go.
     */
    boolean d0;
    int B0;
    int y0;
    boolean s0;
    long i0;
    int E0;
    int D0;
    ed b0;
    long N;
    long o0;
    long g0;
    String X;
    long V0;
    long R0;
    String L0;
    gd e0;
    long V;
    long Y0;
    long S;
    long P;
    ed c0;
    long T;
    long Q;
    long O;
    long p0;
    long S0;
    long T0;
    long c1;
    long R;
    long U0;
    String M;
    String k0;

    /**
     * Returns a new instance with every number at 0, both booleans false and every String, ed and
     * gd reference null, the same as the implicit public constructor gives.
     */
    static hd F0() { return new hd(); }
    /**
     * Setters store their argument as given, with no range or null checks, so passing null to a
     * String, ed or gd setter clears that field; a null instance throws NullPointerException.
     */
    static void X0(hd m, long v) { m.X0 = v; }
    static void j0(hd m, long v) { m.j0 = v; }
    static void n0(hd m, long v) { m.n0 = v; }
    static void r0(hd m, String v) { m.r0 = v; }
    static void h0(hd m, long v) { m.h0 = v; }
    static void U(hd m, long v) { m.U = v; }
    static void Y(hd m, long v) { m.Y = v; }
    static void Z(hd m, long v) { m.Z = v; }
    static void O0(hd m, long v) { m.O0 = v; }
    static void N0(hd m, long v) { m.N0 = v; }
    static void b1(hd m, long v) { m.b1 = v; }
    static void L(hd m, long v) { m.L = v; }
    static void a0(hd m, long v) { m.a0 = v; }
    static void m0(hd m, long v) { m.m0 = v; }
    static void f0(hd m, long v) { m.f0 = v; }
    static void M0(hd m, String v) { m.M0 = v; }
    static void z0(hd m, int v) { m.z0 = v; }
    static void W0(hd m, long v) { m.W0 = v; }
    static void Q0(hd m, long v) { m.Q0 = v; }
    static void Z0(hd m, String v) { m.Z0 = v; }
    static void t0(hd m, long v) { m.t0 = v; }
    static void q0(hd m, String v) { m.q0 = v; }
    static void a1(hd m, String v) { m.a1 = v; }
    static void P0(hd m, long v) { m.P0 = v; }
    static void W(hd m, String v) { m.W = v; }
    static void A0(hd m, int v) { m.A0 = v; }
    static void C0(hd m, int v) { m.C0 = v; }
    // The one setter with no value: it marks the field as set.
    static void d0(hd m) { m.d0 = true; }
    static void B0(hd m, int v) { m.B0 = v; }
    static void y0(hd m, int v) { m.y0 = v; }
    /**
     * Takes its value, so unlike d0 it can set its flag back to false.
     */
    static void s0(hd m, boolean v) { m.s0 = v; }
    static void i0(hd m, long v) { m.i0 = v; }
    static void E0(hd m, int v) { m.E0 = v; }
    static void D0(hd m, int v) { m.D0 = v; }
    static void b0(hd m, ed v) { m.b0 = v; }
    static void N(hd m, long v) { m.N = v; }
    static void o0(hd m, long v) { m.o0 = v; }
    static void g0(hd m, long v) { m.g0 = v; }
    static void X(hd m, String v) { m.X = v; }
    static void V0(hd m, long v) { m.V0 = v; }
    static void R0(hd m, long v) { m.R0 = v; }
    static void L0(hd m, String v) { m.L0 = v; }
    static void e0(hd m, gd v) { m.e0 = v; }
    static void V(hd m, long v) { m.V = v; }
    static void Y0(hd m, long v) { m.Y0 = v; }
    static void S(hd m, long v) { m.S = v; }
    static void P(hd m, long v) { m.P = v; }
    static void c0(hd m, ed v) { m.c0 = v; }
    static void T(hd m, long v) { m.T = v; }
    static void Q(hd m, long v) { m.Q = v; }
    static void O(hd m, long v) { m.O = v; }
    static void p0(hd m, long v) { m.p0 = v; }
    static void S0(hd m, long v) { m.S0 = v; }
    static void T0(hd m, long v) { m.T0 = v; }
    static void c1(hd m, long v) { m.c1 = v; }
    static void R(hd m, long v) { m.R = v; }
    static void U0(hd m, long v) { m.U0 = v; }
    static void M(hd m, String v) { m.M = v; }
    static void k0(hd m, String v) { m.k0 = v; }
}
