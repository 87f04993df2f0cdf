/*
 * Acts as a link in a flow chain: each upstream value becomes a reducer from the gallery view
 * model and is emitted to downstream, with kind fixing how the value is read. Kind 0 maps a
 * clicked group to a selection or 3D model reducer. Kind 1 maps a Boolean to a CloseGalleryBririNo
 * reducer, and kind 2 wraps an initialization intent. Any other kind emits noChange.
 */
package app.flow.emit3

import cz.pridador.base.api.gallery.navigation.model.GalleryGroup
import cz.pridador.base.lib.gallery.viewmodel.GalleryIntent
import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel
import cz.pridador.base.lib.gallery.viewmodel.ViewInitializedBririNo
import kotlinx.coroutines.flow.FlowCollector

class GalleryGroupEffectCollector(
    val downstream: FlowCollector<Any?>,
    val viewModel: GalleryViewModel,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Clicked gallery group -> state modifier for that group.
            0 -> {
                val group = value as GalleryGroup
                // The when is used as a value with no else, so it must cover every GalleryGroup
                // subtype. Adding a subtype requires a branch here.
                val s = when (group) {
                    is GalleryGroup.Images -> viewModel.createReducer(ImagesSelectedBririNo)
                    is GalleryGroup.UserPhotos -> viewModel.createReducer(UserPhotosSelectedBririNo)
                    is GalleryGroup.ThreeDimensionalModel -> viewModel.createReducer(
                        ThreeDimensionalModelClickModifier(viewModel, group)
                    )
                }
                // emit suspends until downstream has taken the reducer, so reducers leave in the
                // order values arrived.
                downstream.emit(s)
            }
            // Close gallery flag -> close effect.
            1 -> {
                // The Boolean goes unchanged into CloseGalleryBririNo as its enable value.
                val flag = value as Boolean
                val s = viewModel.createReducer(CloseGalleryBririNo(viewModel, flag))
                downstream.emit(s)
            }
            // Kind 2 hands the initialization event to ViewInitializedBririNo.
            2 -> {
                val event = value as GalleryIntent.OnViewInitialized
                val s = viewModel.createReducer(ViewInitializedBririNo(event))
                downstream.emit(s)
            }
            else -> {
                // The value itself is not used; an unchanged state is passed on.
                value as kotlin.Pair<*, *>
                downstream.emit(viewModel.noChange)
            }
        }
    }
}
