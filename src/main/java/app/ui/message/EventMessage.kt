package app.ui.message

import app.resource.LocalizedText
import app.richtext.TextFormat
import cz.pridador.base.utils.event.model.data.EventType

/**
 * A message shown to the user as a notice: a title, an optional description and the type that
 * decides how it is displayed.
 */
abstract class EventMessage(val type: EventType) {
    abstract val title: LocalizedText
    abstract val description: TextFormat?
}
