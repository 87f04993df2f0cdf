/*
 * Routes a WebView's page loads and navigations, and for allowed hosts fetches resources itself
 * through the app's HTTP client. NavigationWebViewClient reports URL changes and page lifecycle as
 * WebClientEvent values on a shared flow, and falls back to onNavigationCallback when no one is
 * collecting. For each intercepted request it copies cookies into the WebView cookie store,
 * refreshes tokens, adds authorization headers and answers with a Ktor response, handling
 * main-frame redirects by reloading the target itself. URL overriding picks one branch per URL, so
 * special schemes, PDFs and external apps are handed out as navigation commands.
 */
package app.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import app.auth.storage.UserSessionController
import app.cache.BuildChecks
import app.di.factories.ServiceProvider
import app.eventlog2.ErrorLogger
import app.router.auth.UserRepository
import app.serverconfig.ServerConfigProvider
import app.sync2.UserAgentProvider
import app.tasks2.DeviceListRepository
import app.ui2.createUrl
import app.ui2.parse
import app.ui2.toUri
import app.wiring.ClientConfig
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.lib.web.common.model.data.WebClientEvent
import cz.pridador.base.lib.web.navigation.command.WebUriResolverCommand
import cz.pridador.base.utils.navigation.command.DialPhoneCommand
import cz.pridador.base.utils.navigation.command.ExternalAppNavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import helpers.requiresAuthorization
import app.network.intercept.HeaderInterceptor
import app.network.intercept.LoggingInterceptor
import app.network.intercept.RequestLoggingInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.request
import io.ktor.client.statement.readBytes
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLParserException
import io.ktor.http.Url
import io.ktor.http.renderSetCookieHeader
import io.ktor.http.charset
import java.io.ByteArrayInputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.runBlocking
import network.InterceptorList
import web.navigation.WebCommandFactory
import web.navigation.WebUriResolver

/**
 * Every handler that hands a URL elsewhere calls onNavigationCallback with a NavCommandWithFinish,
 * where the Boolean is true only for the PDF hand-off; useWebScreen sends ordinary links to a
 * full-screen web command instead of loading them in place.
 */
open class NavigationWebViewClient(
    private val onNavigationCallback: (NavCommandWithFinish) -> Unit,
    private val useWebScreen: Boolean
) : WebViewClientCompat() {

    companion object {

        /**
         * Waits for the CookieManager Deferred, then writes each cookie returned by cookieSyncer
         * into the WebView store as a rendered Set-Cookie header for that URL. A URL that Ktor
         * cannot parse skips the copy but still flushes, so the store is persisted on every call.
         */
        suspend fun syncCookies(client: NavigationWebViewClient, url: String) {
            val cookieStore = client.cookieManager.value.await()
            val parsedUrl = runCatching { Url(url) }.getOrNull()
            if (parsedUrl == null) {
                cookieStore.flush()
                return
            }

            val cookies = client.cookieSyncer.fetchCookies(parsedUrl, false)
            if (cookies != null) {
                for (cookie in cookies) {
                    cookieStore.setCookie(url, renderSetCookieHeader(cookie))
                }
            }

            cookieStore.flush()
        }

        fun isPdfUrl(urlString: String): Boolean {
            val url = urlString.lowercase()
            return url.endsWith(".pdf") || url.contains("pdfdoc")
        }
    }

    /**
     * Each dependency is resolved from ServiceProvider on first use of value, not when the client
     * is built.
     */
    private val httpClient = lazy { ServiceProvider.get<HttpClient>() }
    private val interceptors = lazy { ServiceProvider.get<InterceptorList>() }
    private val externalBrowserLauncher = lazy { ServiceProvider.get<WebCommandFactory>() }
    private val eventLogger = lazy { ServiceProvider.get<ErrorLogger>() }
    private val authorization = lazy { ServiceProvider.get<UserRepository>() }
    private val allowedHostChecker = lazy { ServiceProvider.get<ServerConfigProvider>() }
    private val uriResolver = lazy { ServiceProvider.get<WebUriResolver>() }
    private val userAgentProvider = lazy { ServiceProvider.get<UserAgentProvider>() }
    private val clientInfo = lazy { ServiceProvider.get<ClientConfig>() }

    /**
     * With no replay and no subscribers, emitted events are dropped; the unlimited extra buffer
     * keeps tryEmit from failing when a collector is slow.
     */
    private val eventChannel = MutableSharedFlow<WebClientEvent>(extraBufferCapacity = Int.MAX_VALUE)
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * CookieManager.getInstance runs on the IO dispatcher, and callers await the resulting
     * Deferred rather than fetching the instance on the calling thread.
     */
    private val cookieManager = lazy {
        scope.async { CookieManager.getInstance() }
    }
    /**
     * Built eagerly, so reading cookieManager.value here starts the CookieManager job as soon as
     * the client is constructed, and both repositories are resolved at that point.
     */
    private val cookieSyncer =
        CookieSyncer(
            cookieManager.value,
            ServiceProvider.get<DeviceListRepository>(),
            ServiceProvider.get<UserSessionController>()
        )
    /**
     * Receives the lazy holders themselves, so creating the handler does not force any of those
     * dependencies.
     */
    private val resourceHandler = lazy {
        ResourceHandlerFactory.createResourceHandler(
            cookieManager,
            httpClient,
            clientInfo,
            eventLogger,
            userAgentProvider
        )
    }

    /**
     * Set by updateCurrentUrl; shouldInterceptRequest only reports the URL of an HTML response
     * while this is still false.
     */
    var urlNotified: Boolean = false
    /**
     * Lets applyUserAgent write the WebView user agent once per client instance.
     */
    private var userAgentSet = false

    /**
     * Used both for URL-change events and for the custom-scheme branch of URL overriding, so an
     * override changes both.
     */
    open fun buildUrlCommand(url: String): SideEffect {
        val uriResolver = uriResolver.value
        return WebUriResolverCommand(
            uriResolver.uriResolvingProvider,
            uriResolver.serverConfigRepository,
            url
        )
    }

    fun createEventSource(): SharedFlow<WebClientEvent> {
        return eventChannel.asSharedFlow()
    }

    fun applyUserAgent(webView: WebView) {
        if (!userAgentSet) {
            webView.settings.userAgentString = userAgentProvider.value.invoke()
            userAgentSet = true
        }
    }

    /**
     * Collectors of createEventSource get OnUrlChanged; if none is subscribed, the same command
     * goes to onNavigationCallback with finish false, so exactly one of the two receives it.
     */
    fun updateCurrentUrl(url: String) {
        urlNotified = true
        val urlCommand = buildUrlCommand(url)
        val sent = eventChannel.subscriptionCount.value > 0 &&
            eventChannel.tryEmit(WebClientEvent.OnUrlChanged(url, urlCommand))
        if (!sent) {
            onNavigationCallback(NavCommandWithFinish(urlCommand, false))
        }
    }

    /**
     * The first script removes the page header, clears the body's top margin and padding, and
     * passes the page HTML to Android.onReceiveValue. The second registers an ajaxComplete handler
     * that calls Android.onAjaxFinished with the current location. Both swallow errors, so a page
     * without jQuery or the Android bridge just skips them.
     */
    final override fun onPageFinished(webView: WebView, url: String) {
        eventChannel.tryEmit(WebClientEvent.OnPageFinished)
        webView.loadUrl("javascript:(function() { try {\$(\".body\").css(\"margin-top\", \"0px\"); \$(\".header\").remove(); \$(\".body\").css(\"padding-top\", \"0px\"); Android.onReceiveValue(('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>')); } catch(error) {}})();")
        webView.loadUrl("javascript:(function() { try {\$(document).ajaxComplete(function (event, request, settings) { Android.onAjaxFinished(window.location.href);})} catch(error) {}})();")
    }

    /**
     * The URL is reported before the PDF check, so even a load that is stopped here produces a URL
     * change.
     */
    final override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
        updateCurrentUrl(url)

        val lowerCaseUrl = url.lowercase()

        // A PDF load is stopped and opened through the external-browser command with finish true;
        // started and refresh events are emitted only for other pages.
        if (isPdfUrl(lowerCaseUrl)) {
            webView.stopLoading()
            onNavigationCallback(
                NavCommandWithFinish(
                    externalBrowserLauncher.value.createExternalBrowserCommand(url),
                    true
                )
            )
        } else {
            eventChannel.tryEmit(WebClientEvent.OnRefreshPageChanged(url))
            eventChannel.tryEmit(WebClientEvent.OnPageStarted)
        }
    }

    final override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // Only the cleartext-blocked error is handled; every other error leaves the WebView's own
        // error handling in place.
        if (description.isNotEmpty() && description.contains("ERR_CLEARTEXT_NOT_PERMITTED")) {
            eventLogger.value.log(
                eventLog = EventLogParams(EventLogParams.Severity.ERROR)
                    .errorType(EventLogParams.ErrorType.ESHOP_WEB)
                    .errorCode(errorCode)
                    .clientMessage(failingUrl)
                    .stackTrace(IllegalStateException(description)),
                exception = IllegalStateException("$description\n$failingUrl")
            )
            val httpsUrl = "http".toPattern().matcher(failingUrl).replaceFirst("https");
            eventChannel.tryEmit(WebClientEvent.OnRefreshPageChanged(httpsUrl))
            eventChannel.tryEmit(WebClientEvent.ReloadPage)
        }
    }

    final override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        // Every SSL error cancels the load, so no page with an invalid certificate is shown.
        handler.cancel()
    }

    final override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // shouldInterceptRequest is called off the UI thread, so setting the user agent is posted
        // to the view's thread.
        view.post { applyUserAgent(view) }

        var urlString: String? = null
        var url: URL? = null
        // Cookie sync runs blocking before the request, so cookies from the session reach the
        // WebView store first; any parse or sync exception is ignored and handled by the null
        // checks below.
        try {
            urlString = request.url.toString()
            url = URL(urlString)
            runBlocking { syncCookies(this@NavigationWebViewClient, urlString!!) }
        } catch (e: Exception) {
        }

        // Unparseable URLs and hosts not accepted by containsHost are loaded by the WebView
        // itself, without tokens or the extra header.
        if (urlString == null || url == null || !allowedHostChecker.value.containsHost(urlString)) {
            return super.shouldInterceptRequest(view, request)
        }

        // Tokens are refreshed before the authorization state is read, so the header below carries
        // the current values, for example "Bearer abc" for token type Bearer and access token abc.
        runBlocking { authorization.value.refreshUserTokens() }

        // Pokud mame UserToken a request ho vyzaduje, nastavime jej do hlavicek requestu
        val authorized = authorization.value.getAuthorizationState().value.authorizedOrNull()
        if (authorized?.userTokens != null
            && requiresAuthorization(urlString, HttpMethod(request.method))
        ) {
            val userToken = authorized.userTokens
            request.requestHeaders.put(
                "Authorization",
                "${userToken.tokenType} ${userToken.accessToken}"
            )
        }

        // Hack header
        request.requestHeaders.put("WebView", "1")

        // WebResourceRequest does not expose a request body, so POST requests are left to the
        // WebView after the headers are set.
        if (request.method == "POST") {
            return super.shouldInterceptRequest(view, request)
        }

        return try {
            // Presmerovani zpracovavame sami podle hlavicky "location"
            val httpClientConfig = httpClient.value.config {
                followRedirects = false
            }
            // Prevzit interceptory klienta krome vybranych typu
            val convertedInterceptors = interceptors.value.interceptors.filterNot { interceptor ->
                interceptor is RequestLoggingInterceptor
            }.filterNot { interceptor ->
                interceptor is LoggingInterceptor
            }.filterNot { interceptor ->
                interceptor is HeaderInterceptor
            }
            for (interceptor in convertedInterceptors) {
                httpClientConfig.plugin(HttpSend).intercept(interceptor)
            }
            httpClientConfig.plugin(HttpSend).intercept { requestBuilder ->
                execute(requestBuilder)
            }

            val webResponse = runBlocking {
                try {
                    // Sends the WebView's method and all request headers, including Authorization
                    // and WebView added above.
                    httpClientConfig.request(urlString!!) {
                        method = HttpMethod(request.method)
                        request.requestHeaders.forEach { (name, value) -> headers.append(name, value) }
                    }
                } finally {
                    httpClientConfig.close()
                }
            }

            // The MIME type comes from the URL extension first, then the Content-Type header, then
            // text/html. For example, "text/html; charset=utf-8" from the header is cut to
            // "text/html", while a ".css" URL gives "text/css" without consulting the header.
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url.toString())
            var contentType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            if (contentType.isNullOrEmpty()) {
                contentType = webResponse.headers["Content-Type"]
            }
            if (contentType.isNullOrEmpty()) {
                contentType = "text/html"
            }
            if (contentType.contains(";")) {
                contentType = contentType.split(";")[0]
            }
            // The first HTML response is reported as the current URL if no update has been sent
            // before.
            if (contentType == "text/html" && !urlNotified) {
                updateCurrentUrl(urlString)
            }

            // Uses the response charset name when present, otherwise utf-8.
            var contentEncoding: String? = webResponse.charset()?.name()
            if (contentEncoding.isNullOrEmpty()) {
                contentEncoding = "utf-8"
            }

            // Kontrola přesměrování
            val location = webResponse.headers["location"]
            // Only main-frame redirects are handled here; subresource redirects are passed back as
            // the Ktor response with its own status.
            if (!location.isNullOrEmpty() && request.isForMainFrame) {
                var redirectedUrl = location
                // A relative location such as "/cart" is prefixed with the result of createUrl
                // built from the request's scheme, host and port.
                if (location.startsWith("/")) {
                    redirectedUrl =
                        Url.createUrl(request.url.scheme ?: "", request.url.host ?: "", request.url.port) + location
                }
                // The target is loaded by the WebView on its own thread, and an empty 200 response
                // stands in for the redirect meanwhile.
                view.post { view.loadUrl(redirectedUrl) }

                return WebResourceResponse(
                    "text/html",
                    contentEncoding,
                    HttpStatusCode.OK.value,
                    "Default message for loading web resource via Ktor",
                    mapOf("Content-Length" to "0"),
                    ByteArrayInputStream(ByteArray(0))
                )
            }

            // readBytes suspends, so the body is read blocking; header values with several entries
            // are joined with a comma.
            runBlocking {
                WebResourceResponse(
                    contentType,
                    contentEncoding,
                    webResponse.status.value,
                    "Default message for loading web resource via Ktor",
                    webResponse.headers.entries().associate { it.key to it.value.joinToString() },
                    ByteArrayInputStream(webResponse.readBytes())
                )
            }
        } catch (e: Exception) {
            // Any failure in the fetch or response building hands the request back to the
            // WebView's default loading.
            return super.shouldInterceptRequest(view, request)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // The decision comes from the String overload, which may also emit navigation commands.
        val resultShouldOverrideUrlLoading =
            shouldOverrideUrlLoading(view, request.url.toString())

        // Neprepsany GET request se nacte znovu s hlavickami requestu,
        // pokud jde o presmerovani nebo informace o presmerovani neni k dispozici
        if (request.method.equals("GET", ignoreCase = true) && !resultShouldOverrideUrlLoading
            && (if (!BuildChecks.isBeforeNougat) request.isRedirect else null) != false
        ) {
            view.stopLoading()
            view.loadUrl(request.url.toString(), request.requestHeaders)
            return true
        }
        return resultShouldOverrideUrlLoading
    }

    /**
     * Branches are checked in order and the first match wins, so a PDF link opens externally even
     * when useWebScreen is true. A URL that fails to parse is logged and consumed by returning
     * true, so nothing is loaded.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val authUri = try {
            Url.parse(url)
        } catch (e: URLParserException) {
            // e.g. "exampleUrlWithIllegalCharHexCoded%xy"
            eventLogger.value.log(
                eventLog = EventLogParams(
                    EventLogParams.Severity.WARNING,
                    EventLogParams.ErrorType.GENERAL_WEB_VIEW_INVALID_URL,
                    null,
                    null,
                    null,
                    "WebView tried to open invalid URL: $url"
                ).stackTrace(e),
                exception = e
            )

            return true
        }

        val protocol = authUri.protocol

        val isNavigated = when {
            protocol.name == "tel" -> {
                onNavigationCallback(
                    NavCommandWithFinish(
                        DialPhoneCommand(authUri),
                        false
                    )
                )
                true
            }

            protocol.name == "mailto" -> {
                onNavigationCallback(
                    NavCommandWithFinish(
                        ExternalAppNavCommand(
                            authUri,
                        ), false
                    )
                )
                true
            }

            protocol.name == "whatsapp" -> {
                onNavigationCallback(
                    NavCommandWithFinish(
                        ExternalAppNavCommand(
                            authUri,
                            "com.whatsapp"
                        ), false
                    )
                )
                true
            }

            // Hands the link to the named package only when it resolves an activity for it;
            // otherwise returns false so the WebView loads the page.
            authUri.host == "api.whatsapp.com" -> {
                val getPackageInfoFlags = view.context.packageManager
                    .queryIntentActivities(
                        Intent(Intent.ACTION_VIEW, authUri.toUri()).setPackage("com.whatsapp"),
                        0
                    )
                if (getPackageInfoFlags.isNotEmpty()) {
                    onNavigationCallback(
                        NavCommandWithFinish(
                            ExternalAppNavCommand(authUri, "com.whatsapp"),
                            false
                        )
                    )
                    true
                } else {
                    false
                }
            }

            // Matches when the URL fragment contains the package name checked on this line.
            authUri.fragment.contains("com.facebook.orca") -> {
                onNavigationCallback(
                    NavCommandWithFinish(
                        ExternalAppNavCommand(authUri),
                        false
                    )
                )
                true
            }

            // URLs with this scheme become the command from buildUrlCommand instead of loading.
            protocol.name == "alza" -> {
                onNavigationCallback(
                    NavCommandWithFinish(
                        buildUrlCommand(url),
                        false
                    )
                )
                true
            }

            isPdfUrl(url) -> {
                view.stopLoading()

                onNavigationCallback(
                    NavCommandWithFinish(
                        externalBrowserLauncher.value.createExternalBrowserCommand(url),
                        true
                    )
                )
                true
            }

            useWebScreen -> {
                val webCommand =
                    externalBrowserLauncher.value.createWebCommand(
                        WebParams(
                            WebParams.WebRequest.Load(url),
                            WebParams.Style.Screen.FullScreen
                        )
                    )
                onNavigationCallback(NavCommandWithFinish(webCommand, false))
                true
            }

            // Reached only when useWebScreen is false, so plain web links load inside this
            // WebView.
            protocol.name in listOf("http", "https") -> false

            else -> {
                // Any other scheme is offered to the system as a view intent; a context that is
                // not an Activity needs FLAG_ACTIVITY_NEW_TASK to start one, and a failed start
                // returns false.
                try {
                    val callable = Intent(Intent.ACTION_VIEW, authUri.toUri())
                    if (view.context !is Activity) {
                        callable.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    view.context.startActivity(callable)
                    true
                } catch (e: Exception) {
                    false
                }
            }
        }

        // URLs the WebView will load itself are reported as the current URL.
        if (!isNavigated) {
            updateCurrentUrl(url)
        }

        return isNavigated
    }
}
