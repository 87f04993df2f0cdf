/*
 * Dispatches on kind to one of several unrelated callbacks, each casting its untyped target,
 * source and argument to the types that branch needs. Kind 0 merges new filter params into a
 * ParamListStateHolder. Kinds 1 to 11 and 13 to 23 read the argument as an index into the source
 * list and pass that element to a NavBririNo, StateMapper, ItemKeyMapper or BririNoSwitch. Kind 12
 * resumes an Awaiter with a GPS position, kind 24 removes an Awaiter from a ContinuationRegistry,
 * and any other kind toggles a gift in a GiftsViewState. Passing the wrong type for a kind throws
 * ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow30

import android.location.Location
import app.await.Awaiter
import app.cart.messages.CartMessages
import app.coroutines.ContinuationRegistry
import app.device2.DeviceSettings2
import app.gifts.GiftsViewState
import app.lists.ItemKeyMapper
import app.mvi.OneShotEvent
import app.order.flow2.StateMapper
import app.ui.message.ErrorEventMessage
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.cart.content.model.data.GiftGroup
import cz.pridador.base.lib.cart.common.model.data.Gift
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import shoppinglist.ui.BririNoSwitch

/**
 * What target and source hold depends on kind; both are fixed at construction and read again on
 * every call.
 */
class IndexedBririNo(
    val target: Any,
    val kind: Int,
    val source: Any,
) : Function1<Any?,Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = o as ParamListStateHolder
                val filterParams = target as ProductFilterParams
                // The branch's availabilityType is copied from the new params so the two agree.
                // filtersChanged is true only when the new params differ, by ==, from the view
                // model's current productFilterParams.
                val branch = state.branch
                val newState = state.copy(
                    productFilterParams = filterParams,
                    branch = branch.copy(availabilityType = filterParams.availabilityType),
                    filtersChanged = !(filterParams == (source as ParamListViewModel).productFilterParams)
                )
                (newState as Any)
            }
            1 -> {
                // The argument must be a Number. toInt truncates a fraction, and an index outside
                // source's bounds throws IndexOutOfBoundsException. Kinds 1 to 11 all behave the
                // same way.
                val i = (o as Number).toInt()
                (target as NavBririNo).invoke(o = (source as List<Any?>)[i])
            }
            2 -> {
                val i = (o as Number).toInt()
                (target as NavBririNo).invoke(o = (source as List<Any?>)[i])
            }
            3 -> {
                val i = (o as Number).toInt()
                (target as NavBririNo).invoke(o = (source as List<Any?>)[i])
            }
            4 -> {
                val i = (o as Number).toInt()
                (target as NavBririNo).invoke(o = (source as List<Any?>)[i])
            }
            5 -> {
                val i = (o as Number).toInt()
                (target as NavBririNo).invoke(o = (source as List<Any?>)[i])
            }
            6 -> {
                val i = (o as Number).toInt()
                (target as NavBririNo).invoke(o = (source as List<Any?>)[i])
            }
            7 -> {
                val i = (o as Number).toInt()
                (target as NavBririNo).invoke(o = (source as List<Any?>)[i])
            }
            8 -> {
                val i = (o as Number).toInt()
                (target as NavBririNo).invoke(o = (source as List<Any?>)[i])
            }
            9 -> {
                val i = (o as Number).toInt()
                (target as NavBririNo).invoke(o = (source as List<Any?>)[i])
            }
            10 -> {
                val i = (o as Number).toInt()
                (target as NavBririNo).invoke(o = (source as List<Any?>)[i])
            }
            11 -> {
                val i = (o as Number).toInt()
                (target as NavBririNo).invoke(o = (source as List<Any?>)[i])
            }
            12 -> {
                val location = o as Location?
                if (!(location == null)) {
                    // The platform Location is converted by DeviceSettings2 into the GpsPosition
                    // the awaiter expects.
                    val position = (target as DeviceSettings2).getGPSPosition(location = location)
                    val continuation = source as Awaiter<GpsPosition?>
                    continuation.resumeWith(result = Result.success<GpsPosition?>(value = position))
                } else {
                    val continuation = source as Awaiter<GpsPosition?>
                    continuation.resumeWith(result = Result.success<GpsPosition?>(value = null))
                }
                // The result is Unit; the position reaches the caller only through the awaiter.
                Unit
            }
            13 -> {
                // Kinds 13 to 20 and kind 22 forward the indexed element to the StateMapper and
                // return whatever it returns.
                val i = (o as Number).toInt()
                (target as StateMapper).invoke(o = (source as List<Any?>)[i])
            }
            14 -> {
                val i = (o as Number).toInt()
                (target as StateMapper).invoke(o = (source as List<Any?>)[i])
            }
            15 -> {
                val i = (o as Number).toInt()
                (target as StateMapper).invoke(o = (source as List<Any?>)[i])
            }
            16 -> {
                val i = (o as Number).toInt()
                (target as StateMapper).invoke(o = (source as List<Any?>)[i])
            }
            17 -> {
                val i = (o as Number).toInt()
                (target as StateMapper).invoke(o = (source as List<Any?>)[i])
            }
            18 -> {
                val i = (o as Number).toInt()
                (target as StateMapper).invoke(o = (source as List<Any?>)[i])
            }
            19 -> {
                val i = (o as Number).toInt()
                (target as StateMapper).invoke(o = (source as List<Any?>)[i])
            }
            20 -> {
                val i = (o as Number).toInt()
                (target as StateMapper).invoke(o = (source as List<Any?>)[i])
            }
            21 -> {
                // Kind 21 hands the element to an ItemKeyMapper instead of a StateMapper.
                val i = (o as Number).toInt()
                (target as ItemKeyMapper).invoke((source as List<Any?>)[i])
            }
            22 -> {
                val i = (o as Number).toInt()
                (target as StateMapper).invoke(o = (source as List<Any?>)[i])
            }
            // The switch is called only for its effect; its result is dropped and the constant
            // "tab" is returned.
            23 -> {
                val i = (o as Number).toInt()
                (target as BririNoSwitch).invoke((source as List<Any?>)[i])
                "tab"
            }
            24 -> {
                // Drops the cancelled continuation from the registry
                val registry = target as ContinuationRegistry
                val lock = registry.lock
                val continuation = source as Awaiter<Any?>
                // Holding registry.lock serializes this removal with any other block synchronized
                // on the same lock.
                synchronized(lock = lock, block = {
                    registry.continuations.remove(continuation)
                })
                Unit
            }
            else -> {
                val viewState = o as GiftsViewState
                val giftGroup = source as GiftGroup
                val gift = target as Gift
                // Deselecting an already selected gift is never refused; only a new selection is
                // checked against the limit.
                if (!gift.selected) {
                    // Selecting one more gift is refused once the group's limit is reached
                    val selectedCount = giftGroup.gifts.count { it.selected }
                    if (selectedCount >= giftGroup.maxGiftSelectable) {
                        val errorState = viewState.copy(message = OneShotEvent(ErrorEventMessage(CartMessages.removeGiftFirst, null)))
                        return (errorState as Any)
                    }
                }
                // Groups are rebuilt in their original order, and only groups equal by == to the
                // captured group are replaced.
                val groups = ArrayList<GiftGroup>(viewState.gifts.size)
                for (item in viewState.gifts) {
                    // In the matching group, every gift whose code equals gift.code has selected
                    // flipped. Other gifts and groups are kept as they are.
                    val first = if (item == giftGroup) item.copy(gifts = item.gifts.map { it: Gift ->
                        if (it.code == gift.code) it.copy(selected = !it.selected) else it
                    }) else item
                    groups.add(first)
                }
                val newState = viewState.copy(gifts = groups)
                (newState as Any)
            }
        }
    }
}
