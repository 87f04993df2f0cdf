/*
 * Checked exception with no message or cause, told apart from the others only by its type.
 */
package cz.pridador.base.lib.fcm.util;

public final class FcmTokenWork$FcmTokenWorkMaxAttemptsReachedException extends Exception {
    public FcmTokenWork$FcmTokenWorkMaxAttemptsReachedException() {
        super();
    }
}
