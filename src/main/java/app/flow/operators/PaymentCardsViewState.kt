/*
 * Holds the payment-cards screen state as an immutable data class. Reducers in this package build
 * each new state with copy, changing only the fields they need.
 */
package app.flow.operators

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class PaymentCardsViewState(val listState: DataHolder<*>, val refreshVisible: Boolean, val cardActiveForRename: PaymentCard?, val cardActiveForRemove: PaymentCard?, override val message: OneShotEvent<*>, val progressDialogVisible: Boolean, override val sideEffect: SideEffect) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * The starting state has the PrilaNorEmpty list, both flags off and no card chosen for rename
     * or remove. Its message is an event wrapping null, and its side effect is
     * SideEffect.doNothing().
     */
    constructor() : this(PrilaNorEmpty, false, null, null, OneShotEvent(null), false, SideEffect.doNothing())
}
