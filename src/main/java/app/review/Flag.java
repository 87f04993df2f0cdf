/*
 * Holds two shared Variant instances, enabled and disabled, which compare by identity.
 */
package app.review;

public final class Flag extends Variant {
    public static final Flag enabled = new Flag();
    public static final Flag disabled = new Flag();
}
