/*
 * Describes a trending-now homepage entry decoded with kotlinx.serialization.
 */
package cz.pridador.base.lib.homepage.model.response

import cz.pridador.base.lib.homepage.model.data.LocalizedTrendingNowText
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, and none has a default value.
 */
@Serializable
class TrendingNow(
    val text: LocalizedTrendingNowText?,
    val action: AppAction?,
    val img: String?
)
