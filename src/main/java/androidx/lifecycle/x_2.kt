package androidx.lifecycle

class x_2(
    lifecycle: t_2,
    coroutineContext: zd1.h_2
) : a0_2, xe1.d0_2 {
    @JvmField val a: t_2 = lifecycle
    @JvmField val b: zd1.h_2 = coroutineContext

    init {
        // A scope created for an already destroyed lifecycle is cancelled at once.
        if (lifecycle.b() == s_2.DESTROYED) {
            xe1.f0_2.k(
                coroutineContext,
                null
            )
        }
    }

    fun a(block: ke1.f_2) {
        // The block runs in this scope, so it is cancelled together with the lifecycle.
        xe1.f0_2.B(this, null, a2.h1_2(this, block, null), 3)
    }

    override fun g(source: c0_2, event: r_2) {
        // Once the state is at or below DESTROYED, the observer removes itself and cancels the
        // context.
        if (a.b()
                .compareTo(s_2.DESTROYED) <= 0
        ) {
            a.c(this)
            xe1.f0_2.k(
                b,
                null
            )
        }
    }

    override val coroutineContext: zd1.h_2
        get() = b
}
