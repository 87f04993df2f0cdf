/*
 * Owns one hot event stream. A MutableSharedFlow is kept for sending, and a read-only SharedFlow
 * view of it is handed out for collecting.
 */
package app.api.fetch;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FormModule implements FormComponent {
    public final MutableSharedFlow sharedChannel;

    public final SharedFlow sharedFlowView;

    public FormModule() {
        // With no replay and no buffer under SUSPEND, each emit waits until every current
        // subscriber has taken the value, and values sent while nobody collects are lost.
        this.sharedChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.sharedFlowView = FlowKt.asSharedFlow(this.sharedChannel);
    }
}
