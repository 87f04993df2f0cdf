package semantics

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.shape

/**
 * The semantics property setters of ui's SemanticsPropertiesKt in the static form the compiled bodies call them
 * (the receiver first; Kotlin cannot call the library's facade class, Java not its mangled names).
 */
object SemanticsProperties {

    /** receiver.selected = selected */
    @JvmStatic
    fun setSelected(receiver: SemanticsPropertyReceiver, selected: Boolean) {
        receiver.selected = selected
    }

    /** receiver.contentDescription = description */
    @JvmStatic
    fun contentDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** receiver.role = the Role of the packed [role] (0 Button .. 6 DropdownList .. 8 Carousel). */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = ROLES.getOrNull(role) ?: throw IllegalArgumentException("Role value $role")
    }

    /** receiver.onClick(action) with no label; the action answers whether it handled the click. */
    @JvmStatic
    fun onClick(receiver: SemanticsPropertyReceiver, action: Function0<*>?) {
        @Suppress("UNCHECKED_CAST")
        receiver.onClick(null, action as (() -> Boolean)?)
    }

    /** The shape a clipping graphics layer exposes to semantics: receiver.shape = shape. */
    @JvmStatic
    fun setGraphicsBlock(receiver: SemanticsPropertyReceiver, shape: Shape) {
        receiver.shape = shape
    }

    private val ROLES = listOf(
        Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList,
        Role.ValuePicker, Role.Carousel,
    )
}
