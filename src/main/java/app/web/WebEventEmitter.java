/*
 * Flow collector that turns each emitted value into a dispatched OnWebEventEmitted intent on the
 * WebViewModel, completing without suspending.
 */
package app.web;

import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import viewmodel.WebViewModel;

public final class WebEventEmitter implements FlowCollector {
    public final WebViewModel viewModel;

    public WebEventEmitter(WebViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast requires every value to be an OnWebEventEmitted; anything else throws
        // ClassCastException.
        this.viewModel.dispatch((WebIntent.OnWebEventEmitted) obj);
        // Unit is returned straight away, so emit never suspends.
        return Unit.INSTANCE;
    }
}
