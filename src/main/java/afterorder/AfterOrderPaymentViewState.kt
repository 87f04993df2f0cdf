/*
 * Holds the after-order payment screen state: loaded content, a one-shot dismiss event, progress
 * dialog visibility and a pending side effect, which SideEffectViewState exposes.
 */
package afterorder

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

internal data class AfterOrderPaymentViewState(
        val contentState: DataHolder<*>,
        val shouldDismiss: OneShotEvent<*>,
        val progressDialogVisible: Boolean,
        override val sideEffect: SideEffect
    ) : Response,
        SideEffectViewState {

        /**
         * Starts empty, with no dismiss event, the dialog hidden and a do-nothing side effect.
         */
        constructor() : this(
            contentState = PrilaNorEmpty,
            shouldDismiss = OneShotEvent(null),
            progressDialogVisible = false,
            sideEffect = SideEffect.doNothing()
        )
    }
