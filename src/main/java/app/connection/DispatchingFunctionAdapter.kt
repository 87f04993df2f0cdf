/*
 * Builds values on demand for a single two-argument function reference, choosing what to do from
 * caseIndex and acting on the receiver bound in the FunctionReferenceImpl base. Cases 0 to 10 turn
 * a list of key/value debug domain entries and a list of header pairs into one of eleven endpoint
 * or server configuration objects, using the same parsing steps and ServerConfigLoader's helpers.
 * Case 11 forwards two strings to a CrashlyticsTracker, and case 12 starts a suspending catalog
 * search with the caller's continuation. Case 13 forwards focus states to a FocusableNode by
 * reflection, and every other index sets a JsonElementMarker flag by reflection. The Suppress
 * annotation lets the code name declarations that are not normally visible from this module, such
 * as JsonElementMarker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.connection

import cz.pridador.base.api.serverconfig.api.model.uri.IpAddress
import app.catalog3.CatalogRepository
import kotlin.coroutines.Continuation
import country.Country
import cz.pridador.base.api.serverconfig.api.model.uri.UserInfo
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
import kotlin.Function2
import httpheaders.Headers
import java.util.ArrayList
import kotlin.jvm.internal.FunctionReferenceImpl
import app.connection.ServerConfigLoader
import httpheaders.Header
import cz.pridador.base.api.serverconfig.api.model.uri.Port
import cz.pridador.base.api.serverconfig.api.model.uri.ServerInfo
import androidx.compose.ui.focus.FocusState
import androidx.compose.foundation.FocusableNode
import kotlinx.serialization.json.internal.JsonElementMarker
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * The result type depends on the case: an endpoint object, Unit, a suspension result or a
     * Boolean. Any index outside 0 to 13, including a negative one, takes the final else branch.
     * Each branch casts its arguments and the receiver to the types it expects, so a caseIndex
     * paired with the wrong receiver or arguments fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // Because of erasure, these casts check only that each argument is a List. An element
            // that is not a Pair of Strings fails later, when the lookups or the header loop read
            // it.
            val debugDomainConfigs = p1 as List<Pair<String, String>>
            val headers = p2 as List<Pair<String, String>>
            // The cast's value is unused. It only makes the branch throw ClassCastException when
            // the bound receiver is not a ServerConfigLoader.
            this.receiver as ServerConfigLoader

            // Any exception while parsing the country falls back to Country.Default, so a
            // missing or malformed country entry never aborts building the endpoint.
            val selectedCountry = try {
                ServerConfigLoader.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country.Default
            }

            // Unlike parseCountry, any exception thrown here is not caught and propagates out of
            // invoke.
            val fullServerPath = ServerConfigLoader.parseDebugDomain(debugDomainConfigs)
            // find returns the first matching entry, so if "ipAddress" appears twice the first
            // pair wins. An empty value counts as absent: ("ipAddress", "") gives null and does
            // not create an IpAddress.
            val ip = debugDomainConfigs.find { it.first == "ipAddress" }?.second?.takeIf { it.isNotEmpty() }?.let { IpAddress(it) }
            // An absent or empty "port" entry gives null, and so does text that Integer.parseInt
            // rejects. For example, "8080" gives Port(8080), while "80a" or "99999999999" give
            // null rather than an error.
            val port = debugDomainConfigs.find { it.first == "port" }?.second?.takeIf { it.isNotEmpty() }?.let {
                // The catch also covers any exception thrown by Port's constructor, so such a port
                // value also becomes null.
                try { Port(Integer.parseInt(it)) } catch (e: Exception) { null }
            }
            // Credentials are built only when both values are non-null and non-empty. For example,
            // userName "demo" with an empty or missing password gives a null UserInfo.
            val user = ServerConfigLoader.findValueByKey("userName", debugDomainConfigs)
            val pass = ServerConfigLoader.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) UserInfo(user, pass) else null

            // Headers are copied in input order, and duplicate names are kept. An empty header
            // list gives a Headers built from an empty list.
            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.first, h.second))
            }
            // The last constructor argument is null here and in every other endpoint case except
            // case 7, which can pass a ServerInfo.
            WebApiEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        // Uses the same steps as case 0 and differs only in building an ApiSvcEndpoint. A change
        // to the shared parsing has to be repeated in each of cases 0 to 10 to keep them
        // consistent.
        1 -> {
            val debugDomainConfigs = p1 as List<Pair<String, String>>
            val headers = p2 as List<Pair<String, String>>
            this.receiver as ServerConfigLoader

            val selectedCountry = try {
                ServerConfigLoader.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country.Default
            }

            val fullServerPath = ServerConfigLoader.parseDebugDomain(debugDomainConfigs)
            val ip = debugDomainConfigs.find { it.first == "ipAddress" }?.second?.takeIf { it.isNotEmpty() }?.let { IpAddress(it) }
            val port = debugDomainConfigs.find { it.first == "port" }?.second?.takeIf { it.isNotEmpty() }?.let {
                try { Port(Integer.parseInt(it)) } catch (e: Exception) { null }
            }
            val user = ServerConfigLoader.findValueByKey("userName", debugDomainConfigs)
            val pass = ServerConfigLoader.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) UserInfo(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.first, h.second))
            }
            ApiSvcEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        // Same parsing as case 0, producing a ChatSignalREndpoint. Country falls back to
        // Country.Default, and a bad port gives null.
        2 -> {
            val debugDomainConfigs = p1 as List<Pair<String, String>>
            val headers = p2 as List<Pair<String, String>>
            this.receiver as ServerConfigLoader

            val selectedCountry = try {
                ServerConfigLoader.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country.Default
            }

            val fullServerPath = ServerConfigLoader.parseDebugDomain(debugDomainConfigs)
            val ip = debugDomainConfigs.find { it.first == "ipAddress" }?.second?.takeIf { it.isNotEmpty() }?.let { IpAddress(it) }
            val port = debugDomainConfigs.find { it.first == "port" }?.second?.takeIf { it.isNotEmpty() }?.let {
                try { Port(Integer.parseInt(it)) } catch (e: Exception) { null }
            }
            val user = ServerConfigLoader.findValueByKey("userName", debugDomainConfigs)
            val pass = ServerConfigLoader.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) UserInfo(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.first, h.second))
            }
            ChatSignalREndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        // Same parsing as case 0, producing a ChatbotApiEndpoint with the headers copied in order.
        3 -> {
            val debugDomainConfigs = p1 as List<Pair<String, String>>
            val headers = p2 as List<Pair<String, String>>
            this.receiver as ServerConfigLoader

            val selectedCountry = try {
                ServerConfigLoader.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country.Default
            }

            val fullServerPath = ServerConfigLoader.parseDebugDomain(debugDomainConfigs)
            val ip = debugDomainConfigs.find { it.first == "ipAddress" }?.second?.takeIf { it.isNotEmpty() }?.let { IpAddress(it) }
            val port = debugDomainConfigs.find { it.first == "port" }?.second?.takeIf { it.isNotEmpty() }?.let {
                try { Port(Integer.parseInt(it)) } catch (e: Exception) { null }
            }
            val user = ServerConfigLoader.findValueByKey("userName", debugDomainConfigs)
            val pass = ServerConfigLoader.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) UserInfo(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.first, h.second))
            }
            ChatbotApiEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        // Same parsing as case 0, producing a CoreSignalREndpoint. Credentials appear only when
        // both userName and password are non-empty.
        4 -> {
            val debugDomainConfigs = p1 as List<Pair<String, String>>
            val headers = p2 as List<Pair<String, String>>
            this.receiver as ServerConfigLoader

            val selectedCountry = try {
                ServerConfigLoader.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country.Default
            }

            val fullServerPath = ServerConfigLoader.parseDebugDomain(debugDomainConfigs)
            val ip = debugDomainConfigs.find { it.first == "ipAddress" }?.second?.takeIf { it.isNotEmpty() }?.let { IpAddress(it) }
            val port = debugDomainConfigs.find { it.first == "port" }?.second?.takeIf { it.isNotEmpty() }?.let {
                try { Port(Integer.parseInt(it)) } catch (e: Exception) { null }
            }
            val user = ServerConfigLoader.findValueByKey("userName", debugDomainConfigs)
            val pass = ServerConfigLoader.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) UserInfo(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.first, h.second))
            }
            CoreSignalREndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        // Same parsing as case 0, producing an IdentityConnectorEndpoint.
        5 -> {
            val debugDomainConfigs = p1 as List<Pair<String, String>>
            val headers = p2 as List<Pair<String, String>>
            this.receiver as ServerConfigLoader

            val selectedCountry = try {
                ServerConfigLoader.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country.Default
            }

            val fullServerPath = ServerConfigLoader.parseDebugDomain(debugDomainConfigs)
            val ip = debugDomainConfigs.find { it.first == "ipAddress" }?.second?.takeIf { it.isNotEmpty() }?.let { IpAddress(it) }
            val port = debugDomainConfigs.find { it.first == "port" }?.second?.takeIf { it.isNotEmpty() }?.let {
                try { Port(Integer.parseInt(it)) } catch (e: Exception) { null }
            }
            val user = ServerConfigLoader.findValueByKey("userName", debugDomainConfigs)
            val pass = ServerConfigLoader.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) UserInfo(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.first, h.second))
            }
            IdentityConnectorEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        // Same parsing as case 0, producing a LogApiEndpoint with a null last argument.
        6 -> {
            val debugDomainConfigs = p1 as List<Pair<String, String>>
            val headers = p2 as List<Pair<String, String>>
            this.receiver as ServerConfigLoader

            val selectedCountry = try {
                ServerConfigLoader.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country.Default
            }

            val fullServerPath = ServerConfigLoader.parseDebugDomain(debugDomainConfigs)
            val ip = debugDomainConfigs.find { it.first == "ipAddress" }?.second?.takeIf { it.isNotEmpty() }?.let { IpAddress(it) }
            val port = debugDomainConfigs.find { it.first == "port" }?.second?.takeIf { it.isNotEmpty() }?.let {
                try { Port(Integer.parseInt(it)) } catch (e: Exception) { null }
            }
            val user = ServerConfigLoader.findValueByKey("userName", debugDomainConfigs)
            val pass = ServerConfigLoader.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) UserInfo(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.first, h.second))
            }
            LogApiEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        // Same parsing as case 0, with one extra lookup of "serverInfoName" that becomes the
        // ReaderEndpoint's last argument.
        7 -> {
            val debugDomainConfigs = p1 as List<Pair<String, String>>
            val headers = p2 as List<Pair<String, String>>
            this.receiver as ServerConfigLoader

            val selectedCountry = try {
                ServerConfigLoader.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country.Default
            }

            val fullServerPath = ServerConfigLoader.parseDebugDomain(debugDomainConfigs)
            val ip = debugDomainConfigs.find { it.first == "ipAddress" }?.second?.takeIf { it.isNotEmpty() }?.let { IpAddress(it) }
            val port = debugDomainConfigs.find { it.first == "port" }?.second?.takeIf { it.isNotEmpty() }?.let {
                try { Port(Integer.parseInt(it)) } catch (e: Exception) { null }
            }
            val user = ServerConfigLoader.findValueByKey("userName", debugDomainConfigs)
            val pass = ServerConfigLoader.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) UserInfo(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.first, h.second))
            }
            // As with ipAddress, the first "serverInfoName" entry is used and an empty value gives
            // null. So ReaderEndpoint gets a ServerInfo only when a non-empty value is present.
            val serverInfoName = debugDomainConfigs.find { it.first == "serverInfoName" }?.second?.takeIf { it.isNotEmpty() }?.let { ServerInfo(it) }
            ReaderEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), serverInfoName)
        }
        // Same parsing as case 0, producing a RealtimeTransmissionEndpoint.
        8 -> {
            val debugDomainConfigs = p1 as List<Pair<String, String>>
            val headers = p2 as List<Pair<String, String>>
            this.receiver as ServerConfigLoader

            val selectedCountry = try {
                ServerConfigLoader.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country.Default
            }

            val fullServerPath = ServerConfigLoader.parseDebugDomain(debugDomainConfigs)
            val ip = debugDomainConfigs.find { it.first == "ipAddress" }?.second?.takeIf { it.isNotEmpty() }?.let { IpAddress(it) }
            val port = debugDomainConfigs.find { it.first == "port" }?.second?.takeIf { it.isNotEmpty() }?.let {
                try { Port(Integer.parseInt(it)) } catch (e: Exception) { null }
            }
            val user = ServerConfigLoader.findValueByKey("userName", debugDomainConfigs)
            val pass = ServerConfigLoader.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) UserInfo(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.first, h.second))
            }
            RealtimeTransmissionEndpoint(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        // Same parsing as case 0, producing a TransportServerConfiguration with the same
        // constructor argument order as the endpoints.
        9 -> {
            val debugDomainConfigs = p1 as List<Pair<String, String>>
            val headers = p2 as List<Pair<String, String>>
            this.receiver as ServerConfigLoader

            val selectedCountry = try {
                ServerConfigLoader.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country.Default
            }

            val fullServerPath = ServerConfigLoader.parseDebugDomain(debugDomainConfigs)
            val ip = debugDomainConfigs.find { it.first == "ipAddress" }?.second?.takeIf { it.isNotEmpty() }?.let { IpAddress(it) }
            val port = debugDomainConfigs.find { it.first == "port" }?.second?.takeIf { it.isNotEmpty() }?.let {
                try { Port(Integer.parseInt(it)) } catch (e: Exception) { null }
            }
            val user = ServerConfigLoader.findValueByKey("userName", debugDomainConfigs)
            val pass = ServerConfigLoader.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) UserInfo(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.first, h.second))
            }
            TransportServerConfiguration(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        // Same parsing as case 0, producing a WarehouseServerConfiguration.
        10 -> {
            val debugDomainConfigs = p1 as List<Pair<String, String>>
            val headers = p2 as List<Pair<String, String>>
            this.receiver as ServerConfigLoader

            val selectedCountry = try {
                ServerConfigLoader.parseCountry(debugDomainConfigs)
            } catch (e: Exception) {
                Country.Default
            }

            val fullServerPath = ServerConfigLoader.parseDebugDomain(debugDomainConfigs)
            val ip = debugDomainConfigs.find { it.first == "ipAddress" }?.second?.takeIf { it.isNotEmpty() }?.let { IpAddress(it) }
            val port = debugDomainConfigs.find { it.first == "port" }?.second?.takeIf { it.isNotEmpty() }?.let {
                try { Port(Integer.parseInt(it)) } catch (e: Exception) { null }
            }
            val user = ServerConfigLoader.findValueByKey("userName", debugDomainConfigs)
            val pass = ServerConfigLoader.findValueByKey("password", debugDomainConfigs)
            val creds = if (!user.isNullOrEmpty() && !pass.isNullOrEmpty()) UserInfo(user, pass) else null

            val headersList = ArrayList<Header>()
            for (h in headers) {
                headersList.add(Header(h.first, h.second))
            }
            WarehouseServerConfiguration(selectedCountry, fullServerPath, ip, port, creds, Headers(headersList), null)
        }
        // Both arguments must be Strings: p1 becomes the key and p2 the value passed to
        // setCustomKey.
        11 -> {
            val eventTypeId = p1 as String
            val parameters = p2 as String
            // The receiver is the crash reporter (CrashlyticsTracker::setCustomKey). The call's
            // own result is discarded and Unit is returned.
            val fireBaseTracker = this.receiver as CrashlyticsTracker
            fireBaseTracker.setCustomKey(eventTypeId, parameters)
            Unit
        }
        12 -> {
            val filters = p1 as ProductFilterParams
            // Under the suspend calling convention, the continuation arrives as the last argument,
            // here p2.
            val serverConfig = p2 as Continuation<Any?>
            // startCoroutineUninterceptedOrReturn runs searchProducts on the current thread
            // without a dispatcher. It returns the search result directly when the function
            // completes without suspending. Otherwise it returns COROUTINE_SUSPENDED and later
            // resumes the given continuation with the result.
            val catalogServer = this.receiver as CatalogRepository
            (catalogServer::searchProducts as suspend (ProductFilterParams) -> Any?).startCoroutineUninterceptedOrReturn(filters, serverConfig)
        }
        // The focus-change work lives in a separate method, which passes p1 and p2 through in the
        // order received.
        13 -> {
            invokeDelegate(p1, p2)
        }
        else -> {
            val descriptor = p1 as SerialDescriptor
            // Any Number is accepted for the index and converted with toInt; for example, a Long 3
            // becomes element 3.
            val index = (p2 as Number).toInt()
            val serverConfigLoader = this.receiver as JsonElementMarker
            // The result is true only when the element is not optional and its descriptor is
            // nullable; an optional element, or a required non-nullable one, gives false. The same
            // value is stored in the marker's isUnmarkedNull and returned.
            val isOptional = !(descriptor.isElementOptional(index) || !descriptor.getElementDescriptor(index).isNullable)
            // The field is looked up on every call and made accessible before writing. It throws
            // NoSuchFieldException if JsonElementMarker has no isUnmarkedNull field, and
            // setBoolean needs that field to be a boolean.
            JsonElementMarker::class.java.getDeclaredField("isUnmarkedNull").apply { isAccessible = true }.setBoolean(serverConfigLoader, isOptional)
            isOptional
        }
    }

    /**
     * Calls the declared method by reflection, so lookup throws NoSuchMethodException if
     * FocusableNode has no onFocusStateChange taking two FocusState parameters. An exception
     * thrown inside the target reaches the caller wrapped in InvocationTargetException. Always
     * returns Unit.
     */
    private fun invokeDelegate(p1: Any?, p2: Any?): Any? {
        // The receiver is the library's FocusableNode and the arguments are the previous and the
        // current focus state; the library's own onFocusStateChange does the work (interaction
        // events, pinning, bring-into-view, semantics), as its own function reference does.
        val p_new = p1 as FocusState
        val p_old = p2 as FocusState
        val frame = this.receiver as FocusableNode
        FocusableNode::class.java.getDeclaredMethod("onFocusStateChange", FocusState::class.java, FocusState::class.java)
            .apply { isAccessible = true }.invoke(frame, p_new, p_old)
        return Unit
    }
}
