/*
 * Bundles many small suspending actions into one function object whose kind, fixed at
 * construction, picks the branch that invoke runs. Each branch casts the captured first and second
 * values and the invocation argument to the types it expects, so a kind paired with values of
 * other types throws ClassCastException at call time. Some branches build further blocks or wrap
 * collectors in mappers, as kind 1 runs a kind 0 block to read the first navigation value. Any
 * kind outside 0 to 28, negative ones included, falls through to the analytics branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, io.ktor.utils.io.InternalAPI::class)
package app.auth.storage

import android.view.View
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.flow9.SwitchingFlowCollector
import app.chat.ChatSession
import app.flow5.SuggestIntentFlowMapper
import app.diagnostics.CrashlyticsTracker
import app.analytics.FirebaseEventTracker
import app.crash.state.EnabledStateAction
import config.AppConfig
import app.events.DispatchedEvent
import app.events.EventCommand
import app.events.EventDispatcher
import app.form.FormSubmitter
import app.di.services.AppServiceProvider
import app.kindedstate.KindedStateLoader
import app.settings.theme.RefreshAction
import app.mode.ModeChangeListener
import app.settings.theme.ThemeSettingsStore
import cart.content.ui.LambdaDispatcher2
import preferences.PreferenceStore
import app.notice.AnnouncementPresenter
import app.screen.sources.FlowSources
import app.privacy.PrivacySettingsRepository
import flow.state.StateHolder
import app.auth.storage.UserSessionController
import app.form.FormService
import io.ktor.client.call.body
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent
import cz.pridador.base.api.chat.api.model.data.ConversationItem
import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.api.setup.api.model.data.ThirdPartySdkIdentifier
import cz.pridador.base.api.user.web.api.model.data.UserNavigation
import cz.pridador.base.api.user.web.api.model.response.StatusSummary
import cz.pridador.base.lib.account.menu.common.viewmodel.AccountMenuViewModel
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.eshop.R
import io.ktor.client.engine.ClientEngineClosedException
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the kind and two captured values; the primary constructor takes the kind first, while both
 * secondary constructors take it last.
 */
internal class SuspendBlock(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (Any?) -> Any? {

    /**
     * The compiled callers' form: one captured value (taken as second), the completion they pass
     * (always null, unused here) and the kind.
     */
    constructor(captured: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, null, captured)

    /** The compiled callers' form with two captured values, the unused completion and the kind. */
    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, first, second)

    /**
     * Returns whatever the chosen branch yields: a collect result, a request result, a loaded
     * value or Unit; kinds that use only captured values ignore the argument.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            // Re-emits the flow in second through a mode 0 SearchEventMapper into the collector
            // passed as value.
            0 -> (second as Flow<Any?>).collect(SearchEventMapper(value as FlowCollector<Any?>, 0))
            1 -> {
                val holder = second as AuthorizationStateHolder
                val controller = holder.sessionControllerProvider.get() as UserSessionController
                val source = holder.navigationSource.observe()
                // first() takes the first value the kind 0 block lets through and cancels the rest
                // of the collection; it throws NoSuchElementException if none arrives before the
                // source completes.
                val navigation = flow<Any?> { SuspendBlock(0, null, source).invoke(this) }.first() as UserNavigation
                // The navigation's status summary form goes through the controller and the
                // response body is decoded as StatusSummary.
                val summary = (controller as FormService)
                    .request(navigation.statusSummary.form) { it.body<StatusSummary>() } as StatusSummary
                // The decoded response is wrapped in the API model type of the same simple name.
                cz.pridador.base.api.user.web.api.model.data.StatusSummary(summary)
            }
            // Suspends until the recomposer reports ShutDown; the finally block also runs on
            // cancellation, so the tag check happens either way.
            2 -> {
                val recomposer = first as androidx.compose.runtime.Recomposer
                val view = second as View
                try {
                    recomposer.currentState.first { it == androidx.compose.runtime.Recomposer.State.ShutDown }
                } finally {
                    // Detach the composition context only if it still belongs to this recomposer.
                    if (view.compositionContext == recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            // Copies each scale value into the scale factor; collecting a StateFlow never
            // completes on its own, so this runs until cancelled.
            3 -> (first as StateFlow<Float>).collect { (second as MotionDurationScaleImpl).scaleFactor = it }
            // Forwards each value into the producer's channel, suspending while the channel is
            // full.
            4 -> (first as Flow<Any?>).collect { (second as ProducerScope<Any?>).send(it) }
            // Suspends until the platform loader finishes loading the font in second and returns
            // its result.
            5 -> (first as androidx.compose.ui.text.font.AsyncFontListLoader).platformFontLoader.awaitLoad(second as androidx.compose.ui.text.font.Font)
            6 -> {
                // Runs the initializer built from the migration list against the InitializerApi
                // passed as value.
                androidx.datastore.core.DataMigrationInitializer.getInitializer(second as List<androidx.datastore.core.DataMigration<Any?>>).invoke(value as androidx.datastore.core.InitializerApi<Any?>)
                Unit
            }
            7 -> {
                // Drains the actor's queue one message at a time.
                val actor = second as androidx.datastore.core.SimpleActor<Any?>
                val remaining = actor.remainingMessages
                // The pending count must be positive on entry, otherwise check throws
                // IllegalStateException.
                check(remaining.get() > 0)
                // The loop stops when the decrement reaches zero; with 3 pending, three messages
                // are consumed as the count goes 3 to 2, 2 to 1, 1 to 0.
                do {
                    // Throws CancellationException if the actor's scope was cancelled between
                    // messages.
                    actor.scope.coroutineContext.ensureActive()
                    val consumer = actor.consumeMessage
                    consumer((actor.messageQueue as ReceiveChannel<Any?>).receive())
                } while (remaining.decrementAndGet() != 0)
                Unit
            }
            8 -> {
                // value must hold at least six elements, passed in order to the six-argument
                // function; extra ones are ignored and fewer throw IndexOutOfBoundsException.
                val values = value as List<*>
                (second as suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3], values[4], values[5])
            }
            // Collects the channel flow in second into the producer scope given as value.
            9 -> {
                (second as kotlinx.coroutines.flow.internal.ChannelFlow<Any?>).collectTo(value as ProducerScope<Any?>)
                Unit
            }
            // Collects first into the sending collector in second.
            10 -> (first as Flow<Any?>).collect(second as kotlinx.coroutines.flow.internal.SendingCollector<Any?>)
            11 -> {
                val collector = value as FlowCollector<Any?>
                // Store values pass through the mode 25 mapper, then the mode 24 mapper, before
                // they reach the collector.
                val source = ((second as AppServiceProvider).get() as AppConfig).store.observe()
                source.collect(SuggestIntentFlowMapper(SuggestIntentFlowMapper(collector, 24), 25))
            }
            // Re-emits second through a mode 29 mapper into the collector given as value.
            12 -> (second as Flow<Any?>).collect(SuggestIntentFlowMapper(value as FlowCollector<Any?>, 29))
            13 -> {
                // Returns the first differing state; throws NoSuchElementException if the state
                // flow completes before one arrives.
                val loader = first as KindedStateLoader
                // Starts loading when the watch begins and waits for the first state other than the
                // given one (compared by identity).
                loader.state.onStart { loader.load() }
                    .first { it !== second as ResourceState<*> }
            }
            14 -> {
                val scope = value as ProducerScope<Any?>
                val controller = second as androidx.work.impl.constraints.controllers.BaseConstraintController<Any?>
                // The listener turns each tracker value into met / not met for this controller's
                // reason and sends it without suspending.
                val listener = object : androidx.work.impl.constraints.ConstraintListener<Any?> {
                    override fun onConstraintChanged(newValue: Any?) {
                        // The result of trySend is ignored, so a value is dropped when the channel
                        // is full or closed.
                        scope.channel.trySend(
                            if (controller.isConstrained(newValue)) {
                                // isConstrained returning true maps to NotMet carrying the
                                // controller's reason; false maps to Met.
                                androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet(controller.reason)
                            } else {
                                androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
                            },
                        )
                    }
                }
                val tracker = controller.tracker
                // A listener already in the set is not notified again, so adding a duplicate has no
                // effect; the first listener reads the current state and starts tracking, and the
                // current state is sent while the tracker still holds its lock, so a state change
                // cannot slip in between registering and the first delivery.
                tracker.addListener(listener)
                // Suspends until the channel closes or the producer is cancelled, then unregisters
                // the listener.
                scope.awaitClose { tracker.removeListener(listener) }
                Unit
            }
            // Shared state values pass through the mode 7 mapper, then the mode 6 mapper, before
            // the handler; requireActivity throws IllegalStateException while the fragment is not
            // attached.
            15 -> (first as AccountMenuViewModel).sharedState
                .collect(SwitchingFlowCollector(SwitchingFlowCollector(FlowCollector<Any?> { sideEffect ->
                    // Each executable side effect runs against the fragment's activity.
                    (sideEffect as SideEffect).execute(navhost.Activity((second as Fragment).requireActivity()))
                }, 6), 7))
            16 -> (first as EventDispatcher).commands.send(second as EventCommand)
            // Emits the captured event once to the collector passed as value.
            17 -> (value as FlowCollector<Any?>).emit(second as DispatchedEvent)
            18 -> {
                (second as EventDispatcher).events.emit(value as DispatchedEvent)
                Unit
            }
            19 -> {
                val controller = (first as FormSubmitter).sessionController
                // The form is built from the string in second alone.
                val form = Form(Meta(second as String))
                // The response handler FormSubmitAction(2, 8, null) is missing and its body unknown, so the raw response is returned.
                (controller as FormService).request(form) { it }
            }
            // Values from first pass through a mode 10 mapper before each scroll.
            20 -> (first as Flow<Any?>).collect(SwitchingFlowCollector(FlowCollector<Any?> {
                // Each reset request scrolls the list back to its first item.
                (second as androidx.compose.foundation.lazy.LazyListState).scrollToItem(0)
            }, 10))
            21 -> {
                val engine = first as io.ktor.client.engine.HttpClientEngine
                val job = engine.coroutineContext[Job]
                // job?.isActive != true holds both when the context has no job and when the job
                // has completed or been cancelled, so either case throws before any request is
                // sent.
                if (job?.isActive != true) {
                    throw ClientEngineClosedException()
                }
                // Returns the engine's response data for the request in second.
                engine.execute(second as io.ktor.client.request.HttpRequestData)
            }
            22 -> {
                val sources = (first as AnnouncementPresenter).composeHost
                // Both sources are read from the host's value at call time, so later changes to
                // the host are not seen here.
                val primary = (sources.value as FlowSources).primary
                val secondary = (sources.value as FlowSources).secondary
                // The latest value of each source, as a pair; the collector that took it with the hosts
                // (af1.w0_2 kind 7 on `second`, selector af1.i2_2(2, 3)) is lost and its body unknown,
                // so the combined flow is left uncollected.
                combine(primary, secondary) { a, b -> Pair(a, b) }
                Unit
            }
            23 -> {
                // Only an End item ends the session; every other item is ignored.
                if (value is ConversationItem.End) {
                    (second as ChatSession).end()
                }
                Unit
            }
            24 -> {
                // Loads the mode once and emits it as the single value.
                val mode: ThemeMode = (second as StateHolder).source.loadMode()
                (value as FlowCollector<Any?>).emit(mode)
            }
            25 -> {
                // Holds the presses that have started but not yet been released or cancelled.
                val interactions = ArrayList<Any?>()
                (first as androidx.compose.foundation.interaction.InteractionSource).interactions.collect { interaction ->
                    // Keeps the presses still held; the state is true while any is.
                    when (interaction) {
                        is androidx.compose.foundation.interaction.PressInteraction.Press -> interactions.add(interaction)
                        is androidx.compose.foundation.interaction.PressInteraction.Release -> interactions.remove(interaction.press)
                        is androidx.compose.foundation.interaction.PressInteraction.Cancel -> interactions.remove(interaction.press)
                    }
                    (second as androidx.compose.runtime.MutableState<Boolean>).value = interactions.isNotEmpty()
                }
            }
            26 -> {
                val reporting = second as CrashlyticsTracker
                // The Crashlytics consent flow goes through EnabledStateAction and becomes a
                // StateFlow in the tracker's scope; stateIn without an initial value suspends
                // until the first value arrives.
                val enabledFlow = (first as PrivacySettingsRepository).getSdkConsentFlow(ThirdPartySdkIdentifier.FirebaseCrashlytics)
                app.flow3.BlockOperatorFlow(enabledFlow, EnabledStateAction(reporting, null), 5).stateIn(reporting.scope)
            }
            27 -> {
                val reporting = first as CrashlyticsTracker
                val enabled = reporting.enabled.await() as StateFlow<Boolean>
                // Only the current value is read, so an exception passed while consent is off is
                // not recorded.
                if (enabled.value) {
                    val throwable = second as Throwable
                    val reporter = reporting.reporter as FirebaseEventTracker
                    val core = reporter.lazyTracker.value as com.google.firebase.crashlytics.FirebaseCrashlytics
                    core.recordException(throwable)
                }
                Unit
            }
            28 -> {
                val scope = value as ProducerScope<Any?>
                val preference = second as ThemeSettingsStore
                // A missing or null stored mode is parsed as an empty string.
                val stored = (preference.settingsHolder.value as PreferenceStore).prefs.getString("mode", "")
                // The current mode is sent before change observation starts, so a collector gets a
                // value at once; the trySend result is ignored.
                scope.trySend(ThemeSettingsStore.parseMode(stored ?: ""))
                val store = preference.settingsHolder.value as PreferenceStore
                // Registers a change listener for the mode key and keeps the returned handle for
                // release.
                val handle = store.observe(LambdaDispatcher2(ModeChangeListener(scope, preference), 26, store) as () -> Unit, "mode")
                // When the producer closes, RefreshAction is given the handle from the
                // registration.
                scope.awaitClose(RefreshAction(handle, 0) as () -> Unit)
                Unit
            }
            else -> {
                val event = second as AnalyticsEvent
                val tracker = first as AnalyticsTracker
                // Tracking is passed to trackOnce together with the event's uniqueKey, which
                // decides whether the track call runs.
                AnalyticsTracker.trackOnce(tracker, event.uniqueKey) { tracker.track(event) }
                Unit
            }
        }
    }
}
