/*
 * Fluent builder whose methods each forward one value, or none, to a static method of hd, along
 * with the object in the inherited field b cast to hd. Every method calls q() first and only then
 * makes its hd call, and every method returns this, so calls can be chained in any order. Both
 * constructors hand the result of hd.F0() to the cx3 superclass constructor. Calling the same
 * setter twice makes the same hd call twice; nothing here checks for repeats.
 */
package o6;

/**
 * Declared final, so no subclass can change how these setters forward their values.
 */
public final class MessageBuilder extends cx3 implements qy3 {
    public MessageBuilder() {
        // F0 is called once per construction, and its result is passed unchanged to the cx3
        // constructor.
        super(hd.F0());
    }

    public final MessageBuilder y0(long number) {
        // q() comes before the write in this method and in every other one below; a new setter
        // should keep that order so that it behaves like the rest.
        q();
        // The cast to hd is checked only at run time: if b holds an object of any other type, this
        // throws ClassCastException before any value is passed on.
        hd.X0((hd) this.b, number);
        // Returning this lets calls chain; for example, new MessageBuilder().y0(1).e0(2) makes the
        // y0 write and then the e0 write on the same builder.
        return this;
    }

    public final MessageBuilder e0(long number) {
        q();
        hd.j0((hd) this.b, number);
        return this;
    }

    public final MessageBuilder f0(long number) {
        q();
        hd.n0((hd) this.b, number);
        return this;
    }

    public final MessageBuilder s0(String str) {
        q();
        // The String goes through as given, null included, because no check happens here; what a
        // null leads to depends on hd.r0.
        hd.r0((hd) this.b, str);
        return this;
    }

    public final MessageBuilder x(long number) {
        q();
        hd.h0((hd) this.b, number);
        return this;
    }

    public final MessageBuilder o0(long number) {
        q();
        hd.U((hd) this.b, number);
        return this;
    }

    public final MessageBuilder p0(long number) {
        q();
        hd.Y((hd) this.b, number);
        return this;
    }

    public final MessageBuilder q0(long number) {
        q();
        hd.Z((hd) this.b, number);
        return this;
    }

    public final MessageBuilder m0(long number) {
        q();
        hd.O0((hd) this.b, number);
        return this;
    }

    public final MessageBuilder j0(long number) {
        q();
        hd.N0((hd) this.b, number);
        return this;
    }

    public final MessageBuilder P(long number) {
        q();
        hd.b1((hd) this.b, number);
        return this;
    }

    public final MessageBuilder O(long number) {
        q();
        hd.L((hd) this.b, number);
        return this;
    }

    public final MessageBuilder I(long number) {
        q();
        hd.a0((hd) this.b, number);
        return this;
    }

    public final MessageBuilder J(long number) {
        q();
        hd.m0((hd) this.b, number);
        return this;
    }

    public final MessageBuilder k0(long number) {
        q();
        hd.f0((hd) this.b, number);
        return this;
    }

    public final MessageBuilder h0(String str) {
        q();
        hd.M0((hd) this.b, str);
        return this;
    }

    /**
     * This parameter is an int, unlike the long setters around it, so a caller holding a long must
     * narrow it with an explicit cast.
     */
    public final MessageBuilder U(int value) {
        q();
        hd.z0((hd) this.b, value);
        return this;
    }

    public final MessageBuilder w(long userid) {
        q();
        hd.W0((hd) this.b, userid);
        return this;
    }

    public final MessageBuilder z0(long interchange) {
        q();
        hd.Q0((hd) this.b, interchange);
        return this;
    }

    public final MessageBuilder x0(String servername) {
        q();
        hd.Z0((hd) this.b, servername);
        return this;
    }

    public final MessageBuilder t0(long tab) {
        q();
        hd.t0((hd) this.b, tab);
        return this;
    }

    public final MessageBuilder g0(String infoString) {
        q();
        hd.q0((hd) this.b, infoString);
        return this;
    }

    public final MessageBuilder n0(String Name) {
        q();
        hd.a1((hd) this.b, Name);
        return this;
    }

    public final MessageBuilder l0(long param) {
        q();
        hd.P0((hd) this.b, param);
        return this;
    }

    public final MessageBuilder i0(String data) {
        q();
        hd.W((hd) this.b, data);
        return this;
    }

    /**
     * Only int values reach hd.A0; no range check is applied here, so zero and negative numbers
     * are passed on as they are.
     */
    public final MessageBuilder W(int xspacing) {
        q();
        hd.A0((hd) this.b, xspacing);
        return this;
    }

    public final MessageBuilder X(int exclusion) {
        q();
        hd.C0((hd) this.b, exclusion);
        return this;
    }

    /**
     * Takes no value: it calls q() and then hd.d0 on the held object, and it chains like the
     * setters.
     */
    public final MessageBuilder b0() {
        q();
        hd.d0((hd) this.b);
        return this;
    }

    public final MessageBuilder Z(int interline) {
        q();
        hd.B0((hd) this.b, interline);
        return this;
    }

    public final MessageBuilder a0(int fontWidth) {
        q();
        hd.y0((hd) this.b, fontWidth);
        return this;
    }

    /**
     * Both true and false are forwarded; the builder does not skip the call for either one.
     */
    public final MessageBuilder r0(boolean enable) {
        q();
        hd.s0((hd) this.b, enable);
        return this;
    }

    public final MessageBuilder c0(long startTransition) {
        q();
        hd.i0((hd) this.b, startTransition);
        return this;
    }

    // The argument is ignored; the stored value is always 6.
    public final MessageBuilder V(int numberOfPlayers) {
        q();
        // V(1) and V(12) therefore lead to the same hd.E0 call.
        hd.E0((hd) this.b, 6);
        return this;
    }

    public final MessageBuilder Y(int height) {
        q();
        hd.D0((hd) this.b, height);
        return this;
    }

    /**
     * The ed reference itself is handed to hd.b0; this method makes no copy of it.
     */
    public final MessageBuilder K(ed value) {
        q();
        hd.b0((hd) this.b, value);
        return this;
    }

    public final MessageBuilder Q(long viewIndex) {
        q();
        hd.N((hd) this.b, viewIndex);
        return this;
    }

    public final MessageBuilder v0(long state) {
        q();
        hd.o0((hd) this.b, state);
        return this;
    }

    public final MessageBuilder v(long type) {
        q();
        hd.g0((hd) this.b, type);
        return this;
    }

    public final MessageBuilder w0(String comment) {
        q();
        hd.X((hd) this.b, comment);
        return this;
    }

    public final MessageBuilder M(long DeviceInfo) {
        q();
        hd.V0((hd) this.b, DeviceInfo);
        return this;
    }

    public final MessageBuilder t(long product) {
        q();
        hd.R0((hd) this.b, product);
        return this;
    }

    public final MessageBuilder u(String productName) {
        q();
        hd.L0((hd) this.b, productName);
        return this;
    }

    /**
     * Takes a gd object instead of a number and forwards that same reference to hd.e0.
     */
    public final MessageBuilder R(gd state) {
        q();
        hd.e0((hd) this.b, state);
        return this;
    }

    public final MessageBuilder y(long FontPathCount) {
        q();
        hd.V((hd) this.b, FontPathCount);
        return this;
    }

    public final MessageBuilder N(long url) {
        q();
        hd.Y0((hd) this.b, url);
        return this;
    }

    public final MessageBuilder B(long position) {
        q();
        hd.S((hd) this.b, position);
        return this;
    }

    public final MessageBuilder A(long height) {
        q();
        hd.P((hd) this.b, height);
        return this;
    }

    /**
     * Takes the same ed type as K, but forwards it to hd.c0 instead of hd.b0.
     */
    public final MessageBuilder T(ed length) {
        q();
        hd.c0((hd) this.b, length);
        return this;
    }

    public final MessageBuilder z(long numColors) {
        q();
        hd.T((hd) this.b, numColors);
        return this;
    }

    public final MessageBuilder F(long render) {
        q();
        hd.Q((hd) this.b, render);
        return this;
    }

    /**
     * Marked deprecated, so callers get a compiler warning, yet the method still writes through
     * hd.O in the same way as the others.
     */
    @Deprecated
    public final MessageBuilder D(long DPI) {
        q();
        hd.O((hd) this.b, DPI);
        return this;
    }

    public final MessageBuilder u0(long type) {
        q();
        hd.p0((hd) this.b, type);
        return this;
    }

    public final MessageBuilder G(long width) {
        q();
        hd.S0((hd) this.b, width);
        return this;
    }

    public final MessageBuilder H(long height) {
        q();
        hd.T0((hd) this.b, height);
        return this;
    }

    public final MessageBuilder L(long rotation) {
        q();
        hd.c1((hd) this.b, rotation);
        return this;
    }

    public final MessageBuilder C(long number) {
        q();
        hd.R((hd) this.b, number);
        return this;
    }

    public final MessageBuilder E(long number) {
        q();
        hd.U0((hd) this.b, number);
        return this;
    }

    public final MessageBuilder S(String str) {
        q();
        hd.M((hd) this.b, str);
        return this;
    }

    /**
     * Same shape as S, but the String is forwarded to hd.k0 instead of hd.M.
     */
    public final MessageBuilder d0(String str) {
        q();
        hd.k0((hd) this.b, str);
        return this;
    }

    // The argument is not used; this builds the same empty builder.
    public MessageBuilder(ic marker) {
        // marker is never read, so passing null here works the same as passing any other value.
        super(hd.F0());
    }
}
