/*
 * Writes a callback argument into a shared MutableState, converting it according to topic. Topic 0
 * stores a LayoutCoordinates' size, 1 copies a float range, 2 stores a Float, and any other topic
 * stores a TextFieldValue.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.toSize

internal class StateSetter(
    private val state: MutableState<Any?>,
    private val topic: Int,
) : Function1<Any?, Unit> {

    override fun invoke(topic: Any?) {
        // Each branch casts the argument, so an argument of the wrong type throws
        // ClassCastException.
        if (this.topic != 0) {
            if (this.topic != 1) {
                if (this.topic != 2) {
                    state.value = topic as TextFieldValue
                } else {
                    state.value = (topic as Float)
                }
            } else {
                topic as ClosedFloatingPointRange<Float>
                state.value = topic.start..topic.endInclusive
            }
        } else {
            topic as LayoutCoordinates
            state.value = topic.size.toSize()
        }
    }
}
