/*
 * Contract for a Compose delegatable node that receives indirect pointer events through
 * processChanges, once per event pass, and also exposes dispatchPending.
 */
package app.pointer;

import androidx.compose.ui.input.pointer.PointerEventPass;

import androidx.compose.ui.node.DelegatableNode;

public interface IndirectPointerEventHandler extends DelegatableNode {
    void dispatchPending();

    void processChanges(IndirectPointerEvent indirectPointerEvent, PointerEventPass phase);
}
