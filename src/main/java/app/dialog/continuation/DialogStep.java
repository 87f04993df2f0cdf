/*
 * Marker interface with no methods, so it places no requirements on implementers.
 */
package app.dialog.continuation;

public interface DialogStep {
}
