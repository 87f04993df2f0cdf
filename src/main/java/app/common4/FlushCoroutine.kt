/*
 * Repeatedly calls the owner's flushOnce and, when work is still pending, builds a
 * ReservationContinuation over local lists and scatter sets, passes it to the frame clock, then
 * resets the owner and its tracker. The collections are created once per invoke and reused on
 * every pass. Both companion helpers take owner.lock: drainTo moves owner.pending into a given
 * list, and clearAll releases listeners and empties the collections.
 */
package app.common4

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MonotonicFrameClock
import app.collection.SetWrapper
import app.events.TrackerEvent
import kotlinx.coroutines.CoroutineScope

class FlushCoroutine(
    val owner: ComplaintCollector,
) : suspend (CoroutineScope, MonotonicFrameClock) -> Unit {

    companion object {
        /** Drops all queued work under the owner's lock and empties every collection. */
        @JvmStatic
        fun clearAll(
            owner: ComplaintCollector,
            tasks: MutableList<*>,
            listeners: MutableList<*>,
            ongoing: MutableList<Listener>,
            map1: MutableScatterSet<Listener>,
            map2: MutableScatterSet<Listener>,
            map3: MutableScatterSet<*>,
            map4: MutableScatterSet<Listener>,
        ) {
            // This is the same lock drainTo takes, so code that also locks it sees the whole clear
            // as one step.
            synchronized(owner.lock) {
                tasks.clear()
                listeners.clear()
                for (remove in ongoing) {
                    remove.dispose()
                    owner.remove(remove)
                }
                ongoing.clear()
                map1.forEach { listener ->
                    listener.dispose()
                    owner.remove(listener)
                }
                map1.clear()
                // Unlike the other listener sets, map2 entries are only completed and are not
                // disposed or removed from the owner, and map3 is simply emptied.
                map2.forEach { listener ->
                    listener.complete()
                }
                map2.clear()
                map3.clear()
                map4.forEach { listener ->
                    listener.dispose()
                    owner.remove(listener)
                }
                map4.clear()
            }
        }

        /** Moves the owner's pending entries into [list]. */
        @JvmStatic
        fun drainTo(list: MutableList<Pending>, owner: ComplaintCollector) {
            // The caller's list is emptied before locking, so its old contents are dropped even
            // when owner.pending is empty.
            list.clear()
            synchronized(owner.lock) {
                for (add in owner.pending) {
                    list.add(add)
                }
                // Copying and clearing in one locked block means an entry added under owner.lock
                // is never cleared without being copied.
                owner.pending.clear()
            }
        }
    }

    override suspend fun invoke(
        scope: CoroutineScope,
        view: MonotonicFrameClock,
    ) {
        // The same instances go to every ReservationContinuation built below.
        val tasks = ArrayList<Listener>()
        val listeners = ArrayList<Pending>()
        val ongoing = ArrayList<Listener>()
        val map1 = MutableScatterSet<Listener>()
        val map2 = MutableScatterSet<Listener>()
        val map3 = MutableScatterSet<Any>()
        val set = SetWrapper(map3)
        val map4 = MutableScatterSet<Listener>()

        // Runs until cancelled: waits for work, then handles it inside a frame.
        while (true) {
            synchronized(this.owner.lock) {}
            this.owner.flushOnce()

            // If flushOnce left nothing pending, the pass ends here.
            if (this.owner.hasPending()) {
                val action2 = ReservationContinuation(this.owner, map3, map4, tasks, listeners, map1, ongoing, map2, set)
                view.a(action2)

                this.owner.reset()
                this.owner.tracker.counter.set(0)
                this.owner.tracker.liveData.o(TrackerEvent(8))
            }
        }
    }
}
