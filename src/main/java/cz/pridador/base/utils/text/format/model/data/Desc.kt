/*
 * Holds a description either as a plain string or as already formatted text.
 */
package cz.pridador.base.utils.text.format.model.data

import app.richtext.TextFormat

sealed class Desc {

    data class NotFormattedText(val value: String) : Desc()

    data class FormattedText(val value: TextFormat) : Desc()
}
