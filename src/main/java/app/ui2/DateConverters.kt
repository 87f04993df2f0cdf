/*
 * Turns an if1.p_2 into an if1.t_2 with 12, 0, 0 as the last three fields, steps one back by a
 * unit, and flattens nested l0.m_2 nodes into a list.
 */
package app.ui2

import java.util.ArrayList

fun if1.p_2.toDateTime(): if1.t_2 {
    val year = a.year
    val month = b()
    val dayOfMonth = a.dayOfMonth
    return if1.t_2(year, monthNumber(month), dayOfMonth, 12, 0, 0)
}

fun if1.p_2.minusOneUnit(unit: if1.e_2): if1.p_2 = if1.q_2.a(this, -1L, unit)

fun l0.m_2.flattenInto(list: ArrayList<Any?>) {
    when (this) {
        is l0.n_2 -> for (child in a) (child as l0.m_2).flattenInto(list)
        is y.l0_2 -> list.add(a)
        else -> list.add(y.a0_2(this))
    }
}
