/*
 * Converts an AppAuth AuthState to and from a JSON string, and reads tokens out of it. toJson
 * writes the refresh token, scope, configuration, error and the last authorization, token and
 * registration responses under fixed keys. fromJson reads the same keys back, rebuilding the token
 * and registration requests field by field and checking them as it goes, so the two methods must
 * change together. The accessor methods return null whenever the state holds an authorization
 * error, and otherwise prefer the last token response over the last authorization response. The
 * file-level suppressions silence Kotlin's visibility and exposure diagnostics for the library
 * members this code reaches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.api.identity.api.model.data

import android.net.Uri
import android.text.TextUtils

import appauthutil.Checks
import appauthutil.JsonHelper
import appauthutil.MapHelper
import appauthutil.StringHelper

import java.util.Collections

import net.openid.appauth.AuthorizationException

import org.json.JSONException
import org.json.JSONObject

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationResponse
import appauth.RegistrationRequest
import net.openid.appauth.RegistrationResponse
import appauth.ServiceConfiguration
import appauth.TokenRequest
import net.openid.appauth.TokenResponse

object AuthStateUtils {

    /**
     * Throws rather than returning a partial state: a null or empty string fails the first check,
     * malformed JSON fails in the JSONObject constructor, and each nested section runs its own
     * checks. Any top-level key that is absent leaves the matching field at the value a fresh
     * AuthState has.
     */
    suspend fun fromJson(jsonStr: String?): AuthState {
        Checks.checkNotEmpty(jsonStr, "jsonStr cannot be null or empty")
        val stateJson = JSONObject(jsonStr)
        val state = AuthState()

        // parse the simple top level properties
        state.refreshToken = JsonHelper.getOptString(stateJson, "refreshToken")
        state.scope = JsonHelper.getOptString(stateJson, "scope")

        // These keys, such as "config" and "mAuthorizationException", must match the ones toJson
        // writes, or saved states stop loading those sections.
        if (stateJson.has("config")) {
            state.configuration = ServiceConfiguration.fromJson(stateJson.getJSONObject("config"))
        }
        if (stateJson.has("mAuthorizationException")) {
            state.authException = AuthorizationException.fromJson(
                stateJson.getJSONObject("mAuthorizationException")
            )
        }
        if (stateJson.has("lastAuthorizationResponse")) {
            state.lastAuthorizationResponse = AuthorizationResponse.fromJson(
                stateJson.getJSONObject("lastAuthorizationResponse")
            )
        }

        // A stored token response is accepted only with its request, so a missing "request" object
        // fails the whole load with IllegalArgumentException instead of producing a response
        // without one.
        if (stateJson.has("mLastTokenResponse")) {
            val tokenJson = stateJson.getJSONObject("mLastTokenResponse")
            if (!tokenJson.has("request")) {
                throw IllegalArgumentException("token request not provided and not found in JSON")
            }
            val tokenRequestJson = tokenJson.getJSONObject("request")
            Checks.checkNotNull(tokenRequestJson, "json object cannot be null")
            val configuration = ServiceConfiguration.fromJson(tokenRequestJson.getJSONObject("configuration"))
            val clientId = JsonHelper.getString(tokenRequestJson, "clientId")
            Checks.checkNotEmpty(clientId, "clientId cannot be null or empty")
            // A redirect URI is optional here, but when present it must have a scheme; further
            // down it becomes required for the authorization_code grant.
            val redirectUri = JsonHelper.getOptUri(tokenRequestJson, "redirectUri")
            if (redirectUri != null) {
                Checks.checkNotNull(redirectUri.scheme, "redirectUri must have a scheme")
            }
            val grantType = JsonHelper.getString(tokenRequestJson, "grantType")
            Checks.checkNotEmpty(grantType, "grantType cannot be null or empty")
            val requestRefreshToken = JsonHelper.getOptString(tokenRequestJson, "refreshToken")
            if (requestRefreshToken != null) {
                Checks.checkNotEmpty(requestRefreshToken, "refresh token cannot be empty if defined")
            }
            val authorizationCode = JsonHelper.getOptString(tokenRequestJson, "authorizationCode")
            Checks.checkNullOrNotEmpty(authorizationCode, "authorization code must not be empty")
            val requestAdditionalParameters = MapHelper.checkAdditionalParams(
                JsonHelper.getStringMap(tokenRequestJson, "additionalParameters"),
                TokenRequest.BUILT_IN_PARAMS
            )
            // An empty nonce is treated the same as a missing one.
            val nonceValue = JsonHelper.getOptString(tokenRequestJson, "nonce")
            val nonce = if (TextUtils.isEmpty(nonceValue)) null else nonceValue
            // The request scope is split on single spaces and passed through a LinkedHashSet,
            // which drops repeats and keeps first-seen order: "openid profile openid" gives
            // openid, profile before being joined again.
            val requestScope = if (tokenRequestJson.has("scope")) {
                val scopes = TextUtils.split(JsonHelper.getString(tokenRequestJson, "scope"), " ").asList()
                val scopeSet = LinkedHashSet<String>(scopes.size)
                scopeSet.addAll(scopes)
                StringHelper.iterableToString(scopeSet)
            } else {
                null
            }
            // These grant-specific checks run after all fields are read, so a document missing a
            // general field fails on that first. An authorization_code grant needs both a code and
            // a redirect URI, a refresh_token grant needs a refresh token, and other grant types
            // need neither.
            if ("authorization_code" == grantType) {
                Checks.checkNotNull(
                    authorizationCode,
                    "authorization code must be specified for grant_type = authorization_code"
                )
            }
            if ("refresh_token" == grantType) {
                Checks.checkNotNull(
                    requestRefreshToken,
                    "refresh token must be specified for grant_type = refresh_token"
                )
            }
            if (grantType == "authorization_code" && redirectUri == null) {
                throw IllegalStateException("no redirect URI specified on token request for code exchange")
            }
            // The ninth argument is always null here, and toJson writes no key for it either. The
            // additional parameters are wrapped read-only.
            val tokenRequest = TokenRequest(
                configuration, clientId, nonce, grantType, redirectUri, requestScope,
                authorizationCode, requestRefreshToken, null,
                Collections.unmodifiableMap(requestAdditionalParameters)
            )

            // The response fields use the snake_case names that toJson writes, and each optional
            // string must not be empty if it is present.
            val tokenType = JsonHelper.getOptString(tokenJson, "token_type")
            if (tokenType != null) {
                Checks.checkNotEmpty(tokenType, "token type must not be empty if defined")
            }
            val accessToken = JsonHelper.getOptString(tokenJson, "access_token")
            if (accessToken != null) {
                Checks.checkNotEmpty(accessToken, "access token cannot be empty if specified")
            }
            val expiresAt = JsonHelper.getOptLong(tokenJson, "expires_at")
            val idToken = JsonHelper.getOptString(tokenJson, "id_token")
            if (idToken != null) {
                Checks.checkNotEmpty(idToken, "id token must not be empty if defined")
            }
            val refreshToken = JsonHelper.getOptString(tokenJson, "refresh_token")
            if (refreshToken != null) {
                Checks.checkNotEmpty(refreshToken, "refresh token must not be empty if defined")
            }
            // Unlike the request scope, the response scope is split on runs of spaces and is not
            // deduplicated. dropLastWhile removes the empty piece a trailing space leaves, so "a
            // b " becomes a, b. An empty or missing value gives null.
            val scopeValue = JsonHelper.getOptString(tokenJson, "scope")
            val scope = if (TextUtils.isEmpty(scopeValue)) {
                null
            } else {
                val scopes = scopeValue!!.split(" +".toRegex()).dropLastWhile { it.isEmpty() }
                StringHelper.iterableToString(scopes)
            }
            val additionalParameters = MapHelper.checkAdditionalParams(
                JsonHelper.getStringMap(tokenJson, "additionalParameters"),
                TokenResponse.BUILT_IN_PARAMS
            )
            state.lastTokenResponse = TokenResponse(
                tokenRequest, tokenType, accessToken, expiresAt, idToken, refreshToken, scope,
                additionalParameters
            )
        }

        // The registration section rebuilds its RegistrationRequest from the nested "request"
        // object, which must exist and must hold a "redirect_uris" array; either failure throws.
        if (stateJson.has("lastRegistrationResponse")) {
            val registrationJson = stateJson.getJSONObject("lastRegistrationResponse")
            Checks.checkNotNull(registrationJson, "json cannot be null")
            if (!registrationJson.has("request")) {
                throw IllegalArgumentException("registration request not found in JSON")
            }
            val registrationRequestJson = registrationJson.getJSONObject("request")
            Checks.checkNotNull(registrationRequestJson, "json must not be null")
            if (!registrationRequestJson.has("redirect_uris")) {
                throw JSONException("field \"redirect_uris\" not found in json object")
            }
            val redirectUrisJson = registrationRequestJson.getJSONArray("redirect_uris")
            val redirectUris = ArrayList<Uri>()
            if (redirectUrisJson != null) {
                // Each array element is converted with toString and parsed as a Uri, in array
                // order.
                for (index in 0 until redirectUrisJson.length()) {
                    redirectUris.add(Uri.parse(redirectUrisJson.get(index).toString()))
                }
            }
            val configuration = ServiceConfiguration.fromJson(
                registrationRequestJson.getJSONObject("configuration")
            )
            // An empty redirect_uris array is rejected here, after the configuration has already
            // been parsed.
            Checks.checkArgument("redirectUriValues cannot be null", !redirectUris.isEmpty())
            val responseTypes = JsonHelper.getOptStringList(registrationRequestJson, "response_types")
            val grantTypes = JsonHelper.getOptStringList(registrationRequestJson, "grant_types")
            val subjectType = JsonHelper.getOptString(registrationRequestJson, "subject_type")
            val jwksUri = JsonHelper.getOptUri(registrationRequestJson, "jwks_uri")
            // An absent "jwks" key gives null. A key whose value is not a JSON object, JSON null
            // included, throws, since optJSONObject returns null in both cases.
            val jwks = if (!registrationRequestJson.has("jwks")) {
                null
            } else {
                registrationRequestJson.optJSONObject("jwks")
                    ?: throw JSONException("field \"jwks\" is mapped to a null value")
            }
            val requestTokenEndpointAuthMethod =
                JsonHelper.getOptString(registrationRequestJson, "token_endpoint_auth_method")
            val requestAdditionalParameters = MapHelper.checkAdditionalParams(
                JsonHelper.getStringMap(registrationRequestJson, "additionalParameters"),
                RegistrationRequest.BUILT_IN_PARAMS
            )
            // The list and map are wrapped read-only. response_types and grant_types stay null
            // when they were absent, rather than becoming empty lists.
            val registrationRequest = RegistrationRequest(
                configuration,
                Collections.unmodifiableList(redirectUris),
                responseTypes?.let { Collections.unmodifiableList(it) },
                grantTypes?.let { Collections.unmodifiableList(it) },
                subjectType,
                jwksUri,
                jwks,
                requestTokenEndpointAuthMethod,
                Collections.unmodifiableMap(requestAdditionalParameters)
            )

            // Only client_id is required in the registration response. The issue and expiry times,
            // secret, registration token, client URI and auth method are all optional.
            val clientId = JsonHelper.getString(registrationJson, "client_id")
            Checks.checkNotEmpty(clientId, "client ID cannot be null or empty")
            val clientIdIssuedAt = JsonHelper.getOptLong(registrationJson, "client_id_issued_at")
            val clientSecret = JsonHelper.getOptString(registrationJson, "client_secret")
            val clientSecretExpiresAt = JsonHelper.getOptLong(registrationJson, "client_secret_expires_at")
            val registrationAccessToken = JsonHelper.getOptString(registrationJson, "registration_access_token")
            val registrationClientUri = JsonHelper.getOptUri(registrationJson, "registration_client_uri")
            val tokenEndpointAuthMethod = JsonHelper.getOptString(registrationJson, "token_endpoint_auth_method")
            val additionalParameters = MapHelper.checkAdditionalParams(
                JsonHelper.getStringMap(registrationJson, "additionalParameters"),
                RegistrationResponse.BUILT_IN_PARAMS
            )
            state.lastRegistrationResponse = RegistrationResponse(
                registrationRequest, clientId, clientIdIssuedAt, clientSecret, clientSecretExpiresAt,
                registrationAccessToken, registrationClientUri, tokenEndpointAuthMethod,
                additionalParameters
            )
        }
        return state
    }

    /**
     * Writes the state in the layout fromJson reads: top-level fields under flat keys, and the
     * token and registration responses as objects that nest their own "request" objects. Sections
     * whose source field is null are not written, which fromJson treats as absent.
     */
    fun toJson(state: AuthState): String {
        val json = JSONObject()
        JsonHelper.putOptString(json, "refreshToken", state.refreshToken)
        JsonHelper.putOptString(json, "scope", state.scope)

        if (state.configuration != null) {
            JsonHelper.putOptJson(json, "config", state.configuration?.toJson())
        }
        if (state.authException != null) {
            JsonHelper.putOptJson(json,
                "mAuthorizationException", state.authException?.toJson())
        }
        if (state.lastAuthorizationResponse != null) {
            JsonHelper.putOptJson(json,
                "lastAuthorizationResponse", state.lastAuthorizationResponse?.toJson())
        }
        // The token request is written with the camelCase keys that fromJson expects inside
        // "request", while the response fields around it use snake_case keys.
        if (state.lastTokenResponse != null) {
            val tokenJson = JSONObject()
            val tokenRequest = state.lastTokenResponse!!.request
            val tokenRequestJson = JSONObject()
            JsonHelper.putOptJson(tokenRequestJson, "configuration",
                tokenRequest.configuration.toJson())
            JsonHelper.putString(tokenRequestJson, "clientId", tokenRequest.clientId)
            JsonHelper.putOptString(tokenRequestJson, "nonce", tokenRequest.nonce)
            JsonHelper.putString(tokenRequestJson, "grantType", tokenRequest.grantType)
            JsonHelper.putOptUri(tokenRequestJson, "redirectUri", tokenRequest.redirectUri)
            JsonHelper.putOptString(tokenRequestJson, "scope", tokenRequest.scope)
            JsonHelper.putOptString(tokenRequestJson,
                "authorizationCode", tokenRequest.authorizationCode)
            JsonHelper.putOptString(tokenRequestJson, "refreshToken", tokenRequest.refreshToken)
            JsonHelper.putOptJson(tokenRequestJson, "additionalParameters",
                JsonHelper.mapToJson(tokenRequest.additionalParameters))
            JsonHelper.putOptJson(tokenJson, "request", tokenRequestJson)
            JsonHelper.putOptString(tokenJson, "token_type", state.lastTokenResponse!!.tokenType)
            JsonHelper.putOptString(tokenJson, "access_token", state.lastTokenResponse!!.accessToken)
            JsonHelper.putOptLong(tokenJson, "expires_at", state.lastTokenResponse!!.expiresAt)
            JsonHelper.putOptString(tokenJson, "id_token", state.lastTokenResponse!!.idToken)
            JsonHelper.putOptString(tokenJson, "refresh_token",
                state.lastTokenResponse!!.refreshToken)
            JsonHelper.putOptString(tokenJson, "scope", state.lastTokenResponse!!.scope)
            JsonHelper.putOptJson(tokenJson, "additionalParameters", JsonHelper.mapToJson(state.lastTokenResponse!!.additionalParameters))
            JsonHelper.putOptJson(json, "mLastTokenResponse", tokenJson)
        }
        if (state.lastRegistrationResponse != null) {
            val registrationJson = JSONObject()
            val registrationRequest = state.lastRegistrationResponse!!.request
            val registrationRequestJson = JSONObject()
            JsonHelper.putArray(registrationRequestJson, "redirect_uris",
                JsonHelper.listToJsonArray(registrationRequest.redirectUris))
            // application_type is always written as "native", and fromJson does not read it back.
            JsonHelper.putString(registrationRequestJson, "application_type", "native")
            if (registrationRequest.responseTypes != null) {
                JsonHelper.putArray(registrationRequestJson, "response_types",
                    JsonHelper.listToJsonArray(registrationRequest.responseTypes))
            }
            if (registrationRequest.grantTypes != null) {
                JsonHelper.putArray(registrationRequestJson, "grant_types",
                    JsonHelper.listToJsonArray(registrationRequest.grantTypes))
            }
            JsonHelper.putOptString(registrationRequestJson, "subject_type",
                registrationRequest.subjectType)
            JsonHelper.putOptUri(registrationRequestJson, "jwks_uri", registrationRequest.jwksUri)
            if (registrationRequest.jwks != null) {
                // A JSONException from put is rethrown as IllegalStateException, so callers see
                // only an unchecked exception here.
                try {
                    registrationRequestJson.put("jwks", registrationRequest.jwks)
                } catch (ex: JSONException) {
                    throw IllegalStateException(
                        "JSONException thrown in violation of contract", ex
                    )
                }
            }
            JsonHelper.putOptString(registrationRequestJson, "token_endpoint_auth_method",
                registrationRequest.tokenEndpointAuthMethod)
            JsonHelper.putOptJson(registrationRequestJson, "configuration",
                registrationRequest.configuration.toJson())
            JsonHelper.putOptJson(registrationRequestJson, "additionalParameters", JsonHelper.mapToJson(registrationRequest.additionalParameters))
            JsonHelper.putOptJson(registrationJson, "request", registrationRequestJson)
            JsonHelper.putString(registrationJson,
                "client_id", state.lastRegistrationResponse!!.clientId)
            JsonHelper.putOptLong(registrationJson,
                "client_id_issued_at", state.lastRegistrationResponse!!.clientIdIssuedAt)
            JsonHelper.putOptString(registrationJson,
                "client_secret", state.lastRegistrationResponse!!.clientSecret)
            JsonHelper.putOptLong(registrationJson,
                "client_secret_expires_at",
                state.lastRegistrationResponse!!.clientSecretExpiresAt)
            JsonHelper.putOptString(registrationJson,
                "registration_access_token",
                state.lastRegistrationResponse!!.registrationAccessToken)
            JsonHelper.putOptUri(registrationJson,
                "registration_client_uri",
                state.lastRegistrationResponse!!.registrationClientUri)
            JsonHelper.putOptString(registrationJson,
                "token_endpoint_auth_method",
                state.lastRegistrationResponse!!.tokenEndpointAuthMethod)
            JsonHelper.putOptJson(registrationJson, "additionalParameters", JsonHelper.mapToJson(state.lastRegistrationResponse!!.additionalParameters))
            JsonHelper.putOptJson(
                json,
                "lastRegistrationResponse",
                registrationJson)
        }
        return json.toString()
    }

    fun lastAuthorizationResponse(authState : AuthState) : AuthorizationResponse?
            = authState.lastAuthorizationResponse

    /**
     * Returns null as soon as the state holds an authorization error. Otherwise a token response
     * that carries an access token wins, and its expiresAt is returned even when that is null. The
     * authorization response's expiry time applies only when the token response has no access
     * token and the authorization response itself has one.
     */
    fun authorizationTokenExpirationTime(state: AuthState) : Long? {
        if (state.authException != null) {
            return null
        }
        val tr = state.lastTokenResponse

        return when {
            tr != null && tr.accessToken != null -> {
                tr.expiresAt
            }
            state.lastAuthorizationResponse?.accessToken != null -> {
                state.lastAuthorizationResponse!!.accessTokenExpirationTime
            }
            else -> null
        }
    }

    /**
     * Uses the same order as the access-token lookup: an error gives null, then the token
     * response's id token, then the authorization response's.
     */
    fun idToken(state: AuthState) : String? {
        if (state.authException != null) {
            return null
        }
        val tr = state.lastTokenResponse

        return when {
            tr != null && tr.idToken != null -> {
                tr.idToken
            }
            state.lastAuthorizationResponse?.idToken != null -> {
                state.lastAuthorizationResponse!!.idToken
            }
            else -> null
        }
    }

    /**
     * Unlike the other accessors, this one does not check authException, so a refresh token is
     * returned even when the state holds an error.
     */
    fun refreshToken(state: AuthState): String? {
        return state.refreshToken
    }
    /**
     * Follows the same precedence as authorizationTokenExpirationTime, so the token and its expiry
     * time always come from the same response.
     */
    fun accessToken(state: AuthState) : String? {
        if (state.authException != null) {
            return null
        }
        val tr = state.lastTokenResponse

        return when {
            tr != null && tr.accessToken != null -> {
                tr.accessToken
            }
            state.lastAuthorizationResponse?.accessToken != null -> {
                state.lastAuthorizationResponse!!.accessToken
            }
            else -> null
        }
    }

    /**
     * Creates a token request that uses the stored refresh token to obtain a new access token.
     */
    fun createTokenRefreshRequest(state: AuthState
    ): TokenRequest {
        // No caller-supplied parameters exist, so the built-in parameter check runs on an empty
        // map.
        val additionalParameters: MutableMap<String, String> = Collections.emptyMap()
        state.refreshToken ?: throw IllegalStateException("No refresh token available for refresh request")
        // Client ID and service configuration come from the request of the last authorization
        // response. A state that never completed an authorization throws IllegalStateException
        // here, as does one without a refresh token.
        val config = state.lastAuthorizationResponse?.request
            ?: throw IllegalStateException("No authorization configuration available for refresh request")
        Checks.checkNotEmpty(config.clientId, "clientId cannot be null or empty")
        Checks.checkNotEmpty("refresh_token", "grantType cannot be null or empty")
        val refreshToken = state.refreshToken
        if (refreshToken != null) {
            Checks.checkNotEmpty(refreshToken, "refresh token cannot be empty if defined")
        }
        val checkedParameters = MapHelper.checkAdditionalParams(additionalParameters, TokenRequest.BUILT_IN_PARAMS)
        Checks.checkNotNull(refreshToken, "refresh token must be specified for grant_type = refresh_token")
        // Only the configuration, client ID, grant type and refresh token are set; nonce, redirect
        // URI, scope and authorization code are passed as null.
        return TokenRequest(
            config.configuration, config.clientId, null, "refresh_token", null, null, null,
            refreshToken, null, Collections.unmodifiableMap(checkedParameters)
        )
    }

    /**
     * Changes the given state in place through AuthState.update and returns nothing.
     */
    fun update(state: AuthState, tokenResponse: TokenResponse?, ex: AuthorizationException?) {
        state.update(tokenResponse, ex)
    }
}
