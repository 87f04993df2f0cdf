/*
 * Extension helpers forward to jf1.b_2 methods and throw IllegalStateException for any other
 * jf1.n_2 receiver. TextAppenders builds z4.d_2's four moves from abstract previous and next,
 * where -1 means no position.
 */
package app.ui2

fun jf1.n_2.appendBlock(vararg alternatives: jf1.n_2.() -> Unit, block: jf1.n_2.() -> Unit) {
    if (this is jf1.b_2) {
        f(*alternatives, block)
    } else {
        throw IllegalStateException("impossible")
    }
}

fun jf1.n_2.appendChar(value: Char) {
    c(java.lang.String.valueOf(value))
}

fun jf1.n_2.appendWith(text: String, block: jf1.n_2.() -> Unit) {
    if (this is jf1.b_2) {
        i(block, text)
    } else {
        throw IllegalStateException("impossible")
    }
}

abstract class TextAppenders : z4.d_2 {
    abstract fun previous(p0: Int): Int

    abstract fun next(p0: Int): Int

    /**
     * Returns one step back only when a second step back also exists: previous(5)=3 with
     * previous(3)=-1 gives -1.
     */
    override fun f(i: Int): Int {
        val c = previous(i)

        if (c == -1) {
            return -1
        }
        if (previous(c) == -1) {
            return -1
        }
        return c
    }

    /**
     * Mirror of f: needs two successful next steps.
     */
    override fun g(i: Int): Int {
        val e = next(i)

        if (e == -1) {
            return -1
        }
        if (next(e) == -1) {
            return -1
        }
        return e
    }

    override fun k(i: Int): Int {
        return next(i)
    }

    override fun l(i: Int): Int {
        return previous(i)
    }
}
