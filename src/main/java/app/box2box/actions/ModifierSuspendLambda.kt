/*
 * Runs one of several small actions on `payload`, chosen by `kind`. Some kinds just return the
 * payload cast to an expected type. Others act on the payload and return `Unit`. A payload of the
 * wrong type for its kind throws `ClassCastException`. Any kind above 6, or below 0, is treated as
 * a `Pair` whose first element must be `GiftsIntent.OnViewInitialized`.
 */
package app.box2box.actions

import app.cart.collect.CrossSellState
import app.events.EventHolder
import cz.pridador.base.cart.content.viewmodel.gifts.GiftsIntent
import cz.pridador.base.lib.box2box.model.navigation.data.Box2BoxOrdersOverview
import cz.pridador.base.shoppinglist.model.data.SaveToListsData
import kotlin.jvm.internal.Ref

internal class ModifierSuspendLambda(
    private val kind: Int,
    private val payload: Any?,
) {

    fun invokeSuspend(): Any? {
        return when (kind) {
            0 -> payload as Box2BoxOrdersOverview
            // Writing `true` into the shared `Ref.BooleanRef` lets whoever holds that reference
            // see the flag after this call returns.
            1 -> {
                (payload as Ref.BooleanRef).element = true
                Unit
            }
            2 -> {
                val error = payload as Throwable
                Unit
            }
            3 -> payload as String
            4 -> payload as SaveToListsData
            // Calls the state's `onAction` callback, so this kind triggers that callback each time
            // it runs.
            5 -> {
                (payload as CrossSellState).onAction.invoke()
                Unit
            }
            6 -> {
                (payload as EventHolder).value
                Unit
            }
            else -> ((payload as Pair<*, *>).first as GiftsIntent.OnViewInitialized).gifts.resultReceiver
        }
    }
}
