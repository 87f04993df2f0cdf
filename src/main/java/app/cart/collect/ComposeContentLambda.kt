package app.cart.collect

import ke1.Function2
import app.common4.Composer
import app.common4.ComposerImpl

/**
 * Compose content lambda that lays out a Box holding b, then a scrollable child whose layout
 * policy depends on d, e, f and the remembered holder.
 */
class rb_2(
    @JvmField val a: l1.f2_2,
    @JvmField val b: h3.g_2,
    @JvmField val c: h3.g_2,
    @JvmField val d: Float,
    @JvmField val e: Float,
    @JvmField val f: Int,
    @JvmField val g: h3.g_2,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val zero: Int = 0
        // Compose skip rule: when the low two bits of changed equal 2, nothing changed and the
        // body may be skipped; in that case impl.V() below skips the group.
        val shouldRun = (changed and 3) != 2
        val lowBit = changed and 1
        val impl = composer as ComposerImpl
        if (impl.S(lowBit, shouldRun)) {
            val empty = z2.k_2.a
            // Remembered slot: empty marks a first composition, so the coroutine scope is created
            // once and reused on recomposition.
            var scopeValue = impl.N()
            if (scopeValue === empty) {
                scopeValue = z2.q_2.p(impl)
                impl.n0(scopeValue)
            }
            val scope = scopeValue as xe1.CoroutineScope
            val motionToken = y2.e0_2.DefaultSpatial
            val firstSpec = rg.b_2.l0(motionToken, impl)
            val secondSpec = rg.b_2.l0(motionToken, impl)
            val scrollState = this.a
            // The holder is rebuilt when the scroll state or scope changes, so it never keeps a
            // stale scope.
            val stale = impl.f(scrollState) or impl.f(scope)
            var holderValue = impl.N()
            if (stale || holderValue === empty) {
                holderValue = c9_2(scrollState, scope, firstSpec)
                impl.n0(holderValue)
            }
            val holder = holderValue as c9_2
            var placementValue = impl.N()
            if (placementValue === empty) {
                placementValue = qb_2(secondSpec)
                impl.n0(placementValue)
            }
            val placement = placementValue as qb_2
            val boxPolicy = r1.r_2.d(n3.c_2.g, false)
            val hash = a30.a_2.p(impl.T)
            val locals = impl.l()
            val baseModifier = n3.o_2.a
            val modifier = wd.e_2.O(baseModifier, impl)
            val factory = n4.h_2.b
            impl.g0()
            // Creates a new layout node when inserting; otherwise reuses the existing one. The
            // setters that follow must keep this order of node start, policy, locals, hash and
            // modifier.
            if (impl.S) impl.k(factory) else impl.q0()
            val setPolicy = n4.h_2.f
            z2.q_2.J(boxPolicy, setPolicy, impl)
            val setLocals = n4.h_2.e
            z2.q_2.J(locals, setLocals, impl)
            val setHash = n4.h_2.g
            // The composite hash is written only on insert or when it differs, which avoids
            // needless updates.
            if (impl.S || impl.N() != hash) { l1.q_2.A(hash, impl, hash, setHash) }
            val setModifier = n4.h_2.d
            z2.q_2.J(modifier, setModifier, impl)
            this.b.invoke(impl, zero)
            val wrapped = h3.h_2.e(509386037, io.n1_2(g, 11, placement), impl)
            val contents = vd1.n_2.P0(arrayOf<Function2<*, *, *>>(this.c, wrapped))
            val contentModifier = r3.h_2.c(y1.c_2.c(l1.r_2.s(r1.l2_2.x(r1.l2_2.d(baseModifier, 1.0F), n3.c_2.d, 2), scrollState, false)))
            val first = this.d
            val firstChanged = impl.c(first)
            val second = this.e
            val floatsChanged = firstChanged or impl.c(second)
            val count = f
            // The measure policy is rebuilt if any of the two floats, the count or the holder
            // changed; any of them alters layout.
            val policyStale = floatsChanged or impl.d(count) or impl.h(holder)
            var policyValue = impl.N()
            if (policyStale || policyValue === empty) {
                policyValue = pb_2(first, second, placement, count, holder)
                impl.n0(policyValue)
            }
            val multiPolicy = policyValue as l4.z0_2
            val combined = i1.f_2(1, contents)
            val content = h3.g_2(combined, true, 1271844412)
            val multiPolicyChanged = impl.f(multiPolicy)
            var measureValue = impl.N()
            if (multiPolicyChanged || measureValue === empty) {
                measureValue = l4.a1_2(multiPolicy)
                impl.n0(measureValue)
            }
            val measurePolicy = measureValue as l4.u0_2
            val innerHash = a30.a_2.p(impl.T)
            val innerLocals = impl.l()
            val innerModifier = wd.e_2.O(contentModifier, impl)
            impl.g0()
            if (impl.S) impl.k(factory) else impl.q0()
            z2.q_2.J(measurePolicy, setPolicy, impl)
            z2.q_2.J(innerLocals, setLocals, impl)
            if (impl.S || impl.N() != innerHash) { l1.q_2.A(innerHash, impl, innerHash, setHash) }
            z2.q_2.J(innerModifier, setModifier, impl)
            content.invoke(impl, zero)
            // Two closes balance the two node starts above; dropping one would corrupt the group
            // structure.
            impl.q(true)
            impl.q(true)
        } else {
            impl.V()
        }
        return Unit
    }

}
