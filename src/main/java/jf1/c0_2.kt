/*
 * Implements b_2 by handing its text, labelled and array operations to hn.a_2, and by wrapping
 * other values before passing them to a.
 */
package jf1

internal class c0_2(override val a: a60.b_2) : b_2, l {

    override fun c(text: String) {
        hn.a_2.d(this, text)
    }

    override fun f(data: Array<b_2.() -> Unit>, format: b_2.() -> Unit) {
        hn.a_2.a(this, data, format)
    }

    override fun g(padding: n0_2) {
        l(lf1.c_2(o0_2(padding)))
    }

    override fun i(format: b_2.() -> Unit, label: String) {
        hn.a_2.b(this, label, format)
    }

    override fun j() {
        l(lf1.c_2(p_2()))
    }

    override fun k(): b_2 {
        // Returns a separate instance with a newly built a60.b_2 instead of sharing a.
        return c0_2(a60.b_2(5))
    }

    fun l(value: lf1.k_2) {
        a.b(value)
    }
}
