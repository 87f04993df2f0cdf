/*
 * Batches focus refresh requests for an AndroidComposeView. scheduleRefresh adds a
 * StateReferenceFunction bound to this observer to the view's w1 stack, then sets isScheduled.
 * While that flag stays true, later calls return at once, so repeated requests before the function
 * runs add nothing more. The observer also keeps its owner continuation and two node sets created
 * empty in the constructor.
 */
package focus;

import androidx.compose.ui.platform.AndroidComposeView;

import app.collection.ChangeAddressEmitCont;
import app.collection.MutableStack;
import app.collection.TimestampContinuation;
import app.menu.StateReferenceFunction;

public final class FocusInvalidationObserver {

    public final TimestampContinuation enterNodes;

    public final TimestampContinuation exitNodes;
    public boolean isScheduled;

    public final AttachmentSelectedContinuation owner;

    public final AndroidComposeView view;

    public FocusInvalidationObserver(AttachmentSelectedContinuation attachmentSelectedContinuation, AndroidComposeView androidComposeView) {
        this.owner = attachmentSelectedContinuation;
        this.view = androidComposeView;
        TimestampContinuation emptySet = ChangeAddressEmitCont.EMPTY_SET;
        this.enterNodes = new TimestampContinuation();
        this.exitNodes = new TimestampContinuation();
    }

    public final void scheduleRefresh() {
        // The early return keeps a second request from queueing another function while one is
        // already scheduled.
        if (this.isScheduled) {
            return;
        }
        StateReferenceFunction stateReferenceFunction = new StateReferenceFunction(this);
        MutableStack listeners = this.view.w1;
        // The indexOf test adds the function only if no equal entry is already in the stack.
        if (listeners.indexOf(stateReferenceFunction) < 0) {
            listeners.add(stateReferenceFunction);
        }
        this.isScheduled = true;
    }
}
