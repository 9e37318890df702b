/*
 * Checks that each chained MessageBuilder call leaves its value in the object held in b, and that
 * both constructors start with fields equal to those of hd.F0().
 */
package o6;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;

public class MessageBuilderTest {
    @Test
    public void chainedSettersStoreEachValue() {
        ed k = new ed(), t = new ed();
        gd g = new gd();
        hd m = (hd) new MessageBuilder().y0(7).s0("s").U(3).r0(true).K(k).T(t).R(g).b0().V(99).b;
        assertEquals(7, m.X0);
        assertEquals("s", m.r0);
        assertEquals(3, m.z0);
        assertTrue(m.s0);
        assertSame(k, m.b0);
        assertSame(t, m.c0);
        assertSame(g, m.e0);
        assertTrue(m.d0);
        assertEquals(6, m.E0);
    }

    @Test
    public void bothConstructorsStartEmpty() throws Exception {
        hd empty = hd.F0();
        for (hd m : new hd[] {(hd) new MessageBuilder().b, (hd) new MessageBuilder(new ic()).b}) {
            // The comparison covers every declared field, static ones included, and uses equals.
            // Field.get throws IllegalAccessException for any field not accessible from package
            // o6.
            for (Field f : hd.class.getDeclaredFields()) assertEquals(f.get(empty), f.get(m));
        }
    }
}
