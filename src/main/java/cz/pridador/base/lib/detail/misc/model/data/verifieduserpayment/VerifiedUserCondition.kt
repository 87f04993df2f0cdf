/*
 * Defines a closed set of condition rows: a text with icon and color, a numbered step with text,
 * or a divider, so a when over it can be exhaustive.
 */
package cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment

import cz.pridador.base.utils.resource.model.data.Drawable

import app.resources2.DrawableResources

import app.richtext.TextFormat

import app.theme.color.MessageColor

sealed class VerifiedUserCondition {

    /**
     * Defaults to the check icon in green500, so only text must be given.
     */
    data class DrawableCheck(
        val text: TextFormat,
        val drawable: Drawable = DrawableResources.icCheck,
        val color: MessageColor = MessageColor { green500 },
    ) : VerifiedUserCondition()

    data class NumberCheck(
        val stepNumber: String,
        val text: TextFormat,
    ) : VerifiedUserCondition()

    object Divider : VerifiedUserCondition()

}
