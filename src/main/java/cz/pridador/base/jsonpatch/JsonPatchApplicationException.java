/*
 * Unchecked exception carrying only a message; InvalidJsonPatchException extends it.
 */
package cz.pridador.base.jsonpatch;

public class JsonPatchApplicationException extends RuntimeException {
    public JsonPatchApplicationException(String message) {
        super(message);
    }
}
