/*
 * Composes a horizontal header row holding a reload label and a button that calls onReloadClick,
 * and turns the current instant into a calendar date. ErrorMenuHeader folds the composer's change
 * checks into a bitmask and skips its body when nothing changed. Otherwise it opens a row layout
 * node, sets up that node, emits the text and the button, and closes the node. On exit it
 * registers itself with the same arguments so it can be recomposed alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui2

import app.box2box.ui.DelegatingAction
import app.alza.button.compiled.ButtonKt
import app.alza.button.OnlyText
import validation.WeightValidator
import clock.ClockHolder
import vision.detector.ComparisonHelper
import kotlinx.datetime.LocalDate
import datetime.TimeZone
import androidx.compose.ui.text.font.FontWeight
import complaint.form.ComplaintFormContent
import foundation.BorderKt
import app.strings2.UiLabels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui3.BoxLayoutBuilder
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.cart.collect.TextCalls
import app.common.util.ErrorHandler
import androidx.compose.ui.node.ComposeUiNode
import resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import units.QualifierFactory
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape

fun ErrorMenuHeader(
    width: Float,
    borderColor: Long,
    onReloadClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer as Composer
    composer.startRestartGroup(-187300965)
    // Each parameter has a three-bit slot in this mask: borderColor's slot reads 32 for a new
    // value and 16 for the same one, and onReloadClick's reads 256 or 128; width is not compared
    // here and keeps whatever the caller put in its slot.
    val resolvedChanged = changed or
        (if (composer.changed(borderColor)) 32 else 16) or
        (if (composer.changedInstance(onReloadClick)) 256 else 128)
    // The body runs unless every slot reads as unchanged and bit 0 is clear; for example, a mask
    // of 0x92 (0x02, 0x10, 0x80) skips to the group end and keeps the earlier output.
    if (composer.shouldExecute((resolvedChanged and 0x93) != 0x92, resolvedChanged and 1)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // A NaN width means no fixed width, so the row fills the available width with no border;
        // any other value gives a fixed dp width with a rectangular border in borderColor.
        val modifier = if (width.isNaN()) {
            Modifier.fillMaxWidth(3)
        } else {
            BorderKt.border(Modifier.width(width.dp), borderColor, RectangleShape)
        }
        val spacing = Arrangement.Start
        val verticalAlignment = Alignment.CenterVertically
        val boxMeasurePolicy = BoxLayoutBuilder.rowMeasurePolicy(spacing, verticalAlignment, composer, 48)
        val currentHash = composer.compositeKeyHashCode
        // Folds the 64-bit key hash into an int by xoring its two halves; for example,
        // 0x0000000100000002 gives 3.
        val hashKey = (currentHash xor (currentHash ushr 32)).toInt()
        val density = composer.currentCompositionLocalMap
        val combinedModifier = ErrorHandler.materializeModifier(modifier, composer)
        val applierFactory = ComposeUiNode.Constructor
        // A new node is created only while the composer is inserting; on recomposition the
        // existing node is reused, and endNode below must close it.
        composer.startReusableNode()
        val effectiveApplier = composer.inserting
        if (effectiveApplier) {
            composer.createNode(applierFactory)
        } else {
            composer.useNode()
        }
        // The measure policy, locals and key hash are set before onInit runs, and the modifier is
        // applied only after it.
        androidx.compose.runtime.Updater<Nothing>(composer).set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(density, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(hashKey, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.onInit)
        androidx.compose.runtime.Updater<Nothing>(composer).set(combinedModifier, ComposeUiNode.SetModifier)
        val headerText = StringResources.stringResource(UiLabels.headerReload, composer)
        val textModifier = Modifier.padding(horizontal = 12.0f.dp)
        if (!(1.0f > 0.0)) {
            WeightValidator.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // With weight 1 and fill set, the label takes all the width the button leaves, which puts
        // the button at the row's end.
        TextCalls.Text(
            headerText,
            textModifier.then(LayoutWeightElement(1.0f, true)),
            0L,
            null,
            QualifierFactory.sp(18),
            null,
            FontWeight.Medium,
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
            1597440,
            0,
            262060
        )
        val buttonModifier = Modifier.padding(horizontal = 12.0f.dp)
        val expressionStartKept = (resolvedChanged and 0x380) == 256
        var stopNavigation = composer.rememberedValue()
        // The wrapper is rebuilt on first composition or when onReloadClick's slot reads 256,
        // meaning a different lambda instance; otherwise the remembered one is reused, so the
        // button keeps a stable action across recompositions.
        if (expressionStartKept || stopNavigation == androidx.compose.runtime.Composer.Empty) {
            stopNavigation = DelegatingAction(4, onReloadClick)
            composer.updateRememberedValue(stopNavigation)
        }

        ButtonKt.button(
            buttonModifier,
            stopNavigation as () -> Unit,
            null,
            OnlyText(0, 30, StringResources.stringResource(UiLabels.reload, composer), null),
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            false,
            "MenuHeaderTryAgainButton",
            null,
            composer,
            6,
            384,
            12276
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope means this call can be recomposed on its own; it receives a lambda holding
    // the original arguments and changed mask.
    val endMarker = composer.endRestartGroup()
    if (endMarker != null) {
        endMarker.updateScope(ComplaintFormContent(width, borderColor, onReloadClick, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Resolves the current instant from the clock in the given time zone.
 */
fun buildMenuHeaderState(zone: TimeZone): LocalDate {
    val clock = ClockHolder.system.now()
    // Only the calendar date in zone is kept, so the same instant can give different dates in two
    // zones near midnight.
    return ComparisonHelper.toLocalDateTime(clock, zone).date()
}
