package app.ui2

import app.box2box.ui.DelegatingAction
import app.alza.button.ButtonKt
import app.alza.button.OnlyText
import checks.WeightValidator
import clock.ClockHolder
import vision.detector.ComparisonHelper
import datetime.LocalDate
import datetime.TimeZone
import ui.text.font.FontWeight
import complaint.form.ComplaintFormContent
import foundation.BorderKt
import graphics.ColorFactory
import app.strings2.UiLabels
import app.ui3.Arrangement
import app.ui3.BorderStroke
import app.ui3.BoxLayoutBuilder
import app.ui3.ModifierChain
import app.ui3.ModifierFactory
import app.cart.collect.TextComposable
import modifiers.ErrorHandler
import layout.measure.ComposeNodeCallbacks
import resources.StringResources
import app.common4.Composer
import app.common4.ComposerEmpty
import app.common4.ComposerImpl
import app.common4.ComposerUtils
import ui.Alignment
import ui.ModifierCompanion
import units.QualifierFactory

/**
 * Header row whose width is fixed with a rectangular border, or which fills the parent width when
 * width is NaN; tapping the button calls onReloadClick.
 */
fun ErrorMenuHeader(
    width: Float,
    borderColor: Long,
    onReloadClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer as ComposerImpl
    composer.startRestartGroup(-187300965)
    // Each parameter has its own bits in this mask: borderColor sits in 0x30 and onReloadClick in
    // 0x380. 32 or 256 means changed and 16 or 128 means unchanged, so a pass with nothing changed
    // produces 0x92 in the checked bits.
    val resolvedChanged = changed or
        (if (composer.changedLong(borderColor)) 32 else 16) or
        (if (composer.changedInstance(onReloadClick)) 256 else 128)
    // The body is skipped only when bit 1 is clear and the masked bits equal 0x92, which means
    // neither borderColor nor onReloadClick changed since the last composition.
    if (composer.shouldExecute(resolvedChanged and 1, (resolvedChanged and 0x93) != 0x92)) {
        composer.startDefaults()
        // Bit 1 of the caller's flags asks for defaults to be skipped, but only while the composer
        // still treats the stored defaults as valid.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // NaN stands for "no fixed width", so the border is drawn only when a real width is given.
        val modifier = if (width.isNaN()) {
            ModifierFactory.fillMaxWidth(ModifierCompanion.instance, 3)
        } else {
            BorderKt.border(ModifierFactory.width(ModifierCompanion.instance, width), borderColor, ColorFactory.rectangleShape)
        }
        val spacing = Arrangement.start
        val verticalAlignment = Alignment.centerVertically
        val boxMeasurePolicy = BoxLayoutBuilder.rowMeasurePolicy(spacing, verticalAlignment, composer, 48)
        val currentHash = composer.compoundKeyHash
        // Folds the 64-bit compound key hash into an Int with high-xor-low. For example,
        // 0x0000000100000002 becomes 0x00000003.
        val hashKey = (currentHash xor (currentHash ushr 32)).toInt()
        val density = composer.currentCompositionLocalMap()
        val combinedModifier = ErrorHandler.materializeModifier(modifier, composer)
        val applierFactory = ComposeNodeCallbacks.constructor
        // The node is created when the composer is inserting for the first time, and reused
        // otherwise. The measure policy, locals, key hash, init callback and modifier must then be
        // set in this order.
        composer.startReusableNode()
        val effectiveApplier = composer.inserting
        if (effectiveApplier) {
            composer.createNode(applierFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(boxMeasurePolicy, ComposeNodeCallbacks.setMeasurePolicy, composer)
        ComposerUtils.set(density, ComposeNodeCallbacks.setCompositionLocalMap, composer)
        ComposerUtils.setCompositeKeyHash(composer, hashKey, ComposeNodeCallbacks.setCompositeKeyHash)
        ComposerUtils.initNode(ComposeNodeCallbacks.onInit, composer)
        ComposerUtils.set(combinedModifier, ComposeNodeCallbacks.setModifier, composer)
        val headerText = StringResources.stringResource(UiLabels.headerReload, composer)
        val textModifier = ModifierChain.paddingHorizontal(ModifierCompanion.instance, 12.0f, 0.0f, 2)
        // This condition is never true for the constant weight 1.0, so fail is never reached here.
        if (!(1.0f > 0.0)) {
            WeightValidator.fail("invalid weight; must be greater than zero")
        }
        TextComposable.text(
            headerText,
            textModifier.then(BorderStroke(1.0f, true)),
            0L,
            null,
            QualifierFactory.sp(18),
            null,
            FontWeight.medium,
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
        val buttonModifier = ModifierChain.paddingHorizontal(ModifierCompanion.instance, 12.0f, 0.0f, 2)
        // The cached click action is rebuilt only when onReloadClick is flagged as changed (256 in
        // bits 0x380) or nothing is remembered yet. An unchanged callback reuses the old wrapper.
        val expressionStartKept = (resolvedChanged and 0x380) == 256
        var stopNavigation = composer.rememberedValue()
        if (expressionStartKept || stopNavigation == ComposerEmpty.empty) {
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
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope means this group can recompose on its own, so it is given a block that
    // reruns with the same arguments.
    val endMarker = composer.endRestartGroup()
    if (endMarker != null) {
        endMarker.block = ComplaintFormContent(width, borderColor, onReloadClick, changed)
    }
}

/**
 * Resolves the current instant from the clock in the given time zone.
 */
fun buildMenuHeaderState(zone: TimeZone): LocalDate {
    // The current instant is taken from the system clock, so calling this near midnight can return
    // either of two dates depending on the zone.
    val clock = ClockHolder.system.now()
    return ComparisonHelper.toLocalDateTime(clock, zone).date()
}
