package u1

import app.ui3.l2_2

class k_2(
    val a: Int,
    val b: h3.g_2
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        when (a) {
            0 -> {
                val scope = o1 as p_2
                val composer = o3 as z2.l
                var changed = o4 as Int
                // When the caller has not settled whether the scope changed, it is checked here: 4
                // means changed, 2 means unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as z2.p_2).f(scope)) 4 else 2
                }
                // 130 means no change bits beyond the unchanged marker, so the body can be skipped
                // if the composer allows it.
                val shouldCompose = (changed and 0x83) != 130
                val skipBit = changed and 1
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(skipBit, shouldCompose)) {
                    // Only the scope bits are passed on to the content lambda.
                    val scopeChanged: Int = changed and 0xe
                    b.invoke(scope, composerImpl, scopeChanged)
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            else -> {
                val pagerScope = o1 as w1.s_2
                val page = o2 as Int
                val composer = o3 as z2.l
                val alignment = n3.c_2.e
                // The fill fraction of 1.0f takes the whole available size for each page.
                r1.m_2.a(l2_2.d(n3.o_2.a, 1.0f), alignment, h3.h_2.e(-2022724366, t1.i_2(page, 1, b), composer), composer, 3126,
                    4)
                return Unit
            }
        }
    }
}
