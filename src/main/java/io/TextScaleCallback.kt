/*
 * Updates three MutableStates, with the id fixed at construction deciding how. Ids 0 and 1 do
 * identical work on a TextLayoutResult, while any other id reads layout coordinates. The states
 * are typed Any, so each branch casts to the type it expects and throws ClassCastException when
 * the input or a stored value has another type.
 */
package io

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.TextUnit

internal class TextScaleCallback(
    private val sizeState: MutableState<Any>,
    private val secondarySizeState: MutableState<Any>,
    private val visibleState: MutableState<Any>,
    private val id: Int,
) : (Any) -> Unit
{
    override fun invoke(input: Any) {
        when (id) {
            0 -> {
                // Shrink both text units by 10% while the text does not fit, otherwise mark it ready.
                if ((input as androidx.compose.ui.text.TextLayoutResult).e()) {
                    // Each call multiplies by 0.9, so 20.sp becomes 18.sp and then 16.2.sp after
                    // two calls. Both units shrink together, keeping their ratio.
                    sizeState.value = (sizeState.value as TextUnit) * 0.9
                    secondarySizeState.value = (secondarySizeState.value as TextUnit) * 0.9
                } else {
                    // Only ever set to true here. Nothing in this class sets it back.
                    visibleState.value = true
                }

            }
            // Same as id 0.
            1 -> {
                if ((input as androidx.compose.ui.text.TextLayoutResult).e()) {
                    sizeState.value = (sizeState.value as TextUnit) * 0.9
                    secondarySizeState.value = (secondarySizeState.value as TextUnit) * 0.9
                } else {
                    visibleState.value = true
                }

            }
            else -> {
                val coordinates = input as l4.w_2
                val parent = coordinates.f()
                val parentSize: Long
                if (parent != null) {
                    parentSize = me1.a_2.c0(parent.k())
                } else {
                    // With no parent the packed value is 0L, which IntOffset reads as (0, 0).
                    parentSize = 0L
                }

                sizeState.value = androidx.compose.ui.unit.IntOffset(parentSize)
                secondarySizeState.value = l4.z_2.d(coordinates)
                // Reads the value written to secondarySizeState just above, so this assignment
                // must stay after it.
                visibleState.value = androidx.compose.ui.geometry.Offset((secondarySizeState.value as t3.c_2).c())
            }
        }

    }
}
