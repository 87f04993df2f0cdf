/*
 * A stateless reducer that makes UserPhotos the only active group type.
 * GalleryGroupEffectCollector applies it when a UserPhotos group is clicked.
 */
package app.flow.emit3

import cz.pridador.base.api.gallery.navigation.model.GalleryGroup

object UserPhotosSelectedBririNo : (GalleryViewState) -> GalleryViewState {
    // Selects the user photos group and deselects all other groups.
    override fun invoke(viewState: GalleryViewState): GalleryViewState {
        // A null groups list stays null through ?.map. Every Images and ThreeDimensionalModel
        // entry is set inactive.
        return viewState.copy(groups = viewState.groups?.map { group ->
            when (group) {
                is GalleryGroup.Images -> group.copy(isActive = false)
                is GalleryGroup.UserPhotos -> group.copy(isActive = true)
                is GalleryGroup.ThreeDimensionalModel -> group.copy(isActive = false)
            }
        })
    }
}
