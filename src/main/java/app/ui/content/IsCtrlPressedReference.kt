package app.ui.content

import kotlin.jvm.internal.PropertyReference1Impl
import androidx.compose.ui.input.key.isCtrlPressed

// Property reference reading isCtrlPressed from a wrapped key event.
class IsCtrlPressedReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The receiver must be a KeyEvent, otherwise a ClassCastException is thrown. The value comes from
     * the wrapped native event.
     */
    override fun get(receiver: Any?): Any? = (receiver as androidx.compose.ui.input.key.KeyEvent).isCtrlPressed

    companion object {
        @JvmField
        val b: Int = 0

        /**
         * The instance built here is not stored, and b stays 0.
         */
        init {
            IsCtrlPressedReference(Class.forName("androidx.compose.ui.input.key.KeyEvent_androidKt"), "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1)
        }
    }
}
