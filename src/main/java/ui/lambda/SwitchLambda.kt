/*
 * Runs one of several callbacks, picked by an integer fixed at construction, each taking five
 * untyped arguments. Kind 0 sends a selected span of text to an external text-processing activity.
 * Kinds 1 to 5 are composable bodies that take a Composer and a changed-flags Int as their fourth
 * and fifth arguments. Each folds the result of comparing its three real arguments into a bit
 * mask, then either skips to the group end or emits UI. Any other kind draws a date label that
 * shows the time of day for today and the date for other days.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package ui.lambda

import app.cart.collect.runInComposer
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import app.ui.components.ActionButton
import buttons.ButtonAction
import cards.AddAttachmentEmitCont
import app.theme.color.ColorTheme
import vision.detector.ComparisonHelper
import kotlin.Unit
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import datetime.ConfirmCityItemsState
import formats.DateFormats
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import app.ui3.BoxLayoutBuilder
import foundation.RowLayout
import androidx.compose.ui.layout.MeasurePolicy
import kotlin.Function0
import kotlin.Function2
import kotlin.Function5
import gestures.BorderKt
import gestures.ErrorFactory
import app.ui2.ErrorMenuHeader
import instant.DateInstant
import instant.Duration
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.compose.runtime.Composer
import mapping.FlowMapper
import app.common.util.ErrorHandler
import androidx.compose.ui.node.ComposeUiNode
import painter.IconPainter
import selection.SelectionResultHolder
import submission.CancellationSubmitContinuation
import app.cart.collect.TextCalls
import textinput.CloseBottomSheetContinuation
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import timeformat.LocaleAware
import timeformat.TimeFormatter
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import units.QualifierFactory
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.cart.collect.FoundationCalls

/**
 * Each instance runs only the branch picked by kind, and every value outside 0 to 5 falls into the
 * date-label branch. Each branch casts its arguments, so passing a value of the wrong type for the
 * chosen kind throws ClassCastException.
 */
class SwitchLambda(val kind: Int) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * Every branch ends in Unit, so the Any? return type only satisfies Function5.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?
    ): Any? = when (kind) {

        // The arguments are the context, the target activity, the read-only flag, the full text
        // and the packed selection range.
        0 -> {
            val ctx = p1 as Context
            val resolveInfo = p2 as ResolveInfo
            val readOnly = p3 as Boolean
            val range = p5 as CloseBottomSheetContinuation
            // Only the selected span is sent, with start and end unpacked from one packed value.
            // For example, start 3 and end 8 on "hello world" gives "lo wo". An end before the
            // start or past the text length makes subSequence throw.
            val text = (p4 as CharSequence).subSequence(
                CloseBottomSheetContinuation.start(range.packedValue),
                CloseBottomSheetContinuation.end(range.packedValue)
            ).toString()

            // setClassName makes the intent explicit, so it goes to the one activity described by
            // resolveInfo instead of being matched by action and type.
            ctx.startActivity(
                Intent().setAction("android.intent.action.PROCESS_TEXT")
                    .setType("text/plain")
                    .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly)
                    .setClassName(
                        resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name
                    )
                    .putExtra("android.intent.extra.PROCESS_TEXT", text)
            )
            Unit
        }

        // Kinds 1 and 2 run identical code; both forward to CancellationSubmitContinuation.render
        // after the change checks.
        1 -> {
            val selectedData = p1 as FlowMapper
            val inputParams = p2 as SelectionResultHolder
            val onRestoreStart = p3 as Function0<Any?>
            val composer = p4 as Composer
            val changed = p5 as Int

            // Each argument owns a three-bit slot in the mask, at bits 1-3, 4-6 and 7-9. When the
            // caller left a slot's two low bits (6, 48, 384) at zero, the composer is asked and
            // the slot gets 4, 32 or 256 for changed, or 2, 16 or 128 for unchanged. A set bit 8
            // or 64 makes the check use changedInstance instead of changed.
            var mask = changed
            if ((changed and 6) == 0)
                mask = mask or if (
                    if ((changed and 8) == 0) composer.changed(selectedData)
                    else composer.changedInstance(selectedData)
                ) 4 else 2
            if ((changed and 48) == 0)
                mask = mask or if (
                    if ((changed and 64) == 0) composer.changed(inputParams)
                    else composer.changedInstance(inputParams)
                ) 32 else 16
            if ((changed and 384) == 0)
                mask = mask or if (composer.changedInstance(onRestoreStart)) 256 else 128

            // The first argument to shouldExecute is false only when mask and 1171 equals exactly
            // 1170, meaning bits 2, 16, 128 and 1024 are set and bit 1 is clear. Trace: with
            // changed 0 and all three arguments unchanged, mask is 146, and 146 and 1171 gives
            // 146, which is not 1170, so the argument is true.
            if (!composer.shouldExecute((mask and 1171) != 1170, mask and 1)) {
                composer.skipToGroupEnd()
            } else {
                // The mask and 1022 passed below keeps bits 1 through 9, the three argument slots,
                // and drops bit 0 and all higher bits.
                CancellationSubmitContinuation.render(
                    selectedData,
                    inputParams,
                    onRestoreStart,
                    composer,
                    mask and 1022
                )
            }
            Unit
        }

        2 -> {
            val selectedData = p1 as FlowMapper
            val inputParams = p2 as SelectionResultHolder
            val onRestoreStart = p3 as Function0<Any?>
            val composer = p4 as Composer
            val changed = p5 as Int

            var mask = changed
            if ((changed and 6) == 0)
                mask = mask or if (
                    if ((changed and 8) == 0) composer.changed(selectedData)
                    else composer.changedInstance(selectedData)
                ) 4 else 2
            if ((changed and 48) == 0)
                mask = mask or if (
                    if ((changed and 64) == 0) composer.changed(inputParams)
                    else composer.changedInstance(inputParams)
                ) 32 else 16
            if ((changed and 384) == 0)
                mask = mask or if (composer.changedInstance(onRestoreStart)) 256 else 128

            if (!composer.shouldExecute((mask and 1171) != 1170, mask and 1)) {
                composer.skipToGroupEnd()
            } else {
                CancellationSubmitContinuation.render(
                    selectedData,
                    inputParams,
                    onRestoreStart,
                    composer,
                    mask and 1022
                )
            }
            Unit
        }

        // Kind 3 builds a full-width box with its top-start alignment set by hand. A click runs
        // p2, and p3 supplies the content.
        3 -> {
            val modifier = p1 as Modifier
            val trailingIcon = p2 as Function0<Any?>
            val content = p3 as Function2<Any?, Any?, Any?>
            val composer = p4 as Composer
            val changed = p5 as Int

            // Uses the same slot scheme, but the modifier is always compared with changed and both
            // lambdas by instance.
            var mask = changed
            if ((changed and 6) == 0)
                mask = mask or if (composer.changed(modifier)) 4 else 2
            if ((changed and 48) == 0)
                mask = mask or if (composer.changedInstance(trailingIcon)) 32 else 16
            if ((changed and 384) == 0)
                mask = mask or if (composer.changedInstance(content)) 256 else 128

            if (!composer.shouldExecute((mask and 1171) != 1170, mask and 1)) {
                composer.skipToGroupEnd()
            } else {
                val outerMod = modifier.fillMaxWidth(1.0f)
                    .let { BorderKt.clickable(it, trailingIcon, null, false, 15) }

                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val contentKey = composer.compositeKeyHashCode
                // Folds the 64-bit key hash into an Int by xoring its high half into the low half.
                // For example, 0x0000000100000002 gives 1 xor 2 = 3.
                val stamp = (contentKey ushr 32 xor contentKey).toInt()

                val current = composer.currentCompositionLocalMap
                // The modifier is materialized against this composer before it is stored on the
                // node as the last property.
                val boxContent = ErrorHandler.materialize(outerMod, composer)

                val ctor = ComposeUiNode.Constructor
                // The node is created while inserting and reused on recomposition; the Updater
                // calls below write to whichever node was just started, so they must follow this
                // step.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ctor)
                } else {
                    composer.useNode()
                }

                androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(current, ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composer).set(stamp, ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.updateNode)
                androidx.compose.runtime.Updater<Nothing>(composer).set(boxContent, ComposeUiNode.SetModifier)

                // Shifting right by 6 and masking with 14 moves the content's slot from bits 7-9
                // down to bits 1-3. For example, a changed content (256) becomes 4.
                ErrorFactory.emitContent((mask shr 6) and 14, content, composer, true)
            }
            Unit
        }

        // Kind 4 draws a full-width ActionButton tagged "PaymentCard", with onClick wrapped in
        // ButtonAction and p3 wrapped as its composable content.
        4 -> {
            val btnModifier = p1 as Modifier
            val onClick = p2 as Function0<Any?>
            val text = p3 as Function2<Any?, Any?, Any?>
            val composer = p4 as Composer
            val changed = p5 as Int

            var mask = changed
            if ((changed and 6) == 0)
                mask = mask or if (composer.changed(btnModifier)) 4 else 2
            if ((changed and 48) == 0)
                mask = mask or if (composer.changedInstance(onClick)) 32 else 16
            if ((changed and 384) == 0)
                mask = mask or if (composer.changedInstance(text)) 256 else 128

            if (!composer.shouldExecute((mask and 1171) != 1170, mask and 1)) {
                composer.skipToGroupEnd()
            } else {
                runInComposer(composer) { ActionButton(
                    btnModifier.fillMaxWidth(1.0f),
                    ButtonAction(onClick, null, null, 6),
                    testTag = "PaymentCard",
                    content = androidx.compose.runtime.internal.composableLambda(
                        composer,
                        -2135076227, true,
                        AddAttachmentEmitCont(text, 4, 0.toByte())
                    )
                ) }
            }
            Unit
        }

        // Kind 5 draws a clickable row at full width, at least 56 dp tall, padded by 16. It holds
        // a 24 dp icon tinted with the primary text color and a label padded 16 on its start side.
        // A click runs p3.
        5 -> {
            val prefix = p1 as IconPainter
            val suffix = p2 as String
            val trailingIcon = p3 as Function0<Any?>
            val composer = p4 as Composer
            val changed = p5 as Int

            var mask = changed
            if ((changed and 6) == 0)
                mask = mask or if (
                    if ((changed and 8) == 0) composer.changed(prefix)
                    else composer.changedInstance(prefix)
                ) 4 else 2
            if ((changed and 48) == 0)
                // The suffix is a String, so it is always compared by value with changed.
                mask = mask or if (composer.changed(suffix)) 32 else 16
            if ((changed and 384) == 0)
                mask = mask or if (composer.changedInstance(trailingIcon)) 256 else 128

            if (!composer.shouldExecute((mask and 1171) != 1170, mask and 1)) {
                composer.skipToGroupEnd()
            } else {
                val rowModifier = Modifier.Companion
                val outerMod = BoxLayoutBuilder
                    .fillMaxWidth(rowModifier, 1.0f)
                    .let { it.defaultMinSize(minHeight = 56.0f.dp) }
                    .let { MeasurePolicy.padding(it, 16.0f) }
                    .let { BorderKt.clickable(it, trailingIcon, null, false, 15) }

                // The row arranges children from the start and centers them vertically.
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val contentKey = composer.compositeKeyHashCode
                val stamp = (contentKey ushr 32 xor contentKey).toInt()

                val current = composer.currentCompositionLocalMap
                val outerContent = ErrorHandler.materialize(outerMod, composer)

                val ctor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ctor)
                } else {
                    composer.useNode()
                }

                androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(current, ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composer).set(stamp, ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.updateNode)
                androidx.compose.runtime.Updater<Nothing>(composer).set(outerContent, ComposeUiNode.SetModifier)

                val iconTint = (composer.consume(AccountTheme.colors) as ColorTheme)
                    .getText()
                    .primary()

                val iconMod = rowModifier.size(24.0f.dp)
                val tintBrush = FoundationCalls.tint(iconTint, 5)

                // The flag argument ors in mask and 14, which forwards the prefix's slot (bits
                // 1-3) unchanged as the image's first argument slot.
                BorderKt.image(
                    prefix,
                    null,
                    iconMod,
                    null,
                    null,
                    0.0f,
                    tintBrush,
                    composer,
                    0x1b8 or (mask and 14),
                    56
                )

                val labelColor = (composer.consume(AccountTheme.colors) as ColorTheme)
                    .getText()
                    .primary()

                val paddedMod = MeasurePolicy.paddingSides(rowModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14)

                // Shifting right by 3 and masking with 14 moves the suffix's slot from bits 4-6
                // down to bits 1-3. For example, an unchanged suffix (16) becomes 2.
                TextCalls.Text(
                    suffix,
                    paddedMod,
                    labelColor,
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
                    composer,
                    ((mask shr 3) and 14) or 48,
                    0,
                    262136
                )

                // Closes the node opened by startReusableNode, so the icon and label emitted in
                // between become the row's children.
                composer.endNode()
            }
            Unit
        }

        else -> {
            // This branch reads no change flags and never skips. It recomputes the text on every
            // call.
            val currentDate = p1 as DateInstant
            val changeDate = p2 as DateInstant
            val duration = p3 as Duration
            val composer = p4 as Composer

            // The default locale is read on every call, so a locale change shows up on the next
            // invocation.
            val locale = Locale.getDefault()
            val formats = DateFormats(locale)

            // The instant is converted in the system default zone, and the today check uses that
            // same zone, so both sides agree on the date.
            val selected = ComparisonHelper.toDateTime(currentDate, ConfirmCityItemsState.systemDefault())
            // Dates falling on today go through the locale-aware time formatter
            val dateText = if (selected.date() == ErrorMenuHeader.today(ConfirmCityItemsState.systemDefault())) {
                // The locale is pushed into the formatter and into each of its keys and values
                // that is LocaleAware. The cache is cleared only after that, just before format
                // runs.
                val timeFormatter = TimeFormatter()
                timeFormatter.locale = locale
                for (key in timeFormatter.parts.keys) {
                    if (key is LocaleAware) {
                        key.setLocale(locale)
                    }
                }
                for (part in timeFormatter.parts.values) {
                    if (part is LocaleAware) {
                        part.setLocale(locale)
                    }
                }
                timeFormatter.cache = null
                timeFormatter.format(selected.value)
            } else {
                // On other days only the date is shown, formatted with the locale's date
                // formatter, and the time of day is dropped.
                selected.date().value.format(formats.dateFormatter.getValue() as DateTimeFormatter)
            }

            val typography = composer.consume(ThemeTypographyKey.typography) as AlzaTextTypography
            val textStyle = typography.getBody2Regular()

            // An 18 sp line height is passed separately from the body2 style, and the text uses
            // the secondary text color.
            val lineHeight = QualifierFactory.sp(18)

            val tintColor = (composer.consume(AccountTheme.colors) as ColorTheme)
                .getText()
                .secondary()

            TextCalls.Text(
                dateText,
                null,
                tintColor,
                null,
                0L,
                null,
                null,
                0L,
                null,
                null,
                lineHeight,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                48,
                129018
            )
            Unit
        }
    }
}
