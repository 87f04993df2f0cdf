/*
 * Turns a UI callback into one catalog view-model action chosen by kind. Kinds 0 to 4 each
 * dispatch one fixed catalog intent and return Unit; any other kind builds a StateReducers with
 * argument 13 and returns whatever BaseViewModel.createReducer gives for it.
 */
package app.catalog;

import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogIntent;
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel;

import app.mvi.BaseViewModel;

import app.quickorder.StateReducers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogActionHandler implements Function0 {
   public final int kind;
   public final CatalogViewModel viewModel;

   public CatalogActionHandler(CatalogViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Kind is set once in the constructor, so an instance always takes the same branch; for
      // example, kind 4 sends OnVoiceSearchClicked on every call.
      switch (this.kind) {
         case 0:
            this.viewModel.dispatch(CatalogIntent.OnSearchClosed.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            this.viewModel.dispatch(CatalogIntent.OnBackClicked.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            this.viewModel.dispatch(CatalogIntent.OnVisionClicked.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            this.viewModel.dispatch(CatalogIntent.OnInboxClicked.INSTANCE);
            return Unit.INSTANCE;
         case 4:
            this.viewModel.dispatch(CatalogIntent.OnVoiceSearchClicked.INSTANCE);
            return Unit.INSTANCE;
         // Negative kinds and kinds of 5 or more also land here.
         default:
            StateReducers reducers = new StateReducers(13);
            return BaseViewModel.createReducer(this.viewModel, reducers);
      }
   }
}
