package app.payment.ui2

import app.valrotec.DispatchingAction
import app.alza.button.OnlyText
import app.cardrestart.CardRestart
import app.cart.collect.AppText
import app.checkout.description.PaymentDescription
import app.checkout3.PaymentMiscLabels
import app.content.FlowMapper
import app.content.TextComposable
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

// Subscription payment-method screen parts, written against the composer directly
object OblaVelComposables {

    fun SubscriptionContent(viewModel: OblaVelPaymentMethodViewModel, composer: z2.l, changed: Int) {
        val composerImpl = composer as z2.p_2
        composerImpl.e0(1622858449)
        // Bit 2 of the dirty mask records that viewModel changed; 2 alone means the parameter was
        // seen unchanged.
        val dirty = (if (composerImpl.h(viewModel)) 4 else 2) or changed
        // Skips the body when nothing changed and recomposition allows skipping, restarting the
        // previous output instead.
        if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
            val state = viewModel.state
            // shows the loading overlay while the mapped state reports loading
            if (z2.q_2.n(FlowMapper(ConfirmAddressState(7), state), composerImpl).value as Boolean) {
                composerImpl.c0(761505210)
                ConfirmationScreens.LoadingOverlay(null, 0, composerImpl, 3)
            } else {
                composerImpl.c0(759626362)
            }
            composerImpl.q(false)
            val containerColor = (composerImpl.j(ColorThemeLocals.LocalColorTheme) as ColorTheme).backgroundColors().container()
            val zero = 0f
            ScreenScaffold.Content(
                null, null, null, null, r1.a2_2(zero, zero, zero, zero), containerColor, zero, 0L, 0L, true, false, false,
                h3.h_2.e(-1444258999, SubscriptionContentLambda(viewModel), composerImpl),
                h3.h_2.e(999884600, ComposeContentLambda(12, viewModel), composerImpl),
                composerImpl, 806903808, 3456, 3471
            )
        } else {
            composerImpl.V()
        }
        // Registers a restart lambda so this function can recompose on its own with the same
        // arguments.
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = SubscriptionContentLambda(viewModel, changed)
        }
    }

    fun PaymentMethodSection(description: PaymentDescription?, value: Boolean, onClick: () -> Unit, composer: z2.l, changed: Int) {
        val composerImpl = composer as z2.p_2
        composerImpl.e0(1178401538)
        // Each parameter has its own two-bit slot (bits 1-2, 4-5, 7-8); the upper bit of a slot
        // means changed.
        val dirty = (if (composerImpl.f(description)) 4 else 2) or changed or
            (if (composerImpl.g(value)) 32 else 16) or (if (composerImpl.h(onClick)) 256 else 128)
        // 146 is the mask value when all three parameters are unchanged; only then may the body be
        // skipped.
        if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
            val spacing = 16f
            val modifier = r1.m_2.v(n3.o_2.a, spacing)
            val measurePolicy = r1.a0_2.a(r1.k_2.g(spacing), n3.c_2.m, composerImpl, 6)
            val keyHash = composerImpl.T
            val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
            val localMap = composerImpl.l()
            val materialized = wd.e_2.O(modifier, composerImpl)
            val factory = n4.h_2.b
            composerImpl.g0()
            // Creates a new layout node on first composition, otherwise reuses the existing one.
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
            z2.q_2.J(localMap, n4.h_2.e, composerImpl)
            z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, composerImpl)
            z2.q_2.J(materialized, n4.h_2.d, composerImpl)
            if (description != null) {
                composerImpl.c0(671896205)
                // Shifting the dirty bits moves description's change bits into the slot the callee
                // expects for its second parameter.
                PaymentComponents.Description(null, description, composerImpl, dirty shl 3 and 0x70, 1)
            } else {
                composerImpl.c0(666630762)
            }
            composerImpl.q(false)
            PaymentComponents.ConfirmButton(
                OnlyText(0, 30, te1.a_2.a0(PaymentMiscLabels.buttonText, composerImpl), null),
                value, onClick, composerImpl, dirty and 0x3f0
            )
            // Closes the node group opened for the column; true marks it as a node group.
            composerImpl.q(true)
        } else {
            composerImpl.V()
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = SectionRestart(description, value, onClick, changed, 11)
        }
    }

    fun PaymentMethodCard(paymentMethod: PaymentMethod?, onClick: (Any?) -> Any?, composer: z2.l, changed: Int) {
        val composerImpl = composer as z2.p_2
        composerImpl.e0(-1931335349)
        // When the caller already supplied change bits for paymentMethod they are trusted;
        // otherwise they are computed by comparison.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.f(paymentMethod)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.h(onClick)) 32 else 16
        }
        if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
            val modifier = r1.l2_2.d(n3.o_2.a, 1.0f)
            val slot = if (paymentMethod != null) {
                composerImpl.c0(-587391392)
                // The remembered click action is rebuilt when either onClick or paymentMethod
                // changed; otherwise the cached one is reused, avoiding a new lambda per
                // recomposition.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) != 4) 0 else 1)
                var rememberedValue = composerImpl.N()
                if (invalid != 0 || rememberedValue === z2.k_2.a) {
                    rememberedValue = DispatchingAction(onClick, 29, paymentMethod)
                    composerImpl.n0(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val action = rememberedValue as () -> Unit
                val selectionState = if (paymentMethod.selected) SelectionState.SELECTED else SelectionState.DEFAULT
                val cardSlot = DefaultSlot(action, selectionState, null, 4)
                composerImpl.q(false)
                cardSlot
            } else {
                composerImpl.c0(-587385567)
                composerImpl.q(false)
                // Without a payment method the card gets no click action and no selection state.
                StaticSlot.EMPTY
            }
            SelectableCards.Card(
                modifier, slot, null, "OblaVelPaymentMethodCard",
                h3.h_2.e(-504585762, TextComposable(10, paymentMethod), composerImpl), composerImpl, 27654, 4
            )
        } else {
            composerImpl.V()
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = CardRestart(paymentMethod, onClick, changed, 24)
        }
    }

    fun SubscriptionTitle(composer: z2.l, changed: Int) {
        val composerImpl = composer as z2.p_2
        composerImpl.e0(-65696527)
        // With no parameters, any nonzero changed flag prevents skipping.
        if (composerImpl.S(changed and 1, changed != 0)) {
            val modifier = r1.l2_2.d(n3.o_2.a, 1.0f)
            AppText.Text(
                te1.a_2.a0(PaymentMiscLabels.titleText, composerImpl), modifier,
                (composerImpl.j(ColorThemeLocals.LocalColorTheme) as ColorTheme).text.title(), null, mg1.g_2.q0(20),
                null, null, 0L, null, j5.k_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 24624, 0, 261096
            )
        } else {
            composerImpl.V()
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = TitleRestart(changed, 28)
        }
    }
}
