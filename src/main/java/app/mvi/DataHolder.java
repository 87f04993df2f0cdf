package app.mvi;

/**
 * Subtypes say what getData returns; it may be null.
 */
public abstract class DataHolder {
    public abstract Object getData();
}
