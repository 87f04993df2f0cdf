package app.ui.content

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference reading isCtrlPressed from a wrapped key event.
class u1_2(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The receiver must be f4.b_2, otherwise a ClassCastException is thrown. The value comes from
     * the wrapped event in a.
     */
    override fun get(receiver: Any?): Any? = (receiver as f4.b_2).a.isCtrlPressed

    companion object {
        @JvmField
        val b: Int = 0

        /**
         * The instance built here is not stored, and b stays 0.
         */
        init {
            u1_2(f4.c_2::class.java, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1)
        }
    }
}
