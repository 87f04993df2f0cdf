/*
 * Suspension frame for EshopSetupSettings2.send: its fields keep the send's locals, such as the
 * attempt count, timestamp, response and collectors, alive across suspensions, and invokeSuspend
 * re-enters send with this frame.
 */
package app.feedback2;

import app.catalog.placeholder.CatalogPlaceholder;
import app.eshop.setup.EshopSetupSettings2;
import kotlinx.coroutines.flow.FlowCollector;
import app.marker3.CollectorScope;
import app.ui2.NotificationsDialogHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedbackSendContinuation extends ContinuationImpl {
    public int attempt;
    public boolean isEnabled;
    public int label;
    public NotificationsDialogHelper notificationsHelper;
    public Object result;
    public CatalogPlaceholder response;
    public FlowCollector scope;
    public CollectorScope sender;
    public long timestamp;

    public FeedbackSendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters send with false and null arguments and this continuation last; label's sign
        // bit, set just above, marks the call as a resumption.
        return EshopSetupSettings2.send(false, null, null, null, null, null, this);
    }
}
