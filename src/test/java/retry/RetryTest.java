/*
 * Tests Retry.retry with an action that records each argument and returns ten times it, starting
 * from argument 1.
 */
package retry;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RetryTest {
    private final List<Integer> calls = new ArrayList<>();

    private int run(int limit, RetryDecider<Integer, Integer> decider) throws IOException {
        return Retry.retry(limit, 1, a -> { calls.add(a); return a * 10; }, decider);
    }

    @Test
    public void limitBelowOneRunsOnceWithoutDecider() throws IOException {
        // A decider that throws shows it is never called when the limit is 0.
        assertEquals(10, run(0, (a, r) -> { throw new AssertionError(); }));
        assertEquals(List.of(1), calls);
    }

    @Test
    public void stopsWhenDeciderReturnsNull() throws IOException {
        // The decider gives 2 after argument 1 and null after argument 2, so the run stops with 2
        // * 10 = 20.
        assertEquals(20, run(5, (a, r) -> a < 2 ? a + 1 : null));
        assertEquals(List.of(1, 2), calls);
    }

    @Test
    public void stopsAtLimit() throws IOException {
        // The decider always asks for another try, so only the limit of 3 ends the run, after
        // arguments 1, 2 and 3.
        assertEquals(30, run(3, (a, r) -> a + 1));
        assertEquals(List.of(1, 2, 3), calls);
    }

    @Test
    public void passesOnThrownException() {
        IOException e = new IOException();
        try {
            Retry.<Integer, Integer, IOException>retry(3, 1, a -> { throw e; }, (a, r) -> a);
            fail();
        } catch (IOException thrown) {
            // The action's exception must come out as the same instance, not wrapped.
            assertSame(e, thrown);
        }
    }
}
