package notice

import app.ui.message.EventMessage

/**
 * Where screens send the notices to show.
 */
interface NoticeSource {

    fun showMessage(eventMessage: EventMessage)

    /**
     * Shows a notice that a view state carried once.
     */
    fun show(notice: Any)
}
