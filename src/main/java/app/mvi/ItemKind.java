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
    /** The picture of a failure that may pass (offline, server overloaded), see ErrorMessageMapper. */
    public static final ItemKind WARNING = new ItemKind();
    /** The picture of an error, see ErrorMessageMapper. */
    public static final ItemKind ERROR = new ItemKind();
}
