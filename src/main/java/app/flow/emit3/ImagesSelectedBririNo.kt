/*
 * A stateless reducer that makes Images the only active group type. GalleryGroupEffectCollector
 * applies it when an Images group is clicked.
 */
package app.flow.emit3

import cz.pridador.base.api.gallery.navigation.model.GalleryGroup

object ImagesSelectedBririNo : (GalleryViewState) -> GalleryViewState {
    // Selects the image group and deselects all other groups.
    override fun invoke(viewState: GalleryViewState): GalleryViewState {
        // A null groups list stays null through ?.map. With two Images entries, both become
        // active.
        return viewState.copy(groups = viewState.groups?.map { group ->
            when (group) {
                is GalleryGroup.Images -> group.copy(isActive = true)
                is GalleryGroup.UserPhotos -> group.copy(isActive = false)
                is GalleryGroup.ThreeDimensionalModel -> group.copy(isActive = false)
            }
        })
    }
}
