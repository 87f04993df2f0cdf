/*
 * Holds one shared IdentityTransform instance, created once when the class loads.
 */
package app.richtext;

public final class IdentityHolder {
    public static final IdentityTransform IDENTITY = new IdentityTransform();
}
