/*
 * Serializable homepage banner payload carrying its own self action, an optional hero banner and a
 * list of small banners.
 */
package cz.pridador.base.lib.homepage.model.response

import cz.pridador.base.api.homepage.model.response.BannerResponse
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * Only heroBanner may be null; no small banners is an empty list.
 */
@Serializable
data class BannersResponse(
    override val self: AppAction,
    val heroBanner: BannerResponse?,
    val smallBanners: List<BannerResponse>
): EntityWithSelfAction
