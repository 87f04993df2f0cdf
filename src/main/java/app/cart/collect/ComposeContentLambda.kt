/*
 * Builds a two-level layout through the composer. The outer box is aligned to BottomStart and
 * first composes b. The inner node lays out c and a wrapped form of g under a measure policy built
 * from d, e, f and remembered helpers. A coroutine scope, a c9_2 holder tied to a and that scope,
 * a qb_2 placement object and the policies are kept across recompositions with rememberedValue and
 * updateRememberedValue. Those slots are read by position, so the order of remember and changed
 * calls must stay the same on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart.collect

import kotlin.Function2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.foundation.verticalScroll

class rb_2(
    @JvmField val a: l1.f2_2,
    @JvmField val b: androidx.compose.runtime.internal.ComposableLambda,
    @JvmField val c: androidx.compose.runtime.internal.ComposableLambda,
    @JvmField val d: Float,
    @JvmField val e: Float,
    @JvmField val f: Int,
    @JvmField val g: androidx.compose.runtime.internal.ComposableLambda,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val zero: Int = 0
        // Compose skip rule: when the low two bits of changed equal 2, nothing changed and the
        // body may be skipped; in that case impl.skipToGroupEnd() below skips the group.
        val shouldRun = (changed and 3) != 2
        val lowBit = changed and 1
        val impl = composer as Composer
        if (impl.shouldExecute(shouldRun, lowBit)) {
            val empty = androidx.compose.runtime.Composer.Empty
            // rememberCoroutineScope runs on every pass, but its result is stored in the next slot
            // only the first time, so the scope kept there stays the one from the first
            // composition.
            val composedScope = app.cart.collect.EffectCalls.rememberCoroutineScope(impl)
            var scopeValue = impl.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = composedScope
                impl.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as kotlinx.coroutines.CoroutineScope
            val motionToken = y2.e0_2.DefaultSpatial
            val firstSpec = rg.b_2.l0(motionToken, impl)
            // Both specs come from the same token; firstSpec goes to the holder and secondSpec to
            // the placement object.
            val secondSpec = rg.b_2.l0(motionToken, impl)
            val scrollState = this.a
            // The non-short-circuit or makes both changed calls run every time, since each one
            // reads and records its own slot; with || a true first result would skip the second
            // call and shift every later slot.
            val stale = impl.changed(scrollState) or impl.changed(scope)
            var holderValue = impl.rememberedValue()
            if (stale || holderValue === empty) {
                holderValue = c9_2(scrollState, scope, firstSpec)
                impl.updateRememberedValue(holderValue)
            }
            val holder = holderValue as c9_2
            var placementValue = impl.rememberedValue()
            // The placement object is built once and never rebuilt, so later values of secondSpec
            // do not reach it.
            if (placementValue === empty) {
                placementValue = qb_2(secondSpec)
                impl.updateRememberedValue(placementValue)
            }
            val placement = placementValue as qb_2
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.BottomStart, false)
            val hash = impl.compositeKeyHashCode.hashCode()
            val locals = impl.currentCompositionLocalMap
            val baseModifier = androidx.compose.ui.Modifier.Companion
            val modifier = impl.materialize(baseModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            impl.startReusableNode()
            // A new layout node is created only while inserting; on later passes the existing node
            // is reused.
            if (impl.inserting) impl.createNode(factory) else impl.useNode()
            val setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            // Updater.set applies a property to the node only when inserting or when the value
            // differs from the one applied before.
            androidx.compose.runtime.Updater<Nothing>(impl).set(boxPolicy, setPolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Nothing>(impl).set(locals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            // The key hash is written only on insertion or when the stored value differs from the
            // current hash.
            if (impl.inserting || impl.rememberedValue() != hash) { app.common4.ComposerUtils.setCompositeKeyHash(impl, hash, setHash) }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater<Nothing>(impl).set(modifier, setModifier)
            // b is composed inside the outer box before the inner node starts, so it comes first
            // among the box's children.
            this.b.invoke(impl, zero)
            val wrapped = androidx.compose.runtime.internal.composableLambda(impl, 509386037, true, io.n1_2(g, 11, placement))
            val contents = (arrayOf<Function2<*, *, *>>(this.c, wrapped)).asList()
            // a is passed to verticalScroll as the scroll state for the inner node. The chain
            // fills the width and aligns content to CenterStart, then y1.c_2.c wraps it and
            // clipToBounds clips drawing to the node.
            val contentModifier = y1.c_2.c(baseModifier.fillMaxWidth(1.0F).wrapContentSize(androidx.compose.ui.Alignment.Companion.CenterStart).verticalScroll(scrollState, false)).clipToBounds()
            val first = this.d
            val firstChanged = impl.changed(first)
            val second = this.e
            val floatsChanged = firstChanged or impl.changed(second)
            val count = f
            // The pb_2 policy is rebuilt when d, e, f or the holder change; changedInstance
            // compares the holder by identity.
            val policyStale = floatsChanged or impl.changed(count) or impl.changedInstance(holder)
            var policyValue = impl.rememberedValue()
            if (policyStale || policyValue === empty) {
                policyValue = pb_2(first, second, placement, count, holder)
                impl.updateRememberedValue(policyValue)
            }
            val multiPolicy = policyValue as l4.z0_2
            val combined = i1.f_2(1, contents)
            val content = androidx.compose.runtime.internal.composableLambdaInstance(1271844412, true, combined)
            val multiPolicyChanged = impl.changed(multiPolicy)
            var measureValue = impl.rememberedValue()
            // The l4.a1_2 wrapper is rebuilt whenever the policy object changes, so a new pb_2
            // always yields a new measure policy.
            if (multiPolicyChanged || measureValue === empty) {
                measureValue = l4.a1_2(multiPolicy)
                impl.updateRememberedValue(measureValue)
            }
            val measurePolicy = measureValue as l4.u0_2
            val innerHash = impl.compositeKeyHashCode.hashCode()
            val innerLocals = impl.currentCompositionLocalMap
            val innerModifier = impl.materialize(contentModifier)
            impl.startReusableNode()
            if (impl.inserting) impl.createNode(factory) else impl.useNode()
            androidx.compose.runtime.Updater<Nothing>(impl).set(measurePolicy, setPolicy)
            androidx.compose.runtime.Updater<Nothing>(impl).set(innerLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != innerHash) { app.common4.ComposerUtils.setCompositeKeyHash(impl, innerHash, setHash) }
            androidx.compose.runtime.Updater<Nothing>(impl).set(innerModifier, setModifier)
            content.invoke(impl, zero)
            // The first endNode closes the inner node and the second closes the outer box,
            // matching the two startReusableNode calls.
            impl.endNode()
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

}
