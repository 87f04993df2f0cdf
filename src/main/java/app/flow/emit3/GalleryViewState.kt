/*
 * Holds the gallery screen's state as an immutable snapshot: page indices for main and user
 * photos, user photo reviews with their expand flags, optional groups, and a pending side effect.
 */
package app.flow.emit3

import app.mvi.Response
import cz.pridador.base.api.gallery.navigation.model.GalleryGroup
import cz.pridador.base.lib.gallery.model.data.UserPhotoReview
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * Changes are made with copy(); groups stays null until set, and sideEffect defaults to doing
 * nothing.
 */
data class GalleryViewState(
    val mainPhotosPage: Int = 0,
    val userPhotosPage: Int = 0,
    val userPhotoReviews: List<UserPhotoReview> = emptyList(),
    val userPhotoReviewCollapsed: Boolean = true,
    val userPhotoReviewShouldExpand: Boolean = false,
    val groups: List<GalleryGroup>? = null,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : SideEffectViewState, Response
