package app.ui.message

import app.resource.LocalizedText
import app.richtext.TextFormat
import cz.pridador.base.utils.event.model.data.EventType

/**
 * A message with type SUCCESS.
 */
public data class SuccessEventMessage(
  public override val title: LocalizedText,
  public override val `description`: TextFormat? = null
) : EventMessage(type = EventType.SUCCESS)
