/*
 * Implements one function object whose branch is fixed at construction by `kind`, with `payload`
 * supplying the data or target for that branch. Each call casts its argument and the payload to
 * the types the chosen branch expects, so a mismatched pair fails with ClassCastException. Some
 * branches return a copy of an announcement, catalog or login view state with payload fields
 * merged in. Others treat the argument as an optional Throwable, act on the payload (dispose,
 * cancel, release, resume) and return Unit. Branch 1 builds a read-only snapshot, and branch 5
 * moves one queued notice into the visible list.
 */
package app.announcement2

import app.catalog.flow.CatalogViewState
import app.catalog.flow2.ProductListViewState
import app.catalog.localtitle.LocalTitleViewState
import app.catalog.product.ProductDetailViewState
import app.catalog.viewstate.CategoryDirectoryViewState
import app.common.Country
import app.coroutines.CancellableJob
import app.coroutines.Disposable
import app.coroutines.ResumableContinuation
import app.coroutines.sync.Releasable
import app.flow.continuations.NoticeViewState
import app.flow.operators3.IntroLoginViewState
import app.ids.IdGenerator
import app.mvi.SuccessResult
import app.snapshots.ReadonlySnapshot
import app.snapshots.SnapshotIdSet
import app.snapshots.Snapshots
import app.ui.message.EventMessage
import app.ui.message.Notice
import app.ui.runtime.FrameRequest
import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel
import java.util.concurrent.CancellationException

// Several small state modifiers and completion callbacks, selected by [kind].
internal class AnnouncementStateReducer(
    private val kind: Int,
    private val payload: Any?,
) : (Any?) -> Any? {
    /**
     * The generic casts to List<Any> and ResumableContinuation<Unit> cannot check type arguments
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        // Only the announcements list is replaced; the progress flag and side effect carry over
        // from the incoming state.
        0 -> (value as AnnouncementViewState).copy(announcements = payload as List<Any>)
        1 -> {
            val invalid = value as SnapshotIdSet
            // Allocates the next snapshot id under the global lock
            val id = synchronized(Snapshots.lock) {
                // Reading and incrementing under the same lock keeps concurrent calls from sharing
                // an id; if nextSnapshotId is 7, this call gets 7 and leaves 8.
                val current = Snapshots.nextSnapshotId
                Snapshots.nextSnapshotId = current + 1
                current
            }
            ReadonlySnapshot(id, invalid, payload as (Any?) -> Unit)
        }
        2 -> {
            // The cast only checks for null or a Throwable; dispose runs in either case.
            value as Throwable?
            (payload as Disposable).dispose()
            Unit
        }
        3 -> {
            // Only a non-null cause cancels the job; the new CancellationException copies the
            // cause's message, not the cause itself.
            val cause = value as Throwable?
            if (cause != null) {
                (payload as CancellableJob).cancel(CancellationException(cause.message))
            }
            Unit
        }
        4 -> {
            // Release happens whether the argument is null or a failure.
            value as Throwable?
            (payload as Releasable).release()
            Unit
        }
        5 -> {
            var state = value as NoticeViewState
            val viewModel = payload as NoticeViewModel
            val pending = viewModel.notices.value
            // The next queued notice is shown only while not paused and fewer than three are visible
            val queue = if (!viewModel.stateFlow.value.paused && viewModel.stateFlow.value.notices.size < 3) {
                pending
            } else {
                null
            }
            // An empty pending list also leaves the state unchanged.
            val next = queue?.firstOrNull()
            if (next != null) {
                // The head is removed from the pending queue as it is added to the state, so each
                // queued message is shown once.
                viewModel.notices.value = pending.drop(1)
                state = state.copy(
                    notices = state.notices + Notice(IdGenerator.instance().nextId(), next as EventMessage)
                )
            }
            state
        }
        6 -> {
            // Branches 6 to 9 also copy the sub-state's title, so the catalog title follows
            // whichever section was set most recently.
            val directory = payload as CategoryDirectoryViewState
            (value as CatalogViewState).copy(categoryDirectory = directory, title = directory.title)
        }
        7 -> {
            val localTitle = payload as LocalTitleViewState
            (value as CatalogViewState).copy(localTitle = localTitle, title = localTitle.title)
        }
        8 -> {
            val productList = payload as ProductListViewState
            (value as CatalogViewState).copy(productList = productList, title = productList.title)
        }
        9 -> {
            val productDetail = payload as ProductDetailViewState
            (value as CatalogViewState).copy(productDetail = productDetail, title = productDetail.title)
        }
        // The country is stored as a successful result, replacing any previous value.
        10 -> (value as IntroLoginViewState).copy(userCountry = SuccessResult(payload as Country))
        11 -> {
            value as Throwable?
            (payload as FrameRequest).cancel()
            Unit
        }
        else -> {
            // Every kind not matched above, including negative values, resumes the continuation
            // with Unit and ignores the argument.
            value as Throwable?
            (payload as ResumableContinuation<Unit>).resumeWith(Result.success(Unit))
            Unit
        }
    }
}
