/*
 * Pointer-input handler for the catalog. Each time it is invoked, it hands the pointer scope,
 * together with a MultiLambda built from the view model, kind 19 and the shared MutableState, to
 * n1.z3_2.e.
 */
package app.catalog;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel;

import app.mvi.MultiLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;

public final class CatalogPointerHandler implements PointerInputEventHandler {
   public final CatalogViewModel viewModel;
   public final MutableState state;

   public CatalogPointerHandler(CatalogViewModel viewModel, MutableState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      Object result = n1.z3_2.e(scope, null, null, new MultiLambda(this.viewModel, 19, this.state), continuation, 7);
      // The suspended marker is passed back unchanged so that the caller suspends; any other
      // result is replaced by Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
