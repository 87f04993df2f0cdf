/*
 * Couples a Long emission time with optional URL info and optional resolved URL data.
 */
package app.web.effect

import cz.pridador.base.api.web.api.model.data.UrlInfo

internal data class InfoWithTime(
    val emitted: Long,
    val info: UrlInfo?,
    val data: UrlInfoData?
)
