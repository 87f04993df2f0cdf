/*
 * Enum of three constants carrying no fields; its constructor does nothing.
 */
package app.util;

public enum Signedness {
    DEFAULT,
    SIGNED,
    FIXED;

    private Signedness() {
    }
}
