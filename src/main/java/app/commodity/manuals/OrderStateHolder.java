/*
 * Supplies an event message flow built once per instance from the app service provider;
 * getMessageFlow hands back that same flow on every call.
 */
package app.commodity.manuals;

import app.auth.storage.SuspendBlock;
import app.di.services.AppServiceProvider;

import app.ui.message.EventMessageHandler;

public final class OrderStateHolder implements EventMessageHandler {
    public final app.flow3.BuilderFlow stateFlow;

    public OrderStateHolder(AppServiceProvider appServiceProvider) {
        // Each holder builds its own flow at construction, so two holders never share one.
        SuspendBlock block = new SuspendBlock(appServiceProvider, null, 11);
        this.stateFlow = new app.flow3.BuilderFlow(block);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getMessageFlow() {
        return this.stateFlow;
    }
}
