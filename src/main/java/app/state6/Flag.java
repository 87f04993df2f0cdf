package app.state6;

/**
 * Mutable holder for one boolean, false until set.
 */
public final class Flag {
    public boolean enabled;
}
