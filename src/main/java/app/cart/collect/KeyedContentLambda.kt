package app.cart.collect

import ke1.Function2
import ke1.Function3
import app.common4.Composer
import app.common4.ComposerImpl

/**
 * Composable box content keyed by b; kind 0 reads content through z1_2.g, other kinds through
 * z1_2.h.
 */
class t1_2(@JvmField val b: Long, @JvmField val a: Int) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (a) {
            0 -> {
                p1 as i1.g0_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val content = z1_2.g(null, this.b, composer)
                val impl = composer as ComposerImpl
                var stateValue = impl.N()
                if (stateValue === z2.k_2.a) {
                    // The state is created once with the first content; later a null content
                    // leaves the last non-null value in place.
                    stateValue = z2.q_2.A(content)
                    impl.n0(stateValue)
                }
                val state = stateValue as z2.y0_2<Any?>
                if (content != null) { state.setValue(content) }
                val boxPolicy = r1.r_2.d(n3.c_2.e, false)
                val hash = z2.q_2.u(composer)
                val locals = impl.l()
                val modifier = wd.e_2.O(n3.o_2.a, composer)
                val factory = n4.h_2.b
                impl.g0()
                if (impl.S) impl.k(factory) else impl.q0()
                z2.q_2.J(boxPolicy, n4.h_2.f, composer)
                z2.q_2.J(locals, n4.h_2.e, composer)
                val setHash = n4.h_2.g
                if (impl.S || impl.N() != hash) { l1.q_2.A(hash, impl, hash, setHash) }
                z2.q_2.J(modifier, n4.h_2.d, composer)
                // The state may hold null on first composition, and then nothing is drawn inside
                // the box.
                val current = state.getValue() as Function2<Any?, Any?, Any?>?
                if (current == null) {
                    // Separate group keys for the empty and filled branches keep the slot table
                    // consistent when switching between them.
                    impl.c0(-1538103400)
                } else {
                    impl.c0(-326710903)
                    current.invoke(composer, 0)
                }
                // Closes the branch group and then the layout node opened by g0.
                impl.q(false)
                impl.q(true)
                return Unit
            }
            else -> {
                p1 as i1.g0_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val content = z1_2.h(null, this.b, composer)
                val impl = composer as ComposerImpl
                var stateValue = impl.N()
                if (stateValue === z2.k_2.a) {
                    stateValue = z2.q_2.A(content)
                    impl.n0(stateValue)
                }
                val state = stateValue as z2.y0_2<Any?>
                if (content != null) { state.setValue(content) }
                val boxPolicy = r1.r_2.d(n3.c_2.e, false)
                val hash = z2.q_2.u(composer)
                val locals = impl.l()
                val modifier = wd.e_2.O(n3.o_2.a, composer)
                val factory = n4.h_2.b
                impl.g0()
                if (impl.S) impl.k(factory) else impl.q0()
                z2.q_2.J(boxPolicy, n4.h_2.f, composer)
                z2.q_2.J(locals, n4.h_2.e, composer)
                val setHash = n4.h_2.g
                if (impl.S || impl.N() != hash) { l1.q_2.A(hash, impl, hash, setHash) }
                z2.q_2.J(modifier, n4.h_2.d, composer)
                val current = state.getValue() as Function2<Any?, Any?, Any?>?
                if (current == null) {
                    // Same branch-group keying as kind 0, using distinct keys.
                    impl.c0(-2101783313)
                } else {
                    impl.c0(-344894126)
                    current.invoke(composer, 0)
                }
                impl.q(false)
                impl.q(true)
                return Unit
            }
        }
    }

}
