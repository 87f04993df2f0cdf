/*
 * Acts as a reference to Math.min(int, int), and invoke truncates both Numbers with toInt, so
 * invoke(3.9, 2) returns 2.
 */
package app.cart.collect

import kotlin.jvm.internal.FunctionReferenceImpl

object IntMinReference :
    FunctionReferenceImpl(2, Math::class.java, "min", "min(II)I", 1),
    Function2<Any?, Any?, Any?> {

    override fun invoke(
        a: Any?,
        b: Any?
    ): Any? {
        return minOf((a as Number).toInt(), (b as Number).toInt())
    }
}
