/*
 * Holds the scoring-failed screen state: the loaded info, a one-shot message, progress dialog
 * visibility and a pending side effect, exposing message and sideEffect through the interfaces it
 * overrides.
 */
package app.emit

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

internal data class ScoringFailedViewState(
        val infoState: DataHolder<*>,
        override val message: OneShotEvent<*>,
        val progressDialogVisible: Boolean,
        override val sideEffect: SideEffect
    ) : Response,
        SideEffectViewState,
        ViewStateMarker {

        /**
         * Starts with no info, no message, the dialog hidden and a do-nothing side effect.
         */
        constructor() :
                this(
                    infoState = PrilaNorEmpty,
                    message = OneShotEvent(null),
                    progressDialogVisible = false,
                    sideEffect = SideEffect.doNothing()
                )
    }
