/*
 * Wraps state b in one Function1 whose branch a selects the update: 0 stores a layout result into
 * b.d() when it exists, 1 sets q, and 2 applies a new text field value. For 3 and higher, the
 * j_2's a is forwarded to b.r.b. Only 3 returns Unit; any higher value returns what b.r.b returns.
 */
package app.ui.content

class v0_2(
    @JvmField val b: a2_2,
    @JvmField val a: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (a) {
            0 -> {
                val textLayoutResult = p1 as l4.w_2
                b.d()?.c = textLayoutResult
                Unit
            }

            1 -> {
                b.q.value = p1 as Boolean
                Unit
            }

            2 -> {
                val state = b
                val stateFlag = state.t
                val newValue = p1 as androidx.compose.ui.text.input.TextFieldValue
                // Only a changed text resets k to o1_2.None and clears either t (if set) or s.
                // When the text is unchanged, both ranges are still zeroed and the value is still
                // forwarded.
                if (newValue.a.b != state.j?.b) {
                    state.k.value = o1_2.None
                    if (stateFlag.value as Boolean) {
                        stateFlag.value = false
                    } else {
                        state.s.value = false
                    }
                }

                state.f(androidx.compose.ui.text.TextRange.Zero)
                state.e(androidx.compose.ui.text.TextRange.Zero)
                state.u.invoke(newValue)
                state.b.c()

                Unit
            }

            3 -> {
                b.r.b((p1 as d5.j_2).a)
                Unit
            }

            else -> b.r.b((p1 as d5.j_2).a)
        }

}
