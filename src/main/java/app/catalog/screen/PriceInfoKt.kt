/*
 * Compose functions that draw a product's price area and the price-explanation screen.
 * showPriceBlock places showCompetitionPrice and showPriceInfo cards in a row, and can also place
 * a price card under that row; showPriceSave draws a savings box; showExplanationScreen connects
 * ExplanationPriceViewModel state and intents to showPriceTooltip. Each function opens a restart
 * group, combines its parameters' change state into a flags bitmask, skips its body when the flags
 * show nothing changed, and registers itself again with the same arguments through endRestartGroup
 * so it can recompose alone. Click callbacks are kept in remembered slots that are read in call
 * order, so that order must stay the same between compositions. Optional fields get replace groups
 * with distinct keys, so a field that appears or vanishes swaps only its own group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.productdetail.ui.ExplanationContentLambda
import app.productdetail.ui.TooltipRestartLambda
import blocks.PriceBlockRestartLambda
import components.InfoTitles
import components.Painters
import cz.pridador.base.api.catalog.navigation.model.data.AlzaPriceInfo
import cz.pridador.base.api.catalog.navigation.model.data.CompetitionPriceInfo
import cz.pridador.base.api.catalog.navigation.model.data.PriceExplanation
import cz.pridador.base.api.catalog.navigation.model.data.PriceSaveInfo
import cz.pridador.base.api.catalog.navigation.model.data.TooltipContent
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import draw.Clipping
import app.util2.UtilityFunctions
import explanations.ExplanationRestartLambda
import androidx.lifecycle.viewmodel.CreationExtras.Empty
import app.cache.MappedFlow
import foundation.BorderKt
import androidx.compose.ui.graphics.RectangleShape
import app.cart.collect.TextCalls
import foundation.NodeHashUpdater
import functions.IntentLambda
import functions.MethodReference
import functions.TextRestartLambda
import functions.WrapLambda
import infos.PriceInfoRestartLambda
import intents.IntentArgLambda
import io.PriceViews
import androidx.compose.foundation.layout.Arrangement
import layout.BoxPolicy
import layout.ColumnPolicy
import androidx.compose.foundation.layout.ColumnScope
import layout.PaddingKt
import androidx.compose.foundation.layout.fillMaxWidth
import layout.RowPolicy
import androidx.compose.foundation.layout.RowScopeInstance
import app.web.ValueSelector
import material.Sheets
import modifiers.ModifierMaterializer
import app.mvi.DataHolder
import androidx.compose.ui.node.ComposeUiNode
import app.theme.color.ColorTheme
import pricelambdas.PriceClickLambda
import pricing.ClickLambda
import pricing.PriceLambda
import pricing.ScreenRestartLambda
import restart.IndexedRestartLambda
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import runtime.MutableValue
import screens.ScreenScaffold
import screens.StateResetLambda
import shape.RoundedShapes
import spacing.Spacers
import androidx.compose.ui.text.style.TextAlign
import textstyle.TypographyStyle
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import toolbar.TitleLambda
import tooltip.TooltipBodyLambda
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import units.Dimens
import util.Helpers
import viewmodel.LocalStoreOwner
import widgets.Widgets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Draws the competitor price card: a head title whose info click goes through onClick, the
 * VAT-inclusive price in a rounded gray box, and an optional without-VAT line under it. When
 * priceWithVat is null, nothing is drawn; only an empty replace group is opened and closed.
 */
fun showCompetitionPrice(modifier: Modifier, info: CompetitionPriceInfo, onClick: (TextToBeFormatted) -> Unit, composer: Composer, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(-612296570)
    // Each parameter owns a three-bit slot above bit 0: modifier at 2/4, info at 16/32 and onClick
    // at 128/256, where the higher value means the composer saw a change. modifier and info are
    // always compared here; onClick is compared only when the caller left its slot empty.
    var flags = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changed(info)) 32 else 16)
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    // The body is skipped only when flags masked with 0x93 equals 146, that is bit 0 is clear and
    // the slots hold 2, 16 and 128 (2+16+128 = 146); any 4, 32 or 256 makes the body run.
    if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        val priceWithVat = info.priceWithVat
        // The empty group has its own key, so the composer can tell this branch from the populated
        // one when priceWithVat switches between null and a value.
        if (priceWithVat == null) {
            composer.startReplaceGroup(-200780365)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-200780364)
            val horizontalAlignment = Alignment.CenterHorizontally
            val start = Arrangement.Start
            val spacing = 4f
            // Children are spaced 4 dp apart from the top and centered horizontally; the same 4 is
            // used below as the corner radius of the price box.
            val columnPolicy = ColumnPolicy.measurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp, Alignment.Top), horizontalAlignment, composer, 54)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val columnModifier = ModifierMaterializer.materialize(modifier, composer)
            val factory = ComposeUiNode.Constructor
            // Starts the column node: it is created while the composer is inserting and reused
            // otherwise, and then receives its measure policy, composition locals, key hash and
            // modifier; every child emitted before the matching endNode becomes its content.
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.checkReuse)
            androidx.compose.runtime.Updater<Nothing>(composer).set(columnModifier, ComposeUiNode.SetModifier)
            val headText = info.headText
            // The head click is rebuilt when info's slot reads 32 or onClick's slot reads 256, so
            // the remembered callback never keeps an outdated info or onClick; otherwise the
            // instance from the last composition is reused.
            val invalid = ((flags and 0x70) == 32) or ((flags and 0x380) == 256)
            var onHeadClick = composer.rememberedValue()
            if (invalid || onHeadClick === androidx.compose.runtime.Composer.Empty) {
                onHeadClick = ClickLambda(onClick, 5, info)
                composer.updateRememberedValue(onHeadClick)
            }
            InfoTitles.titleWithInfo(headText, onHeadClick as () -> Unit, 2, 2, 2, null, composer, 28032, 32)
            val clipped = Clipping.clip(Modifier.Companion, RoundedShapes.rounded(spacing))
            val colors = AccountTheme.LOCAL_COLORS
            // The box is clipped to the rounded shape before it is filled with gray1, so the fill
            // follows the rounded corners; the 20 dp horizontal and 26 dp vertical padding applies
            // inside the fill.
            val boxModifier = BorderKt.background(clipped, (composer.consume(colors) as ColorTheme).gray1, RectangleShape).padding(horizontal = 20f.dp, vertical = 26f.dp)
            val boxPolicy = BoxPolicy.measurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxContentModifier = ModifierMaterializer.materialize(boxModifier, composer)
            // This is a nested box node for the price text. The first endNode below closes it
            // before the without-VAT line, so that line belongs to the outer column.
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            NodeHashUpdater.updateCompositeKeyHash(boxKeyHash, composer, ComposeUiNode.SetCompositeKeyHash, composer, ComposeUiNode.checkReuse)
            androidx.compose.runtime.Updater<Nothing>(composer).set(boxContentModifier, ComposeUiNode.SetModifier)
            TextCalls.Text(priceWithVat, null, (composer.consume(colors) as ColorTheme).gray8, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(ThemeTypographyKey.LOCAL_TYPOGRAPHY) as AlzaTextTypography).headline2Bold, composer, 0, 0, 131066)
            composer.endNode()
            val priceWithoutVat = info.priceWithoutVat
            // Both branches of the without-VAT line share the single endReplaceGroup that follows,
            // so either key is closed by the same call.
            if (priceWithoutVat == null) {
                composer.startReplaceGroup(-822282360)
            } else {
                composer.startReplaceGroup(-822282359)
                showBody2Text(priceWithoutVat, composer, 0)
            }
            composer.endReplaceGroup()
            // Closes the column. It must come after the box's endNode and before the outer
            // endReplaceGroup, or the nesting of nodes and groups would not balance.
            composer.endNode()
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    // When the composer returns a scope, it stores a lambda with the original changed value and
    // the same arguments, so this card can recompose on its own.
    composer.endRestartGroup()?.updateScope(IndexedRestartLambda(changed, 22, modifier, info, onClick) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

/**
 * Builds a scaffold whose title and content come from state, plus a bottom sheet that appears
 * while the remembered tooltip state holds a TooltipContent. onDismiss drives the scaffold's back
 * action; onInfo, onAction and onClose go to the content lambda together with the tooltip state.
 */
fun showPriceTooltip(state: DataHolder<*>, onDismiss: () -> Unit, onInfo: () -> Unit, onAction: (String) -> Unit, onClose: (String) -> Unit, composer: Composer, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(-1620585227)
    // All five parameters are compared on every call, using slots 2/4, 16/32, 128/256, 1024/2048
    // and 8192/16384; the body is skipped only when flags masked with 0x2493 equals
    // 2+16+128+1024+8192 = 9362.
    val flags = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onDismiss)) 32 else 16) or (if (composer.changedInstance(onInfo)) 256 else 128) or (if (composer.changedInstance(onAction)) 2048 else 1024) or (if (composer.changedInstance(onClose)) 16384 else 8192)
    if (composer.shouldExecute((flags and 0x2493) != 9362, flags and 1)) {
        var rememberedTooltip = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The tooltip state is created once for this position in the composition and lasts across
        // recompositions; it starts as null, so no sheet shows on first display.
        if (rememberedTooltip === empty) {
            rememberedTooltip = androidx.compose.runtime.mutableStateOf(null)
            composer.updateRememberedValue(rememberedTooltip)
        }
        // holds the tooltip currently shown in the bottom sheet, null when hidden
        val tooltipState = rememberedTooltip as MutableValue
        val title = TitleLambda(state, 6)
        val dismissChanged = (flags and 0x70) == 32
        var onBack = composer.rememberedValue()
        // onBack is rebuilt only when onDismiss's slot reads 32, so the scaffold's back callback
        // keeps its identity while onDismiss stays the same.
        if (dismissChanged || onBack === empty) {
            onBack = WrapLambda(12, onDismiss)
            composer.updateRememberedValue(onBack)
        }
        // The content lambda receives tooltipState itself rather than its value, so the code
        // inside it works with the same state that this function reads below.
        ScreenScaffold.scaffold(title, null, null, onBack as () -> Unit, null, null, androidx.compose.runtime.internal.composableLambda(composer, 255563286, true, TooltipContentLambda(state, onInfo, onAction, onClose, tooltipState)), composer, 1572864, 54)
        // Reading the value here subscribes this scope to it, so any write to tooltipState
        // recomposes this function and adds or removes the sheet.
        val value = tooltipState.value as TooltipContent?
        if (value == null) {
            composer.startReplaceGroup(874114176)
        } else {
            composer.startReplaceGroup(874114177)
            // Anything remembered by this call lives in the replace group of the non-null branch,
            // so it is dropped whenever the value returns to null.
            val sheetState = Sheets.rememberSheetState(false, null, composer, 0, 3)
            var onSheetDismiss = composer.rememberedValue()
            // No key is checked because tooltipState is remembered and never replaced, so a
            // dismiss callback built around it on first composition stays valid.
            if (onSheetDismiss === empty) {
                onSheetDismiss = StateResetLambda(tooltipState, 27)
                composer.updateRememberedValue(onSheetDismiss)
            }
            // The sheet body is built from the non-null value read above, so each new tooltip
            // value recomposes the body with that content.
            Sheets.bottomSheet(onSheetDismiss as () -> Unit, null, sheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null, androidx.compose.runtime.internal.composableLambda(composer, -1009883380, true, TooltipBodyLambda(28, value)), composer, 6, 3072, 8186)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(TooltipRestartLambda(state, onDismiss, onInfo, onAction, onClose, changed, 17) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

/**
 * Entry point of the explanation screen: finds ExplanationPriceViewModel through the current store
 * owner, collects its shared state as Compose state, wraps the view model's acceptIntent in four
 * callbacks and passes everything to showPriceTooltip.
 */
fun showExplanationScreen(composer: Composer, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(-845540264)
    // With no parameters, the body runs whenever changed is non-zero or the composer is not
    // skipping; a parent recomposition that passes changed 0 can skip it.
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        // This screen must be hosted under a ViewModelStoreOwner; without one, composition throws
        // IllegalStateException.
        val storeOwner = LocalStoreOwner.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
        // extras; every other owner gets CreationExtras.Empty.
        val creationExtras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else Empty
        val viewModel = Helpers.viewModel(ExplanationPriceViewModel::class, storeOwner, null, creationExtras, composer) as ExplanationPriceViewModel
        val sharedState = viewModel.sharedState
        // The shared state flow is mapped through ValueSelector(24) before it is collected, and
        // each value the mapped flow emits recomposes this function.
        val stateHolder = ComposerUtils.collectAsState(MappedFlow(ValueSelector(24), sharedState), composer)
        val viewModelChanged = composer.changedInstance(viewModel)
        var rememberedIntent = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The bound acceptIntent reference is rebuilt only when the view model instance changes,
        // so the callbacks below keep their identity across recompositions with the same view
        // model.
        if (viewModelChanged || rememberedIntent === empty) {
            val reference = MethodReference(1, viewModel, ExplanationPriceViewModel::class.java, "acceptIntent",
                "acceptIntent(Lcz/pridador/base/utils/mvi/MviIntent;)V", 0, 2)
            composer.updateRememberedValue(reference)
            rememberedIntent = reference
        }
        val onIntent = rememberedIntent as Function1<*, *>
        val value = stateHolder.value as DataHolder<*>
        // Each of the four callbacks calls composer.changed(onIntent) on its own because each call
        // uses its own slot. The four remember blocks must stay in this order, or each would read
        // another's stored value.
        val dismissChanged = composer.changed(onIntent)
        var onDismiss = composer.rememberedValue()
        if (dismissChanged || onDismiss === empty) {
            onDismiss = IntentLambda(onIntent, 6)
            composer.updateRememberedValue(onDismiss)
        }
        val infoChanged = composer.changed(onIntent)
        var onInfo = composer.rememberedValue()
        if (infoChanged || onInfo === empty) {
            onInfo = IntentLambda(onIntent, 7)
            composer.updateRememberedValue(onInfo)
        }
        val actionChanged = composer.changed(onIntent)
        var onAction = composer.rememberedValue()
        if (actionChanged || onAction === empty) {
            onAction = IntentArgLambda(onIntent, 20)
            composer.updateRememberedValue(onAction)
        }
        val closeChanged = composer.changed(onIntent)
        var onClose = composer.rememberedValue()
        if (closeChanged || onClose === empty) {
            onClose = IntentArgLambda(onIntent, 21)
            composer.updateRememberedValue(onClose)
        }
        // The collected value and the four intent callbacks are passed with changed 0, so
        // showPriceTooltip compares every argument itself.
        showPriceTooltip(value, onDismiss as () -> Unit, onInfo as () -> Unit, onAction as (String) -> Unit, onClose as (String) -> Unit, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(ScreenRestartLambda(changed, 28) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

/**
 * Lays out a fixed column with no data input: empty texts at 20, 12, 12 and 14 sp and a 68 dp
 * image, each wrapped in Helpers.placeholder and separated by spacers of 12, 4, 40 and 16.
 */
fun showPriceHelpTexts(composer: Composer, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(-380656408)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val horizontalAlignment = Alignment.CenterHorizontally
        val arrangement = Arrangement.Top
        val root = Modifier.Companion
        val fullWidth = root.fillMaxWidth(1.0f)
        val horizontalPadding = 16f
        // The column fills the width, with 16 dp padding on the sides and 20 dp at top and bottom;
        // the 16 is used again later as the spacer above the last text.
        val modifier = fullWidth.padding(horizontal = horizontalPadding.dp, vertical = 20f.dp)
        val columnPolicy = ColumnPolicy.measurePolicy(arrangement, horizontalAlignment, composer, 54)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(modifier, composer)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.checkReuse)
        androidx.compose.runtime.Updater<Nothing>(composer).set(columnModifier, ComposeUiNode.SetModifier)
        // The empty texts set their line height only through font size; their widths come from the
        // placeholder modifiers: 200 dp, full width, 140 dp, and 200 dp again for the last line.
        val titleSize = Dimens.sp(20)
        val textWidth = 200f
        TextCalls.Text("", Helpers.placeholder(root.width(textWidth.dp), false, null, 31), 0L, null, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262124)
        val column = androidx.compose.foundation.layout.ColumnScopeInstance
        Dimens.verticalSpacer(column, 12f, composer, 54)
        val lineSize = Dimens.sp(12)
        TextCalls.Text("", Helpers.placeholder(root.fillMaxWidth(1.0f), false, null, 31), 0L, null, lineSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262124)
        Dimens.verticalSpacer(column, 4f, composer, 54)
        val shortLineSize = Dimens.sp(12)
        TextCalls.Text("", Helpers.placeholder(root.width(140f.dp), false, null, 31), 0L, null, shortLineSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262124)
        Dimens.verticalSpacer(column, 40f, composer, 54)
        // The image uses a painter remembered with all-null arguments and a 68 dp square
        // placeholder modifier.
        app.cart.collect.FoundationCalls.Image(Painters.rememberPainter(null, null, null, composer, 6, 62), null, Helpers.placeholder(root.size(68f.dp), false, null, 31), null, null, 0.0f, null, composer, 56, 120)
        Dimens.verticalSpacer(column, horizontalPadding, composer, 54)
        val bottomSize = Dimens.sp(14)
        TextCalls.Text("", Helpers.placeholder(root.width(textWidth.dp), false, null, 31), 0L, null, bottomSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262124)
        // This single endNode closes the column, so every text, spacer and the image above are its
        // direct children.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(ScreenRestartLambda(changed, 29) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

/**
 * Draws one centered line in body2Regular with the theme's secondary text color; the competitor
 * card and the price card both use it for their without-VAT lines.
 */
fun showBody2Text(text: String, composer: Composer, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(-450415087)
    val flags = changed or (if (composer.changed(text)) 4 else 2)
    // text is the only slot, where 2 means unchanged and 4 means changed; the body is skipped only
    // when flags and 3 equals 2.
    if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
        val body2Regular = (composer.consume(ThemeTypographyKey.LOCAL_TYPOGRAPHY) as AlzaTextTypography).body2Regular
        // flags and 0xe passes this function's slot for text on as Text's first slot, so Text can
        // reuse the comparison made here.
        TextCalls.Text(text, null, (composer.consume(AccountTheme.LOCAL_COLORS) as ColorTheme).text.secondary(), null, 0L, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, body2Regular, composer, flags and 0xe, 0, 130042)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(TextRestartLambda(text, changed, 12) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

/**
 * Draws a full-width green box, rounded to 12 and padded 20. For PriceLabel it holds one info
 * line; for PriceSavings it holds a head title with an optional tooltip click and the saved amount
 * in headline1Bold.
 */
fun showPriceSave(priceSave: PriceSaveInfo?, onTooltip: (TextToBeFormatted) -> Unit, composer: Composer, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(404439103)
    val flags = changed or (if (composer.changed(priceSave)) 4 else 2) or (if (composer.changedInstance(onTooltip)) 32 else 16)
    // The body is skipped only when priceSave reads 2 and onTooltip reads 16 with bit 0 clear,
    // that is flags masked with 0x13 equals 2+16 = 18.
    if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6f.dp)
        val horizontalAlignment = Alignment.CenterHorizontally
        val modifier = Clipping.clip(Modifier.fillMaxWidth(1.0f), RoundedShapes.rounded(12f))
        val colors = AccountTheme.LOCAL_COLORS
        val modifier3 = BorderKt.background(modifier, (composer.consume(colors) as ColorTheme).green100, RectangleShape).padding(20f.dp)
        val columnPolicy = ColumnPolicy.measurePolicy(verticalArrangement, horizontalAlignment, composer, 54)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(modifier3, composer)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.checkReuse)
        androidx.compose.runtime.Updater<Nothing>(composer).set(columnModifier, ComposeUiNode.SetModifier)
        if (priceSave is PriceSaveInfo.PriceLabel) {
            composer.startReplaceGroup(1000447454)
            val infoText = priceSave.infoText
            val body1Regular = (composer.consume(ThemeTypographyKey.LOCAL_TYPOGRAPHY) as AlzaTextTypography).body1Regular
            TextCalls.Text(infoText, null, (composer.consume(colors) as ColorTheme).green700, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular, composer, 0, 0, 131066)
            composer.endReplaceGroup()
        } else {
            // Any value that is neither subtype, null included, reaches this throw, so callers
            // must pass a PriceLabel or a PriceSavings.
            if (priceSave !is PriceSaveInfo.PriceSavings) {
                throw UtilityFunctions.noWhenBranchMatched(composer, 1694839114, false)
            }
            composer.startReplaceGroup(1000681442)
            val headText = priceSave.headText
            val typography = ThemeTypographyKey.LOCAL_TYPOGRAPHY
            // The head text style is body1Regular recolored to gray8.
            val style = TypographyStyle.copy((composer.consume(typography) as AlzaTextTypography).body1Regular, (composer.consume(colors) as ColorTheme).gray8, 0L, null, null, 0L, 3, 0L, null, null, 16744446)
            val tooltip = priceSave.tooltip
            val onHeadClick: (() -> Unit)?
            if (tooltip == null) {
                composer.startReplaceGroup(1001002570)
                composer.endReplaceGroup()
                onHeadClick = null
            } else {
                composer.startReplaceGroup(1001002571)
                val tooltipCallbackChanged = (flags and 0x70) == 32
                // The click is rebuilt when the tooltip value changes or onTooltip's slot reads
                // 32, so it always captures the current tooltip and callback.
                val invalid = composer.changed(tooltip) or tooltipCallbackChanged
                var rememberedClick = composer.rememberedValue()
                if (invalid || rememberedClick === androidx.compose.runtime.Composer.Empty) {
                    rememberedClick = ClickLambda(onTooltip, 4, tooltip)
                    composer.updateRememberedValue(rememberedClick)
                }
                onHeadClick = rememberedClick as () -> Unit
                composer.endReplaceGroup()
            }
            InfoTitles.titleWithInfo(headText, onHeadClick, 0, 0, 0, style, composer, 0, 28)
            val headline1Bold = (composer.consume(typography) as AlzaTextTypography).headline1Bold
            TextCalls.Text(priceSave.priceSave, null, (composer.consume(colors) as ColorTheme).green700, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline1Bold, composer, 0, 0, 131066)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(PriceLambda(priceSave, onTooltip, changed, 4) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

/**
 * Lays out the price area: a 20 spacer when competitionPriceInfo is present, then a column whose
 * first child is a row. The row holds the competitor card and a divider when there is a competitor
 * VAT price, then the bodyText2Info card. The alzaPriceInfo card goes inside the row, weighted,
 * when there is no competitor VAT price; otherwise it goes under the row with its default
 * modifier.
 */
fun showPriceBlock(
    alzaPriceInfo: AlzaPriceInfo?,
    competitionPriceInfo: CompetitionPriceInfo?,
    bodyText2Info: AlzaPriceInfo?,
    onClick: (TextToBeFormatted) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(810490389)
    // The slots are alzaPriceInfo 2/4, competitionPriceInfo 16/32, bodyText2Info 128/256 and
    // onClick 1024/2048; the body is skipped only when flags masked with 0x493 equals
    // 2+16+128+1024 = 1170.
    val flags = changed or (if (composer.changed(alzaPriceInfo)) 4 else 2) or (if (composer.changed(competitionPriceInfo)) 32 else 16) or (if (composer.changed(bodyText2Info)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
    if (composer.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
        val modifier = Modifier.Companion
        // The spacer depends on competitionPriceInfo being non-null, not on its priceWithVat, so a
        // competitor info without a VAT price still adds it.
        if (competitionPriceInfo != null) {
            composer.startReplaceGroup(1492190803)
            Spacers.heightSpacer(modifier, 20f, composer, false)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-998364435)
            composer.endReplaceGroup()
        }
        val horizontalAlignment = Alignment.CenterHorizontally
        // The outer column and the inner row both get the bare Modifier, with no size or padding
        // of their own.
        val measurePolicy = ColumnPolicy.measurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val layoutModifier = ModifierMaterializer.materialize(modifier, composer)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.checkReuse)
        androidx.compose.runtime.Updater<Nothing>(composer).set(layoutModifier, ComposeUiNode.SetModifier)
        // The row node is nested in the column and is closed by the endNode after the
        // alzaPriceInfo branch, before the column's own endNode.
        val rowPolicy = RowPolicy.measurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
        val rowLocalMap = composer.currentCompositionLocalMap
        val sizeModifier = ModifierMaterializer.materialize(modifier, composer)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeHashUpdater.updateCompositeKeyHash(rowKeyHash, composer, ComposeUiNode.SetCompositeKeyHash, composer, ComposeUiNode.checkReuse)
        androidx.compose.runtime.Updater<Nothing>(composer).set(sizeModifier, ComposeUiNode.SetModifier)
        val competitionPrice = competitionPriceInfo?.priceWithVat
        val row = RowScopeInstance
        if (competitionPrice == null) {
            composer.startReplaceGroup(-1834888353)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1834888352)
            // competitionPriceInfo is non-null here because its priceWithVat was. The changed bits
            // are moved to the callee's layout: competitionPriceInfo already sits at 0x70 in both
            // functions, and onClick moves from 1024/2048 to 128/256 by a right shift of 3, so
            // 2048 shr 3 = 256. The modifier slot stays 0, so the callee compares it.
            showCompetitionPrice(row.weight(modifier, 1.0f, true).padding(vertical = 20f.dp), competitionPriceInfo!!, onClick, composer, (flags and 0x70) or ((flags shr 3) and 0x380))
            Widgets.divider(null, null, composer, 0, 15)
            composer.endReplaceGroup()
        }
        if (bodyText2Info == null) {
            composer.startReplaceGroup(-1834497536)
        } else {
            composer.startReplaceGroup(-1834497535)
            // bodyText2Info's slot 128/256 shifts right by 3 to 16/32, which is showPriceInfo's
            // info slot; for example, 256 shr 3 = 32. The modifier slot is left at 0.
            showPriceInfo(row.weight(modifier, 1.0f, true), bodyText2Info, composer, (flags shr 3) and 0x70, 0)
        }
        composer.endReplaceGroup()
        // The else arm opens an empty group, so the shared endReplaceGroup below closes whichever
        // key was opened.
        if (competitionPriceInfo?.priceWithVat == null) {
            composer.startReplaceGroup(910662708)
            if (alzaPriceInfo == null) {
                composer.startReplaceGroup(-1834227123)
            } else {
                composer.startReplaceGroup(-1834227122)
                // alzaPriceInfo's slot 2/4 shifts left by 3 to 16/32, which is showPriceInfo's
                // info slot; for example, 4 shl 3 = 32.
                showPriceInfo(row.weight(modifier, 1.0f, true), alzaPriceInfo, composer, (flags shl 3) and 0x70, 0)
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1846695725)
        }
        composer.endReplaceGroup()
        composer.endNode()
        if (competitionPriceInfo?.priceWithVat != null) {
            composer.startReplaceGroup(1385965736)
            if (alzaPriceInfo == null) {
                composer.startReplaceGroup(15264857)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(15264858)
                // defaults 1 makes showPriceInfo use its default modifier, so the null passed for
                // modifier is never read.
                showPriceInfo(null, alzaPriceInfo, composer, (flags shl 3) and 0x70, 1)
                composer.endReplaceGroup()
            }
        } else {
            composer.startReplaceGroup(2493943)
        }
        composer.endReplaceGroup()
        // Closes the outer column; the row was already closed by the earlier endNode.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(PriceBlockRestartLambda(
        alzaPriceInfo,
        competitionPriceInfo,
        bodyText2Info,
        onClick,
        changed,
        17
    ) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

/**
 * Draws one price card: a centered column padded 12 dp vertically with 10 dp gaps. It holds the
 * head text in body2Regular, the price through PriceViews.priceView, and the optional without-VAT
 * line.
 */
fun showPriceInfo(modifier: Modifier?, info: AlzaPriceInfo, composer: Composer, changed: Int, defaults: Int) {
    var modifier = modifier
    val composer = composer as Composer
    composer.startRestartGroup(503826682)
    // bit 0 of defaults: use the default modifier
    val defaultModifier = defaults and 1
    var flags: Int
    // With the default bit set, the modifier slot is forced to 6; since 6 and 0x3 is 2, it counts
    // as unchanged in the skip check. Without that bit, modifier is compared only when the caller
    // left bits 1 and 2 empty.
    if (defaultModifier != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = changed or (if (composer.changed(modifier)) 4 else 2)
    } else {
        flags = changed
    }
    // info is compared only when the caller left bits 0x30 of its slot empty, so a caller that
    // already knows info's change state can pass it through changed.
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.changed(info)) 32 else 16)
    }
    // The body is skipped only when bit 0 is clear, modifier reads 2 and info reads 16, that is
    // flags masked with 0x13 equals 2+16 = 18.
    if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
        if (defaultModifier != 0) {
            modifier = Modifier.Companion
        }
        val start = Arrangement.Start
        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10f.dp, Alignment.Top)
        val horizontalAlignment = Alignment.CenterHorizontally
        val modifier3 = modifier.padding(vertical = 12f.dp)
        val columnPolicy = ColumnPolicy.measurePolicy(verticalArrangement, horizontalAlignment, composer, 54)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier4 = ModifierMaterializer.materialize(modifier3, composer)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.checkReuse)
        androidx.compose.runtime.Updater<Nothing>(composer).set(modifier4, ComposeUiNode.SetModifier)
        val headText = info.headText
        // The title Text is always emitted; a null headText shows as an empty string.
        TextCalls.Text(headText ?: "", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 2, null, (composer.consume(ThemeTypographyKey.LOCAL_TYPOGRAPHY) as AlzaTextTypography).body2Regular, composer, 0, 221568, 77822)
        val price = info.price
        var onPriceClick = composer.rememberedValue()
        // The price click is remembered once, with no key. Its only constructor argument is a
        // constant, so no input to this card can make it outdated.
        if (onPriceClick === androidx.compose.runtime.Composer.Empty) {
            onPriceClick = PriceClickLambda(4)
            composer.updateRememberedValue(onPriceClick)
        }
        PriceViews.priceView(price, null, false, onPriceClick as Function1<*, *>, null, composer, 3072, 22)
        val priceWithoutVat = info.priceWithoutVat
        if (priceWithoutVat == null) {
            composer.startReplaceGroup(1683311890)
        } else {
            composer.startReplaceGroup(1683311891)
            showBody2Text(priceWithoutVat, composer, 0)
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // When bit 0 of defaults was set, modifier here is already the default value; defaults is
    // passed along so the restart makes the same choice again.
    composer.endRestartGroup()?.updateScope(PriceInfoRestartLambda(modifier, info, changed, defaults, 10) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

/**
 * Draws the explanation content through Widgets.contentColumn: a full-width, vertically scrolled
 * column with 16 dp gaps and padding values built from 16, 0, 16 and 20. It holds one item built
 * from priceExplanation and onFirst, and a content lambda that takes the other four callbacks.
 */
fun showPriceExplanation(priceExplanation: PriceExplanation, onFirst: (String) -> Unit, onSecond: (String) -> Unit, onThird: (String) -> Unit, onFourth: (String) -> Unit, onFifth: (String) -> Unit, composer: Composer, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(-2084266318)
    // Only priceExplanation, onFirst and onFifth are compared here. The slots of onSecond
    // (128/256), onThird (1024/2048) and onFourth (8192/16384) come only from the caller's
    // changed, so the skip test against 74898 = 2+16+128+1024+8192+65536 passes only if the caller
    // already set them to 128, 1024 and 8192.
    val flags = changed or (if (composer.changed(priceExplanation)) 4 else 2) or (if (composer.changedInstance(onFirst)) 32 else 16) or (if (composer.changedInstance(onFifth)) 131072 else 65536)
    if (composer.shouldExecute((0x12493 and flags) != 74898, flags and 1)) {
        val horizontalAlignment = Alignment.CenterHorizontally
        val start = Arrangement.Start
        val spacing = 16f
        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp, Alignment.Top)
        // The boolean buyAction != null goes to contentColumn. The callbacks reach
        // ExplanationContentLambda in the order onFourth, onFifth, onThird, onSecond, and this
        // order must stay in step with that constructor's parameters.
        Widgets.contentColumn(null, BorderKt.verticalScroll(Modifier.fillMaxWidth(1.0f), app.cart.collect.FoundationCalls.rememberScrollState(composer), true), verticalArrangement, horizontalAlignment, PaddingKt.paddingValues(spacing, 0.0f, spacing, 20f, 2), 0L, 0.0f, 0L, 0L, priceExplanation.buyAction != null, false, false, Helpers.listOf(androidx.compose.runtime.internal.composableLambda(composer, 1239991119, true, PriceLambda(priceExplanation, 3, onFirst))), androidx.compose.runtime.internal.composableLambda(composer, -673963570, true, ExplanationContentLambda(priceExplanation, onFourth, onFifth, onThird, onSecond, 10)), composer, 28032, 3456, 3553)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(ExplanationRestartLambda(priceExplanation, onFirst, onSecond, onThird, onFourth, onFifth, changed, 15) as (androidx.compose.runtime.Composer, Int) -> Unit)
}
