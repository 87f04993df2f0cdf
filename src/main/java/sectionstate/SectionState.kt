package sectionstate

import app.mvi.DataHolder

/**
 * State of one screen section; [content] is its load state (app.mainscreen.ActionHandler, case 17,
 * replaces it with a failure built from the caught error).
 */
data class SectionState(
    val content: DataHolder<*>,
)
