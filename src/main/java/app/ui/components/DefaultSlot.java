package app.ui.components;

/**
 * Singleton subclass of wk.c_2. It adds no members of its own.
 */
public final class DefaultSlot extends wk.c_2 {
    public static final DefaultSlot INSTANCE = new DefaultSlot();
}
