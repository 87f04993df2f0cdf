/*
 * One payment method as shown to the user: selection state, localized title, optional icon URL and
 * warning, and its action.
 */
package cz.pridador.base.lib.payment.model.oblavel.data

import app.resource.LocalizedText

import app.richtext.TextFormat

import cz.pridador.base.utils.action.model.data.AppAction

data class PaymentMethod(
    val selected: Boolean,
    val title: LocalizedText,
    val iconUrl: String?,
    val action: AppAction,
    val warning: TextFormat?,
)
