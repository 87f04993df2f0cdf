/*
 * Puts many unrelated two-argument callbacks into one function object, and the type fixed at
 * construction picks the branch that invoke runs. Branches that get a Composer either run a screen
 * when Compose says they must, skipping otherwise, or call a screen with the force bit set. The
 * other branches copy a view state with a new field, forward a Measurable call, or read values
 * from picker, sheet or swipe state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose2

import app.compose.lambda.ReviewComposablesKt
import app.courier.map.CourierMapKt
import app.form.bindings.NewsScreens
import app.popup.infowithaction.InfoWithActionPopupViewState
import app.state4.WebInfoKt
import app.ui.compose2.ConfirmationScreens
import app.viewmodel.effects2.OrderProductDetailState
import complaint.ComplaintDescriptionKt
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import flow.FlowViewState
import androidx.compose.ui.layout.Measurable
import payment.card.text.CardStrings
import resources.StringResources
import androidx.compose.material3.SwipeToDismissBoxValue
import app.cart.collect.fd_2
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SwipeToDismissBoxState
import app.input.format.b0_2
import androidx.compose.runtime.Composer

class SwitchingLambda(val type: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so this builds the same callback as the one-argument
     * constructor given the same type.
     */
    constructor(ignored: Int, type: Int) : this(type)

    /**
     * What p1 and p2 hold depends on the branch, and an argument of another type throws
     * ClassCastException at its cast.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            0 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                // The first flag is true unless the low two bits are 0b10, and bit 0 is passed
                // through. With changed = 2 both are off and the group skips, while changed = 1 or
                // 0 runs it. This branch emits nothing either way.
                if (!c.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                    c.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                    ConfirmationScreens.showMessage(
                        StringResources.resolve(CardStrings.removeCardConfirm, c),
                        c,
                        0,
                    )
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val c = p1 as Composer
                // Ignores p2 and passes flag 1, the force bit, so the callee runs instead of
                // skipping. Branches 3, 4, 5, 27 and 28 have the same shape.
                PaymentCardFieldsKt.logoIcon(c, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            3 -> {
                val c = p1 as Composer
                PaymentCardComposables.PaymentCardScreen(c, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            4 -> {
                val c = p1 as Composer
                PaymentCardPickerScreens.PickerScreen(c, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            5 -> {
                val c = p1 as Composer
                PaymentCardsComposables.PaymentCardsScreen(c, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            6 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                    // endReplaceGroup must close this group before the branch returns, which keeps
                    // the spinner's slots under their own fixed key.
                    c.startReplaceGroup(761505210)
                    ConfirmationScreens.Spinner(null, 0, c, 3)
                    c.endReplaceGroup()
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                    WebInfoKt.WebInfoScreen(c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                // Branches 8 and 9 return a copy that replaces only sideEffect: 8 takes it from p2
                // and 9 sets a GoBackCommand.
                val s = p1 as OrderProductDetailState
                val e = p2 as SideEffect
                s.copy(sideEffect = e)
            }
            9 -> {
                val s = p1 as OrderProductDetailState
                s.copy(sideEffect = GoBackCommand())
            }
            10 -> {
                // Ignores p1 and lists five values from the state in a fixed order, so anything
                // that reads the list relies on that order.
                val state = p2 as DatePickerState
                val range = state.a
                listOf(state.b(), (state.e.value as b0_2).e, range.a, range.b, state.a())
            }
            // Branches 11 to 14 each forward p2 as an Int to one Measurable call, and 18 to 21
            // repeat the same four calls under other type numbers.
            11 -> {
                (p1 as Measurable).M(p2 as Int)
            }
            12 -> {
                (p1 as Measurable).q(p2 as Int)
            }
            13 -> {
                (p1 as Measurable).b(p2 as Int)
            }
            14 -> {
                (p1 as Measurable).n(p2 as Int)
            }
            15 -> {
                (p2 as SheetState).c()
            }
            // Branches 16 and 17 are identical: they ignore p1 and cast the value held in a.g.
            16 -> {
                (p2 as SwipeToDismissBoxState).a.g.value as SwipeToDismissBoxValue
            }
            17 -> {
                (p2 as SwipeToDismissBoxState).a.g.value as SwipeToDismissBoxValue
            }
            18 -> {
                (p1 as Measurable).n(p2 as Int)
            }
            19 -> {
                (p1 as Measurable).q(p2 as Int)
            }
            20 -> {
                (p1 as Measurable).M(p2 as Int)
            }
            21 -> {
                (p1 as Measurable).b(p2 as Int)
            }
            22 -> {
                // Ignores p1 and lists three values in a fixed order.
                val state = p2 as fd_2
                listOf(state.c.h(), state.d.h(), state.a)
            }
            23 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                    CourierMapKt.TrackingRoute(c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                    NewsScreens.NewsScreen(c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val s = p1 as InfoWithActionPopupViewState
                // Keeps the first, third and fourth properties and sets the second to null.
                s.copy(s.component1(), null, s.component3(), s.component4())
            }
            26 -> {
                val c = p1 as Composer
                val changed = p2 as Int
                if (c.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                    ReviewComposablesKt.ReviewListScreen(c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val c = p1 as Composer
                ComplaintDescriptionKt.ComplaintDescriptionScreen(c, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            28 -> {
                val c = p1 as Composer
                ComplaintDescriptionKt.ComplaintLoadingPlaceholder(c, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            else -> {
                // Any type outside 0 to 28 lands here and treats p1 as a FlowViewState.
                val s = p1 as FlowViewState
                s.copy(sideEffect = GoBackCommand())
            }
        }
    }
}
