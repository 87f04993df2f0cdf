/*
 * Pairs formatted warning text with a flag saying whether continuing is allowed.
 */
package cz.pridador.base.cart.content.model.data

import app.richtext.TextFormat

data class WarningInfo(
	val message: TextFormat,
	val canContinue: Boolean,
)
