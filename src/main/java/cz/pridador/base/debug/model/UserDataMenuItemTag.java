/*
 * Enum with a single constant that tags the debug entry for removing cookies.
 */
package cz.pridador.base.debug.model;

public enum UserDataMenuItemTag {
    REMOVE_COOKIES
}
