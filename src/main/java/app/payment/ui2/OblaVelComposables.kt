/*
 * Builds the subscription payment-method screen by driving the passed Composer by hand. Each
 * function opens a restart group and derives a dirty mask from its arguments' change state. It
 * then either runs its body or skips to the group end, closes the group, and gives the returned
 * scope a lambda that calls it again with the same arguments. SubscriptionContent reads the view
 * model's state and hands content lambdas to the scaffold. PaymentMethodSection emits a column
 * node with an optional description above a confirm button. PaymentMethodCard remembers its click
 * action for each pair of arguments. Every start call needs its matching end call, in order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import app.valrotec.DispatchingAction
import app.alza.button.OnlyText
import app.cardrestart.CardRestart
import app.cart.collect.AppText
import app.checkout.description.PaymentDescription
import app.checkout3.PaymentMiscLabels
import app.content.FlowMapper
import app.cart.collect.TextCalls
import app.restart.SectionRestart
import app.subscription.ComposeContentLambda
import app.titlerestart.TitleRestart
import app.theme.color.ColorTheme
import app.ui.brush.ColorThemeLocals
import app.ui.components.DefaultSlot
import app.ui.components.ScreenScaffold
import app.ui.components.SelectableCards
import app.ui.components.SelectionState
import app.ui.components.StaticSlot
import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethod
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodViewModel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import resources.StringResources
import androidx.compose.ui.unit.sp

// Subscription payment-method screen parts, written against the composer directly
object OblaVelComposables {

    fun SubscriptionContent(viewModel: OblaVelPaymentMethodViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1622858449)
        // The view model fills the lowest field of the mask: 4 when its instance changed, 2 when
        // it did not. For example, with changed = 0 and the same instance, dirty = 2 and (2 and 3)
        // == 2, so the body may be skipped. A new instance gives (4 and 3) = 0, so the body runs.
        val dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val state = viewModel.state
            // shows the loading overlay while the mapped state reports loading
            if (app.cart.collect.EffectCalls.collectAsState(FlowMapper(ConfirmAddressState(7), state), composerImpl).value as Boolean) {
                // Both branches open a replace group with a distinct key and share the single
                // endReplaceGroup below, so the composer can tell whether the overlay was emitted
                // on the previous pass.
                composerImpl.startReplaceGroup(761505210)
                ConfirmationScreens.LoadingOverlay(null, 0, composerImpl, 3)
            } else {
                composerImpl.startReplaceGroup(759626362)
            }
            composerImpl.endReplaceGroup()
            val containerColor = (composerImpl.consume(ColorThemeLocals.LocalColorTheme) as ColorTheme).backgroundColors().container()
            val zero = 0f
            ScreenScaffold.Content(
                null, null, null, null, r1.a2_2(zero, zero, zero, zero), containerColor, zero, 0L, 0L, true, false, false,
                androidx.compose.runtime.internal.composableLambda(composerImpl, -1444258999, true, SubscriptionContentLambda(viewModel)),
                androidx.compose.runtime.internal.composableLambda(composerImpl, 999884600, true, ComposeContentLambda(12, viewModel)),
                composerImpl, 806903808, 3456, 3471
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The scope is null when there is nothing to restart. Otherwise it gets a lambda that
        // calls this function again with the same view model and changed flags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SubscriptionContentLambda(viewModel, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    fun PaymentMethodSection(description: PaymentDescription?, value: Boolean, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1178401538)
        // Each argument adds its own pair of values: description 2 or 4, value 16 or 32, onClick
        // 128 or 256, where the larger value means changed.
        val dirty = (if (composerImpl.changed(description)) 4 else 2) or changed or
            (if (composerImpl.changed(value)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        // Example: with all three arguments unchanged and changed = 0, dirty = 2 + 16 + 128 = 146,
        // and (146 and 0x93) == 146, so the body may be skipped. A changed description gives 148,
        // and (148 and 0x93) = 144, so the body runs.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val spacing = 16f
            val modifier = androidx.compose.ui.Modifier.Companion.padding(spacing.dp)
            val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), androidx.compose.ui.Alignment.Companion.Start, composerImpl, 6)
            val keyHash = composerImpl.compositeKeyHashCode
            // Folds the 64-bit key hash into an Int by xoring the high half into the low half. For
            // example, 0x1_0000_0002 becomes 0x1_0000_0003, whose low 32 bits give 3.
            val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(modifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // Emits one layout node: it is created while the composer is inserting and reused
            // otherwise. The Updater calls then set the measure policy, composition locals, key
            // hash and modifier, and everything emitted before endNode becomes a child of this
            // node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            if (description != null) {
                composerImpl.startReplaceGroup(671896205)
                // Shifting left by 3 moves description's change bits from this function's first
                // field into Description's second field, because description is the second
                // argument of that call.
                PaymentComponents.Description(null, description, composerImpl, dirty shl 3 and 0x70, 1)
            } else {
                composerImpl.startReplaceGroup(666630762)
            }
            composerImpl.endReplaceGroup()
            // The mask 0x3f0 passes the value and onClick fields through unshifted, because they
            // are also the second and third arguments of ConfirmButton.
            PaymentComponents.ConfirmButton(
                OnlyText(0, 30, StringResources.stringResource(PaymentMiscLabels.buttonText, composerImpl), null),
                value, onClick, composerImpl, dirty and 0x3f0
            )
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SectionRestart(description, value, onClick, changed, 11) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    fun PaymentMethodCard(paymentMethod: PaymentMethod?, onClick: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1931335349)
        // When the caller's flags already state whether paymentMethod changed (bits under 6),
        // those flags are reused. Only otherwise is composerImpl.changed asked, and onClick
        // follows the same rule with bits 0x30.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(paymentMethod)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onClick)) 32 else 16
        }
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f)
            val slot = if (paymentMethod != null) {
                composerImpl.startReplaceGroup(-587391392)
                // invalid is 1 when onClick changed ((dirty and 0x70) == 32) or paymentMethod
                // changed ((dirty and 0xe) == 4). For example, dirty = 2 or 16 gives 0, and the
                // remembered DispatchingAction is reused instead of being rebuilt.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) != 4) 0 else 1)
                var rememberedValue = composerImpl.rememberedValue()
                if (invalid != 0 || rememberedValue === androidx.compose.runtime.Composer.Empty) {
                    rememberedValue = DispatchingAction(onClick, 29, paymentMethod)
                    composerImpl.updateRememberedValue(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val action = rememberedValue as () -> Unit
                val selectionState = if (paymentMethod.selected) SelectionState.SELECTED else SelectionState.DEFAULT
                val cardSlot = DefaultSlot(action, selectionState, null, 4)
                composerImpl.endReplaceGroup()
                cardSlot
            } else {
                // A null paymentMethod still opens and closes its own empty replace group, so both
                // branches keep a matching group structure, and the card gets StaticSlot.EMPTY
                // with no click action.
                composerImpl.startReplaceGroup(-587385567)
                composerImpl.endReplaceGroup()
                StaticSlot.EMPTY
            }
            SelectableCards.Card(
                modifier, slot, null, "OblaVelPaymentMethodCard",
                androidx.compose.runtime.internal.composableLambda(composerImpl, -504585762, true, TextCalls(10, paymentMethod)), composerImpl, 27654, 4
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(CardRestart(paymentMethod, onClick, changed, 24) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    fun SubscriptionTitle(composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-65696527)
        // With no parameters, the only test is whether the caller passed any changed bits. changed
        // = 0 lets the composer skip the body.
        if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
            val modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f)
            AppText.Text(
                StringResources.stringResource(PaymentMiscLabels.titleText, composerImpl), modifier,
                (composerImpl.consume(ColorThemeLocals.LocalColorTheme) as ColorTheme).text.title(), null, 20.sp,
                null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, null, composerImpl, 24624, 0, 261096
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda needs only changed, since this function takes no other arguments.
            scope.updateScope(TitleRestart(changed, 28) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
