package app.ui2

object ComposeUtils {

    @JvmStatic
    fun SpacerComposable(scope: r1.i2_2, size: Float, composer: z2.l, flags: Int) {
        composer as z2.p_2
        composer.e0(2146770454)
        var combinedFlags = flags
        // When the caller has not already supplied the size change bits, they are set from whether
        // size differs from the remembered value: 32 if changed, 16 if not.
        if ((flags and 0x30) == 0) {
            combinedFlags = flags or if (composer.c(size)) 32 else 16
        }
        if (composer.S(combinedFlags and 1, (combinedFlags and 0x11) != 16)) {
            r1.m_2.e(r1.l2_2.t(n3.o_2.a, size), composer)
        } else {
            composer.V()
        }
        // The recompose lambda keeps the original flags, not the combined ones, so a restart
        // recomputes the change bits.
        composer.s()?.let { recomposeScope ->
            recomposeScope.d = b60.s_2(scope, size, flags)
        }
    }

    @JvmStatic
    fun appendObjectIdentity(receiver: Any, output: StringBuilder) {
        // Anonymous classes have an empty simple name, so the part of the full name after the last
        // dot is used.
        val className = receiver.javaClass.simpleName.ifEmpty {
            var name = receiver.javaClass.name
            val lastDot = name.lastIndexOf('.')
            if (lastDot > 0) name = name.substring(lastDot + 1)
            name
        }
        output.append(className)
        output.append('{')
        output.append(Integer.toHexString(System.identityHashCode(receiver)))
    }
}
