/*
 * Packs several one-argument gallery callbacks into one function object, and kind picks which one
 * runs on the untyped argument. Kinds 0, 3 and 4 wrap an incoming flow in FlowMapper with
 * selectors 2, 1 and 0. Kind 2 builds a flow from a BelnoLinBlock, and kind 1 turns a photo review
 * state into a reducer. The remaining kinds dispatch pager or group intents to the view model.
 */
package app.flow.emit3

import app.flowblocks.BelnoLinBlock
import app.reducers.StateReducerLambda
import app.verifieduser.model.PhotoReviewsState
import app.verifieduser.model.PhotoReviewsSuccess
import app.verifieduser.model.SimpleState
import cz.pridador.base.api.gallery.navigation.model.GalleryGroup
import cz.pridador.base.lib.gallery.viewmodel.GalleryIntent
import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GalleryCallbackHandler(
    val viewModel: GalleryViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    // Flow setup and pager/group callbacks of the gallery, selected by kind.
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> FlowMapper(p1 as Flow<*>, viewModel, 2)
            1 -> {
                // An argument that is not a PhotoReviewsState fails here with ClassCastException.
                val pr = p1 as PhotoReviewsState
                when (pr) {
                    // Empty and Loading both return noChange. Only a PhotoReviewsSuccess produces
                    // a real reducer, built from StateReducerLambda with selector 16.
                    SimpleState.Empty -> viewModel.noChange
                    SimpleState.Loading -> viewModel.noChange
                    is PhotoReviewsSuccess -> viewModel.createReducer(StateReducerLambda(16, pr))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // flow() is cold, so the BelnoLinBlock runs only when the result is collected, once
            // per collector.
            2 -> flow(BelnoLinBlock(p1 as Flow<*>, viewModel, 6))
            3 -> FlowMapper(p1 as Flow<*>, viewModel, 1)
            4 -> FlowMapper(p1 as Flow<*>, viewModel, 0)
            // Kind 5 and the fallback both take a page index as Int. Because the fallback catches
            // every unlisted kind, an unknown kind dispatches OnMainPhotosPageSelected.
            5 -> viewModel.dispatch(GalleryIntent.OnUserPhotosPageSelected(p1 as Int))
            6 -> viewModel.dispatch(GalleryIntent.OnGroupClick(p1 as GalleryGroup))
            else -> viewModel.dispatch(GalleryIntent.OnMainPhotosPageSelected(p1 as Int))
        }
}
