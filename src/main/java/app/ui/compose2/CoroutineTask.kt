/*
 * Runs one of three suspending jobs, chosen by arity, over the values given at construction. kind
 * is reused as an index in one branch and as an attempt count in another. Arity 0 merges two
 * snapshot flows of a state and reports the index on each emission. Arity 1 marks an inbox
 * notification read using the id passed to invoke. Any other arity submits a form and maps the
 * outcome to a RetryResult.
 */
package app.ui.compose2

import app.cache.MappedFlow
import app.flows.LatestFlowTransform
import app.flows.ScanStep
import app.forms.FormSubmitter
import app.inbox3.InboxMsgFactory
import app.notifications.NotificationReader
import app.tasks.FormSchedulerWork
import app.tasks.RetryResult
import cz.pridador.base.api.inbox.api.model.data.InboxNotification
import cz.pridador.base.lib.inbox.model.data.NotificationReadParams
import cz.pridador.base.utils.form.model.data.Form

class CoroutineTask(
    @JvmField val kind: Int,
    @JvmField val scope2: Any?,
    @JvmField val collector: Any?,
    @JvmField val arity: Int,
) : suspend (Any?) -> Any? {

    /**
     * Builds the mark-read task with kind 0, the factory as scope2, the notification as collector,
     * and arity 1.
     */
    constructor(factory: InboxMsgFactory, notification: InboxNotification) : this(0, factory, notification, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        when (arity) {
            // Watches the state and reports the index to the callback on each resulting emission
            0 -> {
                val state = scope2 as ta.o_2
                val index = kind
                val pages = androidx.compose.runtime.snapshotFlow(StateSnapshotLambda(state, 0))
                // The first selector's flow goes through af1.m1_2 with Pair(1, false) and a
                // ScanStep, then through MappedFlow. It is then merged with the second selector's
                // flow after LatestFlowTransform, so values from either side reach the collector.
                val scanned = af1.m1_2(Pair(1, false), pages, ScanStep(3, 1, null))
                val mapped = MappedFlow(scanned, 21)
                val other = androidx.compose.runtime.snapshotFlow(StateSnapshotLambda(state, 1))
                val latest = kotlinx.coroutines.flow.merge(mapped, LatestFlowTransform(other, 3))
                // ShoppingListCollector with arity 0 ignores each emitted value and calls the
                // callback with index, so only the timing of emissions matters. collect suspends
                // for as long as the merged flow runs.
                latest.collect(ShoppingListCollector(index, 0, collector as (Int) -> Any?))
                return Unit
            }
            // Marks the inbox notification as read
            1 -> {
                // The id comes from the invoke argument, not from the notification, and a Long is
                // narrowed by toInt.
                val notificationId = (p1 as Number).toInt()
                val factory = scope2 as InboxMsgFactory
                val reader = NotificationReader(factory.repository, factory.store, factory.dispatcher)
                val params = NotificationReadParams(collector as InboxNotification)
                reader.markRead(notificationId, params)
                return Unit
            }
            // Submits the form; gives up after more than three attempts and asks for a retry on any error
            else -> {
                // For example, kind 4 returns FAIL without touching the service, while kind 3
                // still submits.
                if (kind > 3) {
                    return RetryResult.FAIL
                }
                return try {
                    val service = (scope2 as FormSchedulerWork).formService
                    FormSubmitter.submit(service, collector as Form)
                    RetryResult.SUCCESS
                } catch (e: Exception) {
                    RetryResult.RETRY
                }
            }
        }
    }
}
