/*
 * Screen state of the order dialog, changed through copy by the action handler's reducers. It
 * starts with empty content, continuation disallowed, a hidden progress dialog and a no-op side
 * effect.
 */
package app.payment.subscription2

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.Response
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderDialogDetails
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class OblaVelOrderViewState(
    val contentState: DataHolder<OblaVelOrderDialogDetails> = EmptyDataHolder<Nothing>(),
    val canContinue: Boolean = false,
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing()
) : SideEffectViewState, Response
