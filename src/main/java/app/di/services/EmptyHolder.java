package app.di.services;

/**
 * Registry left with no definitions invoked on it.
 */
public abstract class EmptyHolder {
    public static final dh1.a_2 empty = new dh1.a_2();
}
