/*
 * Renders the rows of delivery and payment options and the bottom sheet that lists them, both
 * driven by a DeliveryOptionsViewModel fetched from the current ViewModelStoreOwner.
 * DelPayOptionList collects the view model's options through a remembered mapping flow and waits
 * until a non-null list arrives. It then opens a bottom sheet whose content lambda receives the
 * view model and that list. DelPayOptionItem lays out one option as a row node holding a radio
 * item, a price text and, when the option has an article URL or a description, a clickable info
 * icon. Each click target is a remembered DelPayOptionAction built from the same view model and
 * option with a different index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose3

import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.cache.MappedFlow
import common.TextFormatting
import components.CommonComponents
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsViewModel
import app.util.o9
import mappers.ListMapper
import app.ui3.RowCalls
import androidx.compose.ui.layout.MeasurePolicy
import restart.OptionRestarter
import restart.Restarter
import selection.ItemTitle
import selection.SelectionItems
import sheets.SheetContent
import style.ThemeValues
import app.theme.style.AccountTheme
import app.cart.collect.TextCalls
import app.cart.collect.IconCalls
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

/**
 * Opens a restart group and uses the change flags to decide whether the body may be skipped. With
 * changed = 0, an unchanged option gives dirty = 2, and 2 and 3 = 2, so skipping is allowed. A
 * changed option gives dirty = 4, and 4 and 3 = 0, so the body runs. The view model is requested
 * again on every run of the body.
 */
fun DelPayOptionItem(option: DelPayOption, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1628729867)
    val dirty = changed or (if (composerImpl.changed(option)) 4 else 2)
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val owner: ViewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that supply default creation extras have them passed to the view-model factory.
        // Any other owner gets CreationExtras.Empty.
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(DeliveryOptionsViewModel::class,
            owner, null,
            null,
            extras) } as DeliveryOptionsViewModel
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        // Bits 1–3 hold the option's change state, and a value of 4 means the option compared
        // unequal to the last composition. Each remembered click action below is rebuilt when
        // either the option or the view model instance changed.
        val optionBits = dirty and 0xe
        val rowClickChanged = viewModelChanged or (optionBits == 4)
        // Remembered slots are read positionally in the order row, radio, info. That order must
        // stay the same across compositions or a cached action would be read from the wrong slot.
        var onRowClick = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        if (rowClickChanged || onRowClick === empty) {
            // Index 0 marks the whole-row action. The radio action uses 1 and the info action uses
            // 2, all built from the same view model and option.
            onRowClick = DelPayOptionAction(viewModel, option, 0)
            composerImpl.updateRememberedValue(onRowClick)
        }
        val rowClick = onRowClick as () -> Unit
        val companion: androidx.compose.ui.Modifier.Companion = androidx.compose.ui.Modifier.Companion
        val clickableModifier: androidx.compose.ui.Modifier = companion.clickable(onClick = rowClick)
        val spacing = 16f
        val rowPadding: androidx.compose.ui.Modifier = clickableModifier.padding(end = 8f.dp, bottom = spacing.dp)
        val alignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
        val rowPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, alignment, composerImpl, 48)
        val compositeKey = composerImpl.compositeKeyHashCode
        // Folds the 64-bit composite key into an Int by xoring its high half into its low half.
        // For example, 0x1_00000002 gives 0x1_00000003, which truncates to 3.
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val locals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val rowModifier: androidx.compose.ui.Modifier = composerImpl.materialize(rowPadding)
        val factory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // Reuses the existing layout node on recomposition and creates a new one only while
        // inserting. The node stays open until endNode at the end of the body, so the radio item,
        // the price and the icon become its children.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // The measure policy, composition locals, key hash and materialized modifier are applied
        // in this order on every run. Updater.set writes a value only while inserting or when it
        // differs from the stored one.
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        if (!(1.0f > 0.0)) {
            androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weight 1.0 with fill lets the radio item take the row width that is left after the price
        // and the optional icon.
        val weight = androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true)
        val title = ItemTitle(option.name)
        val note = TextFormatting.format(option.note)
        val selected = option.selected
        val radioClickChanged = composerImpl.changedInstance(viewModel) or (optionBits == 4)
        var onRadioClick = composerImpl.rememberedValue()
        if (radioClickChanged || onRadioClick === empty) {
            onRadioClick = DelPayOptionAction(viewModel, option, 1)
            composerImpl.updateRememberedValue(onRadioClick)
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
        // Places the price 4 dp after the radio item and 16 dp from the top.
        val priceModifier: androidx.compose.ui.Modifier = companion.padding(start = smallSpacing.dp, top = spacing.dp)
        val price = option.price
        val themeLocal: ProvidableCompositionLocal<*> = AccountTheme.LocalTheme
        // Typography is read from the theme composition local each time the body runs.
        TextCalls.Text(
            price,
            priceModifier,
            (composerImpl.consume(themeLocal) as ThemeValues).typography.body,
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
        // The empty branch and the icon branch use distinct replace-group keys, which keeps the
        // slot table consistent when an option gains or loses its article URL or description. The
        // single endReplaceGroup below closes whichever branch was started.
        if (option.articleUrl == null && option.desc == null) {
            composerImpl.startReplaceGroup(-1886637943)
        } else {
            composerImpl.startReplaceGroup(-1882458461)
            val infoPadding: androidx.compose.ui.Modifier = companion.padding(top = spacing.dp)
            val infoClickChanged = composerImpl.changedInstance(viewModel) or (optionBits == 4)
            var onInfoClick = composerImpl.rememberedValue()
            if (infoClickChanged || onInfoClick === empty) {
                onInfoClick = DelPayOptionAction(viewModel, option, 2)
                composerImpl.updateRememberedValue(onInfoClick)
            }
            val infoModifier: androidx.compose.ui.Modifier =
                infoPadding.clickable(onClick = onInfoClick as () -> Unit).padding(smallSpacing.dp)
            IconCalls.Icon(o9.a(), null, infoModifier, (composerImpl.consume(themeLocal) as ThemeValues).gray4, composerImpl, 48, 0)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when something read in the body can invalidate it.
    // OptionRestarter keeps the caller's original changed value and the option, so a restart
    // recomposes this item with the same argument.
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OptionRestarter(changed, 3, option) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Takes no parameters, so skipping depends only on changed. A value of zero allows the skip, and
 * any nonzero value forces the body to run.
 */
fun DelPayOptionList(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1455609893)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val owner: ViewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(DeliveryOptionsViewModel::class,
            owner, null,
            null,
            extras) } as DeliveryOptionsViewModel
        val options: StateFlow<*> = viewModel.options
        var mappedOptions = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        // Created on the first composition only. Later runs reuse the same MappedFlow taken from
        // the slot.
        if (mappedOptions === empty) {
            mappedOptions = MappedFlow(ListMapper(11), options)
            composerImpl.updateRememberedValue(mappedOptions)
        }
        // The collected value is cast to a nullable list, and null takes the early-return path
        // below.
        val value = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(mappedOptions as StateFlow<Any?>, composerImpl).value as List<*>?
        // Nothing to show yet; restart once the options arrive
        if (value == null) {
            // Closes the restart group before returning so that the start and end calls stay
            // balanced. The returned scope is registered so that this function can recompose when
            // a value arrives.
            val earlyScope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (earlyScope != null) {
                earlyScope.updateScope(Restarter(changed, 28) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
            return
        }
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var onDismiss = composerImpl.rememberedValue()
        if (viewModelChanged || onDismiss === empty) {
            // Sheet dismissal goes to a view-model action that is rebuilt only when the view model
            // instance changes.
            onDismiss = DeliveryOptionsAction(viewModel, 0)
            composerImpl.updateRememberedValue(onDismiss)
        }
        // The sheet content is a restartable composable lambda with a fixed key, built from the
        // view model and the non-null option list.
        CommonComponents.BottomSheet(
            onDismiss as () -> Unit,
            false,
            0L,
            androidx.compose.runtime.internal.composableLambda(composerImpl, -714652860, true, SheetContent(viewModel, 25, value)),
            composerImpl,
            3072,
            6
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Restarter(changed, 29) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
