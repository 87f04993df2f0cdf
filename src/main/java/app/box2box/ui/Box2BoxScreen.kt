/*
 * Renders a detail screen from a view model's state, along with the cards, action rows, buttons
 * and loading placeholder used to build it. DetailScreen looks up a view model and remembers a
 * mapped flow of its state. It collects that flow and passes the value to a screen scaffold whose
 * content lambda also holds the view model. DetailContent stacks a header, a recipient card, a
 * details card and an optional feedback button in a scrolling column, and SummaryCards lays out a
 * fixed skeleton of placeholders. Every function opens a restart group, merges argument changes
 * into a bitmask to decide whether it may skip, emits a layout node when it does not skip, then
 * closes the group and registers a lambda that re-invokes it with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.box2box.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import animation.Animations
import animation.Transitions
import app.alza.button.ButtonAlignment
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.EndImage
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import app.alzabox.AlzaBoxTexts
import app.obroren.ComposeLambdaDispatcher
import app.buyback.ui.ScreenContent
import app.cache.MappedFlow
import app.cart.collect.TextCalls
import app.catalog.ui.ActionInvoker
import chat.ui.ChatBlockLambda
import complaint.guide.ui.StateSetterAction
import app.compose.wrapper.CardContent
import app.comparison.ComposableWrapper
import app.compose.wrapper.ViewModelContent
import app.crosssell.ui.ComposeContentLambda
import app.di12.DependencyProvider
import app.emit4.ReducerFunction
import app.flow3.LoginViewModelRef
import app.inappmessaging.CoreUtils
import app.mvi.DataHolder
import app.order.ui.OrderComposablesKt
import app.payment.ui2.CheckoutContentLambda
import app.payment.ui2.OrderListContent
import app.productdetail.ui.AppActionComposable
import app.recipient.RecipientCardLambda
import app.resource.RepositoryBase
import app.resources2.DrawableResources
import app.search.suggest.ComposeLambda
import app.subscription.ContentRenderer
import resources.StringResources
import app.theme.color.ColorTheme
import app.theme.local.ColorLocal
import app.theme.local.TypographyLocal
import app.ui.components.ActionButtonKt
import modifiers.placeholder
import app.ui.compose2.ComponentsKt
import spacing.Spacers
import ui.viewmodel.ViewModelStoreOwnerHelper
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxCommonRecipient
import cz.pridador.base.lib.box2box.model.detail.data.Box2BoxDetailItems
import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import foundation.FoundationUtils
import foundation.LayoutOutlines
import androidx.compose.foundation.layout.Arrangement
import layout.BoxPolicies
import layout.BoxScopes
import app.ui.layout.BoxLayout
import layout.ColumnScopes
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui3.BoxLayoutBuilder
import androidx.compose.foundation.layout.height
import app.common.util.ErrorHandler
import androidx.compose.ui.node.ComposeUiNode
import saveable.Saveables
import androidx.compose.foundation.shape.RoundedCornerShape
import textstyle.TextDecorations
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.cart.collect.FoundationCalls

/**
 * Draws a full-width card on the primary background colour holding the given text as a green
 * headline and a resolved subtitle below it, with 8dp between them; only text is compared for
 * skipping.
 */
fun DetailHeader(text: String, composer: Composer?, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(32190364)
    // Bit 2 marks the text as changed and bit 1 as unchanged, so with changed = 0 an unchanged
    // text gives 2 and a new text gives 4.
    val finalChanged = changed or (if (comp.changed(text)) 0x00000004 else 0x00000002)
    // finalChanged and 3 equals 2 only when text is unchanged and no force bit is set; then the
    // composer may skip the whole body, otherwise the body runs.
    if (!comp.shouldExecute((finalChanged and 0x00000003) != 0x00000002, finalChanged and 0x00000001)) {
        comp.skipToGroupEnd()
    } else {
        val colCfg = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
        val weighted = Modifier.fillMaxWidth(1.0f)
        val colors = ColorLocal.local
        // The background is applied before the padding, so the coloured shape covers the full
        // width while the text sits 16dp inside it.
        val card = FoundationUtils.background(
            weighted,
            (comp.consume(colors) as ColorTheme).background.primary,
            RoundedCornerShape(12)
        )
        val modWithPad = card.padding(16f.dp)
        val colMeasure = BoxLayout.column(colCfg, Alignment.Start, comp, 0x00000006)
        val t = comp.compositeKeyHashCode
        // Folds the high 32 bits of the composite key hash into the low 32 before narrowing to
        // Int, so both halves affect the stored key.
        val compKey = (t xor (t ushr 32)).toInt()
        val pv = comp.currentCompositionLocalMap
        val finalMod = ErrorHandler.materialize(modWithPad, comp)
        val factory = ComposeUiNode.Constructor
        // On the first composition (inserting) a new layout node is created from the factory; on
        // later passes the existing node is reused, and every child emitted until endNode belongs
        // to this node.
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        // Each Updater call writes one property onto the current node: measure policy, composition
        // locals, key hash, then the modifier.
        androidx.compose.runtime.Updater<Nothing>(comp).set(colMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(comp).set(pv, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(comp).set(compKey, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(comp).reconcile(ComposeUiNode.update)
        androidx.compose.runtime.Updater<Nothing>(comp).set(finalMod, ComposeUiNode.SetModifier)
        val typography = TypographyLocal.local
        val headline1Bold = (comp.consume(typography) as AlzaTextTypography).headline1Bold
        // finalChanged and 0x0E passes this function's change bits for text on to the Text call,
        // so it can skip in step when the text is the same.
        TextCalls.Text(
            text,
            null,
            (comp.consume(colors) as ColorTheme).green700,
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
            headline1Bold,
            comp,
            finalChanged and 0x0000000E,
            0,
            131066
        )
        // The subtitle is resolved from a fixed resource on every composition and is independent
        // of the text argument, so it is passed with no change bits (0).
        val subtitle = StringResources.resolve(AlzaBoxTexts.detailSubtitle, comp)
        val body1Regular = (comp.consume(typography) as AlzaTextTypography).body1Regular
        TextCalls.Text(
            subtitle,
            null,
            (comp.consume(colors) as ColorTheme).text.secondary,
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
            body1Regular,
            comp,
            0,
            0,
            131066
        )
        // Closes the node opened by startReusableNode; the two calls must stay paired or later
        // siblings attach to the wrong parent.
        comp.endNode()
    }
    // endRestartGroup returns null when nothing read during this pass can trigger a recompose;
    // otherwise the scope gets a lambda that calls DetailHeader again with the same text and
    // changed.
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposeLambdaDispatcher(text, changed, 24) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Entry screen: resolves the view model, turns its state into composable state and hands it with a
 * remembered action to the screen scaffold.
 */
fun DetailScreen(composer: Composer?, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(1112041871)
    // With no parameters, changed can only carry the force bit, so any non-zero value runs the
    // body and zero lets the composer skip.
    if (!comp.shouldExecute(changed != 0, changed and 1)) {
        comp.skipToGroupEnd()
    } else {
        // A view model cannot be created without a store owner, so a missing
        // LocalViewModelStoreOwner fails fast with this exception.
        val owner = ViewModelStoreOwnerHelper.current(comp)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that supply default creation extras pass them to the factory; any other owner
        // gets CreationExtras.Empty.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The view model comes from the owner's store, so the same instance is returned across
        // recompositions for the same owner.
        val vm = app.cart.collect.runInComposer(comp) { androidx.lifecycle.viewmodel.compose.viewModel(Box2BoxDetailViewModel::class, owner, null, null, extras) } as Box2BoxDetailViewModel
        val detailVm = vm
        val state = detailVm.state
        // The mapped flow is created once and kept across recompositions.
        var pendingState = comp.rememberedValue()
        // Composer.Empty marks a slot that has never been written; the mapping is built only on
        // that first pass and then read back from the slot.
        if (pendingState == Composer.Empty) {
            val mapped = MappedFlow(DetailStateMapper(2), state)
            comp.updateRememberedValue(mapped)
            pendingState = mapped
        }
        val rawFlow = pendingState as LoginViewModelRef
        // Collecting the flow as state makes each new emission schedule a recomposition of this
        // function with the new value.
        val flowResult = CoreUtils.collectAsState(rawFlow, comp)
        val stateVal = flowResult.value as DataHolder<*>
        val content = ScreenContent(stateVal, 7)
        // Remembered slots are read in call order, so this second rememberedValue follows the flow
        // slot above; inserting a remember before it would shift both.
        val changedVm = comp.changedInstance(detailVm)
        val existing = comp.rememberedValue()
        val v: Function0<Unit>
        // The action is rebuilt when a different view model instance arrives, so it never keeps a
        // reference to a replaced instance.
        if (changedVm || existing == Composer.Empty) {
            val action = DetailViewModelAction(detailVm, 0)
            comp.updateRememberedValue(action)
            v = action
        } else {
            v = existing as Function0<Unit>
        }
        ComponentsKt.screen(
            content,
            null,
            null,
            v,
            null,
            null,
            androidx.compose.runtime.internal.composableLambda(
                comp,
                1963454064, true,
                ViewModelContent(detailVm, 15, stateVal)
            ),
            comp,
            1572864,
            54
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ReducerFunction(changed, 28) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Wraps the given text in a CardContainer under a fixed title resource, with a tag string for the
 * card.
 */
fun DetailsCard(text: String, composer: Composer?, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(1122109451)
    val finalChanged = changed or (if (comp.changed(text)) 0x00000004 else 0x00000002)
    if (!comp.shouldExecute((finalChanged and 0x00000003) != 0x00000002, finalChanged and 0x00000001)) {
        comp.skipToGroupEnd()
    } else {
        val ic = AlzaBoxTexts.detailsCardTitle
        val content = androidx.compose.runtime.internal.composableLambda(comp, -80785132, true, ComposeLambdaDispatcher(text, 25))
        // With changed = 0x1B0, CardContainer reaches 0x1B2 for an unchanged title, whose masked
        // value 0x92 permits skipping; a changed title gives 0x1B4, masked 0x90, which forces a
        // run.
        CardContainer(ic, "Box2BoxDetailsCard", content, comp, 0x000001B0)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposeLambdaDispatcher(text, changed, 26) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws one clickable row with a red tinted icon and the action's name in blue with a link
 * decoration; both action and onClick feed the skip check.
 */
fun ActionItem(action: AppAction, onClick: Function0<Unit>, composer: Composer?, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-677781358)
    // Bits 1–3 track action and bits 4–6 track onClick; both unchanged gives 2 or 16 = 18 = 0x12,
    // the only value that lets the mask test below skip.
    val finalChanged = changed or (if (comp.changed(action)) 0x00000004 else 0x00000002) or
        (if (comp.changedInstance(onClick)) 32 else 16)
    if (!comp.shouldExecute((finalChanged and 0x00000013) != 0x00000012, finalChanged and 0x00000001)) {
        comp.skipToGroupEnd()
    } else {
        val tempMod = Modifier
        // Clickable is applied to the row's modifier, so the icon and the text share one click
        // target.
        val click = FoundationUtils.clickable(tempMod, onClick, null, false, 15)
        val padding = 8f
        val pad = click.padding(vertical = padding.dp)
        val rowMeasure = BoxLayoutBuilder.row(Arrangement.Start, Alignment.CenterVertically, comp, 0)
        val t = comp.compositeKeyHashCode
        val compKey = (t ushr 32 xor t).toInt()
        val pv = comp.currentCompositionLocalMap
        val finalMod = ErrorHandler.materialize(pad, comp)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(comp).set(rowMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(comp).set(pv, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(comp).set(compKey, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(comp).reconcile(ComposeUiNode.update)
        androidx.compose.runtime.Updater<Nothing>(comp).set(finalMod, ComposeUiNode.SetModifier)
        val icon = app.cart.collect.runInComposer(comp) { androidx.compose.ui.res.painterResource(DrawableResources.ActionIcon.resId) }
        val colors = ColorLocal.local
        val iconColor = (comp.consume(colors) as ColorTheme).red500
        FoundationUtils.image(icon, null, null, null, null, 0.0f, FoundationCalls.tint(iconColor, 5), comp, 56, 60)
        val title = action.name
        // A null action name renders as an empty string, so the row is still drawn with only the
        // icon visible.
        val displayTitle = title ?: ""
        // The start padding reuses the 8dp value so the gap between icon and text matches the
        // row's vertical padding.
        val textMod = tempMod.padding(start = padding.dp)
        val color = (comp.consume(colors) as ColorTheme).blue500
        TextCalls.Text(
            displayTitle,
            textMod,
            color,
            null,
            0L,
            null,
            null,
            0L,
            TextDecorations.linkDecoration,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            comp,
            0x30000030,
            0,
            261624
        )
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AppActionComposable(action, onClick, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Lays out one ActionItem per action in a top-aligned column, giving each a remembered click
 * lambda bound to that action.
 */
fun ActionList(actions: List<AppAction>, onAction: Function1<AppAction, Unit>, composer: Composer?, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-1127260297)
    val finalChanged = changed or (if (comp.changedInstance(actions)) 0x00000004 else 0x00000002) or
        (if (comp.changedInstance(onAction)) 32 else 16)
    if (!comp.shouldExecute((finalChanged and 0x00000013) != 0x00000012, finalChanged and 0x00000001)) {
        comp.skipToGroupEnd()
    } else {
        val colMeasure = BoxLayout.column(
            Arrangement.Top,
            Alignment.Start,
            comp,
            0
        )
        val t = comp.compositeKeyHashCode
        val compKey = (t xor (t ushr 32)).toInt()
        val pv = comp.currentCompositionLocalMap
        val mod = ErrorHandler.materialize(Modifier, comp)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(comp).set(colMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(comp).set(pv, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(comp).set(compKey, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(comp).reconcile(ComposeUiNode.update)
        androidx.compose.runtime.Updater<Nothing>(comp).set(mod, ComposeUiNode.SetModifier)
        // The loop emits a varying number of children, so it sits inside a replace group whose
        // contents may change freely between passes.
        comp.startReplaceGroup(1540376563)
        val iter = actions.iterator()
        while (iter.hasNext()) {
            val action = iter.next()
            // The click lambda is rebuilt when onAction changed (its bits masked with 0x70 equal
            // 32) or when this particular action differs from last time.
            val needsNew = ((finalChanged and 0x00000070) == 32) or comp.changed(action)
            // One remembered slot is read per iteration, matched by position in the list, so a
            // reordered list compares each action with whatever sat at that index before.
            val cmdLambda = comp.rememberedValue()
            val lambdaRef: Function0<Unit>
            if (needsNew || cmdLambda == Composer.Empty) {
                val wrapper = ActionInvoker(8, action, onAction)
                comp.updateRememberedValue(wrapper)
                lambdaRef = wrapper
            } else {
                lambdaRef = cmdLambda as Function0<Unit>
            }
            // Passing changed = 0 makes ActionItem compare action and lambda itself rather than
            // trusting bits from here.
            ActionItem(action, lambdaRef, comp, 0)
        }
        comp.endReplaceGroup()
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OrderListContent(actions, onAction, changed, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows a full-width box with a flat secondary button centred in it, carrying the text and an icon
 * image, and forwards clicks to onClick.
 */
fun FeedbackButton(text: String, onClick: Function0<Unit>, composer: Composer?, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(1360099296)
    val finalChanged = changed or (if (comp.changed(text)) 0x00000004 else 0x00000002) or
        (if (comp.changedInstance(onClick)) 32 else 16)
    if (!comp.shouldExecute((finalChanged and 0x00000013) != 0x00000012, finalChanged and 0x00000001)) {
        comp.skipToGroupEnd()
    } else {
        val tempMod = Modifier
        val weighted = tempMod.fillMaxWidth(1.0f)
        // The box's own alignment is TopStart, but the child overrides it through the box scope's
        // align with Center.
        val boxMeasure = BoxPolicies.box(
            Alignment.TopStart,
            false
        )
        val t = comp.compositeKeyHashCode
        val compKey = (t xor (t ushr 32)).toInt()
        val pv = comp.currentCompositionLocalMap
        val mod = ErrorHandler.materialize(weighted, comp)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(comp).set(boxMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(comp).set(pv, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(comp).set(compKey, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(comp).reconcile(ComposeUiNode.update)
        androidx.compose.runtime.Updater<Nothing>(comp).set(mod, ComposeUiNode.SetModifier)
        val alignMod = BoxScopes.instance.align(tempMod, Alignment.Center)
        // Padding follows align, so the 16dp inset applies around the button inside its centred
        // position.
        val centeredMod = alignMod.padding(16f.dp)
        val startIcon = ResIdImage(DrawableResources.FeedbackIcon.resId, null, 0.0f, 0.0f, 30)
        // The button image pairs the feedback icon resource with the text; the icon goes in an
        // EndImage wrapper.
        val image = EndImage(startIcon, text, 12)
        ButtonKt.button(
            centeredMod,
            onClick,
            ButtonStyle.FLAT_SECONDARY, // button(modifier, onClick, style, image, ...)
            image,
            null,
            null,
            false,
            false,
            false,
            ButtonAlignment.START, // Start alignment
            null,
            false,
            "Box2BoxFeedbackButton",
            null,
            comp,
            (finalChanged and 0x00000070) or 0x30001180,
            0x00000180,
            11760
        )
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentRenderer(text, onClick, changed, 4) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a column with a resolved title above a full-width card that wraps the given content lambda
 * and uses text as the card's tag.
 */
fun CardContainer(title: RepositoryBase?, text: String, content: ComposableLambda, composer: Composer?, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(994737035)
    val finalChanged = changed or (if (comp.changed(title)) 0x00000004 else 0x00000002)
    // Only title is compared here; the bits for text and content come from changed as given, and
    // the mask 0x93 against 0x92 also covers them.
    if (!comp.shouldExecute((finalChanged and 0x00000093) != 0x00000092, finalChanged and 0x00000001)) {
        comp.skipToGroupEnd()
    } else {
        val colMeasure = BoxLayout.column(
            Arrangement.Top,
            Alignment.Start,
            comp,
            0
        )
        val t = comp.compositeKeyHashCode
        val compKey = (t xor (t ushr 32)).toInt()
        val pv = comp.currentCompositionLocalMap
        val tempMod = Modifier
        val mod = ErrorHandler.materialize(tempMod, comp)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(comp).set(colMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(comp).set(pv, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(comp).set(compKey, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(comp).reconcile(ComposeUiNode.update)
        androidx.compose.runtime.Updater<Nothing>(comp).set(mod, ComposeUiNode.SetModifier)
        // Title is nullable and is resolved to a string before being passed to the title
        // composable.
        val resolved = StringResources.resolve(title, comp)
        OrderComposablesKt.title(resolved, comp, 0)
        val filled = tempMod.fillMaxWidth(1.0f)
        ActionButtonKt.card(
            filled,
            null,
            null,
            text,
            androidx.compose.runtime.internal.composableLambda(comp, -325063980, true, CardContent(18, content)),
            comp,
            0x00006C06,
            0x00000006
        )
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposeLambda(title, text, content, changed, 17) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows an animated list of actions that is hidden or shown by a saved Boolean, followed by a
 * button whose chevron and click handler follow that Boolean.
 */
fun HowToSendSection(actions: List<AppAction>, onAction: Function1<AppAction, Unit>, composer: Composer?, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(1830849358)
    val finalChanged = changed or (if (comp.changedInstance(actions)) 0x00000004 else 0x00000002) or
        (if (comp.changedInstance(onAction)) 32 else 16)
    if (!comp.shouldExecute((finalChanged and 0x00000013) != 0x00000012, finalChanged and 0x00000001)) {
        comp.skipToGroupEnd()
    } else {
        // An empty inputs array means the saved value is never reset by changing keys; it lasts as
        // long as the composition and its saved state.
        val emptyArgs = arrayOfNulls<Any>(0)
        val existing = comp.rememberedValue()
        val dependencyProvider: Function0<Unit>
        // The initialiser is remembered once, so the saveable call sees the same lambda on each
        // pass.
        if (existing == Composer.Empty) {
            val wrapper = DependencyProvider(2)
            comp.updateRememberedValue(wrapper)
            dependencyProvider = wrapper
        } else {
            dependencyProvider = existing as Function0<Unit>
        }
        // Expanded state survives configuration changes.
        val stateResult = Saveables.remember(emptyArgs, dependencyProvider, comp, 0x00000030)
        val stateWrapper = stateResult as MutableState<*>
        val rowCfg = androidx.compose.foundation.layout.Arrangement.spacedBy(10f.dp)
        val rowMeasure = BoxLayout.column(rowCfg, Alignment.Start, comp, 0x00000006)
        val t = comp.compositeKeyHashCode
        val compKey = (t ushr 32 xor t).toInt()
        val pv = comp.currentCompositionLocalMap
        val mod = ErrorHandler.materialize(Modifier, comp)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(comp).set(rowMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(comp).set(pv, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(comp).set(compKey, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(comp).reconcile(ComposeUiNode.update)
        androidx.compose.runtime.Updater<Nothing>(comp).set(mod, ComposeUiNode.SetModifier)
        // The current Boolean decides visibility; the content lambda builds the actions list from
        // the same actions and onAction.
        Animations.visibility(
            stateWrapper.value as Boolean,
            null,
            Transitions.enter(null, 15),
            Transitions.exit(null, 15),
            null,
            androidx.compose.runtime.internal.composableLambda(
                comp,
                -982167524, true,
                CheckoutContentLambda(actions, onAction, 2)
            ),
            comp,
            0x00186C06,
            18
        )
        // The value is read a second time for the chevron: true shows ChevronUp and false shows
        // ChevronDown.
        val isExpanded = stateWrapper.value as Boolean
        val chevron = if (isExpanded) {
            DrawableResources.ChevronUp
        } else {
            DrawableResources.ChevronDown
        }
        val icon = ResIdImage(chevron.resId, null, 0.0f, 0.0f, 30)
        val buttonImage = StartImage(icon, StringResources.resolve(AlzaBoxTexts.howToSendButton, comp), null, false, 28)
        // The button's click handler is rebuilt only when the state holder object changes, not
        // when the value inside it changes.
        val changedState = comp.changed(stateWrapper)
        val btnLambda = comp.rememberedValue()
        val btnLambdaRef: Function0<Unit>
        if (changedState || btnLambda == Composer.Empty) {
            val toggle = StateSetterAction(stateWrapper, 23)
            comp.updateRememberedValue(toggle)
            btnLambdaRef = toggle
        } else {
            btnLambdaRef = btnLambda as Function0<Unit>
        }
        ButtonKt.button(
            null,
            btnLambdaRef,
            ButtonStyle.FLAT_SECONDARY,
            buttonImage,
            null,
            null,
            false,
            false,
            false,
            ButtonAlignment.START,
            null,
            false,
            "Box2BoxHowToSendButton",
            null,
            comp,
            0x30001180,
            0x00000180,
            11761
        )
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OrderListContent(actions, onAction, changed, 4) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a fixed loading skeleton of padded cards, spacers and 120 by 14 dp placeholder boxes; it
 * takes no arguments, so only the force bit matters.
 */
fun SummaryCards(composer: Composer?, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(444387112)
    if (!comp.shouldExecute(changed != 0, changed and 1)) {
        comp.skipToGroupEnd()
    } else {
        val spacing = 16f
        val tempMod = Modifier
        val outerPad = tempMod.padding(spacing.dp)
        val top = Arrangement.Top
        val start = Alignment.Start
        val colMeasure = BoxLayout.column(
            top,
            start,
            comp,
            0
        )
        val t = comp.compositeKeyHashCode
        val compKey = (t xor (t ushr 32)).toInt()
        val pv = comp.currentCompositionLocalMap
        val mod = ErrorHandler.materialize(outerPad, comp)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        // The setters are kept in locals because the inner column below reuses them for its own
        // node.
        val measurePolicySetter = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(comp).set(colMeasure, measurePolicySetter)
        val localMapSetter = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(comp).set(pv, localMapSetter)
        val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(comp).set(compKey, keyHashSetter)
        val updateSetter = ComposeUiNode.update
        androidx.compose.runtime.Updater<Nothing>(comp).reconcile(updateSetter)
        val modifierSetter = ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<Nothing>(comp).set(mod, modifierSetter)

        // This card is 8dp from its vertical neighbours and spans the full width; its content is a
        // fixed loading lambda.
        ActionButtonKt.card(
            tempMod.padding(vertical = 8f.dp).fillMaxWidth(1.0f),
            null,
            null,
            "Box2BoxCard",
            BannerContext.loadingCardContent,
            comp,
            0x00006C06,
            0x00000006
        )
        val columnScope = ColumnScopes.instance
        Spacers.vertical(columnScope, spacing, comp, 0x00000036)
        val placeholderWidth = 120f
        val widthMod = tempMod.width(placeholderWidth.dp)
        val placeholderHeight = 14f
        BoxPolicies.emptyBox(
            widthMod.height(placeholderHeight.dp).placeholder(),
            comp,
            0
        )
        Spacers.vertical(columnScope, spacing, comp, 0x00000036)

        // The inner column spaces its children 4dp apart and starts a second node while the outer
        // node is still open, so it becomes a child of that outer column.
        val innerColMeasure = BoxLayout.column(androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), start, comp, 0x00000006)
        val t2 = comp.compositeKeyHashCode
        val compKey2 = (t2 xor (t2 ushr 32)).toInt()
        val pv2 = comp.currentCompositionLocalMap
        val mod2 = ErrorHandler.materialize(tempMod, comp)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(comp).set(innerColMeasure, measurePolicySetter)
        androidx.compose.runtime.Updater<Nothing>(comp).set(pv2, localMapSetter)
        // This single call is given the key hash, setters and update function in place of the
        // separate set and reconcile calls used for the outer node.
        LayoutOutlines.applyKeyHash(compKey2, comp, keyHashSetter, comp, updateSetter)
        androidx.compose.runtime.Updater<Nothing>(comp).set(mod2, modifierSetter)

        BoxPolicies.emptyBox(
            tempMod.width(placeholderWidth.dp).height(placeholderHeight.dp).placeholder(),
            comp,
            0
        )
        ActionButtonKt.card(
            tempMod.fillMaxWidth(1.0f),
            null,
            null,
            "Box2BoxRecipientCard",
            BannerContext.loadingRecipientCardContent,
            comp,
            0x00006C06,
            0x00000006
        )
        // The first endNode closes the inner column and the second closes the outer one; the order
        // mirrors the two startReusableNode calls.
        comp.endNode()
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ReducerFunction(changed, 27) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Passes the recipient and onClick into a content lambda and shows it in a CardContainer under the
 * recipient title resource.
 */
fun RecipientCard(recipient: Box2BoxCommonRecipient, onClick: Function1<Any?, Unit>, composer: Composer?, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-55219998)
    var finalChanged: Int
    // When the caller already supplied bits for a parameter (non-zero in its 3-bit slot), they are
    // kept; only an empty slot triggers a comparison here.
    if ((changed and 0x00000006) == 0) {
        finalChanged = (if (comp.changed(recipient)) 0x00000004 else 0x00000002) or changed
    } else {
        finalChanged = changed
    }
    if ((changed and 0x00000030) == 0) {
        finalChanged = finalChanged or (if (comp.changedInstance(onClick)) 32 else 16)
    }
    if (!comp.shouldExecute((finalChanged and 0x00000013) != 0x00000012, finalChanged and 0x00000001)) {
        comp.skipToGroupEnd()
    } else {
        val ic = AlzaBoxTexts.recipientCardTitle
        val content = androidx.compose.runtime.internal.composableLambda(
            comp,
            112279225, true,
            ComposeContentLambda(recipient, 26, onClick)
        )
        CardContainer(ic, "Box2BoxRecipientCard", content, comp, 0x000001B0)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RecipientCardLambda(recipient, onClick, changed, 24) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Builds the scrolling detail body from items and five callbacks; every callback goes into the
 * skip mask, but not all of them are used directly in this function.
 */
fun DetailContent(
    items: Box2BoxDetailItems,
    onAction: Function1<Any?, Unit>,
    onFeedback: Function1<Any?, Unit>,
    onRecipient: Function1<Any?, Unit>,
    onCreated: Function1<Any?, Unit>,
    onFeedbackClick: Function1<Any?, Unit>,
    composer: Composer?,
    changed: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(-901241427)
    // Each parameter owns a 3-bit slot starting at bit 1; for every one, the first value means
    // changed and the second means unchanged.
    val finalChanged = changed or
        (if (comp.changed(items)) 0x00000004 else 0x00000002) or
        (if (comp.changedInstance(onAction)) 32 else 16) or
        (if (comp.changedInstance(onFeedback)) 256 else 128) or
        (if (comp.changedInstance(onRecipient)) 2048 else 1024) or
        (if (comp.changedInstance(onCreated)) 16384 else 8192) or
        (if (comp.changedInstance(onFeedbackClick)) 131072 else 65536)
    // With all six unchanged, finalChanged is 2+16+128+1024+8192+65536 = 74898 = 0x12492, the only
    // masked value that allows skipping.
    if (!comp.shouldExecute((finalChanged and 0x00012493) != 74898, finalChanged and 0x00000001)) {
        comp.skipToGroupEnd()
    } else {
        val padding = 16f
        val card = Modifier.padding(horizontal = padding.dp)
        // The scroll state is remembered, so the scroll offset survives recomposition; padding
        // comes first, so the inset does not scroll.
        val bordered = FoundationUtils.verticalScroll(
            card,
            FoundationUtils.rememberScrollState(comp),
            true
        )
        val colMeasure = BoxLayout.column(
            Arrangement.Top,
            Alignment.Start,
            comp,
            0
        )
        val t = comp.compositeKeyHashCode
        val compKey = (t xor (t ushr 32)).toInt()
        val pv = comp.currentCompositionLocalMap
        val mod = ErrorHandler.materialize(bordered, comp)
        val factory = ComposeUiNode.Constructor
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(comp).set(colMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(comp).set(pv, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(comp).set(compKey, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(comp).reconcile(ComposeUiNode.update)
        androidx.compose.runtime.Updater<Nothing>(comp).set(mod, ComposeUiNode.SetModifier)

        val detail = items.detail
        val title = detail.title
        val desc = detail.callToAction
        val statePhase = detail.statePhase
        // The header gets the detail's title, call to action and state phase, plus a lambda that
        // renders items with onAction, onRecipient and onFeedback.
        FieldSelector.detailHeader(
            null,
            title,
            desc,
            statePhase,
            null,
            null,
            onAction,
            androidx.compose.runtime.internal.composableLambda(comp, 697967109, true, ChatBlockLambda(items, onAction, onRecipient, onFeedback, 3)),
            comp,
            0x00C36000 or ((finalChanged shl 15) and 0x00380000),
            0x00000001
        )
        // onCreated is passed as the card's onClick; shifting right 9 moves its bits from 13–14
        // down to 4–5, so a changed onCreated (16384) becomes 32.
        RecipientCard(items.detail.recipientDetail, onCreated, comp, (finalChanged shr 9) and 0x00000070)
        // changed = 0 makes DetailsCard compare the created description itself.
        DetailsCard(items.detail.createdDescription, comp, 0x00000000)

        val feedbackAction = items.detail.feedbackAction
        // Each branch opens a replace group with its own key and both share the single
        // endReplaceGroup below, so switching between having and lacking a feedback action
        // replaces that region cleanly.
        if (feedbackAction == null) {
            comp.startReplaceGroup(739253577)
        } else {
            comp.startReplaceGroup(739253578)
            // A null name becomes an empty string so the button still renders.
            var title3 = feedbackAction.name
            if (title3 == null) {
                title3 = ""
            }
            val cb = onFeedbackClick
            // finalChanged masked with 0x70000 equals 131072 only when onFeedbackClick changed.
            val changeCb = (finalChanged and 0x00070000) == 131072
            // The remembered click wrapper is rebuilt when the feedback action or the callback
            // changes.
            val triggerNew = comp.changed(feedbackAction) or changeCb
            val existing = comp.rememberedValue()
            val cb4: Function0<Unit>
            if (triggerNew || existing == Composer.Empty) {
                val wrapped = ActionInvoker(9, feedbackAction, cb)
                comp.updateRememberedValue(wrapped)
                cb4 = wrapped
            } else {
                cb4 = existing as Function0<Unit>
            }
            FeedbackButton(title3, cb4, comp, 0x00000000)
        }
        comp.endReplaceGroup()
        // A 16dp spacer ends the column so the last item is not flush with the bottom of the
        // scrolling area.
        Spacers.vertical(ColumnScopes.instance, padding, comp, 0x00000036)
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        // The restart lambda carries all six arguments and changed, so this function can recompose
        // on its own without its caller.
        scope.updateScope(ComposableWrapper(items, onAction, onFeedback, onRecipient, onCreated, onFeedbackClick, changed, 20) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
