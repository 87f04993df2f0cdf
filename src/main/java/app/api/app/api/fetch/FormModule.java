package app.api.fetch;

import app.flow3.SharedChannel;
import flow.SharedFlowView;
import flowfactory.LazyUtils;

/**
 * Holds one shared flow and a read-only view over that same flow.
 */
public final class FormModule implements FormComponent {
    public final SharedChannel sharedChannel;

    public final SharedFlowView sharedFlowView;

    public FormModule() {
        // Created first, since the view below wraps it.
        this.sharedChannel = LazyUtils.createSharedFlow();
        this.sharedFlowView = new SharedFlowView(this.sharedChannel);
    }
}
