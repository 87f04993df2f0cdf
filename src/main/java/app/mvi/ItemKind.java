package app.mvi;

import app.ui2.ByteIo;

/**
 * Five fixed instances, compared by identity.
 */
public final class ItemKind extends ByteIo {
    public static final ItemKind PRIMARY = new ItemKind();
    public static final ItemKind SECONDARY = new ItemKind();
    public static final ItemKind TERTIARY = new ItemKind();
    public static final ItemKind QUATERNARY = new ItemKind();
    public static final ItemKind QUINARY = new ItemKind();
}
