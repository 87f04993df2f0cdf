/*
 * Shows a hint popup anchored to some content. HintPopup lays out a box, calls popupContent inside
 * it with two extra modifiers, and keeps remembered state for the ready flag, the anchor and popup
 * sizes and the anchor's middle point. A LaunchedEffect keyed on showHint's value runs a
 * remembered effect built from hintVisibility, both states and the two sizes. AnchoredHintPopup is
 * composed only while both the ready flag and showHint are true; it hands a position provider, the
 * dismiss callback and a composable lambda to p5.n_2.a. Each composable registers a restarter, so
 * Compose can rerun either one alone with its original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import androidx.compose.ui.platform.LocalDensity
import app.ui.content.SearchSuggestContinuation
import app.ui.effect.CancellationViewContinuation
import app.productdetail.ui.EmitCallback
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.offset

/**
 * Four stops at 0, 0.4, 0.7 and 1.0. The first and last use the same color, so the gradient ends
 * where it starts.
 */
@JvmField
val hintBrush: u3.g0_2 = run {
    val edgeColor = androidx.compose.ui.graphics.Color(4282549748L).value.toLong()
    val middleColor = androidx.compose.ui.graphics.Color(4288377547L).value.toLong()
    val accentColor = androidx.compose.ui.graphics.Color(4292437360L).value.toLong()
    qe.y_2.i(
        arrayOf(
            kotlin.Pair(0.0f, androidx.compose.ui.graphics.Color(edgeColor)),
            kotlin.Pair(0.4f, androidx.compose.ui.graphics.Color(middleColor)),
            kotlin.Pair(0.7f, androidx.compose.ui.graphics.Color(accentColor)),
            kotlin.Pair(1.0f, androidx.compose.ui.graphics.Color(edgeColor))
        ),
        0L,
        0L,
        14
    )
}

/**
 * Builds a position provider from the value e0(20) returns for the current Density. It passes that
 * provider, onDismissRequest, fixed popup properties and a composable lambda that receives the
 * modifier, transition, anchor point and both texts.
 */
fun AnchoredHintPopup(
    modifier: androidx.compose.ui.Modifier?,
    anchorMiddlePoint: androidx.compose.runtime.MutableFloatState,
    transition: j1.t1_2<*>?,
    hintText: String?,
    hintAuxiliaryText: String?,
    onDismissRequest: kotlin.Function0<*>,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    val startedComposer = composer as androidx.compose.runtime.Composer
    startedComposer.startRestartGroup(-1377257317)
    // Each parameter owns a bit slot in changed. When the caller left a slot at 0, the value is
    // compared with the slot table, and the slot gets its 'changed' value (4, 32, 256, 2048,
    // 16384, 131072) or its 'same' value (2, 16, 128, 1024, 8192, 65536).
    var dirty = if ((changed and 6) == 0) {
        (if (startedComposer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startedComposer.changed(anchorMiddlePoint)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (startedComposer.changed(transition)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (startedComposer.changed(hintText)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (startedComposer.changed(hintAuxiliaryText)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        // The callback is compared by instance rather than by equality.
        dirty = dirty or (if (startedComposer.changedInstance(onDismissRequest)) 131072 else 65536)
    }
    // 74898 is the 'same' value of all six slots together (2+16+128+1024+8192+65536). The mask
    // also keeps bit 0, so the first argument is false only when every parameter is unchanged and
    // bit 0 is clear.
    if (startedComposer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val popupProperties = p5.e0_2(false, 11)
        val offsetPx = (startedComposer.consume(LocalDensity) as androidx.compose.ui.unit.Density).e0(20)
        val offsetChanged = startedComposer.changed(offsetPx)
        var positionProvider = startedComposer.rememberedValue()
        // Rebuilt when offsetPx differs from the last pass, and otherwise reused from the slot.
        if (offsetChanged || positionProvider === androidx.compose.runtime.Composer.Empty) {
            positionProvider = MenuPositionProvider(offsetPx)
            startedComposer.updateRememberedValue(positionProvider)
        }
        // The changed argument moves onDismissRequest's slot down to the second slot: its
        // 'changed' value 131072 shifted right by 12 gives 32.
        p5.n_2.a(
            positionProvider as MenuPositionProvider,
            onDismissRequest,
            popupProperties,
            androidx.compose.runtime.internal.composableLambda(
                startedComposer,
                113178941, true,
                ComposeLambdaDispatch(modifier, transition, anchorMiddlePoint, hintText, hintAuxiliaryText, 0)
            ),
            startedComposer,
            ((dirty shr 12) and 0x70) or 0xd80,
            0
        )
    } else {
        startedComposer.skipToGroupEnd()
    }
    // endRestartGroup gives null when there is no scope to restart. Otherwise the restarter reruns
    // this function with the same arguments and the caller's original changed bits.
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AnchoredHintPopupRestarter(
            modifier,
            anchorMiddlePoint,
            transition,
            hintText,
            hintAuxiliaryText,
            onDismissRequest,
            changed
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Casts the held value to Number before converting, so any numeric type is accepted and a
 * non-numeric value throws ClassCastException.
 */
fun readAnimatedFloat(state: j1.q1_2): Float {
    return (state.j.getValue() as Number).toFloat()
}

/**
 * Same slot scheme as AnchoredHintPopup but with seven parameters. onDismissRequest,
 * hintVisibility and popupContent are compared by instance.
 */
fun HintPopup(
    modifier: androidx.compose.ui.Modifier?,
    showHint: androidx.compose.runtime.State<Boolean>,
    hintText: String?,
    hintAuxiliaryText: String?,
    onDismissRequest: kotlin.Function0<*>,
    hintVisibility: kotlin.Function1<*, *>,
    popupContent: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    val startedComposer = composer as androidx.compose.runtime.Composer
    startedComposer.startRestartGroup(-1130690496)
    var dirty = if ((changed and 6) == 0) {
        (if (startedComposer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startedComposer.changed(showHint)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (startedComposer.changed(hintText)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (startedComposer.changed(hintAuxiliaryText)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (startedComposer.changedInstance(onDismissRequest)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (startedComposer.changedInstance(hintVisibility)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (startedComposer.changedInstance(popupContent)) 1048576 else 524288)
    }
    // 599186 is the all-'same' pattern for seven slots: 74898 plus 524288 for popupContent.
    if (startedComposer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val boxMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
        val compoundKey = startedComposer.compositeKeyHashCode
        val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
        val localMap = startedComposer.currentCompositionLocalMap
        val materializedModifier = startedComposer.materialize(modifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // The box node opened here stays open through the hint branch and is closed by the final
        // endNode, so popupContent and AnchoredHintPopup both become its children.
        startedComposer.startReusableNode()
        if (startedComposer.inserting) {
            startedComposer.createNode(nodeFactory)
        } else {
            startedComposer.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(startedComposer).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(startedComposer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(startedComposer).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(startedComposer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(startedComposer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // With no inputs, the saved flag is never reset by a key change; it starts from whatever
        // readyInitializer produces.
        val noInputs = arrayOfNulls<Any>(0)
        var readyInitializer = startedComposer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (readyInitializer === empty) {
            readyInitializer = SearchSuggestContinuation(11)
            startedComposer.updateRememberedValue(readyInitializer)
        }
        // Becomes true once the hint may be shown; survives configuration changes.
        @Suppress("UNCHECKED_CAST")
        val hintReady = app.cart.collect.runInComposer(startedComposer) { androidx.compose.runtime.saveable.rememberSaveable(*noInputs, init = readyInitializer as () -> Any) } as androidx.compose.runtime.MutableState<Boolean>
        val ready = hintReady.getValue() as Boolean
        // Derived from the ready flag read on this pass, then passed on to AnchoredHintPopup.
        val transition = j1.w1_2.f(ready, null, startedComposer, 0, 2)
        // These remembered slots are read in a fixed order. Both sizes start at IntOffset(0L),
        // meaning x and y of 0, and the middle point starts at 0f until callbacks write them.
        var anchorSizeState = startedComposer.rememberedValue()
        if (anchorSizeState === empty) {
            anchorSizeState = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.unit.IntOffset(0L))
            startedComposer.updateRememberedValue(anchorSizeState)
        }
        @Suppress("UNCHECKED_CAST")
        val anchorSize = anchorSizeState as androidx.compose.runtime.MutableState<androidx.compose.ui.unit.IntOffset>
        var popupSizeState = startedComposer.rememberedValue()
        if (popupSizeState === empty) {
            popupSizeState = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.unit.IntOffset(0L))
            startedComposer.updateRememberedValue(popupSizeState)
        }
        @Suppress("UNCHECKED_CAST")
        val popupSize = popupSizeState as androidx.compose.runtime.MutableState<androidx.compose.ui.unit.IntOffset>
        var anchorPointState = startedComposer.rememberedValue()
        if (anchorPointState === empty) {
            anchorPointState = androidx.compose.runtime.mutableFloatStateOf(0.0f)
            startedComposer.updateRememberedValue(anchorPointState)
        }
        val anchorMiddlePoint = anchorPointState as androidx.compose.runtime.MutableFloatState
        val showHintValue = showHint.getValue()
        // True when the hintVisibility slot holds its 'changed' value 131072 or hintReady differs
        // from the last pass. A showHint slot of 32 also counts, so any of these rebuilds the
        // effect with fresh captures.
        val readyChanged = ((dirty and 0x70000) == 131072) or startedComposer.changed(hintReady)
        val showHintBits = dirty and 0x70
        val effectChanged = readyChanged or (showHintBits == 32)
        var visibilityEffect = startedComposer.rememberedValue()
        if (effectChanged || visibilityEffect === empty) {
            visibilityEffect = CancellationViewContinuation(hintVisibility, showHint, hintReady, anchorSize, popupSize, null)
            startedComposer.updateRememberedValue(visibilityEffect)
        }
        // Keyed on showHint's current value, so the effect is cancelled and relaunched each time
        // that value changes. An effect object rebuilt without a key change does not relaunch.
        app.cart.collect.EffectCalls.LaunchedEffect(showHintValue, visibilityEffect as kotlin.Function2<*, *, *>, startedComposer)
        var positionedCallback = startedComposer.rememberedValue()
        if (positionedCallback === empty) {
            // Remembered without keys because anchorMiddlePoint is itself remembered and never
            // replaced.
            positionedCallback = AnchorPointUpdater(anchorMiddlePoint, 0)
            startedComposer.updateRememberedValue(positionedCallback)
        }
        val emptyModifier = androidx.compose.ui.Modifier.Companion
        val positionedModifier = l4.f1_2.f(emptyModifier, positionedCallback as kotlin.Function1<*, *>)
        // Rebuilt only when the showHint slot reports 'changed'. anchorSize is remembered and
        // never triggers a rebuild.
        val offsetChanged = showHintBits == 32
        var offsetCallback = startedComposer.rememberedValue()
        if (offsetChanged || offsetCallback === empty) {
            offsetCallback = OffsetScope(showHint, anchorSize)
            startedComposer.updateRememberedValue(offsetCallback)
        }
        // popupContent's slot (bits 19 to 21) is shifted right by 15 into bits 4 to 6, so 1048576
        // becomes 32.
        popupContent.invoke(
            positionedModifier.offset(offsetCallback as kotlin.Function1<*, *>),
            startedComposer,
            (dirty shr 15) and 0x70
        )
        // Both states are read here, so a change to either recomposes this scope and can switch
        // the branch.
        if ((hintReady.getValue() as Boolean) && (showHint.getValue() as Boolean)) {
            // The two branches use different replace-group keys, so the popup and its absence are
            // separate groups; the endReplaceGroup below closes whichever one started.
            startedComposer.startReplaceGroup(1466836694)
            var sizeCallback = startedComposer.rememberedValue()
            if (sizeCallback === empty) {
                sizeCallback = EmitCallback(popupSize, 3)
                startedComposer.updateRememberedValue(sizeCallback)
            }
            val popupModifier = emptyModifier.offset(sizeCallback as kotlin.Function1<*, *>)
            // Shifting by 3 moves the hintText, hintAuxiliaryText and onDismissRequest slots into
            // their AnchoredHintPopup slots; hintText's 'changed' 256 becomes 2048.
            // anchorMiddlePoint gets 0x30, while the modifier and transition slots stay 0, so
            // AnchoredHintPopup compares those two itself.
            val shifted = dirty shl 3
            AnchoredHintPopup(
                popupModifier,
                anchorMiddlePoint,
                transition,
                hintText,
                hintAuxiliaryText,
                onDismissRequest,
                startedComposer,
                (shifted and 0x70000) or ((shifted and 0x1c00) or 0x30 or (0xe000 and shifted))
            )
        } else {
            startedComposer.startReplaceGroup(1461876508)
        }
        startedComposer.endReplaceGroup()
        startedComposer.endNode()
    } else {
        startedComposer.skipToGroupEnd()
    }
    val scope = startedComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(HintPopupRestarter(
            modifier,
            showHint,
            hintText,
            hintAuxiliaryText,
            onDismissRequest,
            hintVisibility,
            popupContent,
            changed
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
