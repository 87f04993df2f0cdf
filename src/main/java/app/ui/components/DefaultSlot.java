package app.ui.components;

/**
 * Singleton subclass of ComponentBehavior. It adds no members of its own.
 */
public final class DefaultSlot extends app.ui.behavior.ComponentBehavior {
    public static final DefaultSlot INSTANCE = new DefaultSlot();
}
