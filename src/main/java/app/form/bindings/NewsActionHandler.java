/*
 * Turns a news-screen callback into one view-model action by kind: 0 dispatches
 * OnToolbarArrowClicked and 1 dispatches OnReloadClicked, each returning Unit.
 */
package app.form.bindings;

import cz.pridador.base.lib.account.viewmodel.news.NewsViewModel;
import cz.pridador.base.lib.account.viewmodel.news.UserNewsIntent;

import app.dynamicform.attachments.IndexedMapper;

import app.mvi.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewsActionHandler implements Function0 {
   public final int kind;
   public final NewsViewModel viewModel;

   public NewsActionHandler(NewsViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Kind never changes after construction, so an instance always takes the same branch.
      switch (this.kind) {
         case 0:
            this.viewModel.dispatch(UserNewsIntent.OnToolbarArrowClicked.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            this.viewModel.dispatch(UserNewsIntent.OnReloadClicked.INSTANCE);
            return Unit.INSTANCE;
         // Every other kind, negatives included, builds an IndexedMapper with 24 and returns
         // whatever BaseViewModel.createReducer yields, not Unit.
         default:
            IndexedMapper mapper = new IndexedMapper(24);
            return BaseViewModel.createReducer(this.viewModel, mapper);
      }
   }
}
