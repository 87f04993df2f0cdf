/*
 * Renders the promo variant that carries a login button by calling the Compose Composer directly.
 * unauthorizedPromoScreen gets an OblaVelPromoUnauthorizedViewModel from the current
 * ViewModelStoreOwner, composes a progress overlay while a mapped Boolean state is true, and wraps
 * the content in a ConfirmButton. unauthorizedContent builds a scrollable column of logo, title,
 * one unauthorizedInfoItem per promotion, a full-width login button and the description;
 * unauthorizedSkeleton and unauthorizedPromoPlaceholder provide placeholder shapes. Each function
 * tracks its arguments in dirty bits, skips its body when they are unchanged, and registers a
 * restart lambda with the same arguments. Callbacks are forwarded to children together with their
 * change bits, so a child does not re-compare what its parent has already checked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.subscription

import app.cart.collect.runInComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import buttons.ButtonConfig
import app.alza.button.compiled.ButtonKt
import app.ui2.FormattedTextUi
import commonui.ImagePainters
import modifiers.placeholder
import app.ui.content.ScreenContentRenderer
import cz.pridador.base.android.order.ui.destination.LoginClickLambda
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorized
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedInfo
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedViewModel
import eventlambdas.InfoItemLambda
import dynamicform.ui.ScreenLambda
import app.cache.MappedFlow
import flows.StateSource
import foundation.BorderKt
import foundation.NodeHashUpdater
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxLayout
import app.ui3.BoxLayoutBuilder
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.subscription.FieldAccessor
import app.ui3.ModifierChain
import app.alza.button.OnlyText
import material.SheetStateFactory
import modifiers.ModifierMaterializer
import restartlambdas.ComposeLambda
import androidx.compose.runtime.Composer
import app.ui.compose2.ConfirmationScreens
import spacing.Spacers
import statecollect.StateCollectors
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.subscription.promo2.PromoUnauthorizedAction
import ui.viewmodel.ViewModelStoreOwnerHelper
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object UnauthorizedPromoViews {

    /**
     * Follows the same flow as promoScreen, but with OblaVelPromoUnauthorizedViewModel, and
     * ConfirmButton gets no color argument here.
     */
    fun unauthorizedPromoScreen(composer: Composer, changed: Int) {
        composer.startRestartGroup(-1847570786)
        if (composer.shouldExecute(changed != 0, changed and 1)) {
            // Throws IllegalStateException when no owner is provided, so this screen must be
            // hosted under a ViewModelStoreOwner.
            val storeOwner = ViewModelStoreOwnerHelper.currentStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
            // Returns the view model already stored in storeOwner when there is one, so every
            // recomposition reads the same instance.
            val viewModel = app.cart.collect.runInComposer(composer) { androidx.lifecycle.viewmodel.compose.viewModel(OblaVelPromoUnauthorizedViewModel::class, storeOwner, null, null, extras) } as OblaVelPromoUnauthorizedViewModel
            val scope = SheetStateFactory.rememberScope(
                true,
                null,
                composer,
                6,
                2,
            )
            val isLoadingFlow = viewModel.state
            var isLoadingState = composer.rememberedValue()
            if (isLoadingState == androidx.compose.runtime.Composer.Empty) {
                // Created once on the first pass and reused afterwards; UnauthorizedStateMapper(1)
                // turns the view-model state into the value collected below.
                val newState = MappedFlow(UnauthorizedStateMapper(1), isLoadingFlow)
                composer.updateRememberedValue(newState)
                isLoadingState = newState
            }
            // The collected value must be a Boolean, or the cast throws ClassCastException; true
            // composes ProgressOverlay.
            if (StateCollectors.collectAsState(isLoadingState as StateSource, composer).value as Boolean) {
                // Different group keys for the two branches let the composer drop the overlay's
                // slots once loading ends.
                composer.startReplaceableGroup(761505210)
                ConfirmationScreens.ProgressOverlay(null, 0, composer, 3)
            } else {
                composer.startReplaceableGroup(759626362)
            }
            composer.endReplaceGroup()
            // The action lambda is rebuilt only when a different viewModel instance arrives;
            // otherwise the remembered one is passed again.
            val actionChanged = composer.changed(viewModel)
            var actionValue = composer.rememberedValue()
            if (actionChanged || actionValue == androidx.compose.runtime.Composer.Empty) {
                val newAction = PromoUnauthorizedAction(viewModel, 3)
                composer.updateRememberedValue(newAction)
                actionValue = newAction
            }
            // ConfirmButton gets the scope, the remembered action, and a fixed-key content lambda
            // that captures the view model.
            runInComposer(composer) { ConfirmationScreens.ConfirmButton(
                scope,
                actionValue as () -> Unit,
                androidx.compose.runtime.internal.composableLambda(composer, -1197092086, true, ScreenContentRenderer(29, viewModel)),
            ) }
        } else {
            composer.skipToGroupEnd()
        }
        val scopeRecord = composer.endRestartGroup()
        if (scopeRecord != null) {
            scopeRecord.updateScope(ComposeLambda(changed, 14) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Delegates to SubscriptionUiComponents.placeholder, passing unauthorizedSkeleton.
     */
    fun unauthorizedPromoPlaceholder(composer: Composer, changed: Int) {
        composer.startRestartGroup(1470855110)
        if (composer.shouldExecute(changed != 0, changed and 1)) {
            SubscriptionUiComponents.placeholder(SubscriptionUiComponents.unauthorizedSkeleton, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        val scopeRecord = composer.endRestartGroup()
        if (scopeRecord != null) {
            scopeRecord.updateScope(ComposeLambda(changed, 15) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * One promotion line: a row with 8dp vertical padding whose children are spaced 8dp apart and
     * centered vertically. It holds a 50-high image from info.image followed by the formatted
     * info.text.
     */
    fun unauthorizedInfoItem(
        info: OblaVelPromoUnauthorizedInfo,
        onLearnMoreClick: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(2122539210)
        // info uses 4/2 and onLearnMoreClick 32/16. When unauthorizedContent forwards only
        // onLearnMoreClick's bits, info's slot is 0 and changedInstance decides it here.
        val dirty = (if (composer.changedInstance(info)) 4 else 2) or
            changed or
            (if (composer.changed(onLearnMoreClick)) 32 else 16)
        // Both arguments unchanged gives 2|16 = 18 under the 19 mask, the only case in which the
        // body may be skipped.
        if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            val paddedModifier = Modifier.padding(vertical = 8f.dp)
            val rowArrangement = BoxLayoutBuilder.row(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), Alignment.CenterVertically, composer, 54)
            val compositeKey = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val localModifier = ModifierMaterializer.materialize(paddedModifier, composer)
            // The first pass creates the row node and later passes reuse it; the setters below
            // must run before the image and text children are emitted.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // Updater.set writes a property only on a new node or when the value differs from the
            // previous pass.
            androidx.compose.runtime.Updater<Nothing>(composer).set(rowArrangement, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.Reconcile)
            androidx.compose.runtime.Updater<Nothing>(composer).set(localModifier, ComposeUiNode.SetModifier)
            val sizedModifier = FieldAccessor.height(Modifier.Companion, 50f)
            BorderKt.image(
                ImagePainters.rememberPainter(info.image, null, null, composer, 0, 62),
                null,
                sizedModifier,
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120,
            )
            // onLearnMoreClick's bits 4–6 are shifted by 18 into bits 22–24, the slot of the
            // eighth argument where onLearnMoreClick is passed.
            FormattedTextUi.formattedText(info.text, null, null, 0L, 0, 0, false, onLearnMoreClick, null, null, composer, (dirty shl 18) and 0x1C00000, 894)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scopeRecord = composer.endRestartGroup()
        if (scopeRecord != null) {
            // The restart lambda re-enters with the same info, callback and changed flags.
            scopeRecord.updateScope(InfoItemLambda(info, onLearnMoreClick, changed, 15) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Placeholder row with 16dp horizontal and 8dp bottom padding, 8dp spacing and vertical
     * centering. It holds a 50 by 50 placeholder box and a 14-high bar sized by fillWidth(1.0f).
     */
    fun unauthorizedSkeleton(composer: Composer, changed: Int) {
        composer.startRestartGroup(474736448)
        if (composer.shouldExecute(changed != 0, changed and 1)) {
            val baseModifier = Modifier.Companion
            val paddedModifier = baseModifier.padding(horizontal = 16f.dp)
            val paddedStartModifier = paddedModifier.padding(bottom = 8f.dp)
            val rowArrangement = BoxLayoutBuilder.row(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), Alignment.CenterVertically, composer, 54)
            val compositeKey = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val localModifier = ModifierMaterializer.materialize(paddedStartModifier, composer)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(rowArrangement, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.Reconcile)
            androidx.compose.runtime.Updater<Nothing>(composer).set(localModifier, ComposeUiNode.SetModifier)
            val sizedModifier = FieldAccessor.size(Modifier.Companion, 50f)
            val skeletonModifier = sizedModifier.placeholder(true)
            OnlyText.placeholderBar(skeletonModifier, composer, 0)
            // Height 14 is set first, then fillWidth with fraction 1.0f, so the bar is as wide as
            // the row's constraints allow.
            val fillModifier = FieldAccessor.fillWidth(FieldAccessor.height(Modifier.Companion, 14f), 1.0f)
            val skeletonModifier2 = fillModifier.placeholder(true)
            OnlyText.placeholderBar(skeletonModifier2, composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scopeRecord = composer.endRestartGroup()
        if (scopeRecord != null) {
            scopeRecord.updateScope(ComposeLambda(changed, 13) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Main content: a scrollable column with 16dp horizontal padding plus insetPadding, 20dp
     * spacing and centered children.
     */
    fun unauthorizedContent(
        promo: OblaVelPromoUnauthorized,
        onLearnMoreClick: (String) -> Unit,
        onLoginClick: (Any) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(727215365)
        // promo uses 4/2, onLearnMoreClick 32/16 and onLoginClick 256/128; later checks test these
        // bits instead of comparing again.
        val dirty = changed or
            (if (composer.changedInstance(promo)) 4 else 2) or
            (if (composer.changed(onLearnMoreClick)) 32 else 16) or
            (if (composer.changed(onLoginClick)) 256 else 128)
        // A masked value of 146 under mask 147 means all three arguments are unchanged.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            val alignment = BorderKt.rememberScroll(composer)
            val fillMaxWidth = BorderKt.scrollable(Modifier.Companion, alignment, true)
            val paddedModifier = fillMaxWidth.padding(horizontal = 16f.dp)
            // insetPadding is applied last in the chain, after the scroll state and the horizontal
            // padding.
            val paddedColumnModifier = ModifierChain.insetPadding(paddedModifier)
            val columnArrangement = BoxLayout.column(androidx.compose.foundation.layout.Arrangement.spacedBy(20f.dp), Alignment.CenterHorizontally, composer, 54)
            val compositeKey = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val localModifier = ModifierMaterializer.materialize(paddedColumnModifier, composer)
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
            Spacers.spacer(ColumnScopeInstance, 20f, composer, 54)
            SubscriptionUiComponents.logo(promo.logoCalmeVan, composer, 0)
            SubscriptionUiComponents.title(promo.title, composer, 0)
            val rowModifier = FieldAccessor.fillWidth(Modifier.Companion, 1.0f)
            // A nested full-width column, aligned to top and start, holding one info item per
            // entry; an empty calmeVanPromotionsMobile list leaves it with no children.
            val rowLayout = BoxLayout.column(Arrangement.Top, Alignment.Start, composer, 0)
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
            // The loop runs inside its own replaceable group, so a change in the list length only
            // shifts slots inside this group.
            composer.startReplaceableGroup(-1261883844)
            // Each item gets dirty and 0x70, only onLearnMoreClick's bits, which fall in
            // unauthorizedInfoItem's second-parameter slot; info's bits are 0, so the item checks
            // info itself.
            promo.calmeVanPromotionsMobile.forEach { infoItem ->
                unauthorizedInfoItem(infoItem, onLearnMoreClick, composer, dirty and 0x70)
            }
            composer.endReplaceGroup()
            composer.endNode()
            // A null loginAction.name is replaced by an empty string before it goes into
            // ButtonConfig.
            val buttonConfig = ButtonConfig(0, 30, promo.loginAction.name ?: "", null)
            val loginModifier = FieldAccessor.fillWidth(Modifier.Companion, 1.0f)
            // (dirty and 0x380) == 256 means onLoginClick changed, and (dirty and 0xe) == 4 means
            // promo changed. Either one rebuilds the handler, which is built from both.
            val loginChanged = ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4)
            var loginHandler = composer.rememberedValue()
            if (loginChanged || loginHandler == androidx.compose.runtime.Composer.Empty) {
                val newHandler = LoginClickLambda(onLoginClick, 24, promo)
                composer.updateRememberedValue(newHandler)
                loginHandler = newHandler
            }
            // A full-width login button with the remembered handler and the test tag LoginButton.
            ButtonKt.button(
                loginModifier,
                loginHandler as () -> Unit,
                null,
                buttonConfig,
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                false,
                "LoginButton",
                null,
                composer,
                6,
                384,
                12276,
            )
            // dirty and 112 forwards onLearnMoreClick's comparison result into description's
            // second-parameter slot.
            SubscriptionUiComponents.description(promo.description, onLearnMoreClick, composer, dirty and 112)
            Spacers.spacer(ColumnScopeInstance, 20f, composer, 54)
            // Closes the outer column; the nested column was already closed by the preceding
            // endNode.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scopeRecord = composer.endRestartGroup()
        if (scopeRecord != null) {
            // The restart lambda carries promo, both callbacks and the original changed flags.
            scopeRecord.updateScope(ScreenLambda(changed, 12, promo, onLoginClick, onLearnMoreClick) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
