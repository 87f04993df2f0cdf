package app.input.format

class ComposableContentLambda(
    density: j1.q1_2,
    val size: Long,
    val modifierContext: x4.o0_2,
    val onAction: Function2<Any?, Any?, Unit>
) : (n3.r_2, z2.l, Int) -> Unit {

    val density: z2.v2_2 = density

    override fun invoke(modifier: n3.r_2, composer: z2.l, flags: Int) {
        var flags = flags
        val composerImpl = composer as z2.p_2
        // When the low bits are unset, they are filled from whether the modifier changed: 0b0100
        // for changed, 0b0010 for unchanged.
        if ((flags and 0b0110) == 0) {
            flags = flags or (if (composerImpl.f(modifier)) 0b0100 else 0b0010)
        }
        // The body is skipped only when nothing changed and skipping is allowed. Otherwise the
        // node is emitted again.
        if (composerImpl.S(flags and 1, (flags and 0b10011) != 0b10010)) {
            val state = density
            val stateChanged = composerImpl.f(state)
            var layerBlock = composerImpl.N()
            // Rebuild the remembered block only when the state changed or nothing is stored yet.
            if (stateChanged || layerBlock === z2.k_2.a) {
                layerBlock = av.u1_2(state, 10)
                composerImpl.n0(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val measuredModifier = u3.c0_2.n(modifier, layerBlock as Function1<Any?, Unit>)
            val alignment = r1.r_2.d(n3.c_2.a, false)
            val hash = a30.a_2.p(composerImpl.T)
            val locals = composerImpl.l()
            val resultModifier = wd.e_2.O(measuredModifier, composerImpl)
            val constructor = n4.h_2.b

            // The node is created on first composition and reused after that, so the updates below
            // apply to it in both cases.
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.q0()
            }

            z2.q_2.J(alignment, n4.h_2.f, composerImpl)
            z2.q_2.J(locals, n4.h_2.e, composerImpl)
            val updater = n4.h_2.g
            // The hash is written only on creation or when it differs, which avoids redundant
            // updates.
            if (composerImpl.S || composerImpl.N() != hash) {
                l1.q_2.A(hash, composerImpl, hash, updater)
            }
            z2.q_2.J(resultModifier, n4.h_2.d, composerImpl)

            DefectDescriptionEmitCont.render(size, modifierContext, onAction, composerImpl, 0)
            // This closes the group opened by g0, so the two calls must stay paired.
            composerImpl.q(true)
        } else {
            composerImpl.V()
        }
    }
}
