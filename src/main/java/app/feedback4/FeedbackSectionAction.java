/*
 * No-argument callback bound to a FeedbackViewModel; its mode, fixed at construction, decides
 * whether a call builds a reducer through BaseViewModel.createReducer or dispatches one of the
 * FeedbackSectionIntent singletons to the view model.
 */
package app.feedback4;

import app.intent.mapping.BririNoFunction;
import app.mvi.BaseViewModel;

import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent;
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FeedbackSectionAction implements Function0 {
    public final FeedbackViewModel viewModel;
    // Selects which action this handler performs
    public final int mode;

    public FeedbackSectionAction(FeedbackViewModel feedbackViewModel, int mode) {
        this.mode = mode;
        this.viewModel = feedbackViewModel;
    }

    /**
     * Modes 0 to 2 return createReducer's result directly; every other mode dispatches an intent
     * and falls through to return Unit, so the result type a caller gets depends on the mode.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Each reducer mode pairs the view model with a BririNoFunction of its own number:
            // mode 0 uses 22, mode 1 uses 20 and mode 2 uses 21.
            case 0:
                return BaseViewModel.createReducer(this.viewModel, new BririNoFunction(22));
            case 1:
                return BaseViewModel.createReducer(this.viewModel, new BririNoFunction(20));
            case 2:
                return BaseViewModel.createReducer(this.viewModel, new BririNoFunction(21));
            case 3:
                // OnBackPressed is sent by mode 3, mode 5 and every mode not listed, including
                // negatives and values above 10.
                this.viewModel.dispatch(FeedbackSectionIntent.OnBackPressed.INSTANCE);
                break;
            case 4:
                this.viewModel.dispatch(FeedbackSectionIntent.OnImageAdded.INSTANCE);
                break;
            case 5:
                this.viewModel.dispatch(FeedbackSectionIntent.OnBackPressed.INSTANCE);
                break;
            case 6:
                this.viewModel.dispatch(FeedbackSectionIntent.OnReloadFormClicked.INSTANCE);
                break;
            case 7:
                this.viewModel.dispatch(FeedbackSectionIntent.OnSuccessEnded.INSTANCE);
                break;
            case 8:
                this.viewModel.dispatch(FeedbackSectionIntent.OnAddAttachmentClicked.INSTANCE);
                break;
            case 9:
                this.viewModel.dispatch(FeedbackSectionIntent.OnContinuePressed.INSTANCE);
                break;
            case 10:
                this.viewModel.dispatch(FeedbackSectionIntent.OnReloadClicked.INSTANCE);
                break;
            default:
                this.viewModel.dispatch(FeedbackSectionIntent.OnBackPressed.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
