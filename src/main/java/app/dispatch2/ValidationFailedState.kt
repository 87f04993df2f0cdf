/*
 * Form state returned when validation fails, carrying the recipient items with their field errors
 * applied; equality, hash code and toString depend only on those items.
 */
package app.dispatch2

import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipientItems

public class ValidationFailedState(
    public val items: Box2BoxRecipientItems,
) : FormState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidationFailedState) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = "ValidationFailed(items=$items)"
}
