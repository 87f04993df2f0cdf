/*
 * Holds a localized name together with the AppAction for its click, as one immutable value.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import app.resource.LocalizedText
import cz.pridador.base.utils.action.model.data.AppAction

data class ProductSeoCategoryNameWithAction(
    val name: LocalizedText,
    val onClickAction: AppAction,
)
