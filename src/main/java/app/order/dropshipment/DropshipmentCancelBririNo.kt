/*
 * A single function object whose kind, fixed at construction, selects one of many unrelated
 * conversions. It casts its argument to the type each kind expects. Some kinds return a copied
 * view state with one or two fields changed. Others wrap the argument in an effect, result or
 * error type, or convert between a packed long and a pair of floats. A wrong argument type fails
 * at the cast.
 */
package app.order.dropshipment

import app.checkout.intent.AddressEditViewState
import app.checkout.state.CheckoutState
import app.flow13.LongHolder
import app.flow13.UnspecifiedOffset
import app.geometry.FloatPair
import app.input.InputEvent2
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import app.resource.LocalizedText
import app.shop.emit.InstallmentsCalculatorViewState
import startorder.StartOrderViewState
import app.web.effect.ErrorResult
import app.web.effect.ErrorState
import app.web.effect.MessageEffect
import app.web.effect.NavCommand2
import app.web.effect.NavCommandResult
import app.web.effect.NavCommandWithFinishEffect
import app.web.effect.TimedUrlInfo
import cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrderItems
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.utils.action.model.data.AppAction
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DropshipmentCancelBririNo(
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        return when (this.kind) {
            // Kinds that share a branch give the same result, so 0 and 1 are interchangeable, as
            // are 2 and 5, and 19 and 22.
            0, 1 -> {
                (state as OrderDropshipmentCancelViewState).copy(
                    progressDialogVisible = true
                )
            }

            2, 5 -> {
                (state as InstallmentsCalculatorViewState).copy(
                    calculating = true
                )
            }

            3 -> {
                (state as InstallmentsCalculatorViewState).copy(
                    calculatorInfo = PrilaNorEmpty
                )
            }

            4 -> {
                (state as InstallmentsCalculatorViewState).copy(
                    processing = true
                )
            }

            // Kind 6 draws the wrapped content as a side effect and returns Unit rather than a new
            // state.
            6 -> {
                (state as ContentDrawScope).drawContent()
                Unit
            }

            7 -> {
                // Kinds 7 and 23 only check the argument's type and return Unit.
                state as Long
                Unit
            }

            8 -> {
                // The high 32 bits hold the first float's bits and the low 32 bits the second's,
                // so FloatPair(1f, 2f) travels as 0x3F800000_40000000.
                val long = (state as InputEvent2).packedValue
                // Halves with the sign bit cleared matching the packed NaN pair mean "unspecified"
                if (long and 0x7FFFFFFF7FFFFFFFL != 0x7FC00000_7FC00000L) {
                    // Any other bit pattern is unpacked as is, including NaN halves that differ
                    // from the packed pair.
                    FloatPair(
                        Float.fromBits((long shr 32).toInt()),
                        Float.fromBits((long and 0xFFFFFFFF).toInt())
                    )
                } else {
                    UnspecifiedOffset
                }
            }

            9 -> {
                val floatPair = state as FloatPair
                // Kind 9 mirrors kind 8. The low half is masked with 0xFFFFFFFFL because toLong
                // sign-extends: a second value of -1f, bits 0xBF800000, would otherwise become
                // 0xFFFFFFFFBF800000 and overwrite the high half.
                val long1 = ((java.lang.Float.floatToRawIntBits(floatPair.first).toLong()) shl 32) or
                    (java.lang.Float.floatToRawIntBits(floatPair.second).toLong() and 0xFFFFFFFFL)
                InputEvent2(long1)
            }

            10 -> {
                LongHolder(
                    dateMillis = (state as Long)
                )
            }

            11 -> {
                NavCommandResult(
                    data = state as NavCommandWithFinish
                )
            }

            12 -> {
                ErrorResult(
                    error = state as LocalizedText
                )
            }

            13 -> {
                NavCommand2(
                    command = state as NavCommandWithFinish
                )
            }

            14 -> {
                MessageEffect(
                    message = state as LocalizedText
                )
            }

            15 -> {
                NavCommandWithFinishEffect(
                    command = state as NavCommandWithFinish
                )
            }

            16 -> {
                ErrorState(
                    error = state as LocalizedText
                )
            }

            17 -> {
                val timedUrlInfo = state as TimedUrlInfo

                // Only the emitted flag and the info are kept, in that order, as a Pair.
                Pair(
                    timedUrlInfo.emitted,
                    timedUrlInfo.info
                )
            }

            18 -> {
                (state as AddressEditViewState).copy(
                    addresses = PrilaNorEmpty
                )
            }

            19, 22 -> {
                (state as StartOrderViewState).copy(
                    progressDialogVisible = true
                )
            }

            20 -> {
                val checkoutState = state as StartOrderViewState
                // When the holder has data, it is replaced by a new SuccessResult whatever type
                // the holder had, with the start-order items marked to buy the extended warranty.
                val holder = checkoutState.state
                checkoutState.copy(
                    state = if (holder.data != null) SuccessResult(
                        (holder.data as Box2BoxStartOrderItems).copy(
                            buyExtendedWarranty = true
                        )
                    ) else holder
                )
            }

            21 -> {
                (state as StartOrderViewState).copy(
                    state = PrilaNorEmpty
                )
            }

            23 -> {
                state as AppAction
                Unit
            }

            24 -> {
                (state as CheckoutState).copy(
                    prilaNor = PrilaNorEmpty
                )
            }

            25 -> {
                (state as CheckoutState).copy(
                    selectedOwnPrilaNor = PrilaNorEmpty,
                    isSavingPickupPoints = true
                )
            }

            26 -> {
                (state as CheckoutState).copy(
                    selectedOwnPrilaNor = PrilaNorEmpty
                )
            }

            // Kind 27 returns an equal copy with no fields changed.
            27 -> {
                (state as CheckoutState).copy()
            }

            else -> {
                (state as CheckoutState).copy(
                    isNextButtonSunken = true
                )
            }
        }
    }
}
