package app.compose3

import app.flow3.k2_2
import app.flow3.w1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import common.MappedStateFlow
import common.TextFormatting
import components.CommonComponents
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsViewModel
import app.util.o9
import mappers.ListMapper
import app.ui3.f2_2
import app.ui3.h2_2
import restart.OptionRestarter
import restart.Restarter
import selection.ItemTitle
import selection.SelectionItems
import sheets.SheetContent
import style.ThemeValues
import theme.ThemeLocals
import app.cart.collect.kc_2
import app.cart.collect.x5_2
import app.common4.m1_2
import app.common4.r1_2
import app.common4.u0_2
import app.common4.w2_2

/**
 * One selectable delivery or payment row: a weighted radio item, the price, and an info icon shown
 * only when there is something to open.
 */
fun DelPayOptionItem(option: DelPayOption, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1628729867)
    // Only option is tracked; 4 marks it as changed and 2 as unchanged, and the body is skipped
    // when bits 0 and 1 read exactly 2.
    val dirty = changed or (if (composerImpl.f(option)) 4 else 2)
    if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
        val owner: ViewModelStoreOwner = r7.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = rg.b_2.m0(
            DeliveryOptionsViewModel::class,
            owner,
            null,
            extras,
            composerImpl
        ) as DeliveryOptionsViewModel
        val viewModelChanged = composerImpl.h(viewModel)
        val optionBits = dirty and 0xe
        // The row, radio and info callbacks capture the option, so each is rebuilt when the view
        // model or the option changes; the trailing numbers 0, 1 and 2 select which action runs.
        val rowClickChanged = viewModelChanged or (optionBits == 4)
        var onRowClick = composerImpl.N()
        val empty: u0_2 = z2.k_2.a
        if (rowClickChanged || onRowClick === empty) {
            onRowClick = DelPayOptionAction(viewModel, option, 0)
            composerImpl.n0(onRowClick)
        }
        val rowClick = onRowClick as () -> Unit
        val companion: n3.o_2 = n3.o_2.a
        val clickableModifier: n3.r_2 = l1.r_2.m(companion, rowClick, null, false, 15)
        val spacing = 16f
        val rowPadding: n3.r_2 = r1.m_2.z(clickableModifier, 0.0f, 0.0f, 8f, spacing, 3)
        val alignment: n3.i_2 = n3.c_2.k
        val rowPolicy: h2_2 = f2_2.a(r1.k_2.a, alignment, composerImpl, 48)
        val compositeKey = composerImpl.T
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val locals: m1_2 = composerImpl.l()
        val rowModifier: n3.r_2 = wd.e_2.O(rowPadding, composerImpl)
        val factory: n4.g_2 = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(rowPolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(locals, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, keyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(rowModifier, n4.h_2.d, composerImpl)
        // The weight is the constant 1.0, so this check never fails.
        if (!(1.0f > 0.0)) {
            s1.a_2.a("invalid weight; must be greater than zero")
        }
        val weight = r1.n1_2(1.0f, true)
        val title = ItemTitle(option.name)
        val note = TextFormatting.format(option.note)
        val selected = option.selected
        val radioClickChanged = composerImpl.h(viewModel) or (optionBits == 4)
        var onRadioClick = composerImpl.N()
        if (radioClickChanged || onRadioClick === empty) {
            onRadioClick = DelPayOptionAction(viewModel, option, 1)
            composerImpl.n0(onRadioClick)
        }
        SelectionItems.RadioItem(
            weight,
            title,
            selected,
            false,
            false,
            note,
            null,
            null,
            onRadioClick as () -> Unit,
            composerImpl,
            0,
            0,
            2008
        )
        val smallSpacing = 4f
        val priceModifier: n3.r_2 = r1.m_2.z(companion, smallSpacing, spacing, 0.0f, 0.0f, 12)
        val price = option.price
        val themeLocal: w2_2 = ThemeLocals.LocalTheme
        kc_2.b(
            price,
            priceModifier,
            (composerImpl.j(themeLocal) as ThemeValues).typography.body,
            null,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            0,
            0,
            262136
        )
        // With neither an article link nor a description the info icon is omitted, leaving only
        // the price at the end of the row.
        if (option.articleUrl == null && option.desc == null) {
            composerImpl.c0(-1886637943)
        } else {
            composerImpl.c0(-1882458461)
            val infoPadding: n3.r_2 = r1.m_2.z(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
            val infoClickChanged = composerImpl.h(viewModel) or (optionBits == 4)
            var onInfoClick = composerImpl.N()
            if (infoClickChanged || onInfoClick === empty) {
                onInfoClick = DelPayOptionAction(viewModel, option, 2)
                composerImpl.n0(onInfoClick)
            }
            val infoModifier: n3.r_2 =
                r1.m_2.v(l1.r_2.m(infoPadding, onInfoClick as () -> Unit, null, false, 15), smallSpacing)
            x5_2.a(o9.a(), null, infoModifier, (composerImpl.j(themeLocal) as ThemeValues).gray4, composerImpl, 48, 0)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope: r1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = OptionRestarter(changed, 3, option)
    }
}

/**
 * Shows the option list in a bottom sheet once the view model has produced options.
 */
fun DelPayOptionList(composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1455609893)
    if (composerImpl.S(changed and 1, changed != 0)) {
        val owner: ViewModelStoreOwner = r7.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = rg.b_2.m0(
            DeliveryOptionsViewModel::class,
            owner,
            null,
            extras,
            composerImpl
        ) as DeliveryOptionsViewModel
        val options: w1_2 = viewModel.options
        var mappedOptions = composerImpl.N()
        val empty: u0_2 = z2.k_2.a
        // The mapped flow is created once per call site; it is not rebuilt if the view model's
        // options flow is replaced.
        if (mappedOptions === empty) {
            mappedOptions = MappedStateFlow(ListMapper(11), options)
            composerImpl.n0(mappedOptions)
        }
        val value = yj.h_2.o(mappedOptions as k2_2, composerImpl).value as List<*>?
        // Nothing to show yet; restart once the options arrive
        if (value == null) {
            val earlyScope: r1_2? = composerImpl.s()
            if (earlyScope != null) {
                // The early exit must register its own restarter, because the function returns
                // before reaching the one at the end.
                earlyScope.d = Restarter(changed, 28)
            }
            return
        }
        val viewModelChanged = composerImpl.h(viewModel)
        var onDismiss = composerImpl.N()
        if (viewModelChanged || onDismiss === empty) {
            // Dismissing the sheet is reported to the view model through a cached action.
            onDismiss = DeliveryOptionsAction(viewModel, 0)
            composerImpl.n0(onDismiss)
        }
        CommonComponents.BottomSheet(
            onDismiss as () -> Unit,
            false,
            0L,
            h3.h_2.e(-714652860, SheetContent(viewModel, 25, value), composerImpl),
            composerImpl,
            3072,
            6
        )
    } else {
        composerImpl.V()
    }
    val scope: r1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = Restarter(changed, 29)
    }
}
