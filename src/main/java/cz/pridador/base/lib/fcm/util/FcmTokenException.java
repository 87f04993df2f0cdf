/*
 * Checked exception with no message or cause; callers can tell it apart only by its type.
 */
package cz.pridador.base.lib.fcm.util;

public final class FcmTokenException extends Exception {
    public FcmTokenException() {
        super();
    }
}
