/*
 * Top-level helpers that share no state of their own. They cover four areas: text assembly, where
 * StringBuilder appends turn nulls into the text "null"; tokens parsed into fixed 1-based codes;
 * slide transitions picked by alignment and layout direction; and step-list building on
 * AnonymousOrderDetailContinuation. The step builders each run a caller lambda on a copy() of the
 * receiver and wrap the steps it collected. They then append the result to the receiver's own
 * layerList(). Because build() only reads layerList().steps, every add or mutate call must come
 * before it. Anything added afterwards is not in the returned result.
 */
package app.alza.promo

import android.content.res.TypedArray
import animation.AddAttachmentContinuation
import animation.AjaxFinishedEffectCont
import animation.AnonymChangedContinuation
import animation.CardClickedContinuation
import animation.ComplaintCollector
import animation.DecreaseAmountContinuation
import animation.DurationSource
import animation.SearchSuggestContinuation
import builder.AnonymousOrderDetailContinuation
import cz.pridador.base.lib.paymentcard.model.data.Environment
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.camera.ExecutorShutdown
import flow.StateMapping
import formats.CostEstimateEmitContinuation
import formats.DeliveryVariantsStep
import formats.FormatsRequest
import formats.FormatsResult
import formats.OnFinishCancelledContinuation
import camera.image.HashCombiner
import app.marker3.CollectorScope
import androidx.compose.ui.unit.LayoutDirection
import app.localtitle.flow.CatalogLocationRepository
import app.localtitle.flow.StepMarkerC
import mapping.BiController
import app.mvi.Mapper
import org.xml.sax.Attributes
import app.productdetail2.PaymentObserver
import app.productdetail2.PublicKeyRepository
import renderer.ComplaintDetailRenderer
import results.ResultUtils
import app.richtext.TextFormat
import svg.IndexedCollector
import app.resource.LocalizedText
import transition.AddAttachmentEmitCont
import transition.AnimatedContentScope
import transition.AskClickedEmitCont
import transition.AttachmentClickedEmitCont
import transition.ContainerOffsetLambda
import transition.OffsetConverters
import transition.RemoveAttachmentEmitCont
import transition.SlideOffsetLambda
import ui.ProductHolder
import values.NullCheckedValue
import java.util.concurrent.ExecutorService

/**
 * Appends the four values in argument order. A null is written as "null", and the action is
 * written with its toString().
 */
public fun StringBuilder.appendTextsWithAction(first: String?, second: String?, action: AppAction?, last: String?) {
    append(first)
    append(second)
    append(action)
    append(last)
}

/**
 * Booleans are written as "true" or "false", so (true, "/", false, null) appends "true/falsenull".
 */
public fun StringBuilder.appendFlags(first: Boolean, separator: String?, second: Boolean, suffix: String?) {
    append(first)
    append(separator)
    append(second)
    append(suffix)
}

public fun checkNullValue(value: NullCheckedValue?) {
    // Only null is accepted; any other value fails as a cast
    if (value != null) {
        throw ClassCastException()
    }
}

/**
 * The cast throws ClassCastException unless the observer is also a PublicKeyRepository. The
 * environment is always EUROPE, whatever the task holds.
 */
public suspend fun fetchEuropePublicKey(observer: PaymentObserver, task: Form): Any? {
    val europe = Environment.EUROPE
    val publicKeyRepo = observer as PublicKeyRepository
    return publicKeyRepo.fetchPublicKey(task, europe)
}

public fun AnimatedContentScope.slideInTowards(
    alignmentValue: Int,
    // packs 1 into both 32-bit halves of the long
    creditScoreTextStyle: ComplaintCollector =
        HashCombiner.keyframeSpec(0.0f, 0.0f, 3, (1L and 0xffffffffL) or (1L shl 32)),
): AttachmentClickedEmitCont =
    when {
        // Alignments 0, 4 under Ltr and 5 under Rtl share this branch, so 4 and 5 resolve to
        // opposite sides depending on layout direction.
        alignmentValue == 0 ||
                (alignmentValue == 4 && layoutDirection == LayoutDirection.Ltr) ||
                (alignmentValue == 5 && layoutDirection == LayoutDirection.Rtl) -> {
            val offset = ContainerOffsetLambda(this, 0)
            val converter = OffsetConverters.converter
            val slideOffset = SlideOffsetLambda(offset, 0)
            AttachmentClickedEmitCont(
                RemoveAttachmentEmitCont(
                    null,
                    AskClickedEmitCont(slideOffset, creditScoreTextStyle),
                    null,
                    null,
                    null,
                    125,
                )
            )
        }

        // Mirror of the first branch: for example, alignmentValue 4 under Rtl lands here and
        // builds ContainerOffsetLambda(this, 1).
        alignmentValue == 1 ||
                (alignmentValue == 4 && layoutDirection == LayoutDirection.Rtl) ||
                (alignmentValue == 5 && layoutDirection == LayoutDirection.Ltr) -> {
            val offset = ContainerOffsetLambda(this, 1)
            val converter = OffsetConverters.converter
            val slideOffset = SlideOffsetLambda(offset, 0)
            AttachmentClickedEmitCont(
                RemoveAttachmentEmitCont(
                    null,
                    AskClickedEmitCont(slideOffset, creditScoreTextStyle),
                    null,
                    null,
                    null,
                    125,
                )
            )
        }

        // Alignments 2 and 3 ignore layout direction and switch the slide kind from 0 to 1.
        alignmentValue == 2 -> {
            val offset = ContainerOffsetLambda(this, 2)
            val converter = OffsetConverters.converter
            val slideOffset = SlideOffsetLambda(offset, 1)
            AttachmentClickedEmitCont(
                RemoveAttachmentEmitCont(
                    null,
                    AskClickedEmitCont(slideOffset, creditScoreTextStyle),
                    null,
                    null,
                    null,
                    125,
                )
            )
        }

        alignmentValue == 3 -> {
            val offset = ContainerOffsetLambda(this, 3)
            val converter = OffsetConverters.converter
            val slideOffset = SlideOffsetLambda(offset, 1)
            AttachmentClickedEmitCont(
                RemoveAttachmentEmitCont(
                    null,
                    AskClickedEmitCont(slideOffset, creditScoreTextStyle),
                    null,
                    null,
                    null,
                    125,
                )
            )
        }

        else -> {
            // Any alignment outside 0 to 5 gets no transition. So do 4 and 5 when the direction is
            // neither Ltr nor Rtl.
            AttachmentClickedEmitCont.none
        }
    }

/**
 * Same alignment rules as slideInTowards. Here the offset kinds are 4 to 7 where that function
 * uses 0 to 3, and the slide kinds are 2 and 3 where it uses 0 and 1.
 */
public fun AnimatedContentScope.slideOutTowards(
    alignmentValue: Int,
    // packs 1 into both 32-bit halves of the long
    creditScoreTextStyle: ComplaintCollector =
        HashCombiner.keyframeSpec(0.0f, 0.0f, 3, (1L and 0xffffffffL) or (1L shl 32)),
): AddAttachmentEmitCont =
    when {
        alignmentValue == 0 ||
                (alignmentValue == 4 && layoutDirection == LayoutDirection.Ltr) ||
                (alignmentValue == 5 && layoutDirection == LayoutDirection.Rtl) -> {
            val offset = ContainerOffsetLambda(this, 4)
            val converter = OffsetConverters.converter
            val slideOffset = SlideOffsetLambda(offset, 2)
            AddAttachmentEmitCont(
                RemoveAttachmentEmitCont(
                    null,
                    AskClickedEmitCont(slideOffset, creditScoreTextStyle),
                    null,
                    null,
                    null,
                    125,
                )
            )
        }

        alignmentValue == 1 ||
                (alignmentValue == 4 && layoutDirection == LayoutDirection.Rtl) ||
                (alignmentValue == 5 && layoutDirection == LayoutDirection.Ltr) -> {
            val offset = ContainerOffsetLambda(this, 5)
            val converter = OffsetConverters.converter
            val slideOffset = SlideOffsetLambda(offset, 2)
            AddAttachmentEmitCont(
                RemoveAttachmentEmitCont(
                    null,
                    AskClickedEmitCont(slideOffset, creditScoreTextStyle),
                    null,
                    null,
                    null,
                    125,
                )
            )
        }

        alignmentValue == 2 -> {
            val offset = ContainerOffsetLambda(this, 6)
            val converter = OffsetConverters.converter
            val slideOffset = SlideOffsetLambda(offset, 3)
            AddAttachmentEmitCont(
                RemoveAttachmentEmitCont(
                    null,
                    AskClickedEmitCont(slideOffset, creditScoreTextStyle),
                    null,
                    null,
                    null,
                    125,
                )
            )
        }

        alignmentValue == 3 -> {
            val offset = ContainerOffsetLambda(this, 7)
            val converter = OffsetConverters.converter
            val slideOffset = SlideOffsetLambda(offset, 3)
            AddAttachmentEmitCont(
                RemoveAttachmentEmitCont(
                    null,
                    AskClickedEmitCont(slideOffset, creditScoreTextStyle),
                    null,
                    null,
                    null,
                    125,
                )
            )
        }

        else -> {
            // Unmatched alignments yield the shared empty value instead of throwing.
            AddAttachmentEmitCont.none
        }
    }

/**
 * Matching is exact and case-sensitive, so "Pad" throws. The codes start at 1: "pad" gives 1,
 * "reflect" 2 and "repeat" 3.
 */
public fun parseGradientSpread(str: String?): Int {
    if (str != null) {
        if (str == "pad") {
            return 1
        }
        if (str == "reflect") {
            return 2
        }
        if (str == "repeat") {
            return 3
        }
        // Any other non-null name fails with a message naming the enum constant it did not find.
        throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.".plus(str))
    }
    throw NullPointerException("Name is null")
}

/**
 * Maps the nine unit tokens to 1 to 9 in the order checked. The percent case needs the literal
 * word "percent", not a symbol.
 */
public fun parseUnit(str: String?): Int {
    if (str != null) {
        if (str == "px") {
            return 1
        }
        if (str == "em") {
            return 2
        }
        if (str == "ex") {
            return 3
        }
        if (str == "in") {
            return 4
        }
        if (str == "cm") {
            return 5
        }
        if (str == "mm") {
            return 6
        }
        if (str == "pt") {
            return 7
        }
        if (str == "pc") {
            return 8
        }
        if (str == "percent") {
            return 9
        }
        throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.".plus(str))
    }
    throw NullPointerException("Name is null")
}

/**
 * The vararg lambdas run first, in order, each on its own copy. The trailing function then runs on
 * a further copy. Only the final FormatsRequest touches the receiver's list.
 */
public fun AnonymousOrderDetailContinuation.addFormatsRequest(vararg otherFormats: (AnonymousOrderDetailContinuation) -> Unit, function: (AnonymousOrderDetailContinuation) -> Unit) {
    // With no otherFormats this list is empty, and the request carries just stepsToApply.
    val ruleStepsList = otherFormats.map { functionStep ->
        val builder = copy()
        functionStep.invoke(builder)
        DeliveryVariantsStep(
            builder.layerList().steps
        )
    }
    val stepsBuilder = copy()
    function.invoke(stepsBuilder)
    val stepsToApply = DeliveryVariantsStep(
        stepsBuilder.layerList().steps
    )
    layerList().add(
        FormatsRequest(
            stepsToApply,
            ruleStepsList,
        )
    )
}

/**
 * Adds one OnFinishCancelledContinuation that ties formName to the steps the lambda built on a
 * copy.
 */
public fun AnonymousOrderDetailContinuation.mutateFormStep(formName: String, function: (AnonymousOrderDetailContinuation) -> Unit) {
    val layers = layerList()
    val stepsBuilder = copy()
    function.invoke(stepsBuilder)
    val stepsToApply = DeliveryVariantsStep(
        stepsBuilder.layerList().steps
    )
    layers.add(
        OnFinishCancelledContinuation(
            formName,
            stepsToApply,
        )
    )
}

/**
 * Reflects only the steps added so far; call it after every add.
 */
public fun AnonymousOrderDetailContinuation.build(): FormatsResult {
    return FormatsResult(layerList().steps)
}

public fun AnonymousOrderDetailContinuation.addConstant(value: String) {
    layerList().add(
        CostEstimateEmitContinuation(
            value
        )
    )
}

/**
 * Adds offset and span, then scales by a million. For example, offset 2 and span 3 give 5_000_000.
 * A sum above about 9.2e12 makes the Long product wrap.
 */
public fun DurationSource.toMicroseconds(): Long {
    val span = span()
    return (offset() + span) * 1_000_000L
}

/**
 * The result of fraction(start, end, fraction) goes to lerp as its first argument, alongside the
 * unchanged start, end and fraction.
 */
public fun AnonymChangedContinuation.interpolate(start: Float, end: Float, fraction: Float): Float {
    return lerp(this.fraction(start, end, fraction), start, end, fraction)
}

public fun SearchSuggestContinuation.lerpVector(start: AddAttachmentContinuation, end: AddAttachmentContinuation, fraction: AddAttachmentContinuation): AddAttachmentContinuation {
    return blend(combine(start, end, fraction), start, end, fraction)
}

/**
 * Uses equals() on both pairs, and both must hold. The interval is compared with start() and the
 * unit with end().
 */
public fun AjaxFinishedEffectCont.matches(interval: Any, unit: Any): Boolean =
    interval == start() && unit == end()

/**
 * If the receiver is already a BiController, it is changed in place and returned. So
 * a.combineWith(b).combineWith(c) yields one controller holding [a, b, c]. An other that is itself
 * a BiController is added as a single item, not flattened.
 */
public fun Mapper.combineWith(other: Mapper): BiController {
    if (this is BiController) {
        items.add(other)
        return this
    }
    val combined = BiController()
    val items = combined.items
    items.add(this)
    items.add(other)
    return combined
}

public fun CardClickedContinuation.toProductHolder(): ProductHolder {
    return ProductHolder(this)
}

public fun CardClickedContinuation.transformWith(decrease: DecreaseAmountContinuation): ProductHolder {
    return transform(decrease)
}

/**
 * Throws ClassCastException when the receiver is not a CatalogLocationRepository. The same object
 * supplies the state and feeds the renderer.
 */
public fun StepMarkerC.mapState(): StateMapping {
    val movement = this as CatalogLocationRepository
    return StateMapping(
        movement.state,
        ComplaintDetailRenderer(
            movement,
            null,
            null,
            23,
        )
    )
}

/**
 * Uses the float's raw bits, so 0.0f and -0.0f hash differently. Int overflow wraps. For example,
 * result 1, marker 0.0f and prime 31 give 31.
 */
public fun hashFloat(marker: Float, result: Int, prime: Int): Int {
    return (result + marker.toBits()) * prime
}

/**
 * Same add-then-multiply step as hashFloat, using the object's hashCode().
 */
public fun hashObject(fixedPoint: TextFormat, result: Int, prime: Int): Int {
    return (result + fixedPoint.hashCode()) * prime
}

/**
 * Looks up the attribute's local name at index and returns the ordinal of the matching
 * IndexedCollector constant.
 */
public fun Attributes.getTypeId(index: Int): Int {
    return IndexedCollector.fromName(getLocalName(index)).ordinal
}

/**
 * Gives 1231 for true and 1237 for false, the standard Boolean hash values.
 */
public fun hashBoolean(boolean: Boolean): Int =
    boolean.hashCode()

/**
 * Builds the data-model TextToBeFormatted from formatting, which is of the response-model type.
 */
public fun cz.pridador.base.utils.text.format.model.response.TextToBeFormatted.creator(text: String, formatting: cz.pridador.base.utils.text.format.model.response.TextToBeFormatted): TextToBeFormatted =
    TextToBeFormatted(
        formatting
    )

/**
 * For example, prefix "a" with null form and suffix gives "anullnull". The form is written with
 * its toString().
 */
public fun buildFormText(form: Form?, prefix: String, suffix: String?): String {
    return StringBuilder(prefix).append(form).append(suffix).toString()
}

public fun buildItemText(prefix: String, item: LocalizedText?, suffix: String?): String {
    return StringBuilder(prefix).append(item).append(suffix).toString()
}

/**
 * Returns the builder's whole content, not just the appended part. For example, "x" plus 1.5f and
 * 'm' gives "x1.5m".
 */
public fun StringBuilder.appendFloatAndChar(value: Float, suffix: Char): String {
    append(value)
    append(suffix)
    return toString()
}

public fun StringBuilder.appendSideEffect(effect: SideEffect?, suffix: String?): String {
    append(effect)
    append(suffix)
    return toString()
}

/**
 * The flag goes between second and suffix, not in parameter order. For example, ("p", "a", "b",
 * "s", true) gives "pabtrues".
 */
public fun startTextWithFlag(prefix: String, first: String?, second: String?, suffix: String?, flag: Boolean): StringBuilder =
    StringBuilder(prefix).append(first).append(second).append(flag).append(suffix)

public fun startTextWithFlags(prefix: String, first: Boolean, separator: String?, second: Boolean, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)

/**
 * Any exception from checkResult propagates before the holder is created. The element is not
 * stored in the new CollectorScope.
 */
public fun newEmptyHolder(element: Any?): CollectorScope<Any> {
    ResultUtils.checkResult(element)
    return CollectorScope()
}

public fun closeTypedArray(array: TypedArray) {
    // Releases the array through whichever close mechanism its runtime type supports
    if (array is AutoCloseable) {
        (array as AutoCloseable).close()
        return
    }
    // AutoCloseable is checked first, so a value that is both AutoCloseable and an ExecutorService
    // is only closed. Each early return keeps the array from being released twice.
    if (array is ExecutorService) {
        ExecutorShutdown.shutdown(array as ExecutorService)
        return
    }
    array.recycle()
}

/**
 * Same order as the other append helpers, with nulls written as "null".
 */
public fun StringBuilder.appendActions(action: AppAction?, separator: String?, otherAction: AppAction?, suffix: String?) {
    append(action)
    append(separator)
    append(otherAction)
    append(suffix)
}
