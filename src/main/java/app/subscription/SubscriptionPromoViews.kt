/*
 * Renders the subscription promo screen by calling the Compose Composer directly. promoScreen gets
 * a PromoViewModel from the current ViewModelStoreOwner, shows a progress overlay while a Boolean
 * mapped from the view-model state is true, and hosts a ConfirmButton whose content comes from
 * ScreenContentRenderer. promoContent lays out a loaded promo as a scrollable, centered column:
 * logo, title, a row of items, a row of subscriptionActionCard buttons, the description and the
 * conditions text. promoInfoItem, promoSkeleton and promoPlaceholder supply single items and their
 * placeholder shapes. Each function opens a restart group, packs its arguments' change state into
 * dirty bits, skips its body when nothing changed, and on exit registers a lambda that re-invokes
 * it with the same arguments; every startNode must be matched by an endNode or the composition
 * falls out of step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.subscription

import app.cart.collect.runInComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.ui.components.ActionButton
import cards.ButtonStyle
import app.ui2.FormattedTextUi
import commonui.ImagePainters
import modifiers.placeholder
import app.ui.content.ScreenContentRenderer
import cz.pridador.base.lib.oblavel.model.data.OblaVelAction
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoInfo
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoItems
import cz.pridador.base.lib.oblavel.viewmodel.promo.PromoViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import dynamicform.ui.ScreenLambda
import eventlambdas.StateMapper
import app.cache.MappedFlow
import flows.StateSource
import foundation.BorderKt
import app.cart.collect.TextCalls
import foundation.NodeHashUpdater
import app.ui.compose3.ContentLambda
import androidx.compose.foundation.layout.Arrangement
import layout.ArrangementRow
import app.ui.layout.BoxLayout
import app.ui3.BoxLayoutBuilder
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.subscription.FieldAccessor
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import app.alza.button.OnlyText
import androidx.compose.ui.layout.MeasurePolicy
import actionlambdas.ActionCardRestartLambda
import layoutchecks.LayoutChecks
import material.SheetStateFactory
import modifiers.ModifierMaterializer
import app.subscription.promo.PromoActionLambda
import restartlambdas.ComposeLambda
import androidx.compose.runtime.Composer
import app.ui.compose2.ConfirmationScreens
import spacing.Spacers
import statecollect.StateCollectors
import textalign.TextAlignValue
import textstyles.TextStyles
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import ui.viewmodel.ViewModelStoreOwnerHelper
import androidx.compose.ui.unit.dp

object SubscriptionPromoViews {

    /**
     * With no parameters, the skip decision rests only on the changed flags passed in and on
     * whether the composer is currently skipping.
     */
    fun promoScreen(composer: Composer, changed: Int) {
        composer.startRestartGroup(864392182)
        if (composer.shouldExecute(changed != 0, changed and 1)) {
            // Resolves the owner that scopes the view model; composing this screen outside any
            // owner throws IllegalStateException instead of proceeding without one.
            val storeOwner = ViewModelStoreOwnerHelper.currentStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that have a default factory contribute their creation extras; any other owner
            // makes the factory receive CreationExtras.Empty.
            val extras = if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
            // The androidx viewModel call returns the PromoViewModel already held by storeOwner
            // when there is one, so every recomposition reads the same instance.
            val viewModel = app.cart.collect.runInComposer(composer) { androidx.lifecycle.viewmodel.compose.viewModel(PromoViewModel::class, storeOwner, null, null, extras) } as PromoViewModel
            val scope = SheetStateFactory.rememberScope(
                true,
                null,
                composer,
                6,
                2,
            )
            val isLoadingFlow = viewModel.state
            // The mapped flow is stored in the composition on the first pass, when rememberedValue
            // is Composer.Empty, and reused afterwards. It is not keyed on viewModel, so it stays
            // bound to the first state flow seen here.
            var isLoadingState = composer.rememberedValue()
            if (isLoadingState == androidx.compose.runtime.Composer.Empty) {
                val newState = MappedFlow(StateMapper(29), isLoadingFlow)
                composer.updateRememberedValue(newState)
                isLoadingState = newState
            }
            // The collected value is cast to Boolean, so the mapper must produce a Boolean or the
            // cast throws; when it is true, ProgressOverlay is composed ahead of the confirm
            // button.
            if (StateCollectors.collectAsState(isLoadingState as StateSource, composer).value as Boolean) {
                // The two branches open groups with different keys, so the composer can tell an
                // overlay pass from an empty one and drop the overlay's slots when loading ends;
                // one endReplaceGroup closes whichever group was opened.
                composer.startReplaceableGroup(761505210)
                ConfirmationScreens.ProgressOverlay(null, 0, composer, 3)
            } else {
                composer.startReplaceableGroup(759626362)
            }
            composer.endReplaceGroup()
            // The click action is rebuilt only when a different viewModel instance arrives.
            // Otherwise the same lambda object is reused, which keeps ConfirmButton's click
            // argument equal between passes.
            val actionChanged = composer.changed(viewModel)
            var actionValue = composer.rememberedValue()
            if (actionChanged || actionValue == androidx.compose.runtime.Composer.Empty) {
                val newAction = PromoActionLambda(viewModel, 3)
                composer.updateRememberedValue(newAction)
                actionValue = newAction
            }
            // ConfirmButton gets the scope, the remembered action, the primary background color
            // read from LocalColors, and a content lambda. That lambda is created with a fixed key
            // and the tracked flag, so its identity stays the same across recompositions.
            runInComposer(composer) { ConfirmationScreens.ConfirmButton(
                scope,
                actionValue as () -> Unit,
                (composer.consume(AccountTheme.LocalColors) as ColorTheme).background().primary(),
                androidx.compose.runtime.internal.composableLambda(composer, -92103582, true, ScreenContentRenderer(27, viewModel)),
            ) }
        } else {
            // Reached only when shouldExecute declines; the content emitted on the previous pass
            // is left as it is.
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing in this group read observable state, and then
        // no restart lambda is registered; otherwise the lambda re-enters this function with the
        // original changed flags.
        val scopeRecord = composer.endRestartGroup()
        if (scopeRecord != null) {
            scopeRecord.updateScope(ComposeLambda(changed, 12) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Delegates entirely to SubscriptionUiComponents.placeholder, passing that object's skeleton
     * content.
     */
    fun promoPlaceholder(composer: Composer, changed: Int) {
        composer.startRestartGroup(904809522)
        if (composer.shouldExecute(changed != 0, changed and 1)) {
            SubscriptionUiComponents.placeholder(SubscriptionUiComponents.skeleton, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        val scopeRecord = composer.endRestartGroup()
        if (scopeRecord != null) {
            scopeRecord.updateScope(ComposeLambda(changed, 11) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Emits one info item as a column 160 wide with 8dp horizontal padding. Its two children, an
     * image loaded from info.imageUrl at height 50 and info.text, are centered horizontally and
     * spaced 8dp apart.
     */
    fun promoInfoItem(info: OblaVelPromoInfo, composer: Composer, changed: Int) {
        composer.startRestartGroup(775765111)
        // Bits 1 and 2 describe info: 4 when changedInstance sees a different instance, 2 when it
        // is the same. For example, an unchanged info with changed = 0 gives dirty and 3 = 2, the
        // case in which the body may be skipped.
        val dirty = (if (composer.changedInstance(info)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val imageModifier = FieldAccessor.width(Modifier.Companion, 160f)
            val baseModifier = imageModifier.padding(horizontal = 8f.dp)
            val imageArrangement = BoxLayout.column(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), Alignment.CenterHorizontally, composer, 54)
            val compositeKey = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val localModifier = ModifierMaterializer.materialize(baseModifier, composer)
            // On first composition the composer is inserting and creates a new ComposeUiNode;
            // later passes reuse the existing node. In both cases the property updates below run
            // before any child is emitted.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // Updater.set writes a property only when the node is new or the value differs from
            // the previous pass, so a repeat pass with the same policy, locals, hash and modifier
            // leaves the node unchanged.
            androidx.compose.runtime.Updater<Nothing>(composer).set(imageArrangement, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)
            // Unlike set, reconcile runs its block on every pass, between the hash update and the
            // modifier update.
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.Reconcile)
            androidx.compose.runtime.Updater<Nothing>(composer).set(localModifier, ComposeUiNode.SetModifier)
            val circleModifier = FieldAccessor.height(Modifier.Companion, 50f)
            // The painter comes from rememberPainter for info.imageUrl, and the image is drawn
            // with the height-50 modifier.
            BorderKt.image(
                ImagePainters.rememberPainter(info.imageUrl, null, null, composer, 0, 62),
                null,
                circleModifier,
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120,
            )
            // Only info.text and a TextAlignValue are supplied; every other text argument is
            // passed as null, zero or false.
            TextCalls.Text(
                info.text,
                null,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                null,
                TextAlignValue(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                261118,
            )
            // Closes the column node; the image and the text are its only children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scopeRecord = composer.endRestartGroup()
        if (scopeRecord != null) {
            // The restart lambda also captures info, so a restarted pass redraws the same item
            // without its caller recomposing.
            scopeRecord.updateScope(ContentLambda(changed, 25, info) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Placeholder counterpart of promoInfoItem. It builds the same 160-wide, 8dp-padded, centered
     * column with 8dp spacing, then places a 50 by 50 placeholder box, an 8 spacer and a 100 by 14
     * placeholder bar.
     */
    fun promoSkeleton(composer: Composer, changed: Int) {
        composer.startRestartGroup(1273930412)
        if (composer.shouldExecute(changed != 0, changed and 1)) {
            val baseModifier = FieldAccessor.width(Modifier.Companion, 160f)
            val paddedModifier = baseModifier.padding(horizontal = 8f.dp)
            val imageArrangement = BoxLayout.column(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), Alignment.CenterHorizontally, composer, 54)
            val compositeKey = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val localModifier = ModifierMaterializer.materialize(paddedModifier, composer)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(imageArrangement, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.Reconcile)
            androidx.compose.runtime.Updater<Nothing>(composer).set(localModifier, ComposeUiNode.SetModifier)
            val sizedModifier = FieldAccessor.size(Modifier.Companion, 50f)
            val triangleModifier = sizedModifier.placeholder(true)
            OnlyText.placeholderBar(triangleModifier, composer, 0)
            Spacers.spacer(ColumnScopeInstance, 8f, composer, 54)
            val circleModifier = FieldAccessor.size(Modifier.Companion, 100f, 14f)
            val placeholderModifier = circleModifier.placeholder(true)
            OnlyText.placeholderBar(placeholderModifier, composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scopeRecord = composer.endRestartGroup()
        if (scopeRecord != null) {
            scopeRecord.updateScope(ComposeLambda(changed, 10) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Draws one subscription button. The given modifier gets 8dp horizontal padding, onClick
     * becomes the ButtonStyle click handler, and the content lambda captures action,
     * subscribeActionName and onClick; the test tag is Subscription for every card.
     */
    fun subscriptionActionCard(
        modifier: MeasurePolicy,
        action: OblaVelAction,
        subscribeActionName: String,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-83912896)
        // Each of the four parameters owns a 3-bit slot, with the larger value meaning changed:
        // modifier 4/2, action 32/16, subscribeActionName 256/128 and onClick 2048/1024.
        val dirty = (if (composer.changedInstance(modifier)) 4 else 2) or
            changed or
            (if (composer.changedInstance(action)) 32 else 16) or
            (if (composer.changedInstance(subscribeActionName)) 256 else 128) or
            (if (composer.changed(onClick)) 2048 else 1024)
        // With every argument unchanged, the masked value is 2|16|128|1024 = 1170, the only case
        // in which the body may be skipped; any changed argument raises a bit and forces
        // execution.
        if (composer.shouldExecute((dirty and 1171) != 1170, dirty and 1)) {
            val paddedModifier = modifier.padding(horizontal = 8f.dp)
            val buttonStyle = ButtonStyle(onClick, null, null, 6)
            // The content lambda has a fixed key and the tracked flag, so it remains the same
            // lambda object while its captured arguments are refreshed.
            runInComposer(composer) { ActionButton(paddedModifier, buttonStyle, testTag = "Subscription", content = androidx.compose.runtime.internal.composableLambda(composer, -25540467, true, ScreenLambda(action, subscribeActionName, onClick, 10))) }
        } else {
            composer.skipToGroupEnd()
        }
        val scopeRecord = composer.endRestartGroup()
        if (scopeRecord != null) {
            // The restart lambda receives all four arguments plus changed, so a restart redraws
            // the card with the same inputs.
            scopeRecord.updateScope(ActionCardRestartLambda(modifier, action, subscribeActionName, onClick, changed, 18) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Lays out a loaded promo as a vertically scrollable column with 16dp horizontal padding, 20dp
     * spacing and centered children. The column is opened by the first startNode and closed by the
     * endNode at the bottom.
     */
    fun promoContent(
        promoItems: OblaVelPromoItems,
        onLearnMoreClick: (String) -> Unit,
        onSubscribeActionClick: (OblaVelAction) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-704794081)
        // promoItems uses 4/2, onLearnMoreClick 32/16 and onSubscribeActionClick 256/128. The same
        // bits are reused below to forward or test single arguments without comparing them again.
        val dirty = changed or
            (if (composer.changedInstance(promoItems)) 4 else 2) or
            (if (composer.changed(onLearnMoreClick)) 32 else 16) or
            (if (composer.changed(onSubscribeActionClick)) 256 else 128)
        // Three unchanged arguments give 2|16|128 = 146 under the 147 mask; any other value runs
        // the body.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // The modifier chain is the scroll state from rememberScroll, then 16dp horizontal
            // padding; the whole chain is materialized into the column node.
            val alignment = BorderKt.rememberScroll(composer)
            val fillMaxWidth = BorderKt.scrollable(Modifier.Companion, alignment, true)
            val paddedModifier = fillMaxWidth.padding(horizontal = 16f.dp)
            val columnArrangement = BoxLayout.column(androidx.compose.foundation.layout.Arrangement.spacedBy(20f.dp), Alignment.CenterHorizontally, composer, 54)
            val compositeKey = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val localModifier = ModifierMaterializer.materialize(paddedModifier, composer)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(columnArrangement, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.Reconcile)
            androidx.compose.runtime.Updater<Nothing>(composer).set(localModifier, ComposeUiNode.SetModifier)
            // Leading 20dp spacer; a matching spacer sits just before the closing endNode.
            Spacers.spacer(ColumnScopeInstance, 20f, composer, 54)
            SubscriptionUiComponents.logo(promoItems.promo.logoUrl, composer, 0)
            SubscriptionUiComponents.title(promoItems.promo.title, composer, 0)
            val rowArrangement = Arrangement.Center
            // First row: centered, with 16dp spacing between children. Its content is a fixed-key
            // lambda that captures promoItems.
            ArrangementRow.place(
                null,
                rowArrangement,
                androidx.compose.foundation.layout.Arrangement.spacedBy(16f.dp),
                null,
                0,
                0,
                androidx.compose.runtime.internal.composableLambda(composer, 890346682, true, ScreenContentRenderer(28, promoItems)),
                composer,
                1573296,
                57,
            )
            // The second row holds the subscription actions and spans the full width with
            // IntrinsicSize.Max. It is a node nested in the column, so its own startNode/endNode
            // pair closes before the description is drawn.
            val rowModifier = ArrangementRow.fillMaxWidth(Modifier.Companion, IntrinsicSize.Max)
            val rowLayout = BoxLayoutBuilder.row(rowArrangement, Alignment.Top, composer, 6)
            val rowCompositeKey = composer.compositeKeyHashCode.hashCode()
            val rowCompositionLocalMap = composer.currentCompositionLocalMap
            val rowLocalModifier = ModifierMaterializer.materialize(rowModifier, composer)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(rowLayout, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(rowCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            NodeHashUpdater.updateCompositeKeyHash(rowCompositeKey, composer, ComposeUiNode.SetCompositeKeyHash, composer, ComposeUiNode.Reconcile)
            androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocalModifier, ComposeUiNode.SetModifier)
            // The loop sits in its own replaceable group, so a change in the number of actions
            // only affects slots inside this group.
            composer.startReplaceableGroup(2024688410)
            promoItems.promo.subscriptionActions.forEach { action ->
                if (!(1.0f > 0.0)) {
                    LayoutChecks.invalidArgument("invalid weight; must be greater than zero")
                }
                // Every action receives an equal MeasurePolicy(1.0f, true) as its card modifier.
                val weight1Modifier = MeasurePolicy(1.0f, true)
                val subscribeActionName = promoItems.subscribeActionName
                // (dirty and 0x380) == 256 means onSubscribeActionClick changed. Remembered slots
                // are matched by position inside the group, so changedInstance(action) also
                // rebuilds the handler when a different action lands at this index, for example
                // after the list is reordered.
                val changedHandler = ((dirty and 0x380) == 256) or composer.changedInstance(action)
                var handler = composer.rememberedValue()
                if (changedHandler || handler == androidx.compose.runtime.Composer.Empty) {
                    // The handler is built from onSubscribeActionClick and this action, then cast
                    // to a no-argument function for the card.
                    val newHandler = ConstantEmitContinuation(onSubscribeActionClick, action, 0)
                    composer.updateRememberedValue(newHandler)
                    handler = newHandler
                }
                // Passing 0 as changed makes the card compare every argument itself instead of
                // relying on flags from this call.
                subscriptionActionCard(
                    weight1Modifier,
                    action,
                    subscribeActionName,
                    handler as () -> Unit,
                    composer,
                    0,
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
            // dirty and 112 keeps only onLearnMoreClick's bits, which line up with description's
            // second-parameter slot, so that comparison is not repeated.
            SubscriptionUiComponents.description(promoItems.promo.description, onLearnMoreClick, composer, dirty and 112)
            // The conditions text uses body1Regular from LocalTypography, recolored with the
            // theme's secondary text color through TextStyles.copy.
            val linkStyle = (composer.consume(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).body1Regular
            val promoLinkStyle = TextStyles.copy(linkStyle, (composer.consume(AccountTheme.LocalColors) as ColorTheme).text.secondary(), 0L, null, null, 0L, 3, 0L, null, null, 16744446)
            // dirty shl 18 moves onLearnMoreClick's bits from positions 4–6 to 22–24, the slot of
            // formattedText's eighth parameter where onLearnMoreClick is passed; the 0x1C00000
            // mask drops every other bit.
            FormattedTextUi.formattedText(promoItems.promo.conditionsDescription, null, promoLinkStyle, 0L, 0, 0, false, onLearnMoreClick, null, null, composer, (dirty shl 18) and 0x1C00000, 0x37A)
            Spacers.spacer(ColumnScopeInstance, 20f, composer, 54)
            // Closes the outer scrollable column; the row node was closed earlier, so the nesting
            // stays balanced.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scopeRecord = composer.endRestartGroup()
        if (scopeRecord != null) {
            // The restart lambda captures promoItems and both callbacks together with the original
            // changed flags.
            scopeRecord.updateScope(ScreenLambda(changed, 11, promoItems, onSubscribeActionClick, onLearnMoreClick) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
