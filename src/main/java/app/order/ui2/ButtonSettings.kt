/*
 * Describes a button by its style and click handler, with an optional image and custom text that
 * both default to null.
 */
package app.order.ui2

import app.alza.button.ButtonStyle
import app.alza.button.ImageSource
import app.resource.LocalizedText

public data class ButtonSettings(
  public val style: ButtonStyle,
  public val onClick: () -> Unit,
  public val image: ImageSource? = null,
  public val customText: LocalizedText? = null,
)
