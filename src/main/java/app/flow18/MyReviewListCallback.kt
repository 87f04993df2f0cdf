/*
 * Wraps every single-argument handler of the review list in one callable whose kind is fixed at
 * construction. Kinds 0 to 14 wrap the argument in an updater object, pass it to
 * viewModel.createReducer and return the result. Kinds 15 and 16, and every other kind, dispatch a
 * MyReviewListIntent and return Unit. Each kind casts the argument without a check, so a caller
 * must pair each kind with the value type it expects or the cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow18

import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewList
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewListParams
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListIntent
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import app.resource.LocalizedText
import app.mvi.DataHolder
import app.mvi.createReducer
import app.productdetail.flow.ProductBririNo
import app.productdetail.flow.SideEffectUpdater
import app.resourcestate.ResourceStateBase
import bririno.BririNo
import app.state.modifier.ContentBririNo
import app.address.confirm.StateUpdater

// Single-argument callback for the review list; `kind` selects which handler runs.
class MyReviewListCallback(val viewModel: MyReviewListViewModel, val kind: Int) : (Any?) -> Any? {
    /**
     * Casts to nullable types such as SideEffect? or String? accept null, while non-null casts
     * such as MyReviewListParams, String or AppAction throw on null.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> viewModel.createReducer(SideEffectUpdater(value as SideEffect?, 14))
        1 -> viewModel.createReducer(BririNo(18, value as MyReviewListParams))
        2 -> viewModel.createReducer(ProductBririNo(value as LocalizedText, 17))
        3 -> viewModel.createReducer(ContentBririNo(value as DataHolder<*>, 4))
        4 -> viewModel.createReducer(GatewayBririNo(value as String?, 0))
        5 -> viewModel.createReducer(StateUpdater(value as String?, 29))
        // Kinds 6, 9, 10, 12 and 14 all build BririNoFunction from a ResourceStateBase and differ
        // only in the integer argument (1, 2, 0, 3, 4), so renumbering kinds must keep each
        // pairing.
        6 -> viewModel.createReducer(BririNoFunction(value as ResourceStateBase, 1))
        // Kinds 7 and 8 build the same wrapper from the same MyReviewList and differ only in the
        // second argument, 0 versus 1, so swapping them changes which variant is produced.
        7 -> viewModel.createReducer(ReviewListBririNo(value as MyReviewList, 0))
        8 -> viewModel.createReducer(ReviewListBririNo(value as MyReviewList, 1))
        9 -> viewModel.createReducer(BririNoFunction(value as ResourceStateBase, 2))
        10 -> viewModel.createReducer(BririNoFunction(value as ResourceStateBase, 0))
        11 -> viewModel.createReducer(ContentBririNo(value as DataHolder<*>, 3))
        12 -> viewModel.createReducer(BririNoFunction(value as ResourceStateBase, 3))
        13 -> viewModel.createReducer(ContentBririNo(value as DataHolder<*>, 5))
        14 -> viewModel.createReducer(BririNoFunction(value as ResourceStateBase, 4))
        15 -> {
            viewModel.dispatch(MyReviewListIntent.OnUnreviewedSearchTermChanged(value as String))
            Unit
        }
        16 -> {
            viewModel.dispatch(MyReviewListIntent.OnUnreviewedSortChanged(value as AppAction))
            Unit
        }
        else -> {
            viewModel.dispatch(MyReviewListIntent.OnReviewedSearchTermChanged(value as String))
            Unit
        }
    }
}
