/*
 * Subtype of JsonPatchApplicationException that only forwards its message, so a handler for the
 * parent also catches it.
 */
package cz.pridador.base.jsonpatch;

public final class InvalidJsonPatchException extends JsonPatchApplicationException {
    public InvalidJsonPatchException(String message) {
        super(message);
    }
}
