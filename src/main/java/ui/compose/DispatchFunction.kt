/*
 * Packs many unrelated single-argument lambda bodies into one function class and picks the body by
 * the id given at construction; ScalingBox, for one, uses id 0 as its draw block. Each call casts
 * the argument to the type its branch expects, so an argument of another type throws
 * ClassCastException. Most branches return a copy of the argument with one or two fields replaced,
 * while others build a new object, format text, or only return Unit.
 */
package ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import beaninfo.BeanInfoAddAndShuffle
import flowlayout.FlowLayout
import sam.SamAddByKeyOrThrowingIfContextIsNull
import samtype.SamForType
import state.EmptyState
import viewmodel.SavedStateViewModel

// Each id selects one of the lambda bodies gathered in this class.
class DispatchFunction(val flowCollectorType: Int): (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when(flowCollectorType){
            0 -> {
                val scope = value as ContentDrawScope
                // The clip bounds reach without limit to the left, right and bottom but start at y
                // = 0, so content may spill past the sides and bottom while nothing draws above
                // the top edge.
                scope.clipRect(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE) {
                    scope.drawContent()
                }
                return Unit
            }
            1 -> {
                val it = value as Float
                // The animated value starts at the Float that was passed in.
                return ScalingBoxState(Animatable(it, Float.VectorConverter))
            }
            2 -> {
                val it = value as xf1.i_2
                // Mutates the argument in place rather than copying it, then returns Unit.
                it.c = true
                it.b = false
                it.a = true
                return Unit
            }
            3 -> {
                val pair = value as x4.q_2
                // Formats a half-open range, so b = 2 and c = 5 give "[2, 5)".
                return "[${pair.b}, ${pair.c})"
            }
            4 -> {
                // Expects a two-entry list: first a non-null Boolean, then a value that the
                // saver's c function restores; a false or null second entry leaves no restored
                // object to read a from.
                val list = value as List<Any>
                val threshold = list[0] as Boolean?
                val flag = threshold!!
                val mask = list[1]
                val saver = x4.f0_2.b
                val restored = if (mask != false && mask != null) {
                    (saver.c as (Any) -> Any?).invoke(mask) as x4.j_2?
                } else {
                    null
                }
                return x4.w_2(restored!!.a, flag)
            }
            5 -> {
                val threshold = value as Int
                return x4.j_2(threshold)
            }
            6 -> {
                val number = value as Int
                return j5.e_2(number)
            }
            7 -> {
                // Mirrors id 4 with the entries swapped: entry 0 is restored through saver e, and
                // entry 1 must be a non-null Boolean.
                val list = value as List<Any>
                val threshold = list[0]
                val saver = x4.f0_2.e
                val restored = if (threshold != false && threshold != null) {
                    (saver.c as (Any) -> Any?).invoke(threshold) as j5.s_2?
                } else {
                    null
                }
                val restoredValue = restored!!.a
                val mask = list[1] as Boolean?
                return j5.t_2(restoredValue, mask!!)
            }
            8 -> {
                val number = value as Int
                return j5.s_2(number)
            }
            9 -> {
                val mask = value as SamAddByKeyOrThrowingIfContextIsNull
                return mask.copy(level = true)
            }
            10 -> {
                val mask = value as SamAddByKeyOrThrowingIfContextIsNull
                return mask.copy(loadState = EmptyState)
            }
            11 -> {
                val mask = value as SamAddByKeyOrThrowingIfContextIsNull
                // Gives the same result as id 9.
                return mask.copy(level = true)
            }
            12 -> {
                val extras = value as CreationExtras
                // createSavedStateHandle reads the saved-state registry owner and the
                // view-model-store owner from the extras, so both must be present.
                return SavedStateViewModel(extras.createSavedStateHandle())
            }
            13 -> {
                val destination = value as u7.s_2
                // Returns c only when its f.c equals b.d; a null c or a mismatch yields null.
                return destination.c?.takeIf { it.f.c == destination.b.d }
            }
            14 -> {
                val destination = value as u7.s_2
                return destination.c?.takeIf { it.f.c == destination.b.d }
            }
            15 -> {
                val destination = value as u7.s_2
                return destination.b.d
            }
            16 -> {
                val instance = value as BeanInfoAddAndShuffle
                // Clears error and resets hasMinimumHeight in one copy, while id 17 clears only
                // error.
                return instance.copy(error = null, hasMinimumHeight = false)
            }
            17 -> {
                val instance = value as BeanInfoAddAndShuffle
                return instance.copy(error = null)
            }
            18 -> {
                val instance = value as BeanInfoAddAndShuffle
                return instance.copy(hasMinimumHeight = true)
            }
            19 -> {
                val instance = value as BeanInfoAddAndShuffle
                return instance.copy(hasMinimumHeight = true)
            }
            20 -> {
                val instance = value as SamForType
                return instance.copy(hasMinimumHeight = true)
            }
            21 -> {
                val instance = value as SamForType
                return instance.copy(hasMinimumHeight = true)
            }
            22 -> {
                val instance = value as SamForType
                return instance.copy(loadState = EmptyState)
            }
            23 -> {
                // Only the cast does any work: another type throws, and otherwise nothing happens.
                value as Placeable.PlacementScope
                return Unit
            }
            24 -> {
                value as s3.d0_2
                return Unit
            }
            25 -> {
                value as s3.d0_2
                return Unit
            }
            26 -> {
                val instance = value as FlowLayout
                return instance.copy(objectQuadNode = EmptyState)
            }
            27 -> {
                val instance = value as FlowLayout
                return instance.copy(keyArray = EmptyState)
            }
            28 -> {
                val instance = value as FlowLayout
                return instance.copy(ptUnordered = true)
            }
            else -> {
                // Every id not listed above, including negative ids and ids past 28, lands here
                // and acts like id 28.
                val instance = value as FlowLayout
                return instance.copy(ptUnordered = true)
            }
        }
    }
}
