/*
 * Acts as a no-argument callback on the pick-image view model, with its behavior chosen by mode.
 * Mode 0 dispatches the close intent and returns Unit. Every other mode returns the reducer that
 * createReducer builds from the view model and an ExplanationStateUpdater.
 */
package app.dynamicform;

import app.chat.flow.ExplanationStateUpdater;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.mvi.BaseViewModel;

import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageIntent;

import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageViewModel;

public final class ImagePickerAction implements Function0 {

  public final int mode;

  public final DynamicFormPickImageViewModel viewModel;

  public ImagePickerAction(final DynamicFormPickImageViewModel viewModel, final int mode) {
    this.mode = mode;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        viewModel.dispatch(DynamicFormPickImageIntent.OnCloseClicked.INSTANCE);
        return Unit.INSTANCE;
      default:
        return BaseViewModel.createReducer(viewModel, new ExplanationStateUpdater(10));
    }
  }

}
