package app.localtitle.flow;

/**
 * Marker interface.
 */
public interface StepMarkerA {
}
