/*
 * Bundles converted savings data with its formatted title, subtitle and relative expenses height.
 */
package cz.pridador.base.lib.oblavel.model.data

import app.richtext.TextFormat

data class OblaVelPotentialSavingsFormatted
(
	val data: OblaVelPotentialSavings,
	val formattedTitle: TextFormat,
	val formattedSubtitle: TextFormat,
	val relativeExpensesHeight: Float
)
