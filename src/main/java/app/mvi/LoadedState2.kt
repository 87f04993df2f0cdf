package app.mvi

import app.resource.LocalizedText

/**
 * Confirmation state while the work runs; [title] is the text shown meanwhile and may be null.
 */
data class LoadedState2(
    val title: LocalizedText? = null,
) : BaseState()
