/*
 * Title-and-content announcement; the secondary constructor copies both fields from the response
 * model of the same name.
 */
package cz.pridador.base.api.order.api.model.data

data class MobileAnnouncement(val title: String, val content: String) {
    constructor(announcement: cz.pridador.base.api.order.api.model.response.MobileAnnouncement) : this(
        title = announcement.title,
        content = announcement.content
    )

    /**
     * Prints both fields in data-class style.
     */
    override fun toString(): String {
        return "MobileAnnouncement(title=$title, content=$content)"
    }
}
