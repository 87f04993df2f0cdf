package app.productdetail.ui

import androidx.compose.ui.platform.z1_2
import app.ui.content.SearchSuggestContinuation
import app.ui.effect.CancellationViewContinuation
import app.productdetail.ui.EmitCallback

/**
 * Shared gradient whose stops start and end on the same edge color, so the colors meet without a
 * seam if the brush repeats or wraps.
 */
@JvmField
val hintBrush: u3.g0_2 = run {
    val edgeColor = u3.c0_2.d(4282549748L)
    val middleColor = u3.c0_2.d(4288377547L)
    val accentColor = u3.c0_2.d(4292437360L)
    // Stops must stay in ascending order from 0.0 to 1.0; the middle and accent colors sit at 40%
    // and 70% of the span.
    qe.y_2.i(
        arrayOf(
            ud1.j_2(0.0f, u3.w_2(edgeColor)),
            ud1.j_2(0.4f, u3.w_2(middleColor)),
            ud1.j_2(0.7f, u3.w_2(accentColor)),
            ud1.j_2(1.0f, u3.w_2(edgeColor))
        ),
        0L,
        0L,
        14
    )
}

/**
 * Shows the hint text in a popup placed by MenuPositionProvider. On recomposition the whole call
 * is replayed through AnchoredHintPopupRestarter with the original flags.
 */
fun AnchoredHintPopup(
    modifier: n3.r_2?,
    anchorMiddlePoint: z2.d1_2,
    transition: j1.t1_2<*>?,
    hintText: String?,
    hintAuxiliaryText: String?,
    onDismissRequest: ke1.a_2<*>,
    composer: z2.l?,
    changed: Int,
) {
    val startedComposer = composer as z2.p_2
    startedComposer.e0(-1377257317)
    // Each parameter owns a 3-bit slot in the flags, in declaration order (6, 0x30, 0x180 and so
    // on). When the caller left a slot unset, the argument is compared here: 4 means changed, 2
    // means unchanged, and the values scale with each slot.
    var dirty = if ((changed and 6) == 0) {
        (if (startedComposer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startedComposer.f(anchorMiddlePoint)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (startedComposer.f(transition)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (startedComposer.f(hintText)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (startedComposer.f(hintAuxiliaryText)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        // The dismiss callback is compared by identity (h) rather than by equality (f) like the
        // other arguments.
        dirty = dirty or (if (startedComposer.h(onDismissRequest)) 131072 else 65536)
    }
    // The body is skipped only when every slot reports "unchanged". For example, with all six
    // slots at their unchanged value, masking with 0x12493 gives 74898, and the composer is told
    // it may skip.
    if (startedComposer.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        val popupProperties = p5.e0_2(false, 11)
        // A 20-unit offset converted to pixels with the current density, so it tracks the density
        // of the display.
        val offsetPx = (startedComposer.j(z1_2.h) as l5.c_2).e0(20)
        val offsetChanged = startedComposer.d(offsetPx)
        var positionProvider = startedComposer.N()
        // Cache the position provider in the slot table and rebuild it only when the pixel offset
        // changes or on first composition.
        if (offsetChanged || positionProvider === z2.k_2.a) {
            positionProvider = MenuPositionProvider(offsetPx)
            startedComposer.n0(positionProvider)
        }
        p5.n_2.a(
            positionProvider as MenuPositionProvider,
            onDismissRequest,
            popupProperties,
            h3.h_2.e(
                113178941,
                ComposeLambdaDispatch(modifier, transition, anchorMiddlePoint, hintText, hintAuxiliaryText, 0),
                startedComposer
            ),
            startedComposer,
            ((dirty shr 12) and 0x70) or 0xd80,
            0
        )
    } else {
        startedComposer.V()
    }
    // The restart scope is null when nothing was read that could invalidate this call, so no
    // restarter is registered then.
    val scope = startedComposer.s()
    if (scope != null) {
        scope.d = AnchoredHintPopupRestarter(
            modifier,
            anchorMiddlePoint,
            transition,
            hintText,
            hintAuxiliaryText,
            onDismissRequest,
            changed
        )
    }
}

/**
 * Reads the current animated value of the transition state as a Float.
 */
fun readAnimatedFloat(state: j1.q1_2): Float {
    return (state.j.getValue() as Number).toFloat()
}

/**
 * Wraps popupContent in a box and tracks the anchor's size, the popup's size and the anchor's
 * middle point. It shows AnchoredHintPopup only while the hint is ready and showHint is true.
 */
fun HintPopup(
    modifier: n3.r_2?,
    showHint: z2.v2_2<Boolean>,
    hintText: String?,
    hintAuxiliaryText: String?,
    onDismissRequest: ke1.a_2<*>,
    hintVisibility: ke1.d_2<*, *>,
    popupContent: h3.g_2,
    composer: z2.l?,
    changed: Int,
) {
    val startedComposer = composer as z2.p_2
    startedComposer.e0(-1130690496)
    var dirty = if ((changed and 6) == 0) {
        (if (startedComposer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startedComposer.f(showHint)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (startedComposer.f(hintText)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (startedComposer.f(hintAuxiliaryText)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (startedComposer.h(onDismissRequest)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (startedComposer.h(hintVisibility)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (startedComposer.h(popupContent)) 1048576 else 524288)
    }
    // Same skip rule as above, across seven parameter slots (mask 0x92493, all-unchanged value
    // 599186).
    if (startedComposer.S(dirty and 1, (0x92493 and dirty) != 599186)) {
        val boxMeasurePolicy = r1.r_2.d(n3.c_2.a, false)
        val compoundKey = startedComposer.T
        // Folds the 64-bit compound key into an Int by XOR-ing its high half into its low half.
        val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
        val localMap = startedComposer.l()
        val materializedModifier = wd.e_2.O(modifier, startedComposer)
        val nodeFactory = n4.h_2.b
        startedComposer.g0()
        // Create the layout node on first insertion; otherwise reuse the existing one.
        if (startedComposer.S) {
            startedComposer.k(nodeFactory)
        } else {
            startedComposer.q0()
        }
        // Measure policy, locals, key hash and modifier are applied to the node in this order
        // before its children are emitted.
        z2.q_2.J(boxMeasurePolicy, n4.h_2.f, startedComposer)
        z2.q_2.J(localMap, n4.h_2.e, startedComposer)
        z2.q_2.x(startedComposer, keyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, startedComposer)
        z2.q_2.J(materializedModifier, n4.h_2.d, startedComposer)
        val noInputs = arrayOfNulls<Any>(0)
        var readyInitializer = startedComposer.N()
        val empty = z2.k_2.a
        if (readyInitializer === empty) {
            readyInitializer = SearchSuggestContinuation(11)
            startedComposer.n0(readyInitializer)
        }
        // Becomes true once the hint may be shown; survives configuration changes.
        @Suppress("UNCHECKED_CAST")
        val hintReady = k3.n_2.e(noInputs, readyInitializer as ke1.a_2<*>, startedComposer, 48) as z2.y0_2<Boolean>
        val ready = hintReady.getValue() as Boolean
        val transition = j1.w1_2.f(ready, null, startedComposer, 0, 2)
        var anchorSizeState = startedComposer.N()
        if (anchorSizeState === empty) {
            // Sizes start at 0 until the first measurement reports real values.
            anchorSizeState = z2.q_2.A(l5.j_2(0L))
            startedComposer.n0(anchorSizeState)
        }
        @Suppress("UNCHECKED_CAST")
        val anchorSize = anchorSizeState as z2.y0_2<l5.j_2>
        var popupSizeState = startedComposer.N()
        if (popupSizeState === empty) {
            popupSizeState = z2.q_2.A(l5.j_2(0L))
            startedComposer.n0(popupSizeState)
        }
        @Suppress("UNCHECKED_CAST")
        val popupSize = popupSizeState as z2.y0_2<l5.j_2>
        var anchorPointState = startedComposer.N()
        if (anchorPointState === empty) {
            anchorPointState = z2.d1_2(0.0f)
            startedComposer.n0(anchorPointState)
        }
        val anchorMiddlePoint = anchorPointState as z2.d1_2
        val showHintValue = showHint.getValue()
        // Restart the visibility effect when hintVisibility changed by identity (slot value
        // 131072), when the ready state object differs, or when showHint changed (slot bits equal
        // 32).
        val readyChanged = ((dirty and 0x70000) == 131072) or startedComposer.f(hintReady)
        val showHintBits = dirty and 0x70
        val effectChanged = readyChanged or (showHintBits == 32)
        var visibilityEffect = startedComposer.N()
        if (effectChanged || visibilityEffect === empty) {
            visibilityEffect = CancellationViewContinuation(hintVisibility, showHint, hintReady, anchorSize, popupSize, null)
            startedComposer.n0(visibilityEffect)
        }
        // The effect is keyed on the current showHint value, so toggling it cancels the running
        // effect and starts a new one.
        z2.q_2.g(showHintValue, visibilityEffect as ke1.f_2<*, *, *>, startedComposer)
        var positionedCallback = startedComposer.N()
        if (positionedCallback === empty) {
            positionedCallback = AnchorPointUpdater(anchorMiddlePoint, 0)
            startedComposer.n0(positionedCallback)
        }
        val emptyModifier = n3.o_2.a
        val positionedModifier = l4.f1_2.f(emptyModifier, positionedCallback as ke1.d_2<*, *>)
        // The offset lambda captures showHint, so it is rebuilt only when that argument changes.
        val offsetChanged = showHintBits == 32
        var offsetCallback = startedComposer.N()
        if (offsetChanged || offsetCallback === empty) {
            offsetCallback = OffsetScope(showHint, anchorSize)
            startedComposer.n0(offsetCallback)
        }
        popupContent.invoke(
            r1.e_2.n(positionedModifier, offsetCallback as ke1.d_2<*, *>),
            startedComposer,
            (dirty shr 15) and 0x70
        )
        // The popup is emitted only when both states are true. The two group keys keep the slot
        // table stable when it appears or disappears.
        if ((hintReady.getValue() as Boolean) && (showHint.getValue() as Boolean)) {
            startedComposer.c0(1466836694)
            var sizeCallback = startedComposer.N()
            if (sizeCallback === empty) {
                sizeCallback = EmitCallback(popupSize, 3)
                startedComposer.n0(sizeCallback)
            }
            val popupModifier = r1.e_2.n(emptyModifier, sizeCallback as ke1.d_2<*, *>)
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
            startedComposer.c0(1461876508)
        }
        // Closes the node (false) and then the replaceable group (true) opened for the box.
        startedComposer.q(false)
        startedComposer.q(true)
    } else {
        startedComposer.V()
    }
    val scope = startedComposer.s()
    if (scope != null) {
        scope.d = HintPopupRestarter(
            modifier,
            showHint,
            hintText,
            hintAuxiliaryText,
            onDismissRequest,
            hintVisibility,
            popupContent,
            changed
        )
    }
}
