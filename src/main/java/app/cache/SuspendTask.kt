/*
 * Bundles several unrelated suspend actions into one callable. Invoking it switches on kind and
 * casts the three stored arguments to the types that branch expects, so each kind must be built
 * with matching arguments or a ClassCastException is thrown. Kinds 0 and 1 forward a pending value
 * into a producer channel. Kinds 2, 4, 6, 7 and 9 hand work to a service, repository or loader.
 * Kind 3 searches off the main thread, kind 8 shows a tooltip under a time limit, and kind 5 and
 * the fallback drive drag and swipe state.
 */
package app.cache

import androidx.compose.foundation.MutatePriority
import app.drag.DragState
import app.drag.restartDrag
import app.forms.FormState
import app.forms.FormViewModel
import app.loading.DataLoader
import app.loading.LoadParams
import app.loading.LoadRequest
import app.loading.LoaderHost
import app.price.PriceHost
import app.price.PriceLoader
import app.price.RequestOptions
import app.requests.RequestHandler
import app.search.ResultOrigin
import app.search.SearchHost
import app.search.SearchQuery
import app.search.SearchRepository
import app.shopping.ShoppingListHost
import app.shopping.ShoppingListStore
import app.shopping.ShoppingStrings
import app.swipe.SwipeState
import app.swipe.restartSwipe
import app.text.ResourceText
import app.tooltip.TooltipController
import cz.pridador.base.api.catalog.navigation.model.response.PriceExplanation
import cz.pridador.base.utils.action.model.data.AppAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Suspend task whose work is picked by [kind]; the three arguments are read according to that kind.
 */
class SuspendTask(
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) : suspend () -> Any? {

    /**
     * Takes kind last and leaves firstArg null, so it fits only the kinds that never read
     * firstArg: 3, 6, 7 and 9.
     */
    constructor(secondArg: Any?, thirdArg: Any?, kind: Int) : this(kind, null, secondArg, thirdArg)

    /**
     * Always builds kind 1, storing the value as firstArg, the ref as secondArg and the scope as
     * thirdArg.
     */
    constructor(
        pending: Ref.ObjectRef<PendingValue?>,
        scope: ProducerScope<Any?>,
        value: PendingValue,
    ) : this(1, value, pending, scope)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (firstArg as Ref.BooleanRef).element = true
                val pending = (secondArg as Ref.ObjectRef<PendingValue?>).element
                if (pending != null) {
                    (thirdArg as ProducerScope<Any?>).send(pending.value)
                }
                Unit
            }
            // Clears the ref before sending, so a later kind 0 task sharing the same ref finds
            // null and does not send this value again.
            1 -> {
                (secondArg as Ref.ObjectRef<PendingValue?>).element = null
                (thirdArg as ProducerScope<Any?>).send((firstArg as PendingValue).value)
                Unit
            }
            // Returns whatever submit returns for the two string arguments.
            2 -> {
                (firstArg as RequestHandler).serviceProvider.get().submit(
                    secondArg as String,
                    thirdArg as String
                )
            }
            3 -> {
                val query = secondArg as SearchQuery
                val host = thirdArg as SearchHost
                val callback = host.callback as (Any?) -> Any?
                if (query.text.isBlank()) {
                    callback(null)
                } else {
                    val repository = host.repository as SearchRepository
                    // The repository search runs on the IO dispatcher; only the callback runs back
                    // in the caller's context.
                    val results = withContext(Dispatchers.IO) { repository.search(query.text) }
                    callback(SearchResult(results, null, ResultOrigin))
                }
            }
            4 -> {
                // Keeps every field of the form except items, which are replaced by the list in
                // thirdArg.
                val form = (secondArg as FormState).form.copy(items = thirdArg as ArrayList<Nothing>)
                (firstArg as FormViewModel).repository.submit(form)
            }
            5 -> {
                val state = firstArg as DragState
                val block = thirdArg as suspend (DragState, Any?) -> Unit
                // The target is published before the drag block runs, and it stays set even if
                // confirmValueChange later rejects the value.
                state.dragTarget.value = secondArg
                restartDrag({ state.dragInputs() }) { inputs -> block(state, inputs) }
                // Only a confirmed value is animated to its anchor offset, using the last recorded
                // velocity, then committed as currentValue and settled.
                if (state.confirmValueChange(secondArg)) {
                    val offset = state.anchors().positionOf(secondArg)
                    state.dragScope.dragTo(offset, state.lastVelocity.floatValue)
                    state.currentValue.value = secondArg
                    state.settleValue(secondArg)
                }
                Unit
            }
            6 -> {
                val host = secondArg as LoaderHost
                val onResult = host.onResult as (Any?) -> Any?
                val loader = host.loader as DataLoader
                val request = thirdArg as LoadRequest
                val result = loader.load(LoadParams(request.target, request.source))
                // getOrThrow rethrows a failed load, so onResult is called only when the load
                // succeeds.
                onResult(result.getOrThrow())
            }
            7 -> {
                val host = thirdArg as ShoppingListHost
                val repository = host.repository as ShoppingListStore
                // A blank or missing name falls back to the localized default name.
                val name = (secondArg as String?)?.trim()?.takeUnless { it.isBlank() }
                    ?: ResourceText.resolve(
                        ShoppingStrings.defaultListName,
                        (host.localeProvider as LocaleHolder).get()
                    )
                // Example: "  Milk " is trimmed to "Milk" before the list is created.
                val list = repository.createList(name)
                // Suspends until the stored lists report the created list.
                repository.lists
                    .map { repository.toLists(it, false) }
                    .distinctUntilChanged()
                    .catch { throw it }
                    .first { it.contains(list) }
                // The list is returned only after it appears in the stored lists; first throws if
                // the flow completes without it appearing.
                list
            }
            8 -> {
                val priority = thirdArg as MutatePriority
                val show = secondArg as suspend () -> Unit
                val tooltip = firstArg as TooltipController
                try {
                    // If show runs past 1500 ms, withTimeout cancels it and the timeout exception
                    // propagates once the finally block has run.
                    withTimeout(1500L) { show() }
                } finally {
                    // The dismissal happens on success, timeout and cancellation alike, except
                    // under PreventUserInput.
                    if (priority != MutatePriority.PreventUserInput) {
                        tooltip.dismiss()
                    }
                }
                Unit
            }
            9 -> {
                val host = secondArg as PriceHost
                val onResult = host.onResult as (Any?) -> Any?
                val loader = host.loader as PriceLoader
                val form = (thirdArg as AppAction).form
                val explanation = loader.load(form, RequestOptions(2, 21, null)) as PriceExplanation
                // The response-model explanation is wrapped in the data-model class of the same
                // simple name before it reaches onResult.
                onResult(cz.pridador.base.api.catalog.navigation.model.data.PriceExplanation(explanation))
            }
            else -> {
                // Handles every kind outside 0 to 9, negatives included, by setting the swipe
                // target and then restarting the swipe block.
                val state = firstArg as SwipeState
                val block = thirdArg as suspend (SwipeState, Any?) -> Unit
                state.updateTarget(secondArg)
                restartSwipe({ state.swipeInputs() }) { inputs -> block(state, inputs) }
                Unit
            }
        }
    }
}
