package app.pointer;

import app.camera.capture.n_2;

import layout.measure.k_2;

/**
 * Implementers get each event together with a phase and flush pending work on request.
 */
public interface IndirectPointerEventHandler extends k_2 {
    void dispatchPending();

    void processChanges(IndirectPointerEvent indirectPointerEvent, n_2 phase);
}
