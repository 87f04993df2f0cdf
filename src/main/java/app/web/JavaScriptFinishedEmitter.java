/*
 * Flow collector that forwards each emitted value to the WebViewModel as an OnJavaScriptFinished
 * intent and completes without suspending.
 */
package app.web;

import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import viewmodel.WebViewModel;

public final class JavaScriptFinishedEmitter implements FlowCollector {
    public final WebViewModel viewModel;

    public JavaScriptFinishedEmitter(WebViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every emitted value must be an OnJavaScriptFinished; any other type throws
        // ClassCastException here.
        this.viewModel.dispatch((WebIntent.OnJavaScriptFinished) obj);
        // Returning Unit means emit finishes at once.
        return Unit.INSTANCE;
    }
}
