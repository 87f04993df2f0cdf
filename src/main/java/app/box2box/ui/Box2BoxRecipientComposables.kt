package app.box2box.ui

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.c3_2
import androidx.compose.ui.platform.z1_2
import app.buyback.ui.ListContentLambda
import app.cache.MappedFlow
import app.device.DeviceInfoProvider
import app.di.ArgsLocals
import app.flow.continuation3.MultiCaseSuspendLambda
import app.mvi.BaseViewModel
import app.productdetail.ui.ItemLambda
import app.ui.components.ActionButton
import app.ui.components.ClickableConfig
import app.ui.components.PhoneInputFields
import app.ui.compose2.ConfirmationScreens
import app.ui.compose3.ComposeLambda
import app.viewmodel.ArgsFactory
import app.viewmodel.ArgsFactoryProvider
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipient
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipientItems
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel
import cz.pridador.base.utils.form.model.data.Value

/**
 * Box2Box rozhraní:
 * - recipient
 *
 */
public object Box2BoxRecipientComposables {
    /**
     * Rozlišení Xiaomi se zobrazenou klávesnicí od ostatních.
     */
    public fun isXiaomiDevice(view: View, deviceInfoProvider: DeviceInfoProvider): Boolean {
        val windowInsetsCompat = t6.j0_2.a(view)
        // All three conditions must hold: insets are known, the type 8 inset is visible, and the
        // manufacturer matches "xiaomi" in any case.
        return windowInsetsCompat != null && windowInsetsCompat.a.q(8) &&
            deviceInfoProvider.buildDevice().manufacturer.equals("xiaomi", ignoreCase = true)
    }

    /**
     * Recipient
     */
    public fun RecipientGuideStep(
        recipient: Box2BoxGuideStep.Recipient?,
        deviceInfoProvider: DeviceInfoProvider,
        composer: z2.l?,
        changed: Int
    ) {
        val composerImpl = composer as z2.p_2
        composerImpl.e0(1578981100)
        // Two bits per parameter: 4 or 32 mean the value differs from the last composition, 2 or
        // 16 mean it is the same.
        val dirty = (if (composerImpl.f(recipient)) 4 else 2) or changed or
            (if (composerImpl.h(deviceInfoProvider)) 32 else 16)
        // The body is skipped only when neither parameter changed (masked bits equal 18) and
        // recomposition is not forced.
        if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
            val factoryProvider = composerImpl.j(ArgsLocals.LocalArgsFactoryProvider) as ArgsFactoryProvider?
            val argsFactory: ArgsFactory?
            if (factoryProvider != null) {
                // The recipient step is serialised under the "args" key, so the view model is
                // created from the same step it displays.
                val bundle = Bundle()
                val format = kc.e_2.b
                bundle.putBundle(
                    "args",
                    me1.a_2.Z(jj.c_2(format), recipient, Box2BoxGuideStep.Recipient::class)
                )
                argsFactory = factoryProvider.create(bundle)
            } else {
                argsFactory = null
            }
            // A view model cannot be scoped without an owner, so composing this outside a view
            // model owner fails immediately.
            val owner = r7.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that supply default creation extras pass them on; any other owner gets the
            // empty extras.
            val extras: q7.c_2 = if (owner is androidx.lifecycle.m_2) {
                owner.defaultViewModelCreationExtras
            } else {
                q7.a_2.b
            }
            val baseViewModel = rg.b_2.m0(
                RecipientViewModel::class,
                owner,
                argsFactory,
                extras,
                composerImpl
            ) as BaseViewModel
            val stateFlow = baseViewModel.state
            ViewModelEffects.CollectEffects(baseViewModel, composerImpl, 0)
            // The loading effect is keyed on Unit, so it starts once when this enters composition,
            // not again on every recomposition.
            val loadRecipient = MultiCaseSuspendLambda(baseViewModel, recipient, null, 17)
            z2.q_2.g(Unit, loadRecipient, composerImpl)
            val value = z2.q_2.n(MappedFlow(Box2BoxLambdas(23), stateFlow), composerImpl).value
            // The spinner is drawn over the content while the mapped flag is true; the animated
            // content below is still composed.
            if (z2.q_2.n(MappedFlow(Box2BoxLambdas(24), stateFlow), composerImpl).value as Boolean) {
                composerImpl.c0(761505210)
                ConfirmationScreens.Spinner(null, 0, composerImpl, 3)
            } else {
                composerImpl.c0(759626362)
            }
            composerImpl.q(false)
            val fillMaxSize = r1.l2_2.c
            val alignment = n3.c_2.e
            var transitionSpec = composerImpl.N()
            val empty = z2.k_2.a
            // The transition spec and content key are remembered on first composition so the same
            // instances are reused and the animation is not reset.
            if (transitionSpec == empty) {
                transitionSpec = Box2BoxLambdas.transitionSpec
                composerImpl.n0(transitionSpec)
            }
            val spec = transitionSpec as Function1<*, *>
            var contentKey = composerImpl.N()
            if (contentKey == empty) {
                contentKey = Box2BoxLambdas.contentKey
                composerImpl.n0(contentKey)
            }
            i1.l.b(
                value,
                fillMaxSize,
                spec,
                alignment,
                "contentAnimation",
                contentKey as Function1<*, *>,
                h3.h_2.e(-1989778719, ItemLambda(baseViewModel, 16, deviceInfoProvider), composerImpl),
                composerImpl,
                1797552,
                0
            )
        } else {
            composerImpl.V()
        }
        // The restart lambda recomposes this function with the original arguments and changed
        // flags.
        val scopeUpdateScope = composerImpl.s()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = ScreenContentLambda(recipient, deviceInfoProvider, changed, 2)
        }
    }

    /**
     * Recipient Items list.
     */
    public fun RecipientItemsList(
        items: Box2BoxRecipientItems?,
        deviceInfoProvider: DeviceInfoProvider?,
        onNameChange: Function1<String?, Unit>?,
        onPhoneChange: Function1<String?, Unit>?,
        onPhonePrefixChange: Function1<String?, Unit>?,
        onAddRecipient: Function0<Unit>?,
        onIdentificationNumberChange: Function1<String?, Unit>?,
        composer: z2.l?,
        changed: Int
    ) {
        val composerImpl = composer as z2.p_2
        composerImpl.e0(-1153962685)
        // Each parameter takes two bits at its own offset (2/4, 16/32, 128/256, and so on), so
        // unchanged arguments can be told apart per parameter.
        val dirty = changed or (if (composerImpl.f(items)) 4 else 2) or
            (if (composerImpl.h(deviceInfoProvider)) 32 else 16) or
            (if (composerImpl.h(onNameChange)) 256 else 128) or
            (if (composerImpl.h(onPhoneChange)) 2048 else 1024) or
            (if (composerImpl.h(onPhonePrefixChange)) 16384 else 8192) or
            (if (composerImpl.h(onAddRecipient)) 131072 else 65536) or
            (if (composerImpl.h(onIdentificationNumberChange)) 1048576 else 524288)
        // 599186 is the pattern where every one of the seven parameters is marked unchanged; only
        // then, and without a forced recompose, is the body skipped.
        if (composerImpl.S(dirty and 1, (0x92493 and dirty) != 599186)) {
            val keyboardController = composerImpl.j(z1_2.p) as c3_2?
            val view = composerImpl.j(AndroidCompositionLocals_androidKt.f) as View?
            val density = composerImpl.j(z1_2.i) as s3.m_2?
            val padding = 16f
            val contentPadding = r1.a2_2(padding, padding, padding, padding)
            // every argument the list content captures invalidates the remembered lambda
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or
                ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or
                composerImpl.f(keyboardController) or composerImpl.h(density) or
                composerImpl.h(view) or composerImpl.h(deviceInfoProvider) or
                ((0x70000 and dirty) == 131072) or ((dirty and 0x380000) == 1048576)
            var content = composerImpl.N()
            if (invalid || content == z2.k_2.a) {
                val listContent = ListContentLambda(
                    items,
                    onNameChange,
                    onPhoneChange,
                    onPhonePrefixChange,
                    keyboardController,
                    density,
                    view,
                    deviceInfoProvider,
                    onAddRecipient,
                    onIdentificationNumberChange
                )
                composerImpl.n0(listContent)
                content = listContent
            }
            fe.ma_2.a(
                null,
                null,
                contentPadding,
                false,
                null,
                null,
                null,
                false,
                null,
                content as Function1<*, *>,
                composerImpl,
                384,
                507
            )
        } else {
            composerImpl.V()
        }
        val scopeUpdateScope = composerImpl.s()
        if (scopeUpdateScope != null) {
            // The restart lambda passes all seven arguments and the original changed value back
            // in.
            scopeUpdateScope.d = ComposeLambda(items, deviceInfoProvider, onNameChange, onPhoneChange, onPhonePrefixChange, onAddRecipient, onIdentificationNumberChange, changed, 10)
        }
    }

    /**
     * Recipient.
     */
    public fun RecipientCard(
        recipient: Box2BoxRecipient?,
        onClick: Function0<Unit>?,
        composer: z2.l?,
        changed: Int
    ) {
        val composerImpl = composer as z2.p_2
        composerImpl.e0(1138120171)
        val dirty = (if (composerImpl.f(recipient)) 4 else 2) or changed or
            (if (composerImpl.h(onClick)) 32 else 16)
        // As in the other functions, it skips only when both recipient and onClick are unchanged
        // and recomposition is not forced.
        if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
            ActionButton(
                r1.l2_2.d(r1.m_2.x(n3.o_2.a, 0.0f, 4f, 1), 1.0f),
                ClickableConfig(onClick, null, null, 6),
                null,
                "Box2BoxRecipientCard",
                h3.h_2.e(-1274217538, ScreenContent(0, recipient), composerImpl),
                composerImpl,
                27654,
                4
            )
        } else {
            composerImpl.V()
        }
        val scopeUpdateScope = composerImpl.s()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = ScreenContentLambda(recipient, onClick, changed, 4)
        }
    }

    public fun RecipientNameField(
        value: Value.TextValue?,
        onValueChange: Function1<String?, Unit>?,
        composer: z2.l?,
        changed: Int
    ) {
        val composerImpl = composer as z2.p_2
        composerImpl.e0(1060879615)
        val dirty = changed or (if (composerImpl.f(value)) 4 else 2) or
            (if (composerImpl.h(onValueChange)) 32 else 16)
        if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
            // value must not be null once the body runs; a null value throws here. A null text is
            // shown as an empty field.
            val currentValue = value!!.value
            val text = currentValue ?: ""
            val label = value.label
            val required = value.isRequired
            val editable = value.isEditable
            val validationError = value.validationError
            PhoneInputFields.labeledInputField(
                null, null, text, null, label, null, null, 0L, false, null, value.isValid, validationError,
                required, editable, false, false, false, 0, null, null, null, null, null, null, 0, null, null, 0,
                "Box2BoxRecipientName", null, onValueChange, composerImpl, 0, 0, 805306368, dirty and 0x70, 1610597355
            )
        } else {
            composerImpl.V()
        }
        val scopeUpdateScope = composerImpl.s()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = ScreenContentLambda(value, onValueChange, changed, 3)
        }
    }


    public fun LoadingSkeleton(composer: z2.l?, changed: Int) {
        val composerImpl = composer as z2.p_2
        composerImpl.e0(1349941092)
        // This function has no parameters, so any non zero changed value means it is forced to
        // recompose.
        if (composerImpl.S(changed and 1, changed != 0)) {
            val modifier = n3.o_2.a
            val paddedModifier = r1.m_2.v(modifier, 16f)
            val measurePolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
            val keyHash = composerImpl.T
            // The 64 bit group key is folded to an Int by XORing its high half into its low half.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.l()
            val materializedModifier = wd.e_2.O(paddedModifier, composerImpl)
            val nodeFactory = n4.h_2.b
            composerImpl.g0()
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
            z2.q_2.J(localMap, n4.h_2.e, composerImpl)
            z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, composerImpl)
            z2.q_2.J(materializedModifier, n4.h_2.d, composerImpl)
            composerImpl.c0(1728264711)
            // Two skeleton blocks are drawn, each an 80x12 label, a 2 gap, a full width 54 high
            // field and a 32 gap; then an 8 gap and a 40 high bar follow.
            for (index in 0 until 2) {
                r1.r_2.a(rg.b_2.d0(r1.l2_2.q(modifier, 80f, 12f), true, null, 30), composerImpl, 0)
                r1.m_2.e(r1.l2_2.f(modifier, 2f), composerImpl)
                r1.r_2.a(rg.b_2.d0(r1.l2_2.f(r1.l2_2.d(modifier, 1.0f), 54f), true, null, 30), composerImpl, 0)
                r1.m_2.e(r1.l2_2.f(modifier, 32f), composerImpl)
            }
            composerImpl.q(false)
            r1.m_2.e(r1.l2_2.f(modifier, 8f), composerImpl)
            r1.r_2.a(rg.b_2.d0(r1.l2_2.f(r1.l2_2.d(modifier, 1.0f), 40f), true, null, 30), composerImpl, 0)
            composerImpl.q(true)
        } else {
            composerImpl.V()
        }
        val scopeUpdateScope = composerImpl.s()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = ClosedContinuation(changed, 7)
        }
    }
}
