package app.account.ui

import app.flow3.k2_2
import app.flow3.w1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.bars.BottomBarLambda
import app.alza.button.ButtonKt
import app.button.ButtonStyle
import app.alza.button.OnlyText
import app.callbacks.FunctionCallback
import app.composables.ComposableContentLambda
import app.composables.ComposableRestartLambda
import app.flows.MappedStateFlow
import app.mappers.StateMapper
import app.mvi.BaseViewModel
import app.mvi.DataHolder
import app.references.BoundFunctionReference
import app.restart.RestartLambda
import app.scaffold.Scaffolds
import app.sheet.BottomSheets
import app.skeleton.Skeletons
import app.text.Texts
import app.textvalue.TextValue
import cz.pridador.base.lib.account.model.user.data.UserDataContentState
import cz.pridador.base.lib.account.viewmodel.user.UserDataViewModel
import kotlin.jvm.internal.Reflection
import l1.r_2
import app.ui3.a2_2
import app.ui3.c0_2
import app.ui3.e0_2
import app.ui3.l2_2
import app.cart.collect.g7_2
import app.cart.collect.o9
import app.common4.m1_2
import app.common4.q_2
import app.common4.r1_2

fun UserDataScreen(l: z2.l, i: Int) {
    val composer = l as z2.p_2
    composer.e0(1762983577)
    // Bit 0 of i forces recomposition; any other non-zero i also stops the body from being
    // skipped.
    if (composer.S(i and 1, i != 0)) {
        // With no owner in scope, the screen fails here instead of creating a view model that is
        // not tied to any lifecycle.
        val storeOwner: ViewModelStoreOwner = r7.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Creation extras come from the owner when it provides defaults; otherwise an empty set is
        // used.
        val extras: q7.c_2 = if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner.defaultViewModelCreationExtras else q7.a_2.b
        val viewModel: BaseViewModel = rg.b_2.m0(
            Reflection.getOrCreateKotlinClass(UserDataViewModel::class.java), storeOwner, null, extras, composer
        ) as UserDataViewModel
        val viewModelChanged = composer.h(viewModel)
        var referenceValue = composer.N()
        val empty = z2.k_2.a
        // The bound acceptIntent reference is built again only when the view model instance
        // changes; otherwise the cached one is reused, so children that compare onIntent by
        // identity can still skip.
        if (viewModelChanged || referenceValue === empty) {
            val reference = BoundFunctionReference(
                1, viewModel, UserDataViewModel::class.java, "acceptIntent",
                "acceptIntent(Lcz/pridador/base/utils/mvi/MviIntent;)V", 0, 4
            )
            composer.n0(reference)
            referenceValue = reference
        }
        val onIntent = referenceValue as re1.f_2
        val stateFlow: w1_2 = viewModel.state
        var mappedFlow = composer.N()
        // The mapped flow is cached once for the whole composition with no key. If the view model
        // changes later, it keeps mapping the old state flow.
        if (mappedFlow === empty) {
            mappedFlow = MappedStateFlow(StateMapper(4), stateFlow)
            composer.n0(mappedFlow)
        }
        val value = yj.h_2.o(mappedFlow as k2_2, composer).value as DataHolder
        val sheetState: o9 = g7_2.f(true, null, composer, 6, 2)
        val intentChanged = composer.f(onIntent)
        var onDismiss = composer.N()
        // The dismiss callback wraps onIntent and is rebuilt whenever onIntent changes, so a
        // dismiss always reaches the current view model.
        if (intentChanged || onDismiss === empty) {
            onDismiss = FunctionCallback(onIntent, 7)
            composer.n0(onDismiss)
        }
        BottomSheets.BottomSheet(
            null, sheetState, onDismiss as ke1.a_2, 0L, 0L, null, false, false, false, false,
            h3.h_2.e(155865200, ComposableContentLambda(value, 21, onIntent), composer), composer, 0, 6, 1017
        )
    } else {
        composer.V()
    }
    // Lets the runtime restart this function on recomposition
    val scope: r1_2? = composer.s()
    if (scope != null) {
        // The restart lambda gets the original i, so the restarted call uses the same flags.
        scope.d = UserDataScreenRestart(i, 0)
    }
}

fun UserDataContent(
    contentState: DataHolder,
    onNameChanged: ke1.d_2,
    onStreetChanged: ke1.d_2,
    onCityChanged: ke1.d_2,
    onZipChanged: ke1.d_2,
    onPrefixChanged: ke1.d_2,
    onPhoneChanged: ke1.d_2,
    onEmailChanged: ke1.d_2,
    onVatParamChanged: ke1.d_2,
    onAccountNumberChanged: ke1.d_2,
    onBankCodeChanged: ke1.d_2,
    onBicChanged: ke1.d_2,
    onIbanChanged: ke1.d_2,
    onBankOwnerNameChanged: ke1.d_2,
    onInternalOrderNumberChanged: ke1.d_2,
    onRetryClicked: ke1.a_2,
    onSaveClicked: ke1.a_2,
    l: z2.l,
    i: Int
) {
    val composer = l as z2.p_2
    composer.e0(-385327702)
    // Change flags per parameter, used to decide whether the body can be skipped
    val flags1 = i or (if (composer.f(contentState)) 4 else 2)
    val flags2 = flags1 or (if (composer.h(onNameChanged)) 32 else 16)
    val flags3 = flags2 or (if (composer.h(onStreetChanged)) 256 else 128)
    val flags4 = flags3 or (if (composer.h(onCityChanged)) 2048 else 1024)
    val flags5 = flags4 or (if (composer.h(onZipChanged)) 16384 else 8192)
    val flags6 = flags5 or (if (composer.h(onPrefixChanged)) 131072 else 65536)
    val flags7 = flags6 or (if (composer.h(onPhoneChanged)) 1048576 else 524288) or
        (if (composer.h(onEmailChanged)) 8388608 else 4194304) or
        (if (composer.h(onVatParamChanged)) 67108864 else 33554432) or
        (if (composer.h(onAccountNumberChanged)) 536870912 else 268435456)
    // The second flags word restarts at bit 1 because one Int holds at most ten 3-bit slots;
    // onBicChanged's test is negated but still sets 32 when changed and 16 when not.
    val flags8 = (if (composer.h(onBankCodeChanged)) 4 else 2) or (if (!composer.h(onBicChanged)) 16 else 32) or
        (if (composer.h(onIbanChanged)) 256 else 128) or
        (if (composer.h(onBankOwnerNameChanged)) 2048 else 1024) or
        (if (composer.h(onInternalOrderNumberChanged)) 16384 else 8192) or
        (if (composer.h(onRetryClicked)) 131072 else 65536) or
        (if (composer.h(onSaveClicked)) 1048576 else 524288)
    // Each parameter takes a 3-bit slot starting at bit 1; 0b010 in a slot means "unchanged".
    // 306783378 is that pattern across the first ten slots and 599186 across seven slots of the
    // second word, so the body runs unless every argument is unchanged, or when bit 0 of the flags
    // forces it.
    if (composer.S(flags7 and 1, (flags7 and 0x12492493) != 306783378 || (flags8 and 0x92493) != 599186)) {
        val spacing = 0f
        val arrangement: r1.i_2 = r1.k_2.g(spacing)
        val padding = a2_2(spacing, spacing, spacing, spacing)
        Scaffolds.ScreenScaffold(
            null, r_2.s(n3.o_2.a, r_2.r(composer), true), arrangement, null, padding, 0L, 16, 0L, 0L, false, false,
            false,
            rg.b_2.K(h3.h_2.e(895733456, BottomBarLambda(contentState, onSaveClicked, 2), composer)),
            h3.h_2.e(
                228164038,
                UserDataContentBody(
                    contentState, onNameChanged, onStreetChanged, onCityChanged, onZipChanged, onPrefixChanged,
                    onPhoneChanged, onEmailChanged, onVatParamChanged, onAccountNumberChanged, onBankCodeChanged,
                    onBicChanged, onIbanChanged, onBankOwnerNameChanged, onInternalOrderNumberChanged, onRetryClicked
                ),
                composer
            ),
            composer, 1597824, 3456, 4009
        )
    } else {
        composer.V()
    }
    val scope: r1_2? = composer.s()
    if (scope != null) {
        scope.d = UserDataContentRestart(
            contentState, onNameChanged, onStreetChanged, onCityChanged, onZipChanged, onPrefixChanged,
            onPhoneChanged, onEmailChanged, onVatParamChanged, onAccountNumberChanged, onBankCodeChanged,
            onBicChanged, onIbanChanged, onBankOwnerNameChanged, onInternalOrderNumberChanged, onRetryClicked,
            onSaveClicked, i
        )
    }
}

fun UserDataSkeleton(l: z2.l, i: Int) {
    val composer = l as z2.p_2
    composer.e0(640733997)
    if (composer.S(i and 1, i != 0)) {
        val padding = 16f
        val modifierCompanion = n3.o_2.a
        val paddedModifier: n3.r_2 = r1.m_2.v(modifierCompanion, padding)
        val spacing = 8f
        val measurePolicy: c0_2 = r1.a0_2.a(r1.k_2.g(spacing), n3.c_2.m, composer, 6)
        val key = composer.T
        // The 64-bit key is folded to an Int by XOR-ing its high and low halves.
        val compositeKeyHash = (key xor (key ushr 32)).toInt()
        val localMap: m1_2 = composer.l()
        val materializedModifier: n3.r_2 = wd.e_2.O(paddedModifier, composer)
        val constructor: n4.g_2 = n4.h_2.b
        composer.g0()
        // While inserting, a new layout node is created; otherwise the existing node is reused,
        // and the steps below update its policy, locals, key and modifier.
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.q0()
        }
        q_2.J(measurePolicy, n4.h_2.f, composer)
        q_2.J(localMap, n4.h_2.e, composer)
        q_2.x(composer, compositeKeyHash, n4.h_2.g)
        q_2.F(n4.h_2.h, composer)
        q_2.J(materializedModifier, n4.h_2.d, composer)
        // Two shorter bars, 180 and 148 wide, follow the skeleton rows with the same 16 padding,
        // so the loading layout roughly matches the real form.
        Skeletons.SkeletonRows(e0_2.a, spacing, composer, 54)
        r1.r_2.a(rg.b_2.d0(l2_2.f(l2_2.t(modifierCompanion, 180f), padding), false, null, 31), composer, 0)
        r1.r_2.a(rg.b_2.d0(l2_2.f(l2_2.t(modifierCompanion, 148f), padding), false, null, 31), composer, 0)
        // Closes the node opened by g0; it must pair with that call, or the group structure
        // breaks.
        composer.q(true)
    } else {
        composer.V()
    }
    val scope: r1_2? = composer.s()
    if (scope != null) {
        scope.d = RestartLambda(i, 29)
    }
}

fun SaveDataButton(i: Int, text: TextValue, onClick: ke1.a_2, modifier: n3.r_2, l: z2.l) {
    val composer = l as z2.p_2
    composer.e0(-1917030248)
    // 0x30 marks the modifier slot as fixed. The skip test masks text (0x6) and onClick (0x180)
    // plus the force bit, and 146 is the pattern for "both unchanged".
    val flags = i or (if (composer.f(text)) 4 else 2) or 0x30 or (if (composer.h(onClick)) 256 else 128)
    val usedModifier: n3.r_2
    if (composer.S(flags and 1, (flags and 0x93) != 146)) {
        val modifierCompanion = n3.o_2.a
        ButtonKt.Button(
            l2_2.d(modifierCompanion, 1.0f), onClick, ButtonStyle.SECONDARY,
            OnlyText(0, 30, Texts.resolve(text, composer), null), null, null,
            false, false, false, null, null, false, "SaveDataButton", null, composer,
            ((flags shr 3) and 0x70) or 0x180, 384, 12272
        )
        usedModifier = modifierCompanion
    } else {
        composer.V()
        // When skipped, the caller's modifier is kept so that a later restart passes back the same
        // value.
        usedModifier = modifier
    }
    val scope: r1_2? = composer.s()
    if (scope != null) {
        scope.d = ComposableRestartLambda(text, usedModifier, onClick, i, 23)
    }
}

fun UserDataLayout(
    modifier: n3.r_2,
    state: UserDataContentState,
    onNameChanged: ke1.d_2,
    onStreetChanged: ke1.d_2,
    onCityChanged: ke1.d_2,
    onZipChanged: ke1.d_2,
    onPrefixChanged: ke1.d_2,
    onPhoneChanged: ke1.d_2,
    onEmailChanged: ke1.d_2,
    onVatParamChanged: ke1.d_2,
    onAccountNumberChanged: ke1.d_2,
    onBankCodeChanged: ke1.d_2,
    onBicChanged: ke1.d_2,
    onIbanChanged: ke1.d_2,
    onInternalOrderNumberChanged: ke1.d_2,
    onBankOwnerNameChanged: ke1.d_2,
    l: z2.l,
    i: Int
) {
    val composer = l as z2.p_2
    composer.e0(60278200)
    // The constant 6 fills the modifier's slot, so the modifier never counts toward skipping; only
    // state and the callbacks decide.
    val flags1 = i or 6 or (if (composer.f(state)) 32 else 16) or (if (composer.h(onNameChanged)) 256 else 128)
    val flags2 = flags1 or (if (composer.h(onStreetChanged)) 2048 else 1024) or
        (if (composer.h(onCityChanged)) 16384 else 8192) or
        (if (composer.h(onZipChanged)) 131072 else 65536) or
        (if (composer.h(onPrefixChanged)) 1048576 else 524288) or
        (if (composer.h(onPhoneChanged)) 8388608 else 4194304) or
        (if (composer.h(onEmailChanged)) 67108864 else 33554432) or
        (if (composer.h(onVatParamChanged)) 536870912 else 268435456)
    val flags3 = (if (composer.h(onAccountNumberChanged)) 4 else 2) or
        (if (composer.h(onBankCodeChanged)) 32 else 16) or
        (if (composer.h(onBicChanged)) 256 else 128) or
        (if (composer.h(onIbanChanged)) 2048 else 1024) or
        (if (composer.h(onInternalOrderNumberChanged)) 16384 else 8192) or
        (if (composer.h(onBankOwnerNameChanged)) 131072 else 65536)
    val usedModifier: n3.r_2
    // 74898 is the "all unchanged" pattern for the six slots of flags3, matching the six bank and
    // firm callbacks.
    if (composer.S(flags2 and 1, (flags2 and 0x12492493) != 306783378 || (flags3 and 0x12493) != 74898)) {
        val measurePolicy: c0_2 = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composer, 0)
        val key = composer.T
        val localMap: m1_2 = composer.l()
        val modifierCompanion = n3.o_2.a
        val compositeKeyHash = (key xor (key ushr 32)).toInt()
        val materializedModifier: n3.r_2 = wd.e_2.O(modifierCompanion, composer)
        val constructor: n4.g_2 = n4.h_2.b
        composer.g0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.q0()
        }
        q_2.J(measurePolicy, n4.h_2.f, composer)
        q_2.J(localMap, n4.h_2.e, composer)
        q_2.x(composer, compositeKeyHash, n4.h_2.g)
        q_2.F(n4.h_2.h, composer)
        q_2.J(materializedModifier, n4.h_2.d, composer)
        val shiftedFlags = flags2 shr 3
        HeaderCardKt.BasicInfoForm(
            state, onNameChanged, onStreetChanged, onCityChanged, onZipChanged, onPrefixChanged, onPhoneChanged,
            onEmailChanged, composer, shiftedFlags and 0x1fffffe
        )
        // Shifting flags3 left by 6 moves its slots up two places, after state and
        // onVatParamChanged in FirmAndBankForm's own flags. Example: the onAccountNumberChanged
        // slot moves from bits 1–3 to bits 7–9 (mask 0x380).
        val movedFlags = flags3 shl 6
        HeaderCardKt.FirmAndBankForm(
            state, onVatParamChanged, onAccountNumberChanged, onBankCodeChanged, onBicChanged, onIbanChanged,
            onInternalOrderNumberChanged, onBankOwnerNameChanged, composer,
            (shiftedFlags and 0xe) or ((flags2 shr 24) and 0x70) or (movedFlags and 0x380) or
                (movedFlags and 0x1c00) or (0xe000 and movedFlags) or (0x70000 and movedFlags) or
                (0x380000 and movedFlags) or (movedFlags and 0x1c00000)
        )
        composer.q(true)
        usedModifier = modifierCompanion
    } else {
        composer.V()
        usedModifier = modifier
    }
    val scope: r1_2? = composer.s()
    if (scope != null) {
        scope.d = UserDataLayoutRestart(
            usedModifier, state, onNameChanged, onStreetChanged, onCityChanged, onZipChanged, onPrefixChanged,
            onPhoneChanged, onEmailChanged, onVatParamChanged, onAccountNumberChanged, onBankCodeChanged,
            onBicChanged, onIbanChanged, onInternalOrderNumberChanged, onBankOwnerNameChanged, i
        )
    }
}
