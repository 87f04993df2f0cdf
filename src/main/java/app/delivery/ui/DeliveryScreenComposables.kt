/*
 * Draws the pieces of a delivery address screen in Jetpack Compose: a load error state, a title, a
 * continue button, an empty search state, an address row and a suggestion row with a placeholder
 * for each row, and an effect that hands an ActivityAction to the hosting fragment activity. Every
 * function follows the same protocol. It opens a restart group, folds the caller's changed flags
 * and its own comparisons into a dirty mask, then either runs its body or skips to the group end,
 * and finally registers a restart lambda that calls itself with bit 0 of changed set. Each
 * compared argument owns a 3-bit slot in the mask, where the lower bit means the same as before
 * and the upper bit means different. The row functions emit a layout node directly, and every
 * child call must stay between starting and ending that node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.ui

import activity.ActivityAction
import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import app.alza.button.Button
import app.alza.button.ButtonAlignment
import app.alza.button.ButtonParams
import app.alza.button.ButtonStyle
import app.alza.button.EndImage
import app.alza.button.OnlyText
import app.alza.button.ResIdImage
import app.resource.LocalizedText
import app.resources2.DrawableResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import checkout.delivery.DeliveryFormStrings
import checkout.delivery.LocationSearchStrings
import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.resource.model.data.Drawable
import app.ui3.RowCalls
import androidx.compose.ui.layout.MeasurePolicy
import app.ui3.l2_2
import states.StateImage
import states.StateViews
import resources.StringResources
import app.cart.collect.TextCalls
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import modifiers.placeholder
import app.ui3.BoxAlignment

/**
 * Fills the whole screen with the shared error view, whose action calls onReloadClick; only
 * onReloadClick is compared between compositions.
 */
fun DeliveryLoadError(modifier: androidx.compose.ui.Modifier, onReloadClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    var currentModifier = modifier
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1803141291)
    // The 6 fills the first slot without calling changed, and onReloadClick takes the second slot
    // (bits 4 to 6): 32 when it differs from last time, 16 when it is the same instance.
    val dirty = changed or 6 or (if (composerImpl.changedInstance(onReloadClick)) 32 else 16)
    // Worked case: changed 0 with the same callback gives dirty 6 | 16 = 22, and 22 & 0x13 = 18,
    // so the body is skipped; a new callback gives 6 | 32 = 38, 38 & 0x13 = 2, so the body runs.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val fullSize: r1.l0_2 = androidx.compose.ui.Modifier.fillMaxSize()
        val invalid = (dirty and 0x70) == 32
        // The wrapper lambda is stored in the slot table and rebuilt only when onReloadClick's
        // slot reads 32, so errorView receives the same instance while the callback is unchanged.
        var onClick = composerImpl.rememberedValue()
        if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
            onClick = { onReloadClick() }
            composerImpl.updateRememberedValue(onClick)
        }
        StateViews.errorView(fullSize, null, 0L, null, onClick as () -> Unit, composerImpl, 0, 62)
        currentModifier = androidx.compose.ui.Modifier.Companion
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartModifier = currentModifier
    // endRestartGroup returns null when nothing read in the body can invalidate this group;
    // otherwise the lambda lets the runtime recompose just this function, and it forces a run by
    // setting bit 0 of changed.
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: androidx.compose.runtime.Composer, _: Int ->
            DeliveryLoadError(restartModifier, onReloadClick, nextComposer, changed or 1)
        })
    }
}

/**
 * Draws text in the theme's headline2Bold style and primary text colour; text is the only argument
 * compared, and modifier is handed to Text as it is.
 */
fun DeliveryTitle(changed: Int, text: String, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-613704537)
    // text takes the slot at bits 4 to 6 (32 changed, 16 same); the lower bits come only from the
    // caller's changed.
    val dirty = (if (composerImpl.changed(text)) 32 else 16) or changed
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val headline2Bold: androidx.compose.ui.text.TextStyle =
            (composerImpl.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).headline2Bold
        // The flag argument moves text's slot down into Text's first slot: dirty 32 gives 32 shr 3
        // = 4, and 4 & 0xe = 4, so Text also sees its string as changed, while 0x30 gives Text's
        // second slot a fixed mark.
        TextCalls.Text(text, modifier, (composerImpl.consume(AccountTheme.localColors) as ColorTheme).text.primary, null, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, headline2Bold, composerImpl,
                ((dirty shr 3) and 0xe) or 0x30, 0, 131064)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: androidx.compose.runtime.Composer, _: Int ->
            DeliveryTitle(changed or 1, text, modifier, nextComposer)
        })
    }
}

/**
 * Renders a rounded button whose content is the resolved text with a trailing continue icon,
 * spaced to opposite ends, with 16dp bottom padding. Bit 0x10 of defaults means loading was
 * omitted, and loading then counts as false.
 */
fun DeliveryTimeContinueButton(modifier: androidx.compose.ui.Modifier, text: LocalizedText, style: ButtonStyle, enabled: Boolean,
        loading: Boolean, onContinueClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    var isLoading = loading
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1352177146)
    var dirty = changed or 6
    // A slot is compared here only when the caller left it zero; a nonzero slot in changed already
    // carries the caller's answer, so the comparison is skipped.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(style.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabled)) 2048 else 1024)
    }
    // When loading is defaulted, its slot gets both bits (0x6000) without a comparison, and the
    // body below resets isLoading to false before use.
    val loadingDefault = defaults and 0x10
    if (loadingDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(isLoading)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onContinueClick)) 131072 else 65536)
    }
    val restartModifier: androidx.compose.ui.Modifier
    // 0x12493 picks bit 0 plus the "same" bit of all six slots, and 74898 (0x12492) is every
    // "same" bit set with bit 0 clear, so the button is redrawn as soon as any one argument
    // differs or a run is forced.
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        if (loadingDefault != 0) {
            isLoading = false
        }
        // The icon comes from the continue drawable, and the label is the LocalizedText resolved
        // through StringResources in this composition.
        val content = EndImage(ResIdImage(DrawableResources.CONTINUE_ICON.resId, null, 0.0f, 0.0f, 30),
                StringResources.resolve(text, composerImpl), 28)
        val alignment = ButtonAlignment.SPACE_BETWEEN
        val shape = ButtonParams.ROUNDED
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        val paddedModifier: androidx.compose.ui.Modifier = emptyModifier.padding(bottom = 16f.dp)
        val shifted = dirty shl 9
        // The flags remap slots to Button's argument order. dirty shr 12 & 0x70 moves
        // onContinueClick (bits 16 to 18) to slot 2, 0x380 keeps style in slot 3, and dirty shl 9
        // moves enabled (bits 10 to 12) to bits 19 to 21 and loading (bits 13 to 15) to bits 22 to
        // 24.
        Button.render(paddedModifier, onContinueClick, style, content, null, null, enabled, isLoading, false, alignment,
                shape, false, "DeliveryTimeContinueButton", null, composerImpl,
                ((dirty shr 12) and 0x70) or 0x30000000 or (dirty and 0x380) or 0x1000 or (0x380000 and shifted)
                        or (shifted and 0x1c00000), 390, 10544)
        restartModifier = emptyModifier
    } else {
        composerImpl.skipToGroupEnd()
        restartModifier = modifier
    }
    // Captures loading after the default was applied, so a restart passes false rather than the
    // omitted argument.
    val restartLoading = isLoading
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: androidx.compose.runtime.Composer, _: Int ->
            DeliveryTimeContinueButton(restartModifier, text, style, enabled, restartLoading, onContinueClick,
                    nextComposer, changed or 1, defaults)
        })
    }
}

/**
 * Shows the shared empty view with the empty-state image and the location search's empty title and
 * message; modifier is the only argument compared.
 */
fun DeliverySearchEmptyState(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(239040667)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    // With one slot, dirty & 3 equals 2 only when modifier is unchanged and bit 0 is clear; that
    // is the only case that skips.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val sizedModifier: androidx.compose.ui.Modifier = modifier.h(androidx.compose.ui.Modifier.fillMaxSize())
        StateViews.emptyView(0, 226, 0L, StateImage(0.0f, DrawableResources.EMPTY_STATE_IMAGE.resId, 6), null, null,
                StringResources.resolve(LocationSearchStrings.emptyTitle, composerImpl),
                StringResources.resolve(LocationSearchStrings.emptyMessage, composerImpl), sizedModifier, null,
                composerImpl)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: androidx.compose.runtime.Composer, _: Int ->
            DeliverySearchEmptyState(modifier, nextComposer, changed or 1)
        })
    }
}

/**
 * Lays out one row: a 24dp icon tinted in the brand colour, the address text taking the leftover
 * width, and a flat secondary button labelled with the change string that calls onChangeClick.
 */
fun DeliveryAddressRow(text: String, icon: Drawable, onChangeClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(941327876)
    // Slots: text at bits 1 to 3 (4 or 2), icon at bits 4 to 6 (32 or 16), and onChangeClick at
    // bits 7 to 9 (256 or 128).
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2) or (if (composerImpl.changed(icon)) 32 else 16) or
            (if (composerImpl.changedInstance(onChangeClick)) 256 else 128)
    // 0x93 keeps bit 0 and each slot's "same" bit, and 146 is 2 + 16 + 128, so the row is skipped
    // only when text, icon and callback are all unchanged.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val horizontalPadding = 16f
        val arrangement: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.spacedBy(horizontalPadding.dp)
        val verticalAlignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        val rowModifier: androidx.compose.ui.Modifier = emptyModifier.padding(horizontal = horizontalPadding.dp)
        // Children are centred vertically with 16dp between them; the row itself also has 16dp
        // padding on the left and right.
        val measurePolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 54)
        val keyHash = composerImpl.compositeKeyHashCode
        // The 64-bit key hash is folded into an Int by XORing its upper half into the lower half,
        // e.g. 0x0000000100000002 becomes 0x...03 and then 3.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val materializedModifier: androidx.compose.ui.Modifier = composerImpl.materialize(rowModifier)
        val nodeFactory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // Emits the layout node, reusing it while recomposing, then applies its policy, locals and modifier.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // Each Updater.set writes to the node only when the node is new or the value differs from
        // the one last written, so an unchanged policy, locals, key or modifier leaves the reused
        // node alone.
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val iconModifier: androidx.compose.ui.Modifier = emptyModifier.size(24f.dp)
        // The painter is loaded from the icon's resource id and drawn at 24dp, with a colour
        // filter from the theme's brandPrimary.
        val painter: z3.b_2 = androidx.compose.ui.res.painterResource(icon.resId, composerImpl, 0)
        val colorsLocal: ProvidableCompositionLocal<*> = AccountTheme.localColors
        val brandPrimary = (composerImpl.consume(colorsLocal) as ColorTheme).brandPrimary
        app.cart.collect.FoundationCalls.Image(painter, null, iconModifier, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(brandPrimary, 5), composerImpl, 440, 56)
        val body1Regular: androidx.compose.ui.text.TextStyle =
            (composerImpl.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).body1Regular
        val textColor = (composerImpl.consume(colorsLocal) as ColorTheme).text.primary
        if (!(1.0f > 0.0)) {
            androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill makes the text take every pixel the icon and button leave over, which
        // pushes the button to the row's end. dirty & 0xe passes text's own slot through as Text's
        // first slot.
        TextCalls.Text(text, androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                body1Regular, composerImpl, dirty and 0xe, 0, 131064)
        val buttonContent = OnlyText(0, 30, StringResources.resolve(DeliveryFormStrings.changeButton, composerImpl), null)
        val style = ButtonStyle.FLAT_SECONDARY
        // The click wrapper is rebuilt only when onChangeClick's slot reads 256 (changed);
        // otherwise the remembered instance is passed again.
        val invalid = (dirty and 0x380) == 256
        var onClick = composerImpl.rememberedValue()
        if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
            onClick = { onChangeClick() }
            composerImpl.updateRememberedValue(onClick)
        }
        Button.render(null, onClick as () -> Unit, style, buttonContent, null, null, false, false, false, null, null,
                false, "DeliveryAddressChangeButton", null, composerImpl, 384, 384, 12273)
        // Closes the row node, so the icon, text and button above become its three children in
        // that order.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: androidx.compose.runtime.Composer, _: Int ->
            DeliveryAddressRow(text, icon, onChangeClick, nextComposer, changed or 1)
        })
    }
}

fun DeliveryAddressRowPlaceholder(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1666819413)
    // With no arguments to compare, the body is treated as changed whenever the caller passes any
    // flag, and only changed 0 allows a skip.
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val horizontalPadding = 16f
        val arrangement: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.spacedBy(horizontalPadding.dp)
        val verticalAlignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        val rowModifier: androidx.compose.ui.Modifier = emptyModifier.padding(horizontal = horizontalPadding.dp)
        val measurePolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 54)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val materializedModifier: androidx.compose.ui.Modifier = composerImpl.materialize(rowModifier)
        val nodeFactory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // A 24dp placeholder square sits where the icon is drawn in the real row.
        BoxAlignment.Box(emptyModifier.size(24f.dp).placeholder(true), composerImpl, 0)
        val lineHeight = 14f
        val firstLine: androidx.compose.ui.Modifier = emptyModifier.size(120f.dp, lineHeight.dp).placeholder(true)
        if (!(1.0f > 0.0)) {
            androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // The 120 by 14dp line also takes weight 1, so it stretches like the address text, and the
        // 60dp box after it stays at the end.
        BoxAlignment.Box(firstLine.h(androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true)), composerImpl, 0)
        // Padding is applied after the placeholder, so it sits inside the 60 by 14dp size rather
        // than adding to it.
        BoxAlignment.Box(emptyModifier.size(60f.dp, lineHeight.dp).placeholder(true).padding(4f.dp), composerImpl, 0)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: androidx.compose.runtime.Composer, _: Int ->
            DeliveryAddressRowPlaceholder(nextComposer, changed or 1)
        })
    }
}

/**
 * One clickable suggestion line, full width with 12dp padding: the city (when present) takes the
 * leftover width, and the zip code follows in the secondary text colour.
 */
fun DeliverySuggestItem(modifier: androidx.compose.ui.Modifier, suggest: DeliverySuggest, onClick: () -> Unit, composer: androidx.compose.runtime.Composer,
        changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1074069855)
    // Slots: modifier at bits 1 to 3, suggest at bits 4 to 6 and onClick at bits 7 to 9; compared
    // with 0x93 and 146, as in DeliveryAddressRow.
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(suggest)) 32 else 16) or
            (if (composerImpl.changedInstance(onClick)) 256 else 128)
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val fullWidthModifier: androidx.compose.ui.Modifier = modifier.fillMaxWidth(1.0f)
        // The click wrapper is rebuilt only when onClick's slot reads 256; otherwise the
        // remembered one is reused.
        val invalid = (dirty and 0x380) == 256
        var rememberedClick = composerImpl.rememberedValue()
        if (invalid || rememberedClick === androidx.compose.runtime.Composer.Empty) {
            rememberedClick = { onClick() }
            composerImpl.updateRememberedValue(rememberedClick)
        }
        // clickable sits before padding, so the 12dp padding around the texts also reacts to
        // clicks.
        val clickableModifier: androidx.compose.ui.Modifier = fullWidthModifier.clickable(onClick = rememberedClick as () -> Unit)
        val padding = 12f
        val paddedModifier: androidx.compose.ui.Modifier = clickableModifier.padding(horizontal = padding.dp, vertical = padding.dp)
        // Children are top-aligned with 4dp between them.
        val measurePolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), androidx.compose.ui.Alignment.Companion.Top, composerImpl, 6)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val materializedModifier: androidx.compose.ui.Modifier = composerImpl.materialize(paddedModifier)
        val nodeFactory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val city = suggest.city
        // Each branch opens its own replace group with a distinct key, so moving between a
        // suggestion with a city and one without swaps that content cleanly instead of matching
        // slots against the wrong branch. A null city leaves the zip text as the only child.
        if (city == null) {
            composerImpl.startReplaceGroup(-372643546)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-372643545)
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            TextCalls.Text(city, androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), (composerImpl.consume(AccountTheme.localColors) as ColorTheme).text.primary,
                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262136)
            composerImpl.endReplaceGroup()
        }
        // The zip is drawn in text.secondary and passed flags 48 for its second slot.
        TextCalls.Text(suggest.zip, l2_2.y(androidx.compose.ui.Modifier.Companion, 3), (composerImpl.consume(AccountTheme.localColors) as ColorTheme).text.secondary,
                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 262136)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: androidx.compose.runtime.Composer, _: Int ->
            DeliverySuggestItem(modifier, suggest, onClick, nextComposer, changed or 1)
        })
    }
}

/**
 * Placeholder for DeliverySuggestItem: a 150 by 14dp block at the start and an 80 by 14dp block at
 * the end, 8dp apart, across the full width.
 */
fun DeliverySuggestItemPlaceholder(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1288006847)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val fullWidthModifier: androidx.compose.ui.Modifier = modifier.fillMaxWidth(1.0f)
        val measurePolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), androidx.compose.ui.Alignment.Companion.Top, composerImpl, 6)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val materializedModifier: androidx.compose.ui.Modifier = composerImpl.materialize(fullWidthModifier)
        val nodeFactory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val lineHeight = 14f
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        BoxAlignment.Box(emptyModifier.size(150f.dp, lineHeight.dp).placeholder(), composerImpl, 0)
        if (!(1.0f > 0.0)) {
            androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // The weighted spacer takes all remaining width, pushing the second block against the
        // row's end.
        androidx.compose.foundation.layout.Spacer(androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), composerImpl, 0)
        BoxAlignment.Box(emptyModifier.size(80f.dp, lineHeight.dp).placeholder(), composerImpl, 0)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ nextComposer: androidx.compose.runtime.Composer, _: Int ->
            DeliverySuggestItemPlaceholder(modifier, nextComposer, changed or 1)
        })
    }
}

/**
 * Hands action to the fragment activity reached from the current LocalContext, and re-runs the
 * launch only when action or that activity instance changes.
 */
fun ActivityActionEffect(action: ActivityAction, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1784305415)
    val dirty = (if (composerImpl.changed(action)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val activity: Activity? = b9.s_2.C(composerImpl.consume(LocalContext) as Context)
        // Any other Activity type, or a null result, leaves fragmentActivity null.
        val fragmentActivity: FragmentActivity? = if (activity is FragmentActivity) activity else null
        // Without a fragment activity there is nothing to run the action in.
        if (fragmentActivity == null) {
            // The restart group opened at the start must still be closed, and its restart
            // registered, before this early return; otherwise the composer's groups stay
            // unbalanced.
            val earlyScope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (earlyScope != null) {
                earlyScope.updateScope({ nextComposer: androidx.compose.runtime.Composer, _: Int ->
                    ActivityActionEffect(action, nextComposer, changed or 1)
                })
            }
            return
        }
        // True only when the caller or changed(action) marked action as different (4 in the first
        // slot).
        val actionChanged = (dirty and 0xe) == 4
        // The launcher is rebuilt when either the activity instance differs from the one
        // remembered or action changed; `or` evaluates both, so changedInstance always records the
        // current activity.
        val invalid = composerImpl.changedInstance(fragmentActivity) or actionChanged
        var effect = composerImpl.rememberedValue()
        if (invalid || effect === androidx.compose.runtime.Composer.Empty) {
            effect = ActivityActionLauncher(action, fragmentActivity, null, 0)
            composerImpl.updateRememberedValue(effect)
        }
        // The remembered launcher is passed together with action, and the launch happens inside
        // the effect rather than during composition.
        app.cart.collect.EffectCalls.LaunchedEffect(action, effect as Function2<Any?, Any?, Any?>, composerImpl)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: androidx.compose.runtime.ScopeUpdateScope? = composerImpl.endRestartGroup()
    // No restart is registered when the runtime reports nothing in this group can be invalidated.
    if (scope == null) {
        return
    }
    scope.updateScope({ nextComposer: androidx.compose.runtime.Composer, _: Int ->
        ActivityActionEffect(action, nextComposer, changed or 1)
    })
}
