/*
 * Renders the parts of a complaint screen with Jetpack Compose: a full-width primary action
 * button, a card whose click handling and content depend on the complaint phase, an icon label,
 * padded formatted text, a centered blocking error, a product header with a bulleted list,
 * numbered instruction steps, a progress block and a section label. Every function talks to the
 * Composer directly. It opens a restart group and builds a dirty bitmask from the caller's changed
 * flags plus its own comparisons. It asks shouldExecute whether to run its body, then registers a
 * restart lambda built from its arguments. In the dirty mask each argument has three bits starting
 * at bit 1, so slot 0 uses 0x2 for unchanged and 0x4 for changed, slot 1 uses 0x10 and 0x20, and
 * bit 0 is the force flag. Layout nodes are opened with startReusableNode and must be closed by
 * endNode in exact nesting order; renderProductList feeds renderStepItem and
 * renderComplaintDetails feeds renderBulletItem.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.checkout.compose

import app.cart.collect.runInComposer
import app.comparison.ComposeContentLambda
import app.delivery.ui.DeliveryTextComposable
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ContentLambda
import app.buyback.ui.IntroButtonsContent
import app.identity.ComposableRestart
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProgress
import cz.pridador.base.lib.order.complaint.model.common.data.Phase
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import f0.p0_2
import app.ui2.ComposeUtils
import app.ui2.FormattedTextUi
import app.ui2.ImageComposablesKt
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import app.forms.ui.ProgressLambda
import app.mvi.BlockingError
import app.resource.LocalizedText
import app.crosssell.ui.RestartLambda
import app.order.ui2.OrderComposablesKt2
import androidx.compose.ui.Modifier
import app.richtext.FormattedTextResource
import app.richtext.SingleFormattedTextResource
import app.catalog.ui.ActionInvoker
import app.search.suggest.ComposeLambda
import app.ui3.ColumnCalls
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.ui3.RowCalls
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.defaultMinSize
import app.compose.lambda.ComposableSwitch
import app.resources2.DrawableResources
import app.cart.collect.j8_2
import app.cart.collect.TextCalls
import app.theme.color.ColorPalette
import app.theme.color.ColorTheme
import ui.TextFormatter
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.ui.materialize
import chat.ui.ChatBlockLambda
import chat.ui.ChatFunctionSwitch
import app.gallery.ScreenContentLambda
import androidx.compose.ui.text.TextStyle
import app.ui.components.CardKt
import app.ui.components.ClickableCard
import app.ui.components.DefaultSlot
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.unit.sp
import spacing.Spacers
import app.cart.collect.TextStyleCalls

fun renderCheckoutButton(action: AppAction?, onActionClick: kotlin.Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    // The group key is a fixed integer for this call site; changing it makes the runtime treat old
    // and new content as different groups.
    composerImpl.startRestartGroup(-1791290786)
    // Slot 0 holds the action (4 changed, 2 same) and slot 1 the callback (32 changed, 16 same);
    // the callback is compared by instance, the action by equality.
    val dirty = (if (composerImpl.changed(action)) 4 else 2) or changed or (if (composerImpl.changedInstance(onActionClick)) 32 else 16)
    // 0x13 keeps the force bit and the same bit of both slots; the result is 18 only when action
    // and callback are both unchanged (2 + 16) and no force is set, in which case the body is
    // skipped.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val name = action?.getName()
        // Without a name there is no label, so an empty replace group is emitted; each branch has
        // its own group key so the slot table stays aligned when the name appears or disappears.
        if (name == null) {
            composerImpl.startReplaceGroup(624950491)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(624950492)
            val content = OnlyText(0, 30, name, null)
            val style = ButtonStyle.PRIMARY
            val modifier = Modifier.fillMaxWidth(1.0f)
            // The handler is rebuilt when either slot reads exactly as changed: callback bits 0x70
            // equal to 32, or action bits 0xe equal to 4.
            val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
            // Click handler is remembered until the action or the callback changes
            var onClick = composerImpl.rememberedValue()
            // Composer.Empty marks a slot that has never been written, which is the case on the
            // first pass.
            if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                onClick = ActionInvoker(6, action, onActionClick)
                composerImpl.updateRememberedValue(onClick)
            }
            // The first flag word 390 (0x186) marks slot 0 and slot 2 as static, covering the
            // modifier and the style, which are built the same way on every pass.
            ButtonKt.Button(
                modifier, onClick as kotlin.Function0<Any?>, style, content, null, null, false, false, false, null, null, false,
                "ComplaintCheckoutButton", null, composerImpl, 390, 384, 12272
            )
            composerImpl.endReplaceGroup()
        }
    } else {
        // skipToGroupEnd keeps the content recorded for this group on the previous pass.
        composerImpl.skipToGroupEnd()
    }
    // Registers the restart of this function for recomposition
    val scope = composerImpl.endRestartGroup()
    // endRestartGroup yields null when no restart scope was recorded for this group, and then no
    // restart lambda is stored.
    if (scope != null) {
        scope.updateScope(IntroButtonsContent(action, onActionClick, changed, 3) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun renderComplaintCard(
    complaintPhase: Phase,
    onClick: kotlin.Function0<Any?>?,
    modifier: Modifier,
    content: ComposableLambda?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-641785523)
    var dirty: Int
    // Each slot is compared only when the caller left its bits at zero (uncertain); if the caller
    // already marked it same, changed or static, that verdict is kept.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(complaintPhase)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
    }
    // 0x493 keeps the force bit and the same bit of four slots; 1170 (2 + 16 + 128 + 1024) means
    // phase, click handler, modifier and content are all unchanged.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The caller's modifier is extended to full width. A non-null onClick is wrapped in
        // ClickableCard and a null one selects DefaultSlot.INSTANCE. The inner content is a
        // tracked lambda built from the phase and the caller's content, and flags 27648 (0x6C00)
        // mark the constant tag string and that lambda (slots 3 and 4) as static.
        CardKt.Card(
            modifier.fillMaxWidth(1.0f),
            if (onClick != null) ClickableCard(onClick, null, null, 6) else DefaultSlot.INSTANCE,
            null,
            "ComplaintCard",
            androidx.compose.runtime.internal.composableLambda(composerImpl, 188981152, true, ComposableSwitch(complaintPhase, 20, content)),
            composerImpl,
            27648,
            4
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComplaintCardRestart(complaintPhase, onClick, modifier, content, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a row with a 20 dp image loaded from iconUrl, followed by bold text built from prefix and
 * name. Bits of defaults mark omitted trailing arguments: 0x10 for the color and 0x20 for the font
 * size, filled in inside the defaults group below.
 */
fun renderIconLabel(
    modifier: Modifier?,
    iconUrl: String,
    prefix: String?,
    name: String,
    color: Long,
    fontSize: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var textColor = color
    var textSize = fontSize
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(62779539)
    // Slots are modifier (0x2/0x4), iconUrl (0x10/0x20), prefix (0x80/0x100), name (0x400/0x800)
    // and color (0x2000/0x4000); a defaulted color is reported as same here and cleared further
    // down.
    var dirty = (if ((changed and 6) == 0) changed or (if (composerImpl.changed(modifier)) 4 else 2) else changed) or
        (if (composerImpl.changed(iconUrl)) 32 else 16) or
        (if (composerImpl.changed(prefix)) 256 else 128) or
        (if (composerImpl.changed(name)) 2048 else 1024) or
        (if ((defaults and 0x10) == 0 && composerImpl.changed(textColor)) 16384 else 8192)
    val defaultTextSize = defaults and 0x20
    if (defaultTextSize != 0) {
        // An omitted font size is marked static (0x30000 = 3 << 16), because its value is the
        // fixed 14 sp default and cannot differ between passes.
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(textSize)) 131072 else 65536)
    }
    // 0x12493 keeps the force bit and the same bit of six slots; 74898 (0x12492) means every
    // argument is unchanged.
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        composerImpl.startDefaults()
        // On a forced pass with defaults still valid, the default values are not recomputed and
        // textColor and textSize keep their passed values; the color slot is still reset to
        // uncertain so Text compares the color itself.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            // Default argument values
            if ((defaults and 0x10) != 0) {
                // The default color is read from the theme's LocalColors and so can differ between
                // passes; that is why its dirty bits are reset to uncertain (0) instead of being
                // trusted.
                textColor = (composerImpl.consume(AccountTheme.LocalColors) as ColorTheme).getBlue500_0d7_KjU()
                dirty = dirty and 0xe000.inv()
            }
            if (defaultTextSize != 0) {
                // Worked defaults: with defaults = 0x30 both the theme blue and 14 sp are used;
                // with defaults = 0x20 only the size is filled in and the passed color is kept.
                textSize = 14.sp
            }
        }
        composerImpl.endDefaults()
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
        val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode
        // compositeKeyHashCode is a 64-bit value; XORing its high 32 bits into the low 32 bits and
        // truncating gives the Int key hash stored on the node.
        val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // On the first pass inserting is true and a new layout node is created from
        // ComposeUiNode.Constructor; on later passes the existing node is reused.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // Measure policy, composition locals, key hash and modifier are pushed through Updater,
        // whose set writes a value only when inserting or when it differs from the last one
        // applied.
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // Shifting right by 3 moves each slot one position down: iconUrl's bits (0x70) land in 0xe
        // for the image loader, and textSize's bits (0x70000) land in 0xe000, slot 4 of Text. In
        // the Text flags, (dirty shr 6) and 0x380 moves the color from slot 4 to slot 2, and
        // 0x180000 marks the bold weight in slot 6 as static.
        val shifted = dirty shr 3
        // The image is 20 dp square with 8 dp of end padding, so it takes 28 dp of row width
        // before the text starts.
        app.cart.collect.FoundationCalls.Image(
            ImageComposablesKt.disableHardwareBitmaps(iconUrl, null, null, composerImpl, shifted and 0xe, 62), null,
            Modifier.padding(end = 8f.dp).size(20f.dp), null, null, 0.0f, null, composerImpl, 440, 120
        )
        // The text is the prefix, a bullet and the name joined together; a null prefix is left
        // out in front of the bullet.
        TextCalls.Text(
            ((prefix ?: "") + " \u2022 " + name), null, textColor, null, textSize, null, androidx.compose.ui.text.font.FontWeight.Bold, 0L, null, null, 0L,
            0, false, 0, 0, null, null, composerImpl,
            ((dirty shr 6) and 0x380) or 0x180000 or (shifted and 0xe000), 0, 262058
        )
        // Closes the row node; the image and the text are its two children.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives textColor and textSize as resolved after defaults were
        // applied, together with the original defaults mask.
        scope.updateScope(app.checkout.compose.ScreenContentLambda(modifier, iconUrl, prefix, name, textColor, textSize, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows formatted text with 14 dp start, 20 dp end and 16 dp bottom padding, using a link handler
 * that is created once for this call site.
 */
fun renderComplaintText(text: FormattedTextResource, modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2132015902)
    // 0x30 fixes the modifier slot as static (3 << 4), so only the text decides whether the body
    // reruns.
    val dirty = (if (composerImpl.changed(text)) 4 else 2) or changed or 0x30
    val usedModifier: Modifier?
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val companion = Modifier.Companion
        val padded = companion.padding(start = 14f.dp, end = 20f.dp, bottom = 16f.dp)
        usedModifier = companion
        // The link handler has no keys: it is created on the first pass, and the same instance is
        // read back from the slot on every later pass.
        var onLinkClick = composerImpl.rememberedValue()
        if (onLinkClick === androidx.compose.runtime.Composer.Empty) {
            onLinkClick = ChatFunctionSwitch(22)
            composerImpl.updateRememberedValue(onLinkClick)
        }
        // 0x30000000 marks slot 9, the remembered link handler, as static; dirty and 0xe passes
        // the text's own state as slot 0.
        FormattedTextUi.formattedText(
            text, padded, null, 0L, 0, 0, false, null, null, onLinkClick as kotlin.Function1<Any?, Any?>, composerImpl,
            0x30000000 or (dirty and 0xe), 508
        )
    } else {
        composerImpl.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposableSwitch(text, usedModifier, changed, 21) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Fills the available size with a box and centers the blocking error view in it; the error may be
 * null and is handed on as is.
 */
fun renderSection(error: BlockingError?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-954923105)
    val dirty = (if (composerImpl.changed(error)) 4 else 2) or changed
    // With one argument, mask 3 keeps the force bit and the same bit; a result of 2 means the
    // error is unchanged and no force is set.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(fillMaxSize)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
        val center = androidx.compose.ui.Alignment.Companion.Center
        // Shifting left by 3 moves the error's state from slot 0 to slot 1, its position as the
        // second argument of ShowBlockingError.
        ConfirmationScreens.ShowBlockingError(with(boxScope) { Modifier.align(center) }, error, composerImpl, (dirty shl 3) and 0x70, 0)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposableRestart(error, changed, 7) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Builds a column. Its first child is a header row with an image, a status badge and the title. It
 * is followed by an indented list with one bullet per formatted text argument, and every bullet
 * uses onAction as its click handler.
 */
fun renderComplaintDetails(
    imageUrl: String?,
    title: String?,
    formatTextArguments: List<*>,
    onAction: kotlin.Function1<Any?, Any?>?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1659262737)
    // Slots are imageUrl (0x2/0x4), title (0x10/0x20), formatTextArguments (0x80/0x100) and
    // onAction (0x400/0x800); the list is compared by identity, so a new list with equal content
    // still counts as changed.
    val dirty = changed or (if (composerImpl.changed(imageUrl)) 4 else 2) or (if (composerImpl.changed(title)) 32 else 16) or
        (if (composerImpl.changedInstance(formatTextArguments)) 256 else 128) or (if (composerImpl.changedInstance(onAction)) 2048 else 1024)
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val top = androidx.compose.foundation.layout.Arrangement.Top
        val start = androidx.compose.ui.Alignment.Companion.Start
        val columnPolicy = ColumnCalls.columnMeasurePolicy(top, start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composerImpl.currentCompositionLocalMap
        val companion = Modifier.Companion
        val materialized = composerImpl.materialize(companion)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // The ComposeUiNode setters are captured once and reused for every nested node below; each
        // nested node repeats the same create-or-reuse and update sequence.
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, setKeyHash)
        val applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(applyNode)
        val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, setModifier)

        // Header row: image with badge and title
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
        val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composerImpl, 48)
        val rowKeyHash = composerImpl.compositeKeyHashCode
        val rowCompositeKeyHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = composerImpl.materialize(companion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocals, setLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(rowCompositeKeyHash, setKeyHash); reconcile(applyNode) }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowMaterialized, setModifier)

        // The outer 38 dp box holds a 32 dp image box at top start and a 20 dp badge at bottom
        // end. The badge spans 18 to 38 dp on each axis and overlaps the image box's last 14 dp.
        val outerBoxModifier = companion.size(38f.dp)
        val topStart = androidx.compose.ui.Alignment.Companion.TopStart
        val outerBoxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
        val outerKeyHash = composerImpl.compositeKeyHashCode
        val outerCompositeKeyHash = (outerKeyHash xor (outerKeyHash ushr 32)).toInt()
        val outerLocals = composerImpl.currentCompositionLocalMap
        val outerMaterialized = composerImpl.materialize(outerBoxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(outerBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(outerLocals, setLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(outerCompositeKeyHash, setKeyHash); reconcile(applyNode) }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(outerMaterialized, setModifier)

        composerImpl.startReplaceGroup(-1189123820)
        // dirty and 0xe passes imageUrl's state (slot 0) to the image loader; a null URL is passed
        // on unchanged.
        val imagePainter = ImageComposablesKt.disableHardwareBitmaps(imageUrl, null, null, composerImpl, dirty and 0xe, 62)
        val imageSize = companion.size(32f.dp)
        val backgroundColor = ColorPalette.IconBackground
        // The image box has a background with 4 dp rounded corners and 2 dp of inner padding,
        // leaving 28 dp for the image (32 − 2 × 2).
        val imageBoxModifier = imageSize.background(backgroundColor, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(4f))).padding(2f.dp)
        val imageBoxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
        val imageKeyHash = composerImpl.compositeKeyHashCode
        val imageCompositeKeyHash = (imageKeyHash xor (imageKeyHash ushr 32)).toInt()
        val imageLocals = composerImpl.currentCompositionLocalMap
        val imageMaterialized = composerImpl.materialize(imageBoxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(imageBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(imageLocals, setLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(imageCompositeKeyHash, setKeyHash); reconcile(applyNode) }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(imageMaterialized, setModifier)
        val center = androidx.compose.ui.Alignment.Companion.Center
        val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
        app.cart.collect.FoundationCalls.Image(imagePainter, null, with(boxScope) { companion.align(center) }, null, null, 0.0f, null, composerImpl, 56, 120)
        composerImpl.endNode()
        composerImpl.endReplaceGroup()

        val badgeSize = 20f
        // The badge gets a 1 dp border and a circular fill in the same background color before
        // being aligned to BottomEnd; a 20 dp corner radius on a 20 dp square makes the border
        // round as well.
        val badgeModifier = with(boxScope) { companion.size(badgeSize.dp).border(1f.dp, backgroundColor, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(badgeSize))).background(backgroundColor, androidx.compose.foundation.shape.CircleShape).align(androidx.compose.ui.Alignment.Companion.BottomEnd) }
        // The painter comes from a fixed drawable resource id, so the badge image does not depend
        // on any argument.
        val badgePainter = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(DrawableResources.STATUS_BADGE.getResId()) }
        // The badge tint is the theme's orange, read from LocalColors on each executed pass.
        val orange500_0d7_KjU = (composerImpl.consume(AccountTheme.LocalColors) as ColorTheme).getOrange500_0d7_KjU()
        app.cart.collect.FoundationCalls.Image(
            badgePainter, null, badgeModifier, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(orange500_0d7_KjU, 5), composerImpl, 56, 56
        )
        // Closes the outer 38 dp box; the row stays open for the spacer and the title.
        composerImpl.endNode()

        val spacing = 8f
        // An 8 dp horizontal gap separates the icon block from the title; the same spacing value
        // also sets the list's start indent below.
        ComposeUtils.HorizontalSpacer(RowScopeInstance, spacing, composerImpl, 54)
        // The title takes its state from slot 1 via (dirty shr 3) and 0xe and is drawn in the
        // theme's headline bold style with 6 dp of bottom padding.
        TextCalls.Text(
            title, companion.padding(bottom = 6f.dp), 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false,
            1, 0, null, (composerImpl.consume(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).getHeadline4Bold(),
            composerImpl, ((dirty shr 3) and 0xe) or 0x30, 24960, 110588
        )
        // Closes the header row; the outer column is still open.
        composerImpl.endNode()

        // Adds 12 dp of vertical space between the header and the list.
        Spacers.VerticalSpacer(ColumnScopeInstance, 12f, composerImpl, 54)

        // Bulleted list of formatted texts
        val listModifier = companion.padding(start = spacing.dp)
        // List entries are 16 dp apart, so three texts add two gaps, 32 dp in total.
        val listPolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(16f.dp), start, composerImpl, 6)
        val listKeyHash = composerImpl.compositeKeyHashCode
        val listCompositeKeyHash = (listKeyHash xor (listKeyHash ushr 32)).toInt()
        val listLocals = composerImpl.currentCompositionLocalMap
        val listMaterialized = composerImpl.materialize(listModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(listPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(listLocals, setLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(listCompositeKeyHash, setKeyHash); reconcile(applyNode) }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(listMaterialized, setModifier)
        composerImpl.startReplaceGroup(754532764)
        // The list is cast unchecked to TextToBeFormatted. Elements are rendered in order with no
        // per-item key, so entries are matched by position between passes, and an empty list
        // leaves this column without children.
        for (formatted in formatTextArguments as List<TextToBeFormatted>) {
            // Each argument is formatted into plain text plus a list of format spans; the same
            // span list is handed to the localized text and to SingleFormattedTextResource.
            val formattedText = TextFormatter(formatted).format()
            val text = formattedText.text
            val textFormats = formattedText.textFormats as List<*>
            val localized = l1.q_2.t(LocalizedText.Companion, text, textFormats, "formats")
            // (dirty shr 6) and 0x70 moves onAction's bits from slot 3 (0x1c00) to slot 1, the
            // onClick slot of renderBulletItem; the content slot is left uncertain because a new
            // resource is built on every pass.
            renderBulletItem(
                SingleFormattedTextResource(localized, textFormats, false), onAction, composerImpl,
                (dirty shr 6) and 0x70
            )
        }
        p0_2.y(composerImpl, false, true, true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ChatBlockLambda(imageUrl, title, formatTextArguments, onAction, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Lays out a top-aligned row: a bullet glyph, an 8 dp gap, then the formatted text in the body
 * style recolored with the theme's primary text color.
 */
fun renderBulletItem(content: SingleFormattedTextResource?, onClick: kotlin.Function1<Any?, Any?>?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(919372244)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 (0b100 in slot 0) chooses how content is compared: with changed (equality) when
        // clear, with changedInstance (identity) when set.
        dirty = (if (if ((changed and 8) == 0) composerImpl.changed(content) else composerImpl.changedInstance(content)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    // 0x13 against 18 means both content and onClick read as unchanged and no force is set.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.Top
        val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(Modifier.Companion)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val typographyKey = ThemeTypographyKey.LocalTypography
        TextCalls.Text(
            "\u2022", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.consume(typographyKey) as AlzaTextTypography).getBody1Regular(), composerImpl, 6, 0, 131070
        )
        ComposeUtils.HorizontalSpacer(RowScopeInstance, 8f, composerImpl, 54)
        // (dirty and 0xe) keeps content in slot 0; (dirty shl 18) and 0x1c00000 moves onClick from
        // slot 1 (0x70) to slot 7, its position in formattedText.
        FormattedTextUi.formattedText(
            content, null,
            TextStyleCalls.copy(
                (composerImpl.consume(typographyKey) as AlzaTextTypography).getBody1Regular(),
                (composerImpl.consume(AccountTheme.LocalColors) as ColorTheme).getText().getPrimary(), 0L,
                null, null, 0L, 0, 0L, null, null, 16777214
            ),
            0L, 0, 0, false, onClick, null, null, composerImpl,
            (dirty and 0xe) or ((dirty shl 18) and 0x1c00000), 890
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(content, onClick, changed, 21) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Collects one numbered step for each resolved product that has instructions, plus one more step
 * for list when it is non-empty. The steps are laid out in a column with 16 dp horizontal padding
 * and 32 dp between steps.
 */
fun renderProductList(
    products: List<*>,
    list: List<*>?,
    onNavigationClick: kotlin.Function1<Any?, Any?>,
    onClick: kotlin.Function1<Any?, Any?>?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(728920274)
    // 0x6000 marks slot 4, the modifier, as static (3 << 13), so only the other four arguments are
    // compared.
    val dirty = changed or (if (composerImpl.changedInstance(products)) 4 else 2) or (if (composerImpl.changedInstance(list)) 32 else 16) or
        (if (composerImpl.changedInstance(onNavigationClick)) 256 else 128) or (if (composerImpl.changedInstance(onClick)) 2048 else 1024) or 0x6000
    val usedModifier: Modifier?
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        composerImpl.startReplaceGroup(412724137)
        // The item list is rebuilt on every executed pass; each entry is a tracked composable
        // lambda tied to its position in the composition.
        val items = buildList<kotlin.Function2<Any?, Any?, Any?>> {
            composerImpl.startReplaceGroup(412726979)
            // Only ComplaintProduct.Resolved entries are kept; products of any other type produce
            // no step.
            for (resolved in products.filterIsInstance<ComplaintProduct.Resolved>()) {
                val instructions = resolved.getInstructions()
                // A product without instructions gets an empty replace group and no step, so it
                // takes no number. For example, products [with instructions, without, with] plus a
                // non-empty list give steps 1, 2 and 3, the last one being the list.
                if (instructions == null) {
                    composerImpl.startReplaceGroup(-255476744)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-255476743)
                    add(
                        androidx.compose.runtime.internal.composableLambda(
                            composerImpl, 896246529, true, ComposeLambda(instructions, resolved, onNavigationClick, false, 12)
                        )
                    )
                    composerImpl.endReplaceGroup()
                }
            }
            composerImpl.endReplaceGroup()
            // A null or empty list adds nothing; the two branches open groups with different keys,
            // so switching between them replaces the slots instead of reusing them.
            if (list != null && !list.isEmpty()) {
                composerImpl.startReplaceGroup(533468035)
                add(androidx.compose.runtime.internal.composableLambda(composerImpl, 1493346107, true, ComposeLambda(list, onNavigationClick, onClick, false, 13)))
            } else {
                composerImpl.startReplaceGroup(527386424)
            }
            // One endReplaceGroup closes whichever of the two branch groups was opened above.
            composerImpl.endReplaceGroup()
        }
        composerImpl.endReplaceGroup()
        val companion = Modifier.Companion
        usedModifier = companion
        val padded = companion.padding(horizontal = 16f.dp)
        val columnPolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(32f.dp), androidx.compose.ui.Alignment.Companion.Start, composerImpl, 6)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(padded)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // Each step receives its 1-based number and a new lambda wrapping the item; flag 48 (0x30)
        // marks that lambda's slot as static, so renderStepItem compares only the number.
        composerImpl.startReplaceGroup(-789264614)
        // Steps are numbered from 1
        items.forEachIndexed { index, item ->
            renderStepItem(index + 1, androidx.compose.runtime.internal.composableLambda(composerImpl, 1373982649, true, ContentLambda(item, 6, 0.toByte())), composerImpl, 48)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // After a skipped pass the caller's modifier goes to the restart lambda; after an executed
        // pass it is Modifier.Companion.
        scope.updateScope(ScreenContentLambda(products, list, onNavigationClick, onClick, usedModifier, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a full-width, top-aligned row with 8 dp spacing: a gray circle at least 24 dp wide holding
 * the step number, followed by the caller's content.
 */
fun renderStepItem(number: Int, content: ComposableLambda, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1852065735)
    // Only number is compared here; the content slot keeps whatever state the caller put in
    // changed, and 0x13 against 18 tests both slots together with the force bit.
    val dirty = (if (composerImpl.changed(number)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val companion = Modifier.Companion
        val fillMaxWidth = companion.fillMaxWidth(1.0f)
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.Top
        val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), verticalAlignment, composerImpl, 54)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(fillMaxWidth)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, setKeyHash)
        val applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(applyNode)
        val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, setModifier)

        // Circle with the step number
        val center = androidx.compose.ui.Alignment.Companion.Center
        val circleSize = 24f
        // defaultMinSize sets only a minimum, so if the number's text is wider than 24 dp the box
        // grows to fit it.
        val sized = companion.defaultMinSize(minWidth = circleSize.dp, minHeight = circleSize.dp)
        val colorsKey = AccountTheme.LocalColors
        val circleModifier = sized.background((composerImpl.consume(colorsKey) as ColorTheme).getGray8_0d7_KjU(), androidx.compose.foundation.shape.CircleShape)
        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(center, false)
        val boxKeyHash = composerImpl.compositeKeyHashCode
        val boxCompositeKeyHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
        val boxLocals = composerImpl.currentCompositionLocalMap
        val boxMaterialized = composerImpl.materialize(circleModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxLocals, setLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(boxCompositeKeyHash, setKeyHash); reconcile(applyNode) }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxMaterialized, setModifier)
        // The number is drawn in the theme's gray0 over the gray8 circle, using the body bold
        // style.
        TextCalls.Text(
            number.toString(), null, (composerImpl.consume(colorsKey) as ColorTheme).getGray0_0d7_KjU(), null, 0L, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.consume(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).getBody1Bold(), composerImpl,
            0, 0, 131066
        )
        // Closes the circle box; the second endNode after the content closes the row.
        composerImpl.endNode()
        // The content is invoked inside the open row, so it is laid out as the row's second child
        // after the circle.
        content.invoke(composerImpl, 6)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposeContentLambda(number, changed, content) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Stacks the progress message and an 8 dp tall, full-width bar in a column; bit 2 of defaults
 * means the caller omitted the modifier.
 */
fun renderProgress(
    progress: ComplaintProgress,
    modifier: Modifier?,
    color: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-2117262411)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(progress)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val defaultModifier = defaults and 2
    var usedModifier: Modifier?
    if (defaultModifier != 0) {
        // An omitted modifier is treated as static (0x30) and replaced with Modifier.Companion
        // inside the executed body.
        dirty = dirty or 0x30
        usedModifier = modifier
    } else if ((changed and 0x30) == 0) {
        usedModifier = modifier
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    } else {
        usedModifier = modifier
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(color)) 256 else 128)
    }
    // 0x93 keeps the force bit and the same bits of progress, modifier and color; 146 (0x92) means
    // all three are unchanged.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val companion = Modifier.Companion
        if (defaultModifier != 0) {
            usedModifier = companion
        }
        val columnPolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(usedModifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val progressMessage = progress.getProgressMessage()
        val spacing = 8f
        // The message sits above the bar with 8 dp of space below it; flag 48 marks its modifier
        // slot as static.
        FormattedTextUi.formattedText(
            progressMessage, companion.padding(bottom = spacing.dp), null, 0L, 0, 0, false, null, null,
            null, composerImpl, 48, 1020
        )
        val barModifier = companion.height(spacing.dp).fillMaxWidth(1.0f)
        // Progress value is a percentage
        j8_2.c(
            (progress.getProgressValue().toDouble() / 100).toFloat(), 0, ((dirty shl 3) and 0x1c00) or 0x30,
            (composerImpl.consume(AccountTheme.LocalColors) as ColorTheme).getRed500_0d7_KjU(), color, barModifier,
            composerImpl
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets usedModifier, which holds Modifier.Companion after a defaulted
        // pass, together with the original defaults mask.
        scope.updateScope(ProgressLambda(progress, usedModifier, color, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows text as a section label with 14 dp start, 28 dp top and 20 dp end and bottom padding; 0x30
 * fixes the modifier slot as static.
 */
fun renderMessage(changed: Int, text: String, modifier: Modifier?, composer: Composer) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1580314448)
    val dirty = (if (composerImpl.changed(text)) 4 else 2) or changed or 0x30
    var usedModifier = modifier
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val horizontalPadding = 20f
        val companion = Modifier.Companion
        // (dirty shl 3) and 0x70 moves the text's state from slot 0 to slot 1 for SectionLabel.
        OrderComposablesKt2.SectionLabel(
            (dirty shl 3) and 0x70, 4, text, companion.padding(start = 14f.dp, top = 28f.dp, end = horizontalPadding.dp, bottom = horizontalPadding.dp),
            composerImpl, false
        )
        usedModifier = companion
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DeliveryTextComposable(text, usedModifier, changed, 17) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
