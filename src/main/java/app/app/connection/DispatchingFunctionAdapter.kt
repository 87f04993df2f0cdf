package app.connection

import app.payment.ui2.ActionDispatcher
import addresses.IpAddress2
import app.analytics.FirebaseEventTracker
import base.IntentEvent
import base.UnitValue
import app.ui.content.CoroutineBlock
import app.catalog3.CatalogRepository
import kotlin.coroutines.Continuation
import coroutines.CoroutineBuilders
import countries.Country2
import app.messaging.internal.AddressConfig
import cz.pridador.base.lib.catalog.model.product.request.ProductFilterParams
import kotlinx.serialization.descriptors.SerialDescriptor
import app.diagnostics.CrashlyticsTracker
import app.endpoints.ApiSvcEndpoint
import app.endpoints.ChatSignalREndpoint
import app.endpoints.ChatbotApiEndpoint
import app.endpoints.CoreSignalREndpoint
import app.endpoints.IdentityConnectorEndpoint
import app.endpoints.LogApiEndpoint
import app.endpoints.ReaderEndpoint
import app.endpoints.RealtimeTransmissionEndpoint
import app.endpoints.TransportServerConfiguration
import app.endpoints.WarehouseServerConfiguration
import app.endpoints.WebApiEndpoint
import events.StartEvent
import events.StopEvent
import kotlin.jvm.functions.Function2
import handles.ResourceHandle
import headers.Headers
import vision.detector.ComparisonHelper
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.k_2
import app.connection.ServerConfigLoader
import net.fenroto.Header
import nodes.VisibilityNode
import ports.Port2
import qualifiers.QualifierFactory
import app.module.RequestConfig
import layout.measure.ScreenRegistry
import states.VisibilityState
import states.VisibilityStateImpl

/**
 * Function reference whose target is chosen by [caseIndex].
 */
class DispatchingFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : k_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    /**
     * Each caseIndex selects one target: 0 to 10 build endpoint configurations from two lists of
     * name/value entries, 11 forwards an analytics event, 12 runs a product search, 13 handles a
     * visibility change, and any other value answers a descriptor query. The argument types must
     * match the selected case, or a ClassCastException is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val debugDomainConfigs = p1 as List<IntentEvent>
            val headers = p2 as List<IntentEvent>
            // This cast only checks the receiver type and throws if it does not match. The
            // receiver is not otherwise used in the endpoint cases.
            this.receiver as ChatDetailViewModel

            // Any exception while parsing the country falls back to Country2.BUILD_REVISION, so a
            // missing or malformed country entry never aborts building the endpoint.
            val selectedCountry = try {
                QualifierFactory.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country2.BUILD_REVISION
            }

            val fullServerPath = ComparisonHelper.parseServerPath(debugDomainConfigs)
            // An absent or empty "ipAddress" entry gives a null address. The value must be a
            // String, or the cast throws.
            val ip = (debugDomainConfigs.find { it.name == "ipAddress" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let { IpAddress2(it, 1) }
            // An absent or empty "port" entry gives null, and so does text that Integer.parseInt
            // rejects. For example, "8080" gives Port2(8080, 1), while "80a" or "99999999999" give
            // null rather than an error.
            val port = (debugDomainConfigs.find { it.name == "port" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let {
                try { Port2(Integer.parseInt(it), 1) } catch (e: Exception) { null }
            }
            val user = PairLookup.findValueByKey("userName", debugDomainConfigs)
            val pass = PairLookup.findValueByKey("password", debugDomainConfigs)
            // Credentials are built only when both userName and password are present and
            // non-empty. A user name without a password yields no credentials at all.
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) AddressConfig(user, pass) else null

            // Header order follows the input list and duplicates are kept. Every header's name and
            // value must be Strings, or the cast throws. An empty list gives empty Headers.
            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.name as String, h.value as String))
            }
            // The last argument is null for every endpoint except the one in case 7.
            WebApiEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        1 -> {
            val debugDomainConfigs = p1 as List<IntentEvent>
            val headers = p2 as List<IntentEvent>
            this.receiver as ChatDetailViewModel

            // Same construction as case 0 with the same fallbacks; only the endpoint type differs.
            val selectedCountry = try {
                QualifierFactory.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country2.BUILD_REVISION
            }

            val fullServerPath = ComparisonHelper.parseServerPath(debugDomainConfigs)
            val ip = (debugDomainConfigs.find { it.name == "ipAddress" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let { IpAddress2(it, 1) }
            val port = (debugDomainConfigs.find { it.name == "port" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let {
                try { Port2(Integer.parseInt(it), 1) } catch (e: Exception) { null }
            }
            val user = PairLookup.findValueByKey("userName", debugDomainConfigs)
            val pass = PairLookup.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) AddressConfig(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.name as String, h.value as String))
            }
            ApiSvcEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        2 -> {
            val debugDomainConfigs = p1 as List<IntentEvent>
            val headers = p2 as List<IntentEvent>
            this.receiver as ChatDetailViewModel

            // Same construction as case 0; only the endpoint type differs.
            val selectedCountry = try {
                QualifierFactory.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country2.BUILD_REVISION
            }

            val fullServerPath = ComparisonHelper.parseServerPath(debugDomainConfigs)
            val ip = (debugDomainConfigs.find { it.name == "ipAddress" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let { IpAddress2(it, 1) }
            val port = (debugDomainConfigs.find { it.name == "port" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let {
                try { Port2(Integer.parseInt(it), 1) } catch (e: Exception) { null }
            }
            val user = PairLookup.findValueByKey("userName", debugDomainConfigs)
            val pass = PairLookup.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) AddressConfig(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.name as String, h.value as String))
            }
            ChatSignalREndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        3 -> {
            val debugDomainConfigs = p1 as List<IntentEvent>
            val headers = p2 as List<IntentEvent>
            this.receiver as ChatDetailViewModel

            // Same construction as case 0; only the endpoint type differs.
            val selectedCountry = try {
                QualifierFactory.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country2.BUILD_REVISION
            }

            val fullServerPath = ComparisonHelper.parseServerPath(debugDomainConfigs)
            val ip = (debugDomainConfigs.find { it.name == "ipAddress" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let { IpAddress2(it, 1) }
            val port = (debugDomainConfigs.find { it.name == "port" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let {
                try { Port2(Integer.parseInt(it), 1) } catch (e: Exception) { null }
            }
            val user = PairLookup.findValueByKey("userName", debugDomainConfigs)
            val pass = PairLookup.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) AddressConfig(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.name as String, h.value as String))
            }
            ChatbotApiEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        4 -> {
            val debugDomainConfigs = p1 as List<IntentEvent>
            val headers = p2 as List<IntentEvent>
            this.receiver as ChatDetailViewModel

            // Same construction as case 0; only the endpoint type differs.
            val selectedCountry = try {
                QualifierFactory.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country2.BUILD_REVISION
            }

            val fullServerPath = ComparisonHelper.parseServerPath(debugDomainConfigs)
            val ip = (debugDomainConfigs.find { it.name == "ipAddress" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let { IpAddress2(it, 1) }
            val port = (debugDomainConfigs.find { it.name == "port" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let {
                try { Port2(Integer.parseInt(it), 1) } catch (e: Exception) { null }
            }
            val user = PairLookup.findValueByKey("userName", debugDomainConfigs)
            val pass = PairLookup.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) AddressConfig(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.name as String, h.value as String))
            }
            CoreSignalREndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        5 -> {
            val debugDomainConfigs = p1 as List<IntentEvent>
            val headers = p2 as List<IntentEvent>
            this.receiver as ChatDetailViewModel

            // Same construction as case 0; only the endpoint type differs.
            val selectedCountry = try {
                QualifierFactory.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country2.BUILD_REVISION
            }

            val fullServerPath = ComparisonHelper.parseServerPath(debugDomainConfigs)
            val ip = (debugDomainConfigs.find { it.name == "ipAddress" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let { IpAddress2(it, 1) }
            val port = (debugDomainConfigs.find { it.name == "port" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let {
                try { Port2(Integer.parseInt(it), 1) } catch (e: Exception) { null }
            }
            val user = PairLookup.findValueByKey("userName", debugDomainConfigs)
            val pass = PairLookup.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) AddressConfig(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.name as String, h.value as String))
            }
            IdentityConnectorEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        6 -> {
            val debugDomainConfigs = p1 as List<IntentEvent>
            val headers = p2 as List<IntentEvent>
            this.receiver as ChatDetailViewModel

            // Same construction as case 0; only the endpoint type differs.
            val selectedCountry = try {
                QualifierFactory.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country2.BUILD_REVISION
            }

            val fullServerPath = ComparisonHelper.parseServerPath(debugDomainConfigs)
            val ip = (debugDomainConfigs.find { it.name == "ipAddress" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let { IpAddress2(it, 1) }
            val port = (debugDomainConfigs.find { it.name == "port" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let {
                try { Port2(Integer.parseInt(it), 1) } catch (e: Exception) { null }
            }
            val user = PairLookup.findValueByKey("userName", debugDomainConfigs)
            val pass = PairLookup.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) AddressConfig(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.name as String, h.value as String))
            }
            LogApiEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        7 -> {
            val debugDomainConfigs = p1 as List<IntentEvent>
            val headers = p2 as List<IntentEvent>
            this.receiver as ChatDetailViewModel

            // Same construction as case 0, plus the extra serverInfoName entry read below.
            val selectedCountry = try {
                QualifierFactory.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country2.BUILD_REVISION
            }

            val fullServerPath = ComparisonHelper.parseServerPath(debugDomainConfigs)
            val ip = (debugDomainConfigs.find { it.name == "ipAddress" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let { IpAddress2(it, 1) }
            val port = (debugDomainConfigs.find { it.name == "port" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let {
                try { Port2(Integer.parseInt(it), 1) } catch (e: Exception) { null }
            }
            val user = PairLookup.findValueByKey("userName", debugDomainConfigs)
            val pass = PairLookup.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) AddressConfig(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.name as String, h.value as String))
            }
            // Only this case reads "serverInfoName". An absent or empty value passes null, just as
            // the other endpoints always do.
            val serverInfoName = (debugDomainConfigs.find { it.name == "serverInfoName" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let { RequestConfig(it, 1) }
            ReaderEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), serverInfoName)
        }
        8 -> {
            val debugDomainConfigs = p1 as List<IntentEvent>
            val headers = p2 as List<IntentEvent>
            this.receiver as ChatDetailViewModel

            // Same construction as case 0; only the endpoint type differs.
            val selectedCountry = try {
                QualifierFactory.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country2.BUILD_REVISION
            }

            val fullServerPath = ComparisonHelper.parseServerPath(debugDomainConfigs)
            val ip = (debugDomainConfigs.find { it.name == "ipAddress" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let { IpAddress2(it, 1) }
            val port = (debugDomainConfigs.find { it.name == "port" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let {
                try { Port2(Integer.parseInt(it), 1) } catch (e: Exception) { null }
            }
            val user = PairLookup.findValueByKey("userName", debugDomainConfigs)
            val pass = PairLookup.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) AddressConfig(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.name as String, h.value as String))
            }
            RealtimeTransmissionEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        9 -> {
            val debugDomainConfigs = p1 as List<IntentEvent>
            val headers = p2 as List<IntentEvent>
            this.receiver as ChatDetailViewModel

            // Same construction as case 0; only the endpoint type differs.
            val selectedCountry = try {
                QualifierFactory.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country2.BUILD_REVISION
            }

            val fullServerPath = ComparisonHelper.parseServerPath(debugDomainConfigs)
            val ip = (debugDomainConfigs.find { it.name == "ipAddress" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let { IpAddress2(it, 1) }
            val port = (debugDomainConfigs.find { it.name == "port" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let {
                try { Port2(Integer.parseInt(it), 1) } catch (e: Exception) { null }
            }
            val user = PairLookup.findValueByKey("userName", debugDomainConfigs)
            val pass = PairLookup.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) AddressConfig(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.name as String, h.value as String))
            }
            TransportServerConfiguration(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        10 -> {
            val debugDomainConfigs = p1 as List<IntentEvent>
            val headers = p2 as List<IntentEvent>
            this.receiver as ChatDetailViewModel

            // Same construction as case 0; only the endpoint type differs.
            val selectedCountry = try {
                QualifierFactory.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country2.BUILD_REVISION
            }

            val fullServerPath = ComparisonHelper.parseServerPath(debugDomainConfigs)
            val ip = (debugDomainConfigs.find { it.name == "ipAddress" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let { IpAddress2(it, 1) }
            val port = (debugDomainConfigs.find { it.name == "port" }?.value as String?)?.takeIf { it.isNotEmpty() }?.let {
                try { Port2(Integer.parseInt(it), 1) } catch (e: Exception) { null }
            }
            val user = PairLookup.findValueByKey("userName", debugDomainConfigs)
            val pass = PairLookup.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) AddressConfig(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.name as String, h.value as String))
            }
            WarehouseServerConfiguration(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        11 -> {
            val eventTypeId = p1 as String
            val parameters = p2 as String
            // The receiver's tracker must be a FirebaseEventTracker, or the cast throws. The
            // event's own result is discarded and Unit is returned.
            val fireBaseTracker = this.receiver as CrashlyticsTracker
            (fireBaseTracker.tracker as FirebaseEventTracker).trackEvent(eventTypeId, parameters)
            UnitValue.INSTANCE
        }
        12 -> {
            val filters = p1 as ProductFilterParams
            val serverConfig = p2 as Continuation<Any?>
            val catalogServer = this.receiver as CatalogRepository
            // The continuation is passed through unchanged, so the value returned here is whatever
            // searchProducts returns, including a suspension marker if it suspends.
            catalogServer.searchProducts(filters, serverConfig)
        }
        13 -> {
            invokeDelegate(p1, p2)
        }
        else -> {
            val descriptor = p1 as SerialDescriptor
            // Any Number is accepted as the index and truncated by toInt, so 2.7 becomes element
            // 2.
            val index = (p2 as Number).toInt()
            val serverConfigLoader = this.receiver as ServerConfigLoader
            // The result is true only when the element is not optional and its descriptor is
            // nullable; an optional element, or a required non-nullable one, gives false. The same
            // value is stored in lastResult and returned.
            val isOptional = !(descriptor.isElementOptional(index) || !descriptor.getElementDescriptor(index).isNullable)
            serverConfigLoader.lastResult = isOptional
            isOptional
        }
    }

    private fun invokeDelegate(p1: Any?, p2: Any?): Any? {
        // Both arguments must be VisibilityStateImpl instances, because the visibility is read
        // through that cast below.
        val p_new = p1 as VisibilityState
        val p_old = p2 as VisibilityState
        val frame = this.receiver as VisibilityNode

        // An inactive node ignores all visibility changes. Its handle, effect and listeners stay
        // as they were until it is active again.
        if (frame.isActive) {
            // The state passed as the second argument is the one whose visibility is taken as the
            // new value, and the first argument's as the previous one. Swapping the arguments at
            // the call site reverses every show and hide below.
            val newVisible = (p_old as VisibilityStateImpl).isVisible()
            val oldVisible = (p_new as VisibilityStateImpl).isVisible()

            // Nothing happens when visibility is unchanged. Repeated updates with the same value
            // therefore never acquire or release the handle twice, and never emit extra events.
            if (newVisible != oldVisible) {
                val onVisibilityChanged = frame.onVisibilityChanged
                onVisibilityChanged?.invoke(newVisible)

                if (newVisible) {
                    CoroutineBuilders.launch(frame.scope(), null, CoroutineBlock(frame, null, 18), 3)

                    // The dispatcher fills this reference while the node is observed.
                    val systemService = Ref.ObjectRef<ResourceHandle?>()
                    // The dispatcher is expected to fill systemService.element while observing. If
                    // it leaves the reference empty, handle is null, nothing is acquired, and
                    // frame.handle is cleared.
                    ScreenRegistry.observe(frame, ActionDispatcher(systemService, 11, frame))
                    val handle = systemService.element
                    // The handle is acquired before it is stored on the node, so whatever
                    // frame.handle holds is always an acquired handle that the hide branch may
                    // release.
                    handle?.acquire()
                    frame.handle = handle

                    val accessibilityManager = frame.accessibilityManager
                    // A refresh on show happens only when an accessibility manager exists and
                    // reports itself enabled; a null manager or null state counts as disabled.
                    if (accessibilityManager?.state()?.enabled == true) {
                        frame.refresh()
                    }
                } else {
                    val vg = frame.handle
                    // The handle is released and then set to null. A later hide with no
                    // intervening show then finds null and releases nothing a second time.
                    vg?.release()
                    frame.handle = null
                    // On hide, refresh always runs, unlike the show branch where it depends on
                    // accessibility.
                    frame.refresh()
                }

                // Invalidation runs on both transitions, after the handle has been updated, so
                // observers see the new handle state.
                ScreenRegistry.invalidate(frame)

                val wrapperDelegate = frame.emitter
                // Without an emitter no start or stop events are sent, and frame.effect is left
                // untouched.
                if (wrapperDelegate != null) {
                    if (newVisible) {
                        val effect = frame.effect
                        if (effect != null) {
                            // Any effect still open is stopped before a new one starts, so at most
                            // one StartEvent is ever outstanding per node.
                            frame.emit(wrapperDelegate, StopEvent(effect))
                            frame.effect = null
                        }
                        val newE = StartEvent()
                        frame.emit(wrapperDelegate, newE)
                        frame.effect = newE
                    } else {
                        // Hiding stops the current effect only if one exists; hiding twice emits a
                        // single StopEvent.
                        val oldE = frame.effect
                        if (oldE != null) {
                            frame.emit(wrapperDelegate, StopEvent(oldE))
                            frame.effect = null
                        }
                    }
                }
            }
        }
        // The visibility case always returns Unit, whether or not anything changed.
        return UnitValue.INSTANCE
    }
}
