/*
 * Restores a view model by calling a one-argument factory with the bundle, then starts it with a
 * StateHandle wrapping the saved state and the tagged holder when it is a BaseViewModel.
 */
package app.messaging;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.connection.TaggedHolder;
import app.mvi.BaseViewModel;
import app.mvi.ScopedViewModel;

import kotlin.jvm.functions.Function1;

/**
 Restores a view model through a factory that receives the bundle.
 */
public final class FunctionScreenRestorer implements ScreenRestorer {
    public final Function1 factory;

    public FunctionScreenRestorer(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final ScopedViewModel restore(SavedStateHandle savedStateHandle, Bundle bundle, TaggedHolder taggedHolder) {
        ScopedViewModel viewModel = (ScopedViewModel) factory.invoke(bundle);
        // Models that are not BaseViewModel are returned without being started.
        Object scopable = viewModel instanceof BaseViewModel ? (BaseViewModel) viewModel : null;
        if (scopable != null) {
            ((BaseViewModel) scopable).start(new StateHandle(savedStateHandle), taggedHolder);
        }
        return viewModel;
    }
}
