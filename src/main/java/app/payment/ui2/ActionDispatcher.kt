/*
 * Turns a fixed integer `kind` plus two stored values into a zero-argument callable whose `invoke`
 * runs the matching UI action. Most branches unpack a model object from `target`, pick one of its
 * fields and pass it to a callback held in `argument`, or send an intent to a view model. Three
 * branches compute and return a value instead of `Unit`: the magnifier centres for text selection
 * (12 and 14), a located path from a composer slot search (19) and a web command (20). The
 * constructors only store values, so all casting and validation is deferred until `invoke` runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.payment.ui2

import androidx.compose.runtime.MutableState
import app.dispatch.AuthUri
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataServiceGroup
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import cz.pridador.base.api.order.api.model.data.AcceptMethod
import cz.pridador.base.api.order.api.model.data.ContactAddressFormatted
import cz.pridador.base.api.order.api.model.data.Document
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.cart.content.model.data.DiscountSection
import cz.pridador.base.cart.content.model.data.DiscountVoucher
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsIntent
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsViewModel
import cz.pridador.base.lib.account.model.news.data.UserNewsItems
import cz.pridador.base.lib.b2b.model.data.B2bAttachment
import cz.pridador.base.lib.cart.common.model.data.Gift
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexProductInfo
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentInfoDetailsFormatted
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexIntent
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel
import cz.pridador.base.lib.inbox.viewmodel.InboxIntent
import cz.pridador.base.lib.inbox.viewmodel.InboxViewModel
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodOption
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentsCalculatorParams
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderVoucher
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorIntent
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.crosssell.ui.ServiceActions
import web.WebManagerImpl

/**
 * The same class serves every action; `kind` alone decides how `target` and `argument` are cast,
 * so a constructor call must pair each kind with the types its branch expects, or `invoke` fails
 * with a `ClassCastException`.
 */
class ActionDispatcher : () -> Any {
    /**
     * Branch selector read by `invoke`; any value other than 0 to 28, including negatives, falls
     * into the final `else` branch.
     */
    @JvmField
    val kind: Int

    /**
     * Usually the callback, view model input or state holder the branch feeds; in kind 13 it is
     * the suspend block to launch.
     */
    @JvmField
    val argument: Any?

    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?, callback: Function1<*, *>) {
        // Stores the callback as `argument`, so branches that call `argument` as a function can be
        // built with this overload.
        this.kind = kind
        argument = callback
        this.target = target
    }

    /**
     * General form with `target` first; the parameter order differs from the first constructor, so
     * the two overloads resolve without ambiguity.
     */
    constructor(target: Any?, kind: Int, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Fixes `kind` at 13, which is the branch that launches `block` in `scope`; no other
     * constructor needs to be used for that branch.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) {
        kind = 13
        target = scope
        argument = block
    }

    /**
     * Casts are unchecked at compile time, so a mismatched `kind` only shows up here at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val option = target as OblaVelPaymentMethodOption?
                val callback = argument as (Any?) -> Unit
                // A null option is tolerated because of the nullable cast, and the callback is
                // then skipped.
                if (option != null) {
                    callback(option.method)
                }
                return Unit
            }
            1 -> {
                (argument as (Any?) -> Unit)(target as InstallmentOption?)
                return Unit
            }
            2 -> {
                val reference = target as AtomicReference<Any?>
                val flow = argument as MutableStateFlow<Boolean>
                // The reference is cleared before the flow turns false, so any code reacting to
                // the false value already finds the reference empty.
                reference.set(null)
                flow.value = false
                return Unit
            }
            3 -> {
                (argument as (Any?) -> Unit)((target as QuickOrderVoucher).code)
                return Unit
            }
            4 -> {
                val viewModel = target as InstallmentsCalculatorViewModel
                val params = argument as InstallmentsCalculatorParams
                viewModel.dispatch(InstallmentsCalculatorIntent.OnViewInitialized(params.form, params.contextData))
                return Unit
            }
            5 -> {
                (argument as (Any?) -> Unit)((target as B2bAttachment).deleteAction)
                return Unit
            }
            6 -> {
                val onValueChange = target as (Value.BooleanValue, Boolean) -> Unit
                val value = argument as Value.BooleanValue
                // Passes the current value together with its negation, so a `true` box produces
                // `onValueChange(value, false)`.
                onValueChange(value, !value.value)
                return Unit
            }
            7 -> {
                (argument as (Any?) -> Unit)((target as UserNewsItems).privacyPolicyAction)
                return Unit
            }
            8 -> {
                val serviceActions = target as ServiceActions?
                val group = argument as OrderItemDataServiceGroup
                // Both the `ServiceActions` holder and its `onServiceClick` may be null; either
                // one being null makes the click a no-op.
                if (serviceActions != null) {
                    val onServiceClick = serviceActions.onServiceClick
                    if (onServiceClick != null) {
                        onServiceClick(group)
                    }
                }
                return Unit
            }
            9 -> {
                // The callback itself may be null here, while the data passed to it may also be
                // null and is forwarded as is.
                val callback = argument as ((Any?) -> Unit)?
                val data = target as RecommendationGroupData?
                if (callback != null) {
                    callback(data)
                }
                return Unit
            }
            10 -> {
                val viewModel = target as InboxViewModel
                val form = argument as Form
                viewModel.dispatch(InboxIntent.OnViewInitialized(form))
                return Unit
            }
            // Writes the computed result into the shared `ObjectRef`, so the code holding that ref
            // sees it after `invoke` returns.
            11 -> {
                (target as Ref.ObjectRef<Any?>).element = n4.m_2.f(argument as l1.r0, l4.l1_2.a)
                return Unit
            }
            12 -> {
                val manager = target as androidx.compose.foundation.text.selection.SelectionManager
                val magnifierSize = ((argument as MutableState<*>).value as androidx.compose.ui.unit.IntSize).packedValue
                // Packed offset with both coordinates NaN (unspecified).
                var center = 9205357640488583168L
                val selection = manager.selection
                if (selection != null) {
                    val handle = manager.draggingHandle
                    // A null dragging handle maps to -1 and leaves the centre unspecified; only
                    // the start and end handles produce a position.
                    val mapping = if (handle == null) -1 else when (handle) { androidx.compose.foundation.text.Handle.SelectionStart -> 1; androidx.compose.foundation.text.Handle.SelectionEnd -> 2; androidx.compose.foundation.text.Handle.Cursor -> 3 }
                    when (mapping) {
                        -1 -> {}
                        1 -> center = l2.z0_2.r(manager, magnifierSize, selection.start)
                        2 -> center = l2.z0_2.r(manager, magnifierSize, selection.end)
                        // Selection containers never drag a cursor handle, so reaching the
                        // `Cursor` case is treated as an illegal state.
                        3 -> throw IllegalStateException("SelectionContainer does not support cursor")
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Returns the unspecified offset whenever there is no selection or no handle is
                // being dragged.
                return androidx.compose.ui.geometry.Offset(center)
            }
            13 -> {
                val scope = target as CoroutineScope
                val block = argument as suspend () -> Unit
                scope.launch { block() }
                return Unit
            }
            14 -> {
                val manager = target as androidx.compose.foundation.text.selection.TextFieldSelectionManager
                val magnifierSize = ((argument as MutableState<*>).value as androidx.compose.ui.unit.IntSize).packedValue
                // Packed offset with both coordinates NaN (unspecified).
                var center = 9205357640488583168L
                // Every nested null or empty check below ends in the unspecified centre rather
                // than throwing.
                val dragPosition = manager.currentDragPosition
                if (dragPosition != null) {
                    val position = dragPosition.packedValue
                    val text = manager.transformedText
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle
                        // Handle ordinals are shifted by one, so -1 stays reserved for no handle;
                        // values 1 and 2 read the selection start and 3 reads the end.
                        val mapping = if (handle == null) -1 else handle.ordinal + 1
                        if (mapping != -1) {
                            // The high half of the packed selection is its start, the low half its end.
                            val rawOffset: Long = when (mapping) {
                                1, 2 -> manager.value.selection.start.toLong()
                                3 -> manager.value.selection.end.toLong()
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val offset = rawOffset.toInt()
                            val state = manager.state
                            if (state != null) {
                                val layoutResult = state.layoutResult
                                if (layoutResult != null) {
                                    val currentState = manager.state
                                    if (currentState != null) {
                                        val visualText = currentState.textDelegate.text
                                        if (visualText != null) {
                                            // Maps the offset into the transformed text and clamps
                                            // it to that text's length, so a mapping past the end
                                            // still names a valid line.
                                            val transformedOffset = manager.offsetMapping.originalToTransformed(offset).coerceIn(0, visualText.text.length)
                                            // The high 32 bits of the packed offset hold the x
                                            // coordinate as float bits.
                                            val dragX = Float.fromBits((layoutResult.translateDecorationToInnerCoordinates(androidx.compose.ui.geometry.Offset(position)).packedValue shr 32).toInt())
                                            val textLayout = layoutResult.value
                                            val paragraph = textLayout.multiParagraph
                                            val line = paragraph.getLineForOffset(transformedOffset)
                                            val lineLeft = textLayout.getLineLeft(line)
                                            val lineRight = textLayout.getLineRight(line)
                                            // The drag x is clamped between the line's left and
                                            // right edges; `min` and `max` handle lines whose left
                                            // edge lies to the right, as in right-to-left text.
                                            val x = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                            // The centre is set only if there is no magnifier size
                                            // yet, or the drag lies within half the magnifier
                                            // width of the line. Example: with a line from 10 to
                                            // 110 and a drag at 130, x becomes 110 and the
                                            // distance is 20; a width of 100 (half 50) sets the
                                            // centre, but a width of 30 (half 15) leaves it
                                            // unspecified.
                                            if (magnifierSize == 0L
                                                || !(abs(dragX - x) > ((magnifierSize shr 32).toInt() / 2).toFloat())
                                            ) {
                                                val lineTop = paragraph.getLineTop(line)
                                                // Vertical middle of the line; a top of 40 and a
                                                // bottom of 60 give y = 50.
                                                val y = (paragraph.getLineBottom(line) - lineTop) / 2 + lineTop
                                                center = (x.toRawBits().toLong() shl 32) or
                                                    (y.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return androidx.compose.ui.geometry.Offset(center)
            }
            15 -> {
                val callback = argument as (Any?) -> Unit
                val action = (target as Document).self.action
                if (action != null) {
                    callback(action)
                }
                return Unit
            }
            16 -> {
                (argument as (Any?) -> Unit)((target as Order.SearchResult).onOrderDetailClick)
                return Unit
            }
            17 -> {
                val callback = argument as (Any?) -> Unit
                // A null `changeAction` throws `IllegalArgumentException` and the callback is
                // never called.
                val changeAction = requireNotNull((target as ContactAddressFormatted).changeAction)
                callback(changeAction)
                return Unit
            }
            18 -> {
                val method = target as AcceptMethod
                val callback = argument as ((Any?) -> Unit)?
                val reservation = method.reservation
                // Requires a reservation holding a non-null inner reservation and a non-null
                // callback; the callback receives the whole method, not the reservation.
                if (reservation != null && reservation.reservation != null && callback != null) {
                    callback(method)
                }
                return Unit
            }
            19 -> {
                // Finds the group (and slot) holding the argument and builds the path to it.
                val composer = (target as m3.d_2).a
                val table = composer.c
                var location: m3.h_2? = null
                val reader = table.f()
                // The first pass scans the groups in order, checking each group's node and then
                // its slots; the first match stops the search.
                try {
                    var group = 0
                    search@ while (group < table.b) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            // A match is either the same instance or a wrapper whose `a` field is
                            // that instance; a node match records a null slot.
                            if (node === argument || (node as? z2.a2_2)?.a === argument) {
                                location = m3.h_2(group, null)
                                break
                            }
                        }
                        val groups = reader.b
                        val slotStart = z2.j2_2.c(group, groups)
                        val next = group + 1
                        // The slot count is the next group's stored start minus this group's
                        // start; the last group measures against `reader.e` instead.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.h(group, slot)
                            if (value === argument || (value as? z2.a2_2)?.a === argument) {
                                location = m3.h_2(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Runs `reader.c()` even when the search throws.
                    reader.c()
                }
                // If nothing matched, the path is empty; otherwise it is the composer's own `G()`
                // entries followed by the entries built for the found group and slot.
                val path = if (location != null) {
                    val group = location.a
                    val slot = location.b
                    val locationReader = table.f()
                    val locations = try {
                        ge.i6.f(locationReader, group, slot)
                    } finally {
                        locationReader.c()
                    }
                    (composer.G() as Iterable<*>).plus(locations)
                } else {
                    kotlin.collections.emptyList<Nothing>()
                }
                return m3.a_2(path)
            }
            20 -> {
                val webManager = target as WebManagerImpl
                val authUri = argument as AuthUri
                val params = WebParams(
                    WebParams.WebRequest.Load(authUri.startUri),
                    WebParams.Style.Screen.Default(),
                )
                // Returns the created command rather than `Unit`, so the caller must use the
                // result; it loads `startUri` in the default screen style.
                return webManager.webCommandFactory.create(params)
            }
            21 -> {
                val viewModel = target as PrideRexViewModel
                val action = argument as AppAction
                viewModel.dispatch(PrideRexIntent.OnBuyClicked(action))
                return Unit
            }
            22 -> {
                // Copies the description into the observed state, which replaces any previous
                // value, including with null.
                val info = target as PrideRexProductInfo
                (argument as MutableState<Any?>).value = info.competitionPriceDescription
                return Unit
            }
            23 -> {
                val viewModel = target as PrideRexViewModel
                val option = argument as Value.SetValue.Option
                viewModel.dispatch(PrideRexIntent.OnCompetitionEshopClicked(option))
                return Unit
            }
            24 -> {
                (argument as (Any?) -> Unit)((target as VerifiedUserPaymentInfoDetailsFormatted).continueAction)
                return Unit
            }
            25 -> {
                val group = target as OrderItemServiceGroup
                val callback = argument as (Any?) -> Unit
                val articleUrl = group.articleUrl
                // A group without an article URL does nothing.
                if (articleUrl != null) {
                    callback(articleUrl)
                }
                return Unit
            }
            26 -> {
                val viewModel = target as CartContentViewModel
                val section = argument as DiscountSection
                viewModel.dispatch(CartContentIntent.OnShowOrHideSection(section))
                return Unit
            }
            27 -> {
                (argument as (Any?) -> Unit)(target as Gift?)
                return Unit
            }
            28 -> {
                (argument as (Any?) -> Unit)((target as DiscountVoucher).id)
                return Unit
            }
            else -> {
                // Catches kind 29 and any unmatched value, so a wrong kind ends here as a cast
                // failure rather than being ignored.
                val viewModel = target as QuariFenProductsViewModel
                val products = argument as QuariFenProducts
                viewModel.dispatch(QuariFenProductsIntent.OnContinueClick(products))
                return Unit
            }
        }
    }
}
