/*
 * Builds a screen's view model from four sub-view-models: each IntentEvent supplies a restorer and
 * its own bundle, the four results and the caller's bundle go to a five-argument merger, and the
 * merged model is started if it is a BaseViewModel. All four restorers share the same saved-state
 * handle and tagged holder.
 */
package app.messaging;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.connection.TaggedHolder;
import app.mvi.BaseViewModel;
import app.mvi.ScopedViewModel;

import kotlin.jvm.functions.Function5;

import values.IntentEvent;

/**
 Restores four view models, each with its own bundle, and merges them
 together with the given bundle into one view model.
 */
public final class CompositeScreenRestorer implements ScreenRestorer {
    public final IntentEvent firstRestorer;
    public final IntentEvent secondRestorer;
    public final IntentEvent thirdRestorer;
    public final IntentEvent fourthRestorer;
    public final Function5 merger;

    public CompositeScreenRestorer(IntentEvent firstRestorer, IntentEvent secondRestorer, IntentEvent thirdRestorer, IntentEvent fourthRestorer, Function5 merger) {
        this.firstRestorer = firstRestorer;
        this.secondRestorer = secondRestorer;
        this.thirdRestorer = thirdRestorer;
        this.fourthRestorer = fourthRestorer;
        this.merger = merger;
    }

    @Override
    public final ScopedViewModel restore(SavedStateHandle savedStateHandle, Bundle bundle, TaggedHolder taggedHolder) {
        // Sub-models are restored in a fixed order, first to fourth, and each receives its own
        // stored bundle rather than the bundle argument.
        ScopedViewModel vm0 = firstRestorer.restorer.restore(savedStateHandle, firstRestorer.bundle, taggedHolder);
        ScopedViewModel vm1 = secondRestorer.restorer.restore(savedStateHandle, secondRestorer.bundle, taggedHolder);
        ScopedViewModel vm2 = thirdRestorer.restorer.restore(savedStateHandle, thirdRestorer.bundle, taggedHolder);
        ScopedViewModel vm3 = fourthRestorer.restorer.restore(savedStateHandle, fourthRestorer.bundle, taggedHolder);
        // The merger gets the bundle first, then the four models in restore order; its result is
        // cast, so it must return a ScopedViewModel.
        ScopedViewModel viewModel = (ScopedViewModel) this.merger.invoke(bundle, vm0, vm1, vm2, vm3);
        Object scopable = viewModel instanceof BaseViewModel ? (BaseViewModel) viewModel : null;
        if (scopable != null) {
            ((BaseViewModel) scopable).start(new StateHandle(savedStateHandle), taggedHolder);
        }
        return viewModel;
    }
}
