package app.ui.message

import app.resource.LocalizedText
import app.richtext.TextFormat
import cz.pridador.base.utils.event.model.data.EventType

/**
 * A message with type WARNING.
 */
public data class WarningEventMessage(
  public override val title: LocalizedText,
  public override val `description`: TextFormat? = null
) : EventMessage(type = EventType.WARNING)
