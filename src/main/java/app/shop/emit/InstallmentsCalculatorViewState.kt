/*
 * Holds the installments calculator screen state as an immutable data class, so changes are made
 * with copy. Calculator data starts as an empty holder and every flag starts false. The message
 * and sideEffect defaults, an empty one-shot event and a do-nothing effect, satisfy the inherited
 * interfaces.
 */
package app.shop.emit

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import app.ui.message.EventMessage
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class InstallmentsCalculatorViewState(
    val calculatorInfo: DataHolder<InstallmentCalculatorState> = EmptyDataHolder<Nothing>(),
    val recalculating: Boolean = false,
    val processing: Boolean = false,
    val completed: Boolean = false,
    override val message: OneShotEvent<EventMessage?> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response, SideEffectViewState, ViewStateMarker
