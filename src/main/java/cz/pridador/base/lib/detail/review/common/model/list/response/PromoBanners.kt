/*
 * Serializable wrapper that carries the list of promo banners decoded from a response.
 */
package cz.pridador.base.lib.detail.review.common.model.list.response

import kotlinx.serialization.Serializable

@Serializable
class PromoBanners(
    val banners: List<Banner>,
)
