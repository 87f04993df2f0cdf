/*
 * Holds intro content for display: localized text, the items, the start-order action and test
 * info, which may be null.
 */
package cz.pridador.base.lib.box2box.model.intro.data

import app.resource.LocalizedText
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxTestInfo
import cz.pridador.base.utils.action.model.data.AppAction

data class Box2BoxIntroItems(
    val text: LocalizedText,
    val items: List<Box2BoxIntroItem>,
    val startOrderAction: AppAction,
    val testInfo: Box2BoxTestInfo?
)
