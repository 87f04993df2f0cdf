package app.payment.cards

import androidx.compose.foundation.MutatePriority
import app.coroutines2.ConfirmAddressState
import app.coroutines2.ConfirmCityItemsState
import app.coroutines2.SectionsContent
import app.flags.FlagLabels
import app.forms.FormRequestOptions
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.lib.paymentcard.list.model.response.PaymentCards
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toDuration

/**
 * Loads the payment cards, stores them in the cache under [filter] and emits them.
 */
@OptIn(ExperimentalTime::class)
fun CardsCacheRefresher.refresh(filter: Int?) = flow {
    // The time is taken before the request, so the cache age also counts the load time.
    val lastFetched = Clock.System.now().toEpochMilliseconds()
    val navigation = sessionController.observeAuthorization().authorizedOrThrow().first()
    val pageForm = navigation.paymentCards.form
    val cards: PaymentCards = api.loadCards(pageForm, FormRequestOptions(2, 23, null))
    val cache = CachedCards(lastFetched, cards.cards)
    // The map is replaced rather than mutated, and a null filter is a valid key of its own.
    state.value = state.value + (filter to cache)
    emit(cache)
}

/**
 * Emits the label for [lastVisited] right away and then again after a day, an hour or a minute,
 * depending on how long ago [lastVisited] was.
 */
@OptIn(ExperimentalTime::class)
internal fun emitPeriodically(
    flagLabels: FlagLabels,
    lastVisited: Instant,
) = flow {
    // The first label is emitted at once so a collector never waits for the first delay.
    emit(flagLabels.labelFor(lastVisited, Clock.System.now()))
    while (coroutineContext.isActive) {
        val now = Clock.System.now()
        val age = now - lastVisited
        when {
            // Older visits change their label less often, so the wait grows with age: a visit two
            // hours ago is checked hourly.
            age.toLong(DurationUnit.DAYS) > 0 -> delay(1.toDuration(DurationUnit.DAYS))
            age.toLong(DurationUnit.HOURS) > 0 -> delay(1.toDuration(DurationUnit.HOURS))
            else -> delay(1.toDuration(DurationUnit.MINUTES))
        }
        // The label uses the time read after the delay, so it matches the real time.
        emit(flagLabels.labelFor(lastVisited, Clock.System.now()))
    }
}

/**
 * Runs the mutation and then resumes the pending requests; if it fails, the pending requests are
 * cancelled with the cancellation cause, if any.
 */
internal suspend inline fun ConfirmAddressState.runExclusive(
    slot: SectionsContent,
    releasedByContext: ConfirmCityItemsState?,
    requestId: Long,
) {
    val requests = taggedHolder
    val job = coroutineContext.job
    // Only a cancellation is recorded; any other exception leaves this null and requests are
    // cancelled without a cause.
    var failure: CancellationException? = null
    isRunning = true
    try {
        dispatcher.mutate(MutatePriority.Default) {
            isLocked = releasedByContext?.run(job, slot)
                ?.also { challenge -> challenge.requestId = requestId }
                ?.challengeId != null
        }
        requests.resumeAll()
    } catch (e: CancellationException) {
        failure = e
        throw e
    } finally {
        isRunning = false
        // Runs on success too, after resumeAll, so any request left pending is always cancelled
        // before unlocking.
        requests.cancelRequests(failure)
        isLocked = false
    }
}
