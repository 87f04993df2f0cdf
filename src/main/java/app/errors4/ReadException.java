/*
 * Checked IOException subtype that carries only a message and no cause.
 */
package app.errors4;

import java.io.IOException;

public final class ReadException extends IOException {

    public ReadException(String message) {
        super(message);
    }
}
