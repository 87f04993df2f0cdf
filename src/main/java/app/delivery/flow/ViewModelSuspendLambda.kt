/*
 * Runs one of many short coroutine bodies chosen by caseIndex. Each body acts on the single
 * captured target after casting it to the type its branch needs. Calling invoke makes a fresh copy
 * through create and runs that copy's body with a successful Unit result. The branches pass a view
 * model to StateChanges.modify, write settings and preferences, filter addresses, or maintain a
 * journal cache. Others assemble flows for TaskHolder.asResourceFlow with their upstream moved to
 * IoDispatcher. A target of the wrong type for its caseIndex fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.flow

import app.action.flow.SuspendActionLambda2
import addressdelivery.selection.AddressSearchInput
import appupdates.AppUpdater
import app.cache.ContentDelay
import app.cache.MultiSuspendLambda
import caching.CacheEntries
import app.flow13.CacheWriter
import callbacks.RetryCallback
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.UserAddress
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormViewModel
import cz.pridador.base.lib.setup.model.data.SetupSettings
import setup.update.UpdateDialogChecker
import cz.pridador.base.utils.repository.LoginRequiredException
import dispatchers.IoDispatcher
import emitters.CodeEmitter
import app.errors2.ErrorHandlingLambda
import app.productdetail.flow.FlowMapper2
import holders.ActionHolder
import java.io.IOException
import journalcache.JournalCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.datetime.Clock
import app.support.MultiTaskHandler
import mvi.StateChanges
import app.coroutines3.NetworkClient
import okio.blackholeSink
import okio.buffer
import app.marker3.EmptyResult
import outcomes.ValueResult
import paging.PagedListState
import pending.PendingAction
import app.pipeline.PipelineSuspendLambda
import app.quickorder.payment.QuickOrderFlowOperator
import app.rating.AppRatingRepository
import ratingdata.AppRatingRepositoryImpl
import readiness.ReadinessCheck
import app.review3.ReviewRepository
import reviewsdata.ReviewRepositoryImpl
import reviewsdata.ReviewsLoadLambda
import reviewsdata.ReviewsPageLambda
import app.reviewlist.MappingFlow
import scoped.ScopedViewModelHolder
import app.payment.afterorder.ScopeHolder
import screen.ScreenCallbacks
import app.auth.storage.UserSessionController
import sourceflow.SourceFlowLambda
import sources.ActionSource
import androidx.dynamicanimation.animation.FloatValueHolder
import state.LongValueHolder
import app.flow19.SuspendAction
import app.cart.summary.SwitchingSuspendLambda
import app.messaging.internal.TaskHolder

/**
 * Suspend lambda dispatched by [caseIndex]; [target] holds the captured receiver.
 */
class ViewModelSuspendLambda(
    val target: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Returns a new instance with the same target and caseIndex, bound to the given completion.
     * The value argument is dropped, so nothing passed to the lambda reaches the body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ViewModelSuspendLambda(target, completion as Continuation<Any?>, caseIndex)
    }

    /**
     * Each call runs on its own instance, so repeated calls never share continuation state. The
     * body always starts from Result.success(Unit), and p1 is ignored.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val lambda = create(p1, p2)
        return (lambda as ViewModelSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Every branch first calls result.getOrThrow(), so a failed result is rethrown before any side
     * effect. No branch suspends, so each returns its value at once: Unit, a collection, a cache
     * entry or a flow.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = when (caseIndex) {
        0 -> {
            result.getOrThrow()
            // BririNo.Default is handed to StateChanges.modify together with the view model.
            StateChanges.modify(target as QuaviDexViewModel, BririNo.Default)
            Unit
        }
        1 -> {
            result.getOrThrow()
            (target as CodeEmitter).emit(16)
            Unit
        }
        2 -> {
            result.getOrThrow()
            (target as Function1<Boolean, Unit>).invoke(false)
            Unit
        }
        3 -> {
            // Unlike most branches, this one returns a value, the pagination's previousPages,
            // instead of Unit.
            result.getOrThrow()
            (target as PagedListState).pagination.previousPages
        }
        4 -> {
            result.getOrThrow()
            (target as FloatValueHolder).setValue(1.0f)
            Unit
        }
        5 -> {
            result.getOrThrow()
            val source = target as ActionSource
            // flowOn moves collection of the SourceFlowLambda body onto IoDispatcher, while
            // downstream operators keep the collector's context.
            val upstream = flow(
                SourceFlowLambda(source, null, 15) as suspend FlowCollector<Any?>.() -> Unit,
            ).flowOn(IoDispatcher)
            TaskHolder.asResourceFlow(upstream, arrayOf(), PipelineSuspendLambda(source, null, 14))
        }
        6 -> {
            result.getOrThrow()
            val holder = target as ActionHolder
            // The action flow from SuspendActionLambda2 is combined with the value read from the
            // holder's provider and ContentDelay.INSTANCE before being wrapped. The same holder is
            // also given to the final PipelineSuspendLambda.
            TaskHolder.asResourceFlow(
                TaskHolder.withFallback(
                    TaskHolder.fromAction(SuspendActionLambda2(holder, null)),
                    (holder.provider as ValueProvider).invoke(),
                    ContentDelay.INSTANCE,
                ),
                arrayOf(),
                PipelineSuspendLambda(holder, null, 24),
            )
        }
        7 -> {
            result.getOrThrow()
            val input = target as AddressSearchInput
            // When the query is null, the original list is returned unchanged. Otherwise a new
            // filtered list is returned, matching without regard to case. For example, the query
            // "main" keeps an address whose street is "Main St".
            if (input.query == null) {
                input.addresses
            } else {
                // keep addresses whose street, city or zip code contains the query
                (input.addresses as Iterable<UserAddress>).filter { address ->
                    address.street.contains(input.query, true) ||
                            address.city.contains(input.query, true) ||
                            address.zipCode.contains(input.query, true)
                }
            }
        }
        8 -> {
            result.getOrThrow()
            val writer = target as CacheWriter
            // The entry is stored on the writer and also returned, so the writer and the caller
            // refer to the same entry.
            val entry = CacheEntries.create(writer.key, writer.input)
            writer.entry = entry
            entry
        }
        9 -> {
            result.getOrThrow()
            // Reads the current authorization value at the moment the body runs. It is not
            // observed for later changes.
            val authorization = ((target as ScopedViewModelHolder).sessionController as UserSessionController)
                .authorization.value
            if (!(authorization as Authorization<*>).isAuthorized()) {
                // An unauthorized session ends the coroutine with LoginRequiredException instead
                // of returning Unit.
                throw LoginRequiredException(null)
            }
            Unit
        }
        10 -> {
            result.getOrThrow()
            // The quick-order action is wrapped as a resource flow with ErrorHandlingLambda as its
            // final handler.
            TaskHolder.asResourceFlow(
                TaskHolder.fromAction(MultiSuspendLambda((target as QuickOrderFlowOperator), null, 11)),
                arrayOf(),
                ErrorHandlingLambda(3, 13, null),
            )
        }
        11 -> {
            result.getOrThrow()
            val handler = target as MultiTaskHandler
            val repository = handler.repository as ReviewRepository as ReviewRepositoryImpl
            // Loads reviews on IoDispatcher, maps them with FlowMapper2 using the handler, and
            // finishes with SwitchingSuspendLambda.
            TaskHolder.asResourceFlow(
                FlowMapper2(
                    flow(
                        ReviewsLoadLambda(repository, null) as suspend FlowCollector<Any?>.() -> Unit,
                    ).flowOn(IoDispatcher),
                    handler,
                    11,
                ),
                arrayOf(),
                SwitchingSuspendLambda(handler, null, 10),
            )
        }
        12 -> {
            result.getOrThrow()
            val handler = target as MultiTaskHandler
            val repository = handler.repository as ReviewRepository as ReviewRepositoryImpl
            // Differs from the next branch only in the ReviewsPageLambda argument (0 here), the
            // MappingFlow argument (1) and the SuspendAction argument (16).
            TaskHolder.asResourceFlow(
                MappingFlow(
                    flow(
                        ReviewsPageLambda(0, repository, null) as suspend FlowCollector<Any?>.() -> Unit,
                    ).flowOn(IoDispatcher),
                    handler,
                    1,
                ),
                arrayOf(),
                SuspendAction(handler, null, 16),
            )
        }
        13 -> {
            result.getOrThrow()
            val handler = target as MultiTaskHandler
            val repository = handler.repository as ReviewRepository as ReviewRepositoryImpl
            // Same pipeline as the previous branch, but with 1 for ReviewsPageLambda, 2 for
            // MappingFlow and 17 for SuspendAction.
            TaskHolder.asResourceFlow(
                MappingFlow(
                    flow(
                        ReviewsPageLambda(1, repository, null) as suspend FlowCollector<Any?>.() -> Unit,
                    ).flowOn(IoDispatcher),
                    handler,
                    2,
                ),
                arrayOf(),
                SuspendAction(handler, null, 17),
            )
        }
        14 -> {
            result.getOrThrow()
            val callbacks = target as ScreenCallbacks
            callbacks.send(Unit)
            Unit
        }
        15 -> {
            result.getOrThrow()
            val ratingRepository = (target as ScopeHolder).ratingRepository as AppRatingRepository as AppRatingRepositoryImpl
            val storage = ratingRepository.storage
            // The status is written before the reminder time, and these are two separate
            // preference writes.
            storage.preferences().putInt(3, "appRatingStatus")
            // remind again one year (365 days in milliseconds) from now
            val targetShowTime = Clock.System.now().toEpochMilliseconds() + 31536000000L
            // For example, a current time of 1,000 ms stores 31,536,001,000 ms as the next show
            // time.
            storage.preferences().putLong(targetShowTime, "appRatingReminderTargetShowTime")
            Unit
        }
        16 -> {
            result.getOrThrow()
            // Does nothing beyond rethrowing a failed result.
            Unit
        }
        17 -> {
            result.getOrThrow()
            val checker = target as UpdateDialogChecker
            // Copies the current settings with lastNotifiedVersionInfo set to the running
            // version's label.
            val settings = (checker.updater.settingsStore.settings.value as SetupSettings).copy(
                lastNotifiedVersionInfo = (checker.updater.appUpdater as AppUpdater).currentVersion().versionLabel,
            )
            // The settings are saved before the in-memory value is updated. If save throws, the
            // held settings and the result holder stay unchanged.
            checker.updater.settingsStore.storage.save(settings)
            checker.updater.settingsStore.settings.value = settings
            // The result is set only after both the save and the state update have succeeded.
            checker.resultHolder.result = ValueResult(Unit)
            Unit
        }
        18 -> {
            result.getOrThrow()
            (target as InfoFromFormViewModel).resultHolder.result = EmptyResult
            Unit
        }
        19 -> {
            result.getOrThrow()
            (target as PendingAction).perform()
            Unit
        }
        20 -> {
            result.getOrThrow()
            (target as LongValueHolder).setValue(4000L)
            Unit
        }
        21 -> {
            result.getOrThrow()
            val cache = target as JournalCache
            // Holding the cache's monitor keeps this maintenance from interleaving with other code
            // that synchronizes on the same cache. Nothing is done when the cache is uninitialized
            // or closed.
            synchronized(cache) {
                if (cache.initialized && !cache.closed) {
                    try {
                        cache.trimToSize()
                    } catch (e: IOException) {
                        // A trim failure is only recorded in a flag, so the journal step below
                        // still runs.
                        cache.trimFailed = true
                    }
                    try {
                        // rewrite the journal once enough redundant operations have piled up
                        if (cache.redundantOpCount >= 2000) {
                            cache.rebuildJournal()
                        }
                    } catch (e: IOException) {
                        cache.rebuildFailed = true
                        // After a failed rebuild, later journal writes go to a buffered blackhole
                        // sink and are discarded.
                        cache.journalWriter = blackholeSink().buffer()
                    }
                }
            }
            Unit
        }
        22 -> {
            result.getOrThrow()
            val check = target as ReadinessCheck
            // prepare runs only when the check reports it is not ready, so a ready check is left
            // untouched.
            if (!check.isReady()) {
                check.prepare()
            }
            Unit
        }
        else -> {
            // Every caseIndex not matched above, including negative values, lands here and invokes
            // the client's retry callback.
            result.getOrThrow()
            ((target as NetworkClient).callback as RetryCallback).invoke()
            Unit
        }
    }
}
