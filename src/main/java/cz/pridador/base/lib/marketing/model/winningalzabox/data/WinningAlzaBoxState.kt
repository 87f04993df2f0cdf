/*
 * Models the box game screen as one of four states: choosing a box with an optional selection, a
 * loss, a win holding one Prize, or a list of prizes; every state has a title and optional
 * subtitle.
 */
package cz.pridador.base.lib.marketing.model.winningalzabox.data

import app.resource.LocalizedText

sealed class WinningAlzaBoxState {

    abstract val title: LocalizedText
    /**
     * Nullable in every state, so any consumer must handle a missing subtitle.
     */
    abstract val subtitle: LocalizedText?

    data class SelectBox(
        override val title: LocalizedText,
        override val subtitle: LocalizedText?,
        val selectedBox: Int?
    ) : WinningAlzaBoxState()

    data class Loose(
        override val title: LocalizedText,
        override val subtitle: LocalizedText?,
    ) : WinningAlzaBoxState()

    data class Win(
        override val title: LocalizedText,
        override val subtitle: LocalizedText?,
        val prize: Prize
    ) : WinningAlzaBoxState()

    data class Prizes(
        override val title: LocalizedText,
        override val subtitle: LocalizedText?,
        val prizes: List<Prize>
    ) : WinningAlzaBoxState()
}
