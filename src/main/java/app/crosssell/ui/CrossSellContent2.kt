/*
 * Draws parts of the cross-sell screen as Compose functions that drive the Composer directly: an
 * error state with a reload action, a square image, the product name, a selectable option card and
 * an info card with a header row. Each function opens a restart group and merges the caller's
 * change flags with its own comparisons into a dirty mask. It skips its body when that mask shows
 * every input unchanged and no forced run. After the body, each function registers a restart
 * lambda that holds the same arguments. The top-level lambda instances are the content blocks that
 * CrossSellStateLambda adds as lazy list items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.crosssell.ui

import app.cart.collect.runInComposer
import androidx.compose.ui.platform.testTag
import account.menu.ComposeDispatchFunction2
import app.alza.button.CallbackInvoker
import app.catalog.flow2.ProductListViewState
import app.comparison.ScreenContentLambda2
import app.payment.ui2.ComposableContentLambda
import app.inbox.ScreenStateReducer
import app.productdetail.ui.ProductDetailContentLambda
import app.ui.compose2.ErrorActionButton
import app.ui.compose2.OrderScreenLambda
import app.ui.components.ActionButton
import buttons.ButtonState
import buttons.ButtonStyle
import androidx.compose.runtime.internal.ComposableLambda
import foundation.BasicComposables
import androidx.compose.ui.graphics.RectangleShape
import foundation.NodeHashUpdater
import kotlin.Function0
import androidx.compose.ui.graphics.Color
import info.InfoContent
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxLayout
import layout.RowLayout
import layout.SizeKt
import layout.Spacing
import material.TextComposables
import modifiers.ComposedModifiers
import androidx.compose.ui.node.ComposeUiNode
import placeholder.PlaceholderModifiers
import androidx.compose.runtime.Composer
import runtime.Updater
import androidx.compose.ui.text.font.FontWeight
import app.theme.color.ColorTheme
import theme.ColorPalette
import app.theme.style.AccountTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui2.rememberImagePainter
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp

/**
 * Each instance is created once with a fixed key and as untracked. The five that follow are the
 * items added by case 0 of CrossSellStateLambda, while this one wraps a ScreenStateReducer body
 * instead of a ComposableContentLambda.
 */
val errorCache = androidx.compose.runtime.internal.composableLambdaInstance(-1036002319, false, ScreenStateReducer(20))

val sectionHeader = androidx.compose.runtime.internal.composableLambdaInstance(2073572205, false, ComposableContentLambda(16))

val productNameCache = androidx.compose.runtime.internal.composableLambdaInstance(1682391794, false, ComposableContentLambda(17))

val optionCardCache = androidx.compose.runtime.internal.composableLambdaInstance(-473774442, false, ComposableContentLambda(18))

val infoCardCache = androidx.compose.runtime.internal.composableLambdaInstance(427293493, false, ComposableContentLambda(19))

val footerCache = androidx.compose.runtime.internal.composableLambdaInstance(1328361428, false, ComposableContentLambda(20))

/**
 * Fills the whole area with an ErrorActionButton wired to onReloadClick. Bits 1-3 of changed
 * describe onReloadClick; when the caller leaves them at zero, the lambda is compared here by
 * identity, giving 4 for changed or 2 for same.
 */
fun showErrorState(onReloadClick: Function0<*>, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(179808853)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(onReloadClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The body is skipped only when dirty and 3 equals 2, meaning onReloadClick is the same and
    // bit 0 (forced run) is clear. For example, changed = 0 with the same lambda gives dirty = 2
    // and a skip.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The shift moves onReloadClick's three flag bits up by 18 into the 0x380000 field of the
        // flags passed to the callee. The or'd 6 fills the first argument's field, which here
        // holds the fixed fillMaxSize modifier.
        ErrorActionButton.show(SizeKt.fillMaxSize, null, 0L, null, onReloadClick, composerImpl, dirty shl 18 and 0x380000 or 6, 62)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing read in this group can invalidate it. Otherwise
    // the scope gets a lambda that calls back with the original changed value, not dirty, so the
    // comparisons run again on restart.
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ComposeDispatchFunction2(onReloadClick, changed, 10, 0.toByte()) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a 100 dp square on the image background colour with 4 dp inner padding and loads text as
 * the painter's source. It uses the same one-parameter skip check as showErrorState, but compares
 * by equality instead of identity.
 */
fun showLabel(text: String?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-165738272)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // Image box shows a placeholder while there is no image url
        val modifier = PlaceholderModifiers.placeholder(
            BasicComposables.background(Modifier.size(100f.dp), ColorPalette.imageBackground, RectangleShape).padding(4f.dp),
            text == null, null, 30
        )
        // dirty and 0xe passes text's own flag bits (bits 1-3) on as the painter's first-argument
        // flags.
        BasicComposables.image(rememberImagePainter(text, null, null, composerImpl, dirty and 0xe, 62), null, modifier, null, null, 0.0f, null, composerImpl, 56, 120)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(OrderScreenLambda(text, changed, 9, 0.toByte()) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Unlike the other functions, the caller's bits for name are never checked first: name is always
 * compared by equality and the result is or'd into changed.
 */
fun showProductName(name: String?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-887483342)
    val dirty = (if (composerImpl.changed(name)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The placeholder is on while name is null, and the 80 dp minimum width gives an empty
        // text a visible area to cover.
        val modifier = (
            PlaceholderModifiers.placeholder(Modifier.widthIn(min = 80f.dp), name == null, null, 30)).testTag(
            "CrossSellProductName"
        )
        // A null name becomes an empty string so the text still lays out under the placeholder.
        // The colour is the brand primary from the local colour theme, and reading it through
        // consume ties this group to theme changes.
        TextComposables.text(name ?: "", modifier, (composerImpl.consume(AccountTheme.localColors) as ColorTheme).getBrandPrimary_0d7_KjU(), null, 0L, null, null, 0L, null, null, 0L,
            2, false, 3, 0, null, null, composerImpl, 0, 24960, 241656)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ProductDetailContentLambda(name, changed, 22) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws one option as an ActionButton whose state comes from option, with the button content built
 * from modifier, enabled and option. The fields for option (32/16), onClick (256/128) and enabled
 * (2048/1024) are always recomputed, while modifier's field comes only from changed.
 */
fun showOptionCard(modifier: Modifier, option: ClosedContinuation, onClick: Function0<*>, enabled: Boolean, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1657349226)
    val dirty = (if (composerImpl.changed(option)) 32 else 16) or changed or (if (composerImpl.changedInstance(onClick)) 256 else 128) or (if (composerImpl.changed(enabled)) 2048 else 1024)
    // 0x493 keeps bit 0 and the low bit of each of the four fields. The body is skipped only when
    // these equal 1170 (2 + 16 + 128 + 1024), meaning all four inputs report same and no forced
    // run.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // enabled sits in the placeholder's on/off position, the same position where showLabel
        // passes text == null.
        val cardModifier = PlaceholderModifiers.placeholder(Modifier.Companion, enabled, null, 30)
        // 0x380 isolates onClick's field; 256 is the value set above when changedInstance saw a
        // different lambda.
        val onClickChanged = (dirty and 0x380) == 256
        var rememberedClick = composerImpl.rememberedValue()
        // The wrapper is rebuilt on first composition, when the slot is still Empty, or when
        // onClick changed. Otherwise the remembered one is reused, so the button keeps the same
        // click instance across recompositions.
        if (onClickChanged || rememberedClick === androidx.compose.runtime.Composer.Empty) {
            rememberedClick = CallbackInvoker(24, onClick)
            composerImpl.updateRememberedValue(rememberedClick)
        }
        val cardClick = rememberedClick as Function0<*>
        // Unavailable options are disabled, the others are selected or default
        val state = if (!option.isAvailable) ButtonState.DISABLED else if (option.isSelected) ButtonState.SELECTED else ButtonState.DEFAULT
        // The caller's modifier is not applied to the button; it is captured, together with
        // enabled and option, by the content lambda keyed 980902633, and the button itself only
        // gets the placeholder modifier.
        runInComposer(composerImpl) { ActionButton(cardModifier, ButtonStyle(cardClick, state, null, 4), testTag = "CrossSellOptionCard", content = androidx.compose.runtime.internal.composableLambda(composerImpl, 980902633, true, ProductListViewState(modifier, enabled, option, 13))) }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ScreenContentLambda2(modifier, option, onClick, enabled, changed, 10) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Lays out a full-width column with 12 dp side padding. The column holds a header row with an
 * optional 28 dp image and the name in an emphasised weight, then a 4 dp spacer, then an
 * ActionButton on the card background. That button's content is built from infoText, enabled,
 * onInfoClick, ingredients and isInfoExpanded.
 */
fun showInfoCard(imageUrl: String?, name: String, infoText: InfoContent, ingredients: ArrayList<*>, isInfoExpanded: Boolean, enabled: Boolean, onInfoClick: Function0<*>,
        composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2006518680)
    // Each of the seven parameters owns a three-bit field starting at bit 1 (0x6, 0x30, 0x180 and
    // so on). A field the caller left at zero is filled by comparing the value here, and the
    // higher of the two constants means changed.
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(imageUrl)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(name)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // For infoText, bit 0x200 of changed selects identity comparison; without that bit the
        // value is compared by equality.
        dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.changed(infoText) else composerImpl.changedInstance(infoText)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(ingredients)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(isInfoExpanded)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabled)) 131072 else 65536)
    }
    val dirtyAll = if ((changed and 0x180000) == 0) dirty or (if (composerImpl.changedInstance(onInfoClick)) 1048576 else 524288) else dirty
    // 0x92493 keeps bit 0 and the low bit of every field, and 599186 (0x92492) is those low bits
    // alone. The body is therefore skipped only when all seven inputs report same and no forced
    // run is requested.
    if (composerImpl.shouldExecute((dirtyAll and 0x92493) != 599186, dirtyAll and 1)) {
        val base = Modifier.Companion
        // Column node holding the header row, a spacer and the info card
        val columnModifier = base.fillMaxWidth(1.0f).padding(horizontal = 12f.dp)
        val columnPolicy = BoxLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val columnHash = composerImpl.compositeKeyHashCode
        // The 64-bit key hash is folded to an Int by xoring its high half into its low half. For
        // example, 0x1_0000_0002 gives 2 xor 1 = 3.
        val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnMaterialized = ComposedModifiers.materialize(columnModifier, composerImpl)
        val constructor = ComposeUiNode.Constructor
        // The node steps must keep this order: start a reusable node, create it when inserting or
        // reuse the existing one, then set the measure policy, locals, key hash and modifier
        // before any child is emitted. The endNode after the card closes this column.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnLocals, setLocals)
        val keyHash: Int? = columnKeyHash
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, setKeyHash)
        val applyOnReuse = ComposeUiNode.applyOnDeferredReuse
        Updater.reuse(applyOnReuse, composerImpl)
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnMaterialized, setModifier)
        // Header row with the optional image and the name
        val centerVertically = Alignment.CenterVertically
        val rowArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
        val spacerHeight = 4f
        // The row's bottom padding and the spacer below it share spacerHeight, so the header sits
        // 8 dp above the card.
        val rowModifier = base.padding(top = 20f.dp, bottom = spacerHeight.dp)
        val rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composerImpl, 54)
        val rowHash = composerImpl.compositeKeyHashCode
        val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = ComposedModifiers.materialize(rowModifier, composerImpl)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocals, setLocals)
        // This is the same node setup as the column, except that the key hash goes through
        // NodeHashUpdater instead of a direct Updater call.
        NodeHashUpdater.updateCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyOnReuse)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowMaterialized, setModifier)
        // Two replace-group keys keep the image and no-image shapes apart in the slot table, so
        // switching imageUrl between null and a value swaps this part cleanly. Both branches share
        // the endReplaceGroup below.
        if (imageUrl != null) {
            composerImpl.startReplaceGroup(1439067916)
            // The image and the name both use isInfoExpanded as their placeholder switch.
            val imageModifier = PlaceholderModifiers.placeholder(base.size(28f.dp), isInfoExpanded, null, 30)
            BasicComposables.image(rememberImagePainter(imageUrl, null, null, composerImpl, dirtyAll and 0xe, 62), null, imageModifier, null, null, 0.0f, null, composerImpl, 56, 120)
        } else {
            composerImpl.startReplaceGroup(1435041636)
        }
        composerImpl.endReplaceGroup()
        val nameModifier = PlaceholderModifiers.placeholder(base, isInfoExpanded, null, 30)
        val localColors = AccountTheme.localColors
        // dirtyAll shr 3 and 0xe moves name's field (bits 4-6) down to bits 1-3, the field of the
        // text call's first argument.
        TextComposables.text(name, nameModifier, (composerImpl.consume(localColors) as ColorTheme).getGray9_0d7_KjU(), null, 0L, null, FontWeight.emphasis, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composerImpl, dirtyAll shr 3 and 0xe or 0x180000, 0, 262072)
        // This endNode closes the header row; the spacer and the card below are children of the
        // column.
        composerImpl.endNode()
        Spacing.spacer(base.height(spacerHeight.dp), composerImpl)
        // The palette's card background is wrapped in Color and becomes the button's colour.
        val cardBackground = (composerImpl.consume(localColors) as ColorTheme).palette().cardBackground()
        runInComposer(composerImpl) { ActionButton(colorValue = Color(cardBackground), testTag = "CrossSellInfoCard", content = androidx.compose.runtime.internal.composableLambda(composerImpl, 1105670255, true, ProductDetailState2(infoText, enabled, onInfoClick, ingredients, isInfoExpanded))) }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda receives the original changed value, not dirtyAll, so a restarted
        // call redoes its own comparisons.
        endRestartGroup.updateScope(InfoCardRestartLambda(imageUrl, name, infoText, ingredients, isInfoExpanded, enabled, onInfoClick, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
