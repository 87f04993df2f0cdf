/*
 * Zero-argument callback that sends one action to a VisionViewModel, chosen by an int fixed at
 * construction.
 */
package app.vision;

import actions.IndexedAction;

import cz.pridador.base.lib.vision.viewmodel.VisionIntent;
import cz.pridador.base.lib.vision.viewmodel.VisionViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import viewmodels.ViewModelActions;

// Callback that forwards one fixed action, selected by kind, to the vision view model.
public final class VisionIntentAction implements Function0 {
    /**
     * Values 0 to 5 each dispatch one fixed VisionIntent singleton; any other value, negatives
     * included, takes the default branch.
     */
    public final int kind;
    public final VisionViewModel viewModel;

    public VisionIntentAction(VisionViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            // Every dispatch branch returns Unit whatever dispatch itself does.
            case 0:
                this.viewModel.dispatch(VisionIntent.OnScanHintDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(VisionIntent.OnScanFailed.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(VisionIntent.OnScanCompleted.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatch(VisionIntent.OnCameraInitializationError.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dispatch(VisionIntent.OnScanHintClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.dispatch(VisionIntent.OnSettingsClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The default branch builds a new IndexedAction with 19 on each call and returns
                // whatever ViewModelActions.perform returns instead of Unit.
                IndexedAction action = new IndexedAction(19);
                return ViewModelActions.perform(this.viewModel, action);
        }
    }

}
