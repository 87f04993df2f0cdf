/*
 * Implements one Callback whose invoke behaviour is fixed by caseIndex at construction, so one
 * class serves many call sites that each pass a different argument type. Most cases cast the
 * argument and write it into the held State. Others read the state's current value as a nested
 * Callback and forward to it, toggle or negate a Boolean, or use a Boolean state to decide whether
 * drawing or semantics run. The caller must pass the type its case expects, or the cast throws
 * ClassCastException. Every case except 0 also throws if state is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.content

import callback.Callback
import collections.EmptyArgs
import cz.pridador.base.api.catalog.navigation.model.data.TooltipContent
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import density.PixelOffset
import draw.DrawingScope
import input.InputEvent
import layout.measure.DrawContentHolder
import scroll.ScrollPosition
import app.flow13.SelectionValue
import semantics.SemanticsKeys
import semantics.SemanticsProps
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import sheet.SheetStage
import androidx.compose.runtime.State
import text.StringChecks
import text.TextLayoutInfo

/**
 * Callback shared by several composables; [caseIndex] selects which update of [state] runs.
 */
class ImageItem(@JvmField val state: State<*>?, @JvmField val caseIndex: Int) : Callback {

    /**
     * Cases 3, 19 and 28 return a computed value and every other case returns Unit. Any caseIndex
     * outside 0 to 28, including negatives, falls into the else branch, which expects an IntSize.
     */
    override fun invoke(o: Any?): Any? {
        val state = this.state
        when (caseIndex) {
            0 -> {
                // Case 0 is the only case that accepts a null state, because it uses a safe call,
                // and it may also store a null list.
                val list = o as List<*>?
                state?.setValue(list)
                return Unit
            }
            // The nested Callback is read from the state on every call, so changing the state's
            // value redirects later events without building a new ImageItem.
            1 -> {
                (state!!.getValue() as Callback).invoke(o as InputEvent?)
                return Unit
            }
            2 -> {
                state!!.setValue(o as Boolean)
                return Unit
            }
            3 -> {
                o as Density
                // The result does not depend on the Density passed in; it is the stored offset,
                // which may be null.
                return state!!.getValue() as PixelOffset?
            }
            4 -> {
                o as DetailProductListProductsGroup
                // The state must already hold a Boolean; each call flips it, so true becomes
                // false.
                state!!.setValue(!(state.getValue() as Boolean))
                return Unit
            }
            5 -> {
                state!!.setValue(o as Boolean)
                return Unit
            }
            6 -> {
                state!!.setValue(o as Boolean)
                return Unit
            }
            7 -> {
                state!!.setValue(o as ScrollPosition?)
                return Unit
            }
            8 -> {
                state!!.setValue(o as ScrollPosition?)
                return Unit
            }
            9 -> {
                state!!.setValue(o as TextLayoutInfo)
                return Unit
            }
            10 -> {
                state!!.setValue(o as TextLayoutInfo)
                return Unit
            }
            11 -> {
                state!!.setValue(o as ScrollPosition?)
                return Unit
            }
            12 -> {
                val textLayout = o as TextLayoutInfo
                // This latches: once the state is true, later layouts cannot reset it. For
                // example, a first layout that overflows its width sets true, and a later layout
                // that fits leaves it true.
                if (!(state!!.getValue() as Boolean)) {
                    state.setValue(textLayout.overflowsWidth() || textLayout.overflowsHeight())
                }
                return Unit
            }
            13 -> {
                val drawingScope = o as DrawingScope
                // Inner content is drawn only while the state is true; otherwise nothing is drawn.
                // The scope must also be a DrawContentHolder. Cases 14 and 15 behave the same way.
                if (state!!.getValue() as Boolean) {
                    (drawingScope as DrawContentHolder).drawInnerContent()
                }
                return Unit
            }
            14 -> {
                val drawingScope = o as DrawingScope
                if (state!!.getValue() as Boolean) {
                    (drawingScope as DrawContentHolder).drawInnerContent()
                }
                return Unit
            }
            15 -> {
                val drawingScope = o as DrawingScope
                if (state!!.getValue() as Boolean) {
                    (drawingScope as DrawContentHolder).drawInnerContent()
                }
                return Unit
            }
            16 -> {
                state!!.setValue(o as String)
                return Unit
            }
            17 -> {
                state!!.setValue(o as SelectionValue?)
                return Unit
            }
            18 -> {
                (state!!.getValue() as Callback).invoke(o as Float)
                return Unit
            }
            19 -> {
                // The nested callback's result must be a Number, which is converted to Float here.
                return ((state!!.getValue() as Callback).invoke(o as Float) as Number).toFloat()
            }
            20 -> {
                state!!.setValue(o as Boolean)
                return Unit
            }
            21 -> {
                // The plain string is wrapped with EmptyArgs so it has the same TextToBeFormatted
                // shape that case 22 stores directly.
                state!!.setValue(TooltipContent.JustText(TextToBeFormatted(o as String, EmptyArgs.instance)))
                return Unit
            }
            22 -> {
                state!!.setValue(TooltipContent.JustText(o as TextToBeFormatted))
                return Unit
            }
            23 -> {
                state!!.setValue(TooltipContent.CompetitionOverview(o as List<*>))
                return Unit
            }
            24 -> {
                // Stores the inverse of the incoming value, so true is stored as false.
                state!!.setValue(!(o as Boolean))
                return Unit
            }
            25 -> {
                state!!.setValue(o as PaymentCard)
                return Unit
            }
            26 -> {
                val receiver = o as SemanticsPropertyReceiver?
                if (!StringChecks.isBlank(state!!.getValue() as CharSequence)) {
                    val str = state.getValue() as String?
                    val propertyRefs = SemanticsKeys.propertyRefs
                    receiver!!.set(SemanticsProps.textProperty, str)
                }
                return Unit
            }
            27 -> {
                state!!.setValue(o as ScrollPosition?)
                return Unit
            }
            28 -> {
                val sheetStage = o as SheetStage
                // Returns false only when the state is true and the stage is Expanded. With the
                // state false, Expanded gives true.
                return !(state!!.getValue() as Boolean) || sheetStage != SheetStage.Expanded
            }
            else -> {
                // Rebuilds an IntSize from the packed value, which is equal to the one passed in.
                val packed = (o as IntSize).packedValue
                state!!.setValue(IntSize(packed))
                return Unit
            }
        }
    }
}
