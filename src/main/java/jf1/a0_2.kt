/*
 * Combines a date part and a time part of an intermediate value into a LocalDateTime, then wraps
 * it.
 */
package jf1

internal class a0_2(
    override val a: lf1.d_2,
) : a_2() {

    override val b: nf1.b_2
        get() = b0_2.b

    override fun d(intermediate: nf1.b_2): Any {
        // Throws ClassCastException for any other intermediate type.
        intermediate as s_2
        val date = intermediate.a.a().a
        val time = intermediate.b.e().a
        return if1.t_2(java.time.LocalDateTime.of(date, time))
    }
}
