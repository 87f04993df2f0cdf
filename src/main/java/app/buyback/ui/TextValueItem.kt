/*
 * Emits one of two name-field composables bound to the held TextValue and change callback, called
 * with a Composer as the second argument and change flags as the third. Kind 0 shows the buyback
 * name field with 16dp of horizontal padding. Any other kind shows the Box2Box recipient name
 * field.
 */
package app.buyback.ui

import app.box2box.ui.Box2BoxRecipientComposables
import cz.pridador.base.utils.form.model.data.Value
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class TextValueItem(
    val value: Value.TextValue,
    val onChange: (Any?) -> Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val flags = p2 as Int
        val composer = p1 as Composer
        // Content is only emitted when the composer cannot skip this group
        when (kind) {
            0 -> if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                // onChange is handed to the field as is, and this class adds no handling of its
                // own around edits.
                BuybackUserInfoComposables.NameField(
                    modifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = 16.dp),
                    v = value,
                    onValueChange = onChange,
                    composer = composer,
                    changed = 6,
                )
            } else {
                composer.skipToGroupEnd()
            }
            else -> if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                // Any kind other than 0, negatives included, lands here, with no padding modifier
                // and a changed value of 0 instead of 6.
                Box2BoxRecipientComposables.RecipientNameField(
                    value = value,
                    onValueChange = onChange,
                    composer = composer,
                    changed = 0,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        return Unit
    }
}
