/*
 * The texts of a button: its label, an optional description and a title.
 */
package app.mvi

import app.resource.LocalizedText
import app.richtext.TextFormat

interface ButtonContent {
    val buttonText: LocalizedText

    val description: TextFormat?

    val title: LocalizedText
}
