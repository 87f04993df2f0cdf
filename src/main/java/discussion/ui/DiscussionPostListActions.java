/*
 * Maps an index to one action on a DiscussionPostViewModel, giving a callback with no arguments.
 * Indices 0 to 4 dispatch a list intent and return Unit, and 3 and 4 dispatch the same
 * add-new-post intent. Index 5, index 6 and every other value return what createReducer yields for
 * the view model and a CatalogLambdas built with 20, 18 or 19.
 */
package discussion.ui;

import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostListIntent;
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel;

import app.catalog.ui.CatalogLambdas;

import app.mvi.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DiscussionPostListActions implements Function0 {
    public final int index;
    public final DiscussionPostViewModel viewModel;

    public DiscussionPostListActions(DiscussionPostViewModel viewModel, int i) {
        index = i;
        this.viewModel = viewModel;
    }

    @Override  // functions.Function0
    public final Object invoke() {
        switch(index) {
        case 0: 
            viewModel.dispatch(DiscussionPostListIntent.OnBottomReached.INSTANCE);
            return Unit.INSTANCE;
        case 1: 
            viewModel.dispatch(DiscussionPostListIntent.OnReloadClicked.INSTANCE);
            return Unit.INSTANCE;
        case 2: 
            viewModel.dispatch(DiscussionPostListIntent.OnToolbarArrowClicked.INSTANCE);
            return Unit.INSTANCE;
        case 3: 
            viewModel.dispatch(DiscussionPostListIntent.OnAddNewPostClicked.INSTANCE);
            return Unit.INSTANCE;
        case 4: 
            viewModel.dispatch(DiscussionPostListIntent.OnAddNewPostClicked.INSTANCE);
            return Unit.INSTANCE;
        case 5: 
            // Unlike the dispatch cases, these branches return createReducer's value, not Unit.
            return BaseViewModel.createReducer(viewModel, new CatalogLambdas(20));
        case 6: 
            return BaseViewModel.createReducer(viewModel, new CatalogLambdas(18));
        default: 
            return BaseViewModel.createReducer(viewModel, new CatalogLambdas(19));
        }
    }
}
