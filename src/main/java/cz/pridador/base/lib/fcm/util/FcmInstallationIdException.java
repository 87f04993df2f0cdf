/*
 * Checked exception with no message or cause, so callers can tell what failed only from its type.
 */
package cz.pridador.base.lib.fcm.util;

public final class FcmInstallationIdException extends Exception {
    public FcmInstallationIdException() {
        super();
    }
}
