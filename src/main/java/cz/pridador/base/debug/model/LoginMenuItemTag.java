/*
 * Enum with a single constant that tags a login-related debug menu entry.
 */
package cz.pridador.base.debug.model;

public enum LoginMenuItemTag {
    INVALIDATE_ACCESS_TOKEN
}
