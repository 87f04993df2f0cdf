/*
 * Reducer that applies OnViewInitialized: it replaces the groups and sets the main page from the
 * intent's position.
 */
package cz.pridador.base.lib.gallery.viewmodel

import app.flow.emit3.GalleryViewState

class ViewInitializedBririNo(
  private val viewInitializedIntent: GalleryIntent.OnViewInitialized
) : (GalleryViewState) -> GalleryViewState {

  override fun invoke(bririNo: GalleryViewState): GalleryViewState =
    bririNo.copy(
      mainPhotosPage = maxOf(0, viewInitializedIntent.groups.position),
      groups = viewInitializedIntent.groups.groups
    )
}
