package o6;

/**
 * Builder base: b holds the one message that the builder's setters write.
 */
public class cx3 {
    /**
     * Final, so every setter of a builder writes the same message.
     */
    protected final Object b;

    protected cx3(Object message) {
        this.b = message;
    }

    // Every write goes to the same message in b, so there is nothing to prepare before it.
    protected final void q() {
    }
}
