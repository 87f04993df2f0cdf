/*
 * One function object whose behavior is chosen by switchId, holding up to five captured values.
 * Case 0 ignores its argument. It registers the contract in the StateRegistry under the key,
 * stores the returned registration in the RegistrationHolder, and returns t0_2(1, holder). Any
 * other switchId casts the argument to LazyListScope and adds one item per element of the list in
 * first.
 */
package app.backhandler

import androidx.compose.ui.platform.t0_2
import app.announcement.ui.LambdaDispatcher
import app.announcement.ui.ListHolder
import backstate.BackState
import app.ui.compose3.ListItemContent
import app.ui.content.BririNoLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.intent2.ResultContract
import app.state.modifier.BririNoFunction
import savedstate.StateRegistry
import androidx.compose.foundation.lazy.LazyListScope

class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val switchId: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (switchId) {
        0 -> {
            val holder = first as RegistrationHolder
            val registry = second as StateRegistry
            val key = third as String
            val contract = fourth as ResultContract
            holder.registration = registry.register(key, contract, BackState(6, fifth))
            t0_2(1, holder)
        }
        else -> {
            val items = first as List<*>
            val list = ListHolder(items)
            val state = BririNoFunction(5)
            val count = items.size
            val keyFactory = LambdaDispatcher(state, 0, list)
            val contentTypeFactory = BririNoLambda(21, list)
            // The second to fifth captured values go to every item's content; a three-element list
            // gives count 3 and three composed items.
            val itemContent = ListItemContent(list, second, third, fourth, fifth, 1)
            (value as LazyListScope).items(count, keyFactory, contentTypeFactory, composableLambdaInstance(802480018, true, itemContent) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
            Unit
        }
    }
}
