/*
 * Supplies one of four objects held by a ProductHolder, chosen by a fixed index given at
 * construction, so one class can serve as four javax.inject providers. Each get call reads the
 * chosen container field afresh, casts it and passes it to CoroutineHelpers.checkNotNull before
 * returning it.
 */
package app.inject;

import app.callback.ValueProvider;
import app.messaging.internal.CoroutineHelpers;
import complaint.ComplaintDetailRenderer;
import flow.FlowMapper;
import javax.inject.Provider;
import ui.ProductHolder;

public final class DependencyProvider implements Provider {
    public final int index;
    public final ProductHolder container;

    public DependencyProvider(ProductHolder container, int i) {
        this.index = i;
        this.container = container;
    }

    @Override
    public final Object get() {
        // Indexes 0, 1 and 2 each pick their own field; any other value, negative ones included,
        // falls to the default and yields secondValueProvider, so index 3 and index 7 behave
        // alike.
        switch (this.index) {
            case 0:
                FlowMapper flowMapper = (FlowMapper) this.container.flowMapper;
                CoroutineHelpers.checkNotNull(flowMapper);
                return flowMapper;
            case 1:
                ComplaintDetailRenderer complaintDetailRendererImpl = (ComplaintDetailRenderer) this.container.complaintDetailRenderer;
                CoroutineHelpers.checkNotNull(complaintDetailRendererImpl);
                return complaintDetailRendererImpl;
            case 2:
                ValueProvider valueProvider = (ValueProvider) this.container.firstValueProvider;
                CoroutineHelpers.checkNotNull(valueProvider);
                return valueProvider;
            default:
                ValueProvider valueProvider2 = (ValueProvider) this.container.secondValueProvider;
                CoroutineHelpers.checkNotNull(valueProvider2);
                return valueProvider2;
        }
    }
}
