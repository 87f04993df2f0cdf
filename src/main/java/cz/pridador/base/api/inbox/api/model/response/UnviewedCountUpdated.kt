package cz.pridador.base.api.inbox.api.model.response

/**
 * The inbox's unviewed count as the server sends it, with the time of the event as text.
 */
class UnviewedCountUpdated(
    val unviewedCount: Int,
    val eventCreated: String,
)
