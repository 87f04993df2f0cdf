/*
 * Turns a ServiceConfiguration into strings and JSON, and fetches one from an issuer.
 * fetchFromIssuer appends the .well-known/openid-configuration path to the checked issuer URL,
 * performs a GET through the shared HttpConnector, reads the body into a JSONObject and wraps it
 * as a DiscoveryDocument. Each kind of failure is logged and rethrown as an AuthorizationException
 * built from the matching DiscoveryError template, and the response stream is closed in every
 * case.
 */
package cz.pridador.base.api.identity.api.model.login.data

import H.Preconditions
import I.StreamUtils
import QD.DiscoveryDocument
import QD.DiscoveryError
import QD.ServiceConfiguration
import R6.UriUtils
import R9.StringUtils
import SD.HttpConnector
import TD.Logger
import java.io.IOException
import java.io.InputStream
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceDiscovery.MissingArgumentException
import org.json.JSONException
import org.json.JSONObject

object ServiceConfigurationUtils {
    fun authorizationEndpoint(configuration: ServiceConfiguration): String {
        return configuration.authorizationEndpoint.toString()
    }

    /**
     * Returns null when the configuration has no end-session endpoint, unlike the authorization
     * and token accessors.
     */
    fun endSessionEndpoint(configuration: ServiceConfiguration): String? {
        return configuration.endSessionEndpoint?.toString()
    }

    // Downloads and parses the issuer's OpenID Connect discovery document
    suspend fun fetchFromIssuer(issuer: String): ServiceConfiguration {
        // Two segments are appended to the issuer's path, so an issuer ending in /auth yields
        // /auth/.well-known/openid-configuration.
        val openIDConnectDiscoveryUri = UriUtils.parseUri(StringUtils.checkedUrl(issuer))
            .buildUpon()
            .appendPath(".well-known")
            .appendPath("openid-configuration")
            .build()
        val connector = HttpConnector.INSTANCE
        Preconditions.checkNotNull(openIDConnectDiscoveryUri, "openIDConnectDiscoveryUri cannot be null")
        // Declared outside the try so finally can close it; it stays null if the connection fails
        // before the body is opened.
        var stream: InputStream? = null
        try {
            val connection = connector.openConnection(openIDConnectDiscoveryUri)
            connection.requestMethod = "GET"
            connection.doInput = true
            connection.connect()
            stream = connection.inputStream
            val json = JSONObject(StreamUtils.readInputStream(stream))
            // Building the DiscoveryDocument can raise MissingArgumentException, which the third
            // catch handles.
            return ServiceConfiguration(DiscoveryDocument(json))
        } catch (e: IOException) {
            Logger.getInstance().log(6, e, "Network error when retrieving discovery document")
            throw AuthorizationException.fromTemplate(DiscoveryError.NETWORK_ERROR, e)
        } catch (e: JSONException) {
            Logger.getInstance().log(6, e, "Error parsing discovery document")
            throw AuthorizationException.fromTemplate(DiscoveryError.JSON_DESERIALIZATION_ERROR, e)
        } catch (e: MissingArgumentException) {
            Logger.getInstance().log(6, e, "Malformed discovery document")
            throw AuthorizationException.fromTemplate(DiscoveryError.INVALID_DISCOVERY_DOCUMENT, e)
        } finally {
            // Close errors are swallowed so they cannot replace the returned configuration or the
            // AuthorizationException already thrown.
            try {
                stream?.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Malformed text reaches the caller as a JSONException, not as an AuthorizationException.
     */
    @Throws(JSONException::class)
    fun fromJsonString(json: String): ServiceConfiguration {
        return ServiceConfiguration.fromJson(JSONObject(json))
    }

    fun registrationEndpoint(configuration: ServiceConfiguration): String? {
        return configuration.registrationEndpoint?.toString()
    }

    fun toJsonString(configuration: ServiceConfiguration): String {
        return configuration.toJson().toString()
    }

    fun tokenEndpoint(configuration: ServiceConfiguration): String {
        return configuration.tokenEndpoint.toString()
    }
}
