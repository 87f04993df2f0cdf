/*
 * A mutable property reference that reads and writes the second field of a ComplaintEmitter.
 */
package timeoffset.intermediate

import kotlin.jvm.internal.MutablePropertyReference1Impl

class SecondPropertyReference : MutablePropertyReference1Impl(ComplaintEmitter::class.java, "second", "getSecond()Ljava/lang/Integer;", 0) {
    /**
     * A receiver of any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as ComplaintEmitter).second
    /**
     * The value must be an Int or null.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ComplaintEmitter).second = value as Int? }
    companion object { val SECOND_REFERENCE = SecondPropertyReference() }
}
