package app.ui.message

/**
 * Notice to show to user.
 * Consists of an id and an event message determining how to display the notice.
 *
 * @property id Notice id.
 * @property eventMessage type of event that is used to show a notice to user.
 */
data class Notice(val id: String, val eventMessage: EventMessage)
