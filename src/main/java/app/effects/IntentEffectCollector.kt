/*
 * Adapts one collected flow to another, and the index given at construction picks what each emit
 * does. Some cases pass the whole IntentEvent on only when its intent has one type. Others replace
 * the value with a field of its intent, with a fixed ConsentChoice, or with the bytes of an SSE
 * event or a WebSocket frame. The extracting cases cast the intent without checking it, so they
 * need events already narrowed by the filter case for that same intent type. The only state is the
 * two constructor fields, and each emit suspends until the downstream emit returns.
 */
package app.effects

import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyAskForPreferenceIntent
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.OblaVelActivationWaitingIntent
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import app.coroutines4.ConsentChoice
import app.mvi.IntentEvent
import io.ktor.websocket.Frame
import kotlinx.coroutines.flow.FlowCollector
import sse.SseEvent

/**
 * Filters or maps each collected value, depending on [caseIndex], and passes the result to [downstream].
 */
class IntentEffectCollector<T : Any?>(
    @JvmField val downstream: FlowCollector<T>,
    @JvmField val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Runs exactly one branch per value, emitting nothing or one item, so downstream sees at most
     * as many items as upstream sends.
     */
    override suspend fun emit(value: Any?) {
        // The index is fixed for the collector's lifetime, so one instance always applies the same
        // rule to every value.
        when (caseIndex) {
            0 -> {
                // A value that is not an IntentEvent throws ClassCastException here and ends the
                // collection instead of being skipped.
                val event = value as IntentEvent<*, *>
                if (event.intent is PrivacyAskForPreferenceIntent.OnOpenUrl) {
                    // The cast to T is unchecked because of erasure and cannot fail at this point;
                    // a wrong T only shows up where the downstream uses the item.
                    downstream.emit(value as T)
                }
            }
            1 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is PrivacyAskForPreferenceIntent.OnMoreInfo) {
                    downstream.emit(value as T)
                }
            }
            2 -> {
                // The incoming value is ignored. Every element becomes ACCEPT_ALL (consent to all), so this acts as
                // a signal mapped to a fixed state.
                downstream.emit(ConsentChoice.ACCEPT_ALL as T)
            }
            3 -> {
                // The incoming value is ignored here too. Every element becomes DENY_ALL (consent to none).
                downstream.emit(ConsentChoice.DENY_ALL as T)
            }
            4 -> {
                val event = value as IntentEvent<*, *>
                // This cast has no type test, so any intent other than OnNavigationReference
                // throws ClassCastException rather than being dropped.
                val navigationReference = (event.intent as PrivacyAskForPreferenceIntent.OnNavigationReference).navigationReference
                downstream.emit(navigationReference as T)
            }
            5 -> {
                val event = value as IntentEvent<*, *>
                // Pairs with case 0, which passes on only OnOpenUrl events; an event of any other
                // intent type throws here.
                val url = (event.intent as PrivacyAskForPreferenceIntent.OnOpenUrl).url
                downstream.emit(url as T)
            }
            6 -> {
                val event = value as IntentEvent<*, *>
                // Pairs with case 1, which keeps only OnMoreInfo events; an event of any other
                // intent type throws here.
                val url = (event.intent as PrivacyAskForPreferenceIntent.OnMoreInfo).url
                downstream.emit(url as T)
            }
            7 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is OblaVelActivationWaitingIntent.OnViewInitialized) {
                    downstream.emit(value as T)
                }
            }
            8 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is OblaVelActivationWaitingIntent.OnReloadCLicked) {
                    downstream.emit(value as T)
                }
            }
            9 -> {
                val event = value as IntentEvent<*, *>
                // Keeps the same intent type as case 7, so indexes 7 and 9 behave the same.
                if (event.intent is OblaVelActivationWaitingIntent.OnViewInitialized) {
                    downstream.emit(value as T)
                }
            }
            10 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is OblaVelActivationWaitingIntent.OnSheetClosed) {
                    downstream.emit(value as T)
                }
            }
            11 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is OblaVelActivationWaitingIntent.OnNavigationClicked) {
                    downstream.emit(value as T)
                }
            }
            12 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is OblaVelActivationWaitingIntent.OnContinueClicked) {
                    downstream.emit(value as T)
                }
            }
            13 -> {
                val event = value as IntentEvent<*, *>
                // Pairs with the OnViewInitialized filter of cases 7 and 9; any other intent
                // throws ClassCastException.
                val form = (event.intent as OblaVelActivationWaitingIntent.OnViewInitialized).form
                downstream.emit(form as T)
            }
            14 -> {
                val event = value as IntentEvent<*, *>
                // Pairs with case 11; events that case 11 would drop throw here instead.
                val navigation = (event.intent as OblaVelActivationWaitingIntent.OnNavigationClicked).navigation
                downstream.emit(navigation as T)
            }
            15 -> {
                val event = value as IntentEvent<*, *>
                // Pairs with case 12 and emits only the action of OnContinueClicked, not the event
                // that holds it.
                val action = (event.intent as OblaVelActivationWaitingIntent.OnContinueClicked).action
                downstream.emit(action as T)
            }
            16 -> {
                // Unlike the intent cases, this expects SseEvent values, so the same instance
                // cannot also collect IntentEvents.
                val event = value as SseEvent
                val data = event.data
                // A null data field skips the call entirely. The data goes downstream as its UTF-8
                // bytes, like the frame bytes of case 17.
                val decoded = data?.let { it.toByteArray(Charsets.UTF_8) }
                if (decoded != null) {
                    downstream.emit(decoded as T)
                }
            }
            17 -> {
                val frame = value as Frame
                // The copy gives the downstream its own array, so changes it makes do not reach
                // the frame's buffer. A 3-byte frame yields a new 3-byte array with the same
                // contents.
                val byteArray = frame.data.copyOf()
                downstream.emit(byteArray as T)
            }
            18 -> {
                val event = value as IntentEvent<*, *>
                // Cases 18 to 28 each keep one ParamListIntent type and pass the whole event on
                // unchanged, so the downstream can still read the event's other parts.
                if (event.intent is ParamListIntent.OnViewInitialized) {
                    downstream.emit(value as T)
                }
            }
            19 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is ParamListIntent.OnFilterSliderChanged) {
                    downstream.emit(value as T)
                }
            }
            20 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is ParamListIntent.OnWearTypeChanged) {
                    downstream.emit(value as T)
                }
            }
            21 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is ParamListIntent.OnOtherProducersClicked) {
                    downstream.emit(value as T)
                }
            }
            22 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is ParamListIntent.OnOtherParamsClicked) {
                    downstream.emit(value as T)
                }
            }
            23 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is ParamListIntent.OnGroupClicked) {
                    downstream.emit(value as T)
                }
            }
            24 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is ParamListIntent.OnChangeFilterBranchSelection) {
                    downstream.emit(value as T)
                }
            }
            25 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is ParamListIntent.OnSearchInputChanged) {
                    downstream.emit(value as T)
                }
            }
            26 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is ParamListIntent.OnHierarchicGroupClicked) {
                    downstream.emit(value as T)
                }
            }
            27 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is ParamListIntent.OnChangeHierarchicFilterClicked) {
                    downstream.emit(value as T)
                }
            }
            28 -> {
                val event = value as IntentEvent<*, *>
                if (event.intent is ParamListIntent.OnHierarchicalFilterClicked) {
                    downstream.emit(value as T)
                }
            }
            else -> {
                // Any index outside 0 to 28, negative ones included, lands here and acts like case
                // 18, so a wrong index filters quietly instead of failing.
                val event = value as IntentEvent<*, *>
                if (event.intent is ParamListIntent.OnViewInitialized) {
                    downstream.emit(value as T)
                }
            }
        }
    }
}
