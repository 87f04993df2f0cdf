/*
 * Maps each response banner into a data Banner, keeping their order; an empty response list gives
 * no banners.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import cz.pridador.base.lib.detail.review.common.model.list.response.PromoBanners as ResponsePromoBanners

data class PromoBanners(
    val banners: List<Banner>
) {

    constructor(response: ResponsePromoBanners) : this(
        banners = response.banners.map { Banner(it) }
    )
}
