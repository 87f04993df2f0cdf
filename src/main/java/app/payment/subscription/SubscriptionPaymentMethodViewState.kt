/*
 * Holds an immutable view state made of content, an optional warning, whether the user can
 * continue, progress-dialog visibility and a side effect. StateModifiers case 0 copies it with the
 * dialog shown.
 */
package app.payment.subscription

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.Response
import app.richtext.TextFormat
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class SubscriptionPaymentMethodViewState(
    val contentState: DataHolder<*>,
    val warning: TextFormat?,
    val canContinue: Boolean,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect
) : SideEffectViewState, Response {

    /**
     * The no-argument constructor gives the starting state: an empty content holder, no warning,
     * cannot continue, dialog hidden, and a do-nothing side effect.
     */
    constructor() : this(EmptyDataHolder<Nothing>(), null, false, false, SideEffect.doNothing())

    override fun toString(): String =
        "OblaVelPaymentMethodViewState(contentState=$contentState, warning=$warning, canContinue=$canContinue, progressDialogVisible=$progressDialogVisible, sideEffect=$sideEffect)"
}
