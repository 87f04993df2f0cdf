/*
 * Defines the user actions the gallery screen sends to its view model as Requests. The view model
 * filters the shared intent stream by these subtypes, so each one reaches only the handlers wired
 * to it.
 */
package cz.pridador.base.lib.gallery.viewmodel

import cz.pridador.base.api.gallery.navigation.model.GalleryGroup
import cz.pridador.base.api.gallery.navigation.model.GalleryGroups

import app.mvi.Request

sealed class GalleryIntent : Request {

  object OnCloseButtonClicked : GalleryIntent()
  object OnScrolling : GalleryIntent()
  object OnPullCompleted : GalleryIntent()
  object OnUserPhotoCollapseClicked : GalleryIntent()
  object OnUserPhotoExpandClicked : GalleryIntent()
  data class OnMainPhotosPageSelected(val page: Int) : GalleryIntent()
  data class OnUserPhotosPageSelected(val page: Int) : GalleryIntent()
  /**
   * Carries the groups and the starting position that seed the gallery state.
   */
  data class OnViewInitialized(val groups: GalleryGroups) : GalleryIntent()
  data class OnGroupClick(val group: GalleryGroup) : GalleryIntent()
}
