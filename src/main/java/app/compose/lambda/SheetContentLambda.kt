/*
 * Holds the state of two Compose content lambdas and renders one of them when invoked. Case 0
 * draws a dynamic form sheet inside a ColumnScope. Case 1 lays out a Box2Box summary list inside
 * PaddingValues. Each constructor fills the shared fields, so what those fields hold depends on
 * which constructor ran, and invoke casts them back to match. In case 1, one lazy list state and
 * one interaction source are shared by a keyboard-hiding effect, a clickable modifier and the lazy
 * column, and the list's item lambda is remembered until any of its thirteen inputs changes.
 */
package app.compose.lambda

import actions.IndexedAction
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import box2box.SummaryItemsContent
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.utils.form.model.data.Form
import designsystem.AppLazyColumn
import effects.KeyboardHidingEffect
import app.mvi.LoadState
import app.mvi.ConfirmIntent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import layout.PaddingKt

/**
 * Two three-argument composable lambdas in one class: the dynamic form bottom sheet body
 * and the Box2Box summary list. [caseIndex] is set by the constructor used.
 */
class SheetContentLambda : Function3<Any?, Any?, Any?, Any> {
    /**
     * invoke runs the form sheet only for 0; every other value takes the summary-list branch.
     */
    val caseIndex: Int
    val content: Any?
    val onBack: kotlin.Function1<Any?, Any?>
    val onConfirm: kotlin.Function1<Any?, Any?>
    val onDismiss: kotlin.Function1<Any?, Any?>
    val onSelect: kotlin.Function1<Any?, Any?>
    val onRetry: kotlin.Function1<Any?, Any?>
    val onClear: kotlin.Function1<Any?, Any?>
    val onClose: kotlin.Function1<Any?, Any?>
    /**
     * attachments, enabled and title hold Attachments, Boolean? and String in case 0 but Function1
     * actions in case 1, which is why they are typed Any? and cast again inside invoke.
     */
    val attachments: Any?
    val enabled: Any?
    val title: Any?
    val lastAction: kotlin.Function<Any?>
    val onDone: kotlin.Function0<Any?>

    /**
     * This constructor takes onClose before the three extra actions and onDone last, unlike the
     * form constructor, so positional calls must follow each constructor's own order.
     */
    constructor(
        content: Box2BoxSummaryItems,
        onBack: kotlin.Function1<Any?, Any?>,
        onConfirm: kotlin.Function1<Any?, Any?>,
        onDismiss: kotlin.Function1<Any?, Any?>,
        onSelect: kotlin.Function1<Any?, Any?>,
        onRetry: kotlin.Function1<Any?, Any?>,
        onClear: kotlin.Function1<Any?, Any?>,
        onClose: kotlin.Function1<Any?, Any?>,
        attachmentsAction: kotlin.Function1<Any?, Any?>,
        enabledAction: kotlin.Function1<Any?, Any?>,
        titleAction: kotlin.Function1<Any?, Any?>,
        lastAction: kotlin.Function1<Any?, Any?>,
        onDone: kotlin.Function0<Any?>
    ) {
        caseIndex = 1
        this.content = content
        this.onBack = onBack
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.onSelect = onSelect
        this.onRetry = onRetry
        this.onClear = onClear
        this.onClose = onClose
        this.attachments = attachmentsAction
        this.enabled = enabledAction
        this.title = titleAction
        this.lastAction = lastAction
        this.onDone = onDone
    }

    /**
     * content is expected to be a ConfirmIntent carrying a Form, since invoke unwraps it with
     * unchecked casts.
     */
    constructor(
        content: LoadState,
        attachments: Attachments,
        enabled: Boolean?,
        title: String,
        onBack: kotlin.Function1<Any?, Any?>,
        onConfirm: kotlin.Function1<Any?, Any?>,
        onDismiss: kotlin.Function1<Any?, Any?>,
        onSelect: kotlin.Function1<Any?, Any?>,
        onRetry: kotlin.Function1<Any?, Any?>,
        onClear: kotlin.Function1<Any?, Any?>,
        onDone: kotlin.Function0<Any?>,
        onClose: kotlin.Function1<Any?, Any?>,
        lastAction: kotlin.Function0<Any?>
    ) {
        caseIndex = 0
        this.content = content
        this.attachments = attachments
        this.enabled = enabled
        this.title = title
        this.onBack = onBack
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.onSelect = onSelect
        this.onRetry = onRetry
        this.onClear = onClear
        this.onDone = onDone
        this.onClose = onClose
        this.lastAction = lastAction
    }

    /**
     * The three arguments are the receiver scope, the Composer and the changed-flags Int, and both
     * branches return Unit to satisfy the Any result.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any = when (caseIndex) {
        0 -> {
            val formState = content as LoadState
            val formAttachments = attachments as Attachments
            val sheetEnabled = enabled as Boolean?
            val sheetTitle = title as String
            val lastActionLambda = lastAction as kotlin.Function0<Any?>
            receiver as ColumnScope
            val v = composerArg as androidx.compose.runtime.Composer
            val v2 = changedArg as Int
            val composer = v as androidx.compose.runtime.Composer
            // Skip check compares the changed bits against 16; when skipped, composer.skipToGroupEnd() keeps
            // the previous output.
            if (composer.shouldExecute((v2 and 17) != 16, v2 and 1)) {
                // A ClassCastException is thrown here if content is any LoadState other than
                // ConfirmIntent or if its value is not a Form; a null enabled is passed on as
                // false, and the trailing 0 is the changed mask for the callee.
                DynamicFormSheet(
                    (formState as ConfirmIntent).value as Form,
                    formAttachments,
                    sheetEnabled ?: false,
                    sheetTitle,
                    onBack,
                    onConfirm,
                    onDismiss,
                    onSelect,
                    onRetry,
                    onClear,
                    onDone,
                    onClose,
                    lastActionLambda,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val stableItems = content as Box2BoxSummaryItems
            val attachmentsAction = attachments as kotlin.Function1<Any?, Any?>
            val enabledAction = enabled as kotlin.Function1<Any?, Any?>
            val titleAction = title as kotlin.Function1<Any?, Any?>
            val lastActionLambda = lastAction as kotlin.Function1<Any?, Any?>
            val paddingValues = receiver as PaddingValues
            val content = composerArg as androidx.compose.runtime.Composer
            var flagBits = changedArg as Int
            // When bits 1 and 2 (mask 6) are both clear, the caller gave no state for
            // paddingValues, so it is set here: 4 if composer.f(paddingValues) returns true,
            // otherwise 2.
            if ((flagBits and 6) == 0) {
                flagBits = flagBits or if ((content as androidx.compose.runtime.Composer).f(paddingValues)) 4 else 2
            }
            val composer = content as androidx.compose.runtime.Composer
            // For example, flagBits 20 gives 20 and 19 = 16, not 18, so the body runs; flagBits 18
            // gives exactly 18, so whether it runs is left to shouldExecute with bit 0.
            if (composer.shouldExecute((flagBits and 19) != 18, flagBits and 1)) {
                // The cast to a non-null SoftwareKeyboardController throws if this composition
                // provides no controller.
                val ctx = composer.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController
                // One list state serves both the keyboard effect and AppLazyColumn, so the effect
                // sees the same scroll position that the column shows.
                val cf = androidx.compose.foundation.lazy.rememberLazyListState(0, 0, composer, 0, 3)
                val sc = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // The same interaction source goes to the effect and to the clickable modifier, so
                // the effect receives the interactions that the modifier emits.
                val interactionSource = (if (sc == empty) l1.q_2.w(composer) else sc) as androidx.compose.foundation.interaction.MutableInteractionSource
                val changedFlag = composer.changed(cf) or composer.changed(ctx)
                var effect = composer.rememberedValue()
                // The effect lambda is rebuilt when the list state or the keyboard controller
                // changes, so it never keeps a stale one.
                if (changedFlag || effect == empty) {
                    effect = KeyboardHidingEffect(interactionSource, cf, ctx, null)
                    composer.updateRememberedValue(effect)
                }
                app.cart.collect.EffectCalls.LaunchedEffect(Unit, effect as Function2<Any?, Any?, Any?>, composer)
                val baseModifier = r1.m_2.p(androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f))
                var onClick = composer.rememberedValue()
                if (onClick == empty) {
                    // Remembered without keys, so the same IndexedAction(17) instance is reused
                    // for as long as this slot lives.
                    onClick = IndexedAction(17)
                    composer.updateRememberedValue(onClick)
                }
                // indication = null removes the visual press feedback; a click only feeds
                // interactionSource and onClick.
                val modifier = baseModifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick as kotlin.Function0<Any?>)
                val extraPadding = 16f
                val layoutDirection = LocalLayoutDirection
                // Each side adds 16 to the incoming padding, so a start padding of 8 becomes 24;
                // start and end are resolved for the current layout direction, so in right-to-left
                // layouts start is the right edge.
                val start = paddingValues.calculateStartPadding(composer.consume(layoutDirection) as androidx.compose.ui.unit.LayoutDirection).value + extraPadding
                val top = paddingValues.c() + extraPadding
                val end = paddingValues.calculateEndPadding(composer.consume(layoutDirection) as androidx.compose.ui.unit.LayoutDirection).value + extraPadding
                val bottom = paddingValues.b() + extraPadding
                val combinedPadding = PaddingKt.paddingValues(start, top, end, bottom)
                // The non-short-circuiting or makes every changed() call run on each pass, so the
                // composer slots these calls read stay in a fixed order; if any of the thirteen
                // inputs changed, listContent is rebuilt.
                val changedFlag2 = composer.changed(stableItems) or composer.changed(onBack) or composer.changed(onConfirm) or
                    composer.changed(onDismiss) or composer.changed(onSelect) or composer.changed(onRetry) or
                    composer.changed(onClear) or composer.changed(onClose) or composer.changed(attachmentsAction) or
                    composer.changed(enabledAction) or composer.changed(titleAction) or composer.changed(lastActionLambda) or
                    composer.changed(onDone)
                var listContent = composer.rememberedValue()
                if (changedFlag2 || listContent == empty) {
                    listContent = SummaryItemsContent(
                        stableItems,
                        onBack,
                        onConfirm,
                        onDismiss,
                        onSelect,
                        onRetry,
                        onClear,
                        onClose,
                        attachmentsAction,
                        enabledAction,
                        titleAction,
                        lastActionLambda,
                        onDone
                    )
                    composer.updateRememberedValue(listContent)
                }
                // The column receives the clickable modifier, the shared list state, the widened
                // padding and the remembered item lambda; the trailing 0 and 504 are passed as
                // flag ints.
                AppLazyColumn(
                    modifier,
                    cf,
                    combinedPadding,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    listContent as kotlin.Function1<Any?, Any?>,
                    composer,
                    0,
                    504
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
