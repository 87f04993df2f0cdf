/*
 * Pairs an order detail with a localized title and a list of info items so they are shown
 * together.
 */
package cz.pridador.base.lib.box2box.model.detail.data

import cz.pridador.base.lib.box2box.model.common.data.Box2BoxInfoItem
import app.resource.LocalizedText

data class Box2BoxDetailItems(
    val detail: Box2BoxDetail,
    val title: LocalizedText,
    val infoItems: List<Box2BoxInfoItem>,
)
