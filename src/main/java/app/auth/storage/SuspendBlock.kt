package app.auth.storage

import android.view.View
import androidx.compose.ui.platform.a4_2
import androidx.compose.ui.platform.l3_2
import androidx.compose.ui.platform.t2_2
import androidx.fragment.app.o0_2
import app.analytics.AnalyticsTracker
import app.analytics.TrackEventAction
import app.channels.ChannelSends
import app.chaining.ChainedCollector
import app.chat.ChatSession
import app.collectors.MappingCollector
import app.crash.CrashReporting
import app.crash.report.CrashlyticsExceptionReporter
import app.crash.state.EnabledStateAction
import app.dataimpl.DataSourceImpl
import app.events.DispatchedEvent
import app.events.EventCommand
import app.events.EventDispatcher
import app.form.FormSubmitter
import app.forms.FormSubmitAction
import app.forms.SixValueTransform
import app.inject.InstanceProvider
import app.resourcestate.KindedStateFlow
import app.kindedstate.KindedStateLoader
import app.mode.ListenerRemoval
import app.mode.ModeChangeListener
import app.mode.ModePreference
import app.prefs.adapter.PreferenceListenerAdapter
import app.screen.ScreenModel
import app.screen.sources.FlowSources
import app.setup.CombineTransform
import app.setup.ThirdPartySdkSettingsImpl
import app.theme.ThemeSource
import app.auth.storage.UserSessionController
import app.user.session.UserSessionControllerImpl
import app.wrapping.EmittingCollector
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
 * Packs many suspend bodies behind one function type; kind picks the body, and first/second are
 * its captured arguments, whose runtime types must match what that branch casts to or the call
 * throws ClassCastException.
 */
internal class SuspendBlock(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (Any?) -> Any? {

    /**
     * value is the call argument: a FlowCollector, ProducerScope, list or item depending on kind,
     * and ignored by kinds that only use captured state.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (second as KindedStateFlow<Any?>).collect(CollectorForwarder(value as FlowCollector<Any?>, 0))
            1 -> {
                val holder = second as AuthorizationStateHolder
                val controller = holder.sessionControllerProvider.get() as UserSessionController
                val source = holder.navigationSource.observe()
                // Takes only the first navigation value from the observed source, then stops
                // collecting.
                val navigation = flow<Any?> { SuspendBlock(0, null, source).invoke(this) }.first() as UserNavigation
                val summary = (controller as UserSessionControllerImpl)
                    .getDisclaimers(navigation.statusSummary.form, StatusSummaryFormAction(1)) as StatusSummary
                cz.pridador.base.api.user.web.api.model.data.StatusSummary(summary)
            }
            2 -> {
                val recomposer = first as z2.x1_2
                val view = second as View
                try {
                    recomposer.u.first(af1.i2_2(2, 7, null))
                } finally {
                    // Detach the composition context only if it still belongs to this recomposer.
                    if (a4_2.b(view) == recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            3 -> (first as StateFlow<Any?>).collect(af1.w0_2(1, second as t2_2))
            4 -> (first as Flow<Any?>).collect(androidx.lifecycle.k_2(second as ProducerScope<Any?>))
            5 -> (first as b5.f_2).e.a(second as c5.b_2)
            6 -> {
                wd.e_2.j(second as List<*>, value as b7.p_2)
                Unit
            }
            7 -> {
                val actor = second as j9.i_2
                val remaining = actor.e as AtomicInteger
                // Precondition: the counter must be positive on entry; at zero the loop would
                // decrement below zero and never reach the exit test.
                check(remaining.get() > 0)
                // Receives and hands on exactly as many elements as the counter holds, checking
                // for cancellation before each receive so a cancelled scope stops the loop between
                // elements.
                do {
                    (actor.b as CoroutineScope).coroutineContext.ensureActive()
                    val consumer = actor.c as b7.k_2
                    consumer((actor.d as ReceiveChannel<Any?>).receive())
                } while (remaining.decrementAndGet() != 0)
                Unit
            }
            8 -> {
                // Expects at least six elements; a shorter list throws IndexOutOfBoundsException,
                // and extra elements are ignored.
                val values = value as List<*>
                (second as SixValueTransform).transform(values[0], values[1], values[2], values[3], values[4], values[5])
            }
            9 -> {
                (second as bf1.d_2).c(value as ProducerScope<Any?>)
                Unit
            }
            10 -> (first as Flow<Any?>).collect(second as bf1.b0_2)
            11 -> {
                val collector = value as FlowCollector<Any?>
                val source = ((second as InstanceProvider).get() as DataSourceImpl).store.observe()
                source.collect(MappingCollector(MappingCollector(collector, 24), 25))
            }
            12 -> (second as Flow<Any?>).collect(MappingCollector(value as FlowCollector<Any?>, 29))
            13 -> {
                val loader = first as KindedStateLoader
                app.flow3.f0_2(loader.state, a9.i_2(loader, null, 5))
                    .first(androidx.lifecycle.w_2(second as ResourceState<*>, null, 2))
            }
            14 -> {
                val scope = value as ProducerScope<Any?>
                val controller = second as g9.c_2
                val listener = g9.b_2(controller, scope)
                val tracker = controller.a
                synchronized(tracker.c) {
                    // A listener already in the set is not notified again, so adding a duplicate
                    // has no effect.
                    if (tracker.d.add(listener)) {
                        // The first listener reads the current state and starts tracking.
                        if (tracker.d.size == 1) {
                            tracker.e = tracker.a()
                            a9.u_2.a()
                            h9.h_2.a
                            Objects.toString(tracker.e)
                            tracker.c()
                        }
                        // Sent while still holding the lock, so a state change cannot slip in
                        // between registering and the first delivery.
                        listener.a(tracker.e)
                    }
                }
                // Keeps the producer open until the collector cancels, then runs the removal
                // callback for this listener.
                awaitClose(l3_2(controller, 2, listener))
                Unit
            }
            15 -> (first as AccountMenuViewModel).state
                .collect(ChainedCollector(ChainedCollector(af1.w0_2(4, second as o0_2), 6), 7))
            16 -> (first as EventDispatcher).commands.send(second as EventCommand)
            17 -> (value as FlowCollector<Any?>).emit(second as DispatchedEvent)
            18 -> {
                (second as EventDispatcher).events.emit(value as DispatchedEvent)
                Unit
            }
            19 -> {
                val controller = (first as FormSubmitter).sessionController
                val form = Form(Meta(second as String))
                (controller as UserSessionControllerImpl).getDisclaimers(form, FormSubmitAction(2, 8, null))
            }
            20 -> (first as Flow<Any?>).collect(ChainedCollector(af1.w0_2(6, second as androidx.compose.foundation.lazy.LazyListState), 10))
            21 -> {
                val engine = first as mb1.f_2
                val job = engine.g[Job]
                // A missing job counts as closed, the same as an inactive one, so no request is
                // sent on a shut-down engine.
                if (job?.isActive != true) {
                    throw ClientEngineClosedException()
                }
                engine.g(second as kh.c_2)
            }
            22 -> {
                val sources = (first as ScreenModel).sources
                val primary = (sources.value as FlowSources).primary
                val secondary = (sources.value as FlowSources).secondary
                val transform = CombineTransform(3, 3, null)
                val selector = af1.i2_2(2, 3, null)
                val collector = af1.w0_2(7, second as ArrayList<*>)
                val flows = arrayOf<Flow<*>>(primary, secondary)
                bf1.b_2.a(
                    af1.r0(EmittingCollector(collector, 7), selector, 2),
                    af1.s1_2.a,
                    af1.u0_2(transform, null),
                    flows,
                )
                Unit
            }
            23 -> {
                // Only an End item finishes the session; every other conversation item passes
                // through with no effect.
                if (value is ConversationItem.End) {
                    (second as ChatSession).end()
                }
                Unit
            }
            24 -> {
                val mode: ThemeMode = (second as ThemeSource).settings.themeMode()
                (value as FlowCollector<Any?>).emit(mode)
            }
            25 -> {
                val interactions = ArrayList<Any?>()
                (first as p1.j_2).b().collect(af1.j0_2(interactions, 25, second as androidx.compose.runtime.MutableState<*>))
            }
            26 -> {
                val reporting = second as CrashReporting
                val enabledFlow = (first as ThirdPartySdkSettingsImpl).isEnabled(ThirdPartySdkIdentifier.FirebaseCrashlytics)
                app.flow3.f0_2(enabledFlow, EnabledStateAction(reporting, null), 5).stateIn(reporting.scope)
            }
            27 -> {
                val reporting = first as CrashReporting
                // Suspends until the enabled state has been created, so reports made early wait
                // rather than being dropped.
                val enabled = reporting.enabled.await() as StateFlow<Boolean>
                // Reads the current value once; a throwable reported while collection is disabled
                // is dropped, not queued.
                if (enabled.value) {
                    val throwable = second as Throwable
                    val reporter = reporting.reporter as CrashlyticsExceptionReporter
                    val core = (reporter.crashlytics.value as ah.d_2).a
                    core.o.a.a(b9.t_2(core, 6, throwable))
                }
                Unit
            }
            28 -> {
                val scope = value as ProducerScope<Any?>
                val preference = second as ModePreference
                // Both a missing key and a null string fall back to an empty string before
                // parsing.
                val stored = preference.store.value.preferences.getString("mode", "")
                // The stored mode is emitted before the listener is added, so collectors get a
                // value right away even if the preference never changes.
                ChannelSends.offer(scope, ModePreference.parse(stored ?: ""))
                val store = preference.store.value
                val handle = store.addListener(PreferenceListenerAdapter(ModeChangeListener(scope, preference), 26, store), "mode")
                // Unregisters the preference listener when the flow is closed, so the store does
                // not keep the scope alive.
                awaitClose(ListenerRemoval(handle, 0))
                Unit
            }
            else -> {
                val event = second as AnalyticsEvent
                val tracker = first as AnalyticsTracker
                // The event's unique key limits tracking to once per key.
                AnalyticsTracker.trackOnce(tracker, event.uniqueKey, TrackEventAction(event, tracker, null))
                Unit
            }
        }
    }
}
