/*
 * Marker interface with no methods; NavigateSideEffect implements it.
 */
package app.sideeffect2;

public interface SideEffectMarker {
}
