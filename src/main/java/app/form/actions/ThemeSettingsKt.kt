package app.form.actions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import callbacks.ClickableTextLambda
import callbacks.PageTypeContinuation
import app.productdetail.ui.ProductDetailStateAction
import app.theme.color.ColorTheme
import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel
import cz.pridador.base.style.res.model.data.ColorBaseTheme
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.mvi.MviIntent
import app.cache.MappedFlow
import icons.IconResIds
import account.address.edit.AddressMenuSelector
import mvi.ViewModelStateHolder
import app.ui.compose2.ConfirmationScreens
import spacing.QualifierFactory
import strings.ThemeStringKeys
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey

fun ThemeOptionItem(
    modifier: n3.r_2,
    icon: z3.b_2,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    composer: z2.l,
    changed: Int
) {
    val composerImpl: z2.p_2 = composer as z2.p_2
    composerImpl.e0(1048784543)
    // Per parameter, the low value (2, 16, 128, 1024, 8192) marks it unchanged and the doubled
    // value marks it changed; they are ORed onto the caller's bits.
    val dirty = changed or (if (composerImpl.f(modifier)) {
            4
        } else {
            2
        }) or (if (composerImpl.h(icon)) {
            32
        } else {
            16
        }) or (if (composerImpl.f(text)) {
            256
        } else {
            128
        }) or (if (composerImpl.g(selected)) {
            2048
        } else {
            1024
        }) or (if (composerImpl.h(onClick)) {
            16384
        } else {
            8192
        })
    // Each parameter owns a 3-bit slot starting at bit 1; 9362 is the "all unchanged" pattern for
    // the five slots, so the body is skipped only when nothing changed and bit 0 does not force
    // execution.
    if (composerImpl.S(dirty and 1, (dirty and 9363) != 9362)) {
        val horizontalAlignment: n3.h_2 = n3.c_2.n
        val paddedModifier: n3.r_2 = r1.m_2.v(modifier, 8f)
        val measurePolicy: r1.c0_2 = r1.a0_2.a(r1.k_2.c, horizontalAlignment, composerImpl, 48)
        val keyHash: Long = composerImpl.T
        // Folds the 64-bit composite key into 32 bits by XORing its high and low halves.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: z2.m1_2 = composerImpl.l()
        val materializedModifier: n3.r_2 = wd.e_2.O(paddedModifier, composerImpl)
        val nodeFactory: n4.g_2 = n4.h_2.b
        // Emits the layout node, then applies its policy, locals, key hash and modifier
        composerImpl.g0()
        // A fresh node is created only while inserting new content; otherwise the existing node is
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
        // The icon is sized to 110 in height and full width before the click handler is attached.
        val imageModifier: n3.r_2 = r1.m_2.h(r1.l2_2.d(r1.l2_2.v(n3.o_2.a, 0.0f, 110f, 1), 1.0f), 1.0f)
        // The onClick slot sits in bits 12-14 (mask 57344); only the "changed" value 16384 forces
        // a fresh click lambda, otherwise the cached one is reused across recompositions.
        val invalidOnClick = (dirty and 57344) == 16384
        var rememberedValue: Any? = composerImpl.N()
        if (invalidOnClick || rememberedValue == z2.k_2.a) {
            rememberedValue = { onClick() }
            composerImpl.n0(rememberedValue)
        }
        // (dirty shr 3) and 14 moves the icon's slot from bits 4-6 down to the first parameter
        // position of the image call.
        l1.r_2.d(icon, null, l1.r_2.m(imageModifier, rememberedValue as () -> Unit, null, false, 15), null, null, 0.0f, null, composerImpl, 56 or ((dirty shr 3) and 14), 120)
        QualifierFactory.verticalSpace(r1.e0_2.a, 12f, composerImpl, 54)
        val colorsLocal: z2.w2_2 = AccountTheme.localColors
        val theme: ColorBaseTheme = composerImpl.j(colorsLocal) as ColorTheme
        // Selected options draw their label in blue500, the rest in gray8.
        u2.kc_2.b(text, null, if (selected) theme.blue500 else theme.gray8, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, (dirty shr 6) and 14, 0, 262138)
        // (dirty shr 9) and 126 realigns the selected and onClick slots to the first two parameter
        // positions of the radio call.
        u2.l8_2.a(selected, onClick, null, false, u2.z_2.t((composerImpl.j(colorsLocal) as ColorTheme).blue500, (composerImpl.j(colorsLocal) as ColorTheme).gray8, 0L, 0L, composerImpl, 12), composerImpl, (dirty shr 9) and 126, 44)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    // The restart lambda captures the original arguments so this item can recompose alone, with
    // the same "changed" bits.
    val scope: z2.r1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = ProductDetailStateAction(modifier, icon, text, selected, onClick, changed)
    }
}

fun ThemeModeSection(mode: ThemeMode, onModeSelect: (ThemeMode) -> Unit, composer: z2.l, changed: Int) {
    val composerImpl: z2.p_2 = composer as z2.p_2
    composerImpl.e0(1534377738)
    val dirty = (if (composerImpl.d(mode.ordinal)) {
            4
        } else {
            2
        }) or changed or (if (composerImpl.h(onModeSelect)) {
            32
        } else {
            16
        })
    // Two slots here: 19 covers bit 0 plus both "changed" bits, and 18 is the "both unchanged"
    // pattern.
    if (composerImpl.S(dirty and 1, (dirty and 19) != 18)) {
        var rememberedValue: Any? = composerImpl.N()
        val empty: z2.u0_2 = z2.k_2.a
        // The sheet's own selection is created once from the initial mode and is not reset when
        // mode later changes.
        if (rememberedValue == empty) {
            rememberedValue = z2.q_2.A(mode)
            composerImpl.n0(rememberedValue)
        }
        val selectedMode: z2.y0_2 = rememberedValue as z2.y0_2
        val sheetState: u2.o9 = u2.g7_2.f(true, null, composerImpl, 6, 2)
        var rememberedValue2: Any? = composerImpl.N()
        if (rememberedValue2 == empty) {
            // The coroutine scope is remembered once so it outlives recompositions of this
            // section.
            rememberedValue2 = z2.q_2.p(composerImpl)
            composerImpl.n0(rememberedValue2)
        }
        val coroutineScope: xe1.d0_2 = rememberedValue2 as xe1.d0_2
        // Bits 4-6 hold onModeSelect; only a change there rebuilds the dismiss callback.
        val invalidOnModeSelect = (dirty and 112) == 32
        var rememberedValue3: Any? = composerImpl.N()
        if (invalidOnModeSelect || rememberedValue3 == empty) {
            rememberedValue3 = ClickableTextLambda(onModeSelect, selectedMode, 4)
            composerImpl.n0(rememberedValue3)
        }
        val onDismiss: () -> Unit = rememberedValue3 as () -> Unit
        // The sheet content is a restartable group keyed by a fixed hash, so it can recompose
        // apart from the sheet.
        val content: h3.g_2 = h3.h_2.e(
            -1041651693,
            PageTypeContinuation(mode, coroutineScope, sheetState, onModeSelect, selectedMode, 6),
            composerImpl
        )
        ConfirmationScreens.ModalSheet(
            null,
            sheetState,
            onDismiss,
            0L,
            0L,
            null,
            false,
            false,
            false,
            false,
            content,
            composerImpl,
            0,
            6,
            1017
        )
    } else {
        composerImpl.V()
    }
    val scope: z2.r1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = OnFinishCancelledContinuation(mode, onModeSelect, changed, 0)
    }
}

fun ThemeModeSelector(mode: ThemeMode, onModeSelect: (ThemeMode) -> Unit, composer: z2.l, changed: Int) {
    val composerImpl: z2.p_2 = composer as z2.p_2
    composerImpl.e0(-1433141251)
    val dirty = changed or (if (composerImpl.d(mode.ordinal)) {
            4
        } else {
            2
        }) or (if (composerImpl.h(onModeSelect)) {
            32
        } else {
            16
        })
    if (composerImpl.S(dirty and 1, (dirty and 19) != 18)) {
        val scrollState: l1.f2_2 = l1.r_2.r(composerImpl)
        val modifierCompanion: n3.o_2 = n3.o_2.a
        // The column scrolls vertically before the 16 padding is applied, so the padding scrolls
        // with the content.
        val columnModifier: n3.r_2 = r1.m_2.v(l1.r_2.s(modifierCompanion, scrollState, true), 16f)
        val measurePolicy: r1.c0_2 = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash: Long = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: z2.m1_2 = composerImpl.l()
        val materializedModifier: n3.r_2 = wd.e_2.O(columnModifier, composerImpl)
        val nodeFactory: n4.g_2 = n4.h_2.b
        // Emits the scrollable column node
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy: n4.f_2 = n4.h_2.f
        z2.q_2.J(measurePolicy, setMeasurePolicy, composerImpl)
        val setLocalMap: n4.f_2 = n4.h_2.e
        z2.q_2.J(localMap, setLocalMap, composerImpl)
        val setKeyHash: n4.f_2 = n4.h_2.g
        z2.q_2.x(composerImpl, compositeKeyHash, setKeyHash)
        val nodeInit: n4.e_2 = n4.h_2.h
        z2.q_2.F(nodeInit, composerImpl)
        val setModifier: n4.f_2 = n4.h_2.d
        z2.q_2.J(materializedModifier, setModifier, composerImpl)
        val title: String = te1.a_2.a0(ThemeStringKeys.themeTitle, composerImpl)
        val headline2Medium: x4.o0_2 = (composerImpl.j(ThemeTypographyKey.localTypography) as AlzaTextTypography).headline2Medium
        val titleColor = (composerImpl.j(AccountTheme.localColors) as ColorTheme).textColors.primary
        u2.kc_2.b(title, r1.l2_2.d(modifierCompanion, 1.0f), titleColor, null, 0L, null, null, 0L, null, j5.k_2(3), 0L, 0, false, 0, 0, null, headline2Medium, composerImpl, 48, 0, 130040)
        val spacing = 12f
        QualifierFactory.verticalSpace(r1.e0_2.a, spacing, composerImpl, 54)
        val verticalAlignment: n3.i_2 = n3.c_2.k
        // The row reuses the same 12 spacing as the gap under the title.
        val rowMeasurePolicy: r1.h2_2 = r1.f2_2.a(r1.k_2.g(spacing), verticalAlignment, composerImpl, 54)
        val rowKeyHash: Long = composerImpl.T
        val rowCompositeKeyHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocalMap: z2.m1_2 = composerImpl.l()
        val rowModifier: n3.r_2 = wd.e_2.O(modifierCompanion, composerImpl)
        // Emits the row node holding the three options
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(rowMeasurePolicy, setMeasurePolicy, composerImpl)
        z2.q_2.J(rowLocalMap, setLocalMap, composerImpl)
        l1.q_2.B(rowCompositeKeyHash, composerImpl, setKeyHash, composerImpl, nodeInit)
        z2.q_2.J(rowModifier, setModifier, composerImpl)
        val rowScope: r1.j2_2 = r1.j2_2.a
        // Each option gets weight 1 with fill, so the three share the row width equally.
        val modifier2: n3.r_2 = rowScope.a(modifierCompanion, 1.0f, true)
        val icon: z3.b_2 = rg.b_2.Q(IconResIds.SYSTEM.resId, composerImpl, 0)
        val text: String = te1.a_2.a0(ThemeStringKeys.themeSystem, composerImpl)
        val selected = mode == ThemeMode.SYSTEM
        // All three option callbacks share this one check; a new onModeSelect rebuilds them all
        // together.
        val dirtyOnModeSelect = dirty and 112
        val invalid = dirtyOnModeSelect == 32
        var rememberedValue: Any? = composerImpl.N()
        val empty: z2.u0_2 = z2.k_2.a
        if (invalid || rememberedValue == empty) {
            rememberedValue = { onModeSelect(ThemeMode.SYSTEM) }
            composerImpl.n0(rememberedValue)
        }
        // 64 passes the icon as already stable, so ThemeOptionItem compares the other arguments
        // only.
        ThemeOptionItem(modifier2, icon, text, selected, rememberedValue as () -> Unit, composerImpl, 64)
        val modifier3: n3.r_2 = rowScope.a(modifierCompanion, 1.0f, true)
        val icon2: z3.b_2 = rg.b_2.Q(IconResIds.LIGHT.resId, composerImpl, 0)
        val text2: String = te1.a_2.a0(ThemeStringKeys.themeLight, composerImpl)
        val selected2 = mode == ThemeMode.LIGHT
        val invalid2 = dirtyOnModeSelect == 32
        var rememberedValue2: Any? = composerImpl.N()
        if (invalid2 || rememberedValue2 == empty) {
            rememberedValue2 = { onModeSelect(ThemeMode.LIGHT) }
            composerImpl.n0(rememberedValue2)
        }
        ThemeOptionItem(modifier3, icon2, text2, selected2, rememberedValue2 as () -> Unit, composerImpl, 64)
        val modifier4: n3.r_2 = rowScope.a(modifierCompanion, 1.0f, true)
        val icon3: z3.b_2 = rg.b_2.Q(IconResIds.DARK.resId, composerImpl, 0)
        val text3: String = te1.a_2.a0(ThemeStringKeys.themeDark, composerImpl)
        val selected3 = mode == ThemeMode.DARK
        val invalid3 = dirtyOnModeSelect == 32
        var rememberedValue3: Any? = composerImpl.N()
        if (invalid3 || rememberedValue3 == empty) {
            rememberedValue3 = { onModeSelect(ThemeMode.DARK) }
            composerImpl.n0(rememberedValue3)
        }
        ThemeOptionItem(modifier4, icon3, text3, selected3, rememberedValue3 as () -> Unit, composerImpl, 64)
        // Closes the row; the spacer that follows belongs to the column, which is closed after it.
        composerImpl.q(true)
        r1.m_2.e(r1.m_2.s(modifierCompanion), composerImpl)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope: z2.r1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = OnFinishCancelledContinuation(mode, onModeSelect, changed, 1)
    }
}

fun ThemeSettingsScreen(composer: z2.l, changed: Int) {
    val composerImpl: z2.p_2 = composer as z2.p_2
    composerImpl.e0(-1524938366)
    // This screen has no own parameters, so only a non-zero "changed" value makes it run rather
    // than skip.
    if (composerImpl.S(changed and 1, changed != 0)) {
        // A view-model owner is required; without one the screen throws instead of creating an
        // unscoped view model.
        val viewModelStoreOwner: ViewModelStoreOwner = r7.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners with a default factory supply their creation extras; any other owner gets empty
        // extras.
        val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel: ThemeSettingsViewModel = rg.b_2.m0(
            ThemeSettingsViewModel::class,
            viewModelStoreOwner,
            null,
            creationExtras,
            composerImpl
        ) as ThemeSettingsViewModel
        val sharedState: af1.w1_2 = viewModel.state
        var rememberedValue: Any? = composerImpl.N()
        val empty: z2.u0_2 = z2.k_2.a
        if (rememberedValue == empty) {
            // The mapped state flow is created once per composition, so the mapping is not rebuilt
            // on each recomposition.
            rememberedValue = MappedFlow(AddressMenuSelector(16), sharedState)
            composerImpl.n0(rememberedValue)
        }
        val state: z2.v2_2 = yj.h_2.o(rememberedValue as af1.k2_2, composerImpl)
        // The intent callback is rebuilt only when the view model instance itself changes.
        val viewModelChanged = composerImpl.h(viewModel)
        var rememberedValue2: Any? = composerImpl.N()
        if (viewModelChanged || rememberedValue2 == empty) {
            val acceptIntent = viewModel::acceptIntent
            composerImpl.n0(acceptIntent)
            rememberedValue2 = acceptIntent
        }
        val onIntent: (MviIntent) -> Unit = rememberedValue2 as (MviIntent) -> Unit
        // The mapped state is read here as a ThemeMode, so each state change recomposes with the
        // current mode.
        val mode: ThemeMode = state.value as ThemeMode
        val intentChanged = composerImpl.f(onIntent)
        var rememberedValue3: Any? = composerImpl.N()
        // The mode callback depends on onIntent alone, so it stays the same instance while the
        // view model stays the same.
        if (intentChanged || rememberedValue3 == empty) {
            rememberedValue3 = ViewModelStateHolder(onIntent, 5)
            composerImpl.n0(rememberedValue3)
        }
        ThemeModeSection(
            mode,
            rememberedValue3 as (ThemeMode) -> Unit,
            composerImpl,
            0
        )
    } else {
        composerImpl.V()
    }
    val scope: z2.r1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = AnonymousOrderDetailContinuation(changed, 8)
    }
}
