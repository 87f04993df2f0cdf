/*
 * Connects an Android WebView to the app's navigation and to a Ktor HTTP stack. Page lifecycle
 * callbacks turn URL changes, page start, finish and errors, and reload requests into
 * WebClientEvent values on a shared flow. When nothing collects that flow, navigation goes to
 * onNavigationCallback instead. Requests for server URLs are replayed through a Ktor client that
 * adds the auth token and a WebView header, and shares cookies with the WebView through
 * CookieSyncStorage. Link clicks are sent to external handlers, to the browser for PDFs, to a new
 * web screen, or left to the WebView, and each outcome reports the URL change.
 */
package cz.pridador.base.web.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.webkit.WebViewClientCompat

import io.ktor.client.HttpClient
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.statement.readBytes
import io.ktor.http.Cookie
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.charset
import io.ktor.http.renderSetCookieHeader
import io.ktor.util.date.GMTDate

import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.user.common.api.model.AuthToken
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.Authorized
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.lib.web.common.model.data.WebClientEvent
import cz.pridador.base.navigation.command.SummaryFooterComposables
import cz.pridador.base.navigation.command.UriNavCommand
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.web.di.WebComponent

import setup.EshopSetupConstants
import setup.WebFeatureFlags

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import logging.Logger
import action.ActionNavigationRouter
import router.WebRouter
import dialog.DialogNavigationRouter
import app.eventlog.EventLogHelper
import config.ConfigProvider
import app.router.auth.UserRepository
import cookiestore.AlzaCookieStorage
import cookiestore.matches
import cookiestore.normalize
import serverconfig.ServerConfigRepository
import resolver.WebUriResolverRouter
import build.BuildInfo
import app.resource.LocalizedText
import app.resource.asString
import message.ErrorMessages

import javax.inject.Inject

import java.io.ByteArrayInputStream
import java.net.URL
import java.util.Locale

/**
 * Every navigation decision leaves as a NavCommandWithFinish through onNavigationCallback, and
 * finish is true only when a URL is handed to the browser. When openLinkInNewTab is true, ordinary
 * http(s) link clicks open a new full-screen web screen instead of loading in place.
 */
open class BaseWebViewClient(
    private val openLinkInNewTab: Boolean = false,
    context: Context,
    val onNavigationCallback: (NavCommandWithFinish) -> Unit,
) : WebViewClientCompat() {
    companion object {
        const val WEB_RESOURCE_OK_HTTP_MESSAGE = "Default message for loading web resource via Ktor"

        private const val TAG = "BaseWebViewClient"
        private const val ERR_CLEARTEXT_NOT_PERMITTED = "ERR_CLEARTEXT_NOT_PERMITTED"

        private const val WEB_CLIENT_COOKIE_PREFS = "webClientCookie"

        private const val INJECTION_TOKEN = "**injection**"
        private const val MOBILE = 2
        private const val APV22 = "ApV22"
        private const val WHATS_APP_PACKAGE_NAME = "com.whatsapp"
    }

    /**
     * Holder whose lateinit fields are filled by member injection in init. The injection goes
     * through the factory returned by EshopSetupConstants.contextResolver for the application
     * context. If that resolver returns anything other than a WebComponent.Factory, the cast
     * throws a ClassCastException.
     */
    internal class WebDependencies(context: Context) {
        @Inject
        lateinit var httpClient: HttpClient

        @Inject
        lateinit var actionNavigationRouter: ActionNavigationRouter

        @Inject
        lateinit var webRouter: WebRouter

        @Inject
        lateinit var dialogNavigationRouter: DialogNavigationRouter

        @Inject
        lateinit var eventLogHelper: EventLogHelper

        @Inject
        lateinit var configProvider: ConfigProvider

        @Inject
        lateinit var userRepository: UserRepository

        @Inject
        lateinit var alzaCookieStorage: AlzaCookieStorage

        @Inject
        lateinit var serverConfigRepository: ServerConfigRepository

        @Inject
        lateinit var webUriResolverRouter: WebUriResolverRouter

        @Inject
        lateinit var userAgent: String

        init {
            val factory = context.applicationContext.let {
                EshopSetupConstants.contextResolver(it) as WebComponent.Factory
            }
            factory.create(factory).inject(this)
        }
    }

    /**
     * webViewCookieStorage reads this during construction, so the lazy holder is in fact built
     * when the client is constructed.
     */
    private val injector: WebDependencies by lazy {
        WebDependencies(context)
    }

    /**
     * Becomes true at the first urlChanged call; until then, the first intercepted text/html
     * response reports its URL.
     */
    private var firstPageChecked = false
    /**
     * Set on the UI thread inside view.post, so several intercepted requests may each queue the
     * same user-agent update before the flag flips.
     */
    private var webViewUserAgentSet: Boolean = false
    /**
     * The unbounded extra buffer means tryEmit does not fail for lack of room while a collector
     * exists. With no collector and no replay, an emitted value is simply dropped, which is why
     * urlChanged checks subscriptionCount.
     */
    private val _onWebStateChanged = MutableSharedFlow<WebClientEvent>(extraBufferCapacity = Int.MAX_VALUE)
    val onWebStateChanged: SharedFlow<WebClientEvent>
        get() = _onWebStateChanged.asSharedFlow()

    /**
     * Cookie storage for the Ktor client that wraps the injected storage and keeps its own list.
     * The mutex guards that list in both addCookie and mergeCookies.
     */
    internal class CookieSyncStorage(
        val cookiesStorage: CookiesStorage,
        val configProvider: ConfigProvider,
    ) : CookiesStorage {
        val mutex: Mutex = Mutex()

        // Blank-named cookies are ignored; a cookie with the same name that matches url replaces
        // the stored one.
        override suspend fun addCookie(url: Url, cookie: Cookie) {
            mutex.withLock {
                if (cookie.name.isNotBlank()) {
                    cookies.removeAll { it.name == cookie.name && it.matches(url) }
                    // A leading dot is stripped from the domain before normalize adapts the cookie
                    // to url.
                    cookies.add(cookie.copy(domain = cookie.domain?.removePrefix(".")).normalize(url))
                }
            }
        }

        override fun close() {}

        val cookies: MutableList<Cookie> = mutableListOf()

        /**
         * We are merging multiple sources of cookies.
         */
        internal suspend fun mergeCookies(url: Url, useWebViewCookies: Boolean): List<Cookie> {
            // The merged list puts sources in this priority: own list, injected storage, WebView
            // cookies, then the simulated cookie. distinctBy keeps the first cookie per name, so
            // if the own list and the WebView both hold a cookie with the same name, the own
            // list's value wins.
            mutex.withLock {
                val now = GMTDate()
                val simulatedCookies =
                    if (configProvider.config.isLargeScreen) {
                        // On large screens, a cookie named APV22 with the value of MOBILE is added
                        // at the lowest priority, so a real cookie of that name overrides it.
                        listOf(Cookie(APV22, MOBILE.toString()))
                    } else {
                        emptyList()
                    }

                val webViewCookies: List<Cookie> =
                    (if (useWebViewCookies) CookieManager.getInstance() else null)
                        ?.getCookie(url.toString())?.split(";")?.map {
                            // The limit of 2 keeps later '=' characters in the value: "t=x=y"
                            // yields name t and value "x=y", and "b" alone yields name b with an
                            // empty value.
                            val values = it.split("=", limit = 2)
                            Cookie(name = values[0].trim(), value = values.getOrElse(1) { "" }.trim())
                        } ?: emptyList()

                val cookiesFromStorage = cookies.filter { cookie ->
                    cookie.isValidFor(now, url)
                }

                val cookiesFromJar = cookiesStorage.get(url)

                return (cookiesFromStorage + cookiesFromJar + webViewCookies + simulatedCookies)
                    .distinctBy { it.name }
            }
        }

        companion object {
            /**
             * A cookie without an expiry counts as never expiring, because it is compared as
             * Long.MAX_VALUE.
             */
            fun Cookie.isValidFor(now: GMTDate, url: Url): Boolean {
                return matches(url) &&
                    (expires?.timestamp ?: Long.MAX_VALUE) >= now.timestamp
            }
        }

        // Ktor reads merged cookies that include the WebView's own CookieManager cookies; the copy
        // into the WebView passes false instead, so the WebView's cookies are not written back
        // into it.
        override suspend fun get(url: Url): List<Cookie> {
            return mergeCookies(url, true)
        }
    }

    internal val webViewCookieStorage = CookieSyncStorage(injector.alzaCookieStorage, injector.configProvider)

    /**
     * Stops the current load and asks navigation to open the URL in the browser with finish =
     * true. It always returns true, so callers can use it as a "handled" result.
     */
    private fun openBrowser(view: WebView, url: String): Boolean {
        view.stopLoading()
        logUrl(url)
        onNavigationCallback(
            NavCommandWithFinish(
                injector.webRouter.openInBrowser(url),
                finish = true,
            ),
        )
        return true
    }

    /**
     * Copies the cookies stored for [url] into the WebView's [CookieManager].
     */
    private suspend fun syncCookiesFromKtorToWebView(url: String) {
        val cookieManager = CookieManager.getInstance()
        // If the URL cannot be parsed by Ktor, nothing is copied, but pending CookieManager
        // changes are still flushed.
        val httpUrl = runCatching { Url(url) }.getOrNull() ?: run {
            cookieManager.flush()
            return
        }

        webViewCookieStorage.mergeCookies(httpUrl, useWebViewCookies = false).forEach {
            // Each merged cookie is rendered as a Set-Cookie header string and set for the exact
            // request URL.
            cookieManager.setCookie(url, renderSetCookieHeader(it))
        }

        cookieManager.flush()
    }

    /**
     * Resolves the URL to a navigation command and, when possible, emits it as OnUrlChanged;
     * marking firstPageChecked stops shouldInterceptRequest from reporting a page again.
     */
    private fun urlChanged(url: String) {
        firstPageChecked = true
        val navCommand = createNavCommandToResolveUri(url, injector.actionNavigationRouter)
        // If no one collects or the event cannot be buffered, the navigation command is handed
        // to the callback directly, so it is never lost.
        if (_onWebStateChanged.subscriptionCount.value == 0 || !_onWebStateChanged.tryEmit(
                WebClientEvent.OnUrlChanged(
                    url,
                    navCommand,
                ),
            )
        ) {
            onNavigationCallback(
                NavCommandWithFinish(
                    navCommand,
                    finish = false,
                ),
            )
        }
    }

    /**
     * The default resolves through the injected resolver and ignores actionNavigationRouter;
     * subclasses may override it to use that router.
     */
    open fun createNavCommandToResolveUri(url: String, actionNavigationRouter: ActionNavigationRouter): NavCommand {
        return injector.webUriResolverRouter.resolve(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        _onWebStateChanged.tryEmit(
            WebClientEvent.OnPageFinished,
        )
        // Runs script in the page that, if jQuery-style $ is present, removes the header and top
        // spacing, then passes the whole HTML to onReceivedValue on the page's Android object; any
        // script error is swallowed.
        view.loadUrl(
            "javascript:(function() { try {$(\".body\").css(\"margin-top\", \"0px\"); $(\".header\").remove(); $(\".body\").css(\"padding-top\", \"0px\"); Android.onReceiveValue(('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>')); } catch(error) {}})();",
        )
        // Registers a handler so that every completed AJAX call reports the page's current URL
        // through onAjaxFinished on the Android object.
        view.loadUrl(
            "javascript:(function() { try {$(document).ajaxComplete(function (event, request, settings) { Android.onAjaxFinished(window.location.href);})} catch(error) {}})();",
        )
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // The URL change is reported before the PDF check, so even a PDF that is sent to the
        // browser is first reported.
        urlChanged(url)
        val lowerCaseUrl = url.lowercase(Locale.ROOT)
        if (isUrlPdf(lowerCaseUrl)) {
            openBrowser(view, url)
            return
        }
        logUrl(url)
        // OnRefreshPageChanged is emitted before OnPageStarted, so collectors see the new URL
        // before the start event.
        _onWebStateChanged.tryEmit(WebClientEvent.OnRefreshPageChanged(url))
        _onWebStateChanged.tryEmit(
            WebClientEvent.OnPageStarted,
        )
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        if (BuildInfo.isDebug) {
            Logger.log(TAG, "Error:$errorCode - $description - $failingUrl")
        }
        // A cleartext-blocked load is logged as an error and retried: the failing URL is rewritten
        // to https, announced, then ReloadPage is emitted. OnPageError follows in every case.
        if (description.isNotEmpty() && description.contains(ERR_CLEARTEXT_NOT_PERMITTED)) {
            injector.eventLogHelper.log(
                EventLogParams(EventLogParams.Severity.ERROR)
                    .errorType(EventLogParams.ErrorType.ESHOP_WEB)
                    .errorCode(errorCode)
                    .clientMessage(failingUrl)
                    .stackTrace(IllegalStateException(description)),
                IllegalStateException("$description\n$failingUrl"),
            )
            _onWebStateChanged.tryEmit(WebClientEvent.OnRefreshPageChanged(changeUrlToHttps(failingUrl)))
            _onWebStateChanged.tryEmit(WebClientEvent.ReloadPage)
        }
        _onWebStateChanged.tryEmit(
            WebClientEvent.OnPageError,
        )
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Every SSL error cancels the load; only debug builds also show a popup.
        handler.cancel()
        if (BuildInfo.isDebug) {
            var errorMsg = ErrorMessages.sslError().asString(view.context)
            // A host-name mismatch appends an extra message to the generic SSL error text.
            if (error.primaryError == SslError.SSL_IDMISMATCH) {
                errorMsg += "\n\n" + ErrorMessages.sslIdMismatch().asString(view.context)
            }
            onNavigationCallback(
                NavCommandWithFinish(
                    injector.dialogNavigationRouter.infoPopup(
                        InfoPopupParams.Close(
                            ErrorMessages.sslErrorTitle(),
                            InfoPopupParams.MessageType.TypeStringResource(LocalizedText.fromText(errorMsg)),
                            InfoPopupParams.PopupStyle.Error,
                        ),
                    ),
                    finish = false,
                ),
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // This runs off the UI thread, so WebView settings are changed through view.post.
        if (!webViewUserAgentSet) {
            view.post {
                view.settings.userAgentString = injector.userAgent
                webViewUserAgentSet = true
            }
        }

        var urlString: String? = null
        var url: URL? = null
        try {
            val requestUrl = request.url.toString()
            urlString = requestUrl
            url = URL(requestUrl)
            // Blocks this request thread until the merged cookies are in the WebView's
            // CookieManager, so the WebView sees them even for requests that are not proxied.
            runBlocking {
                syncCookiesFromKtorToWebView(requestUrl)
            }
        } catch (e: Exception) {
            // An unparsable URL is left to the WebView
        }

        // Only URLs that the server config recognises are replayed through Ktor; any other URL, or
        // one that failed to parse, loads normally.
        if (urlString == null || url == null || !injector.serverConfigRepository.isServerUrl(urlString)) {
            return super.shouldInterceptRequest(view, request)
        }

        // Unauthorized users get no Authorization header; the WebView marker header is added
        // either way.
        val authorized: Authorized? = when (val authorization = injector.userRepository.getAuthorization().value) {
            is Authorization.Authorized -> authorization.data
            is Authorization.Unauthorized -> null
        }
        val authToken: AuthToken? = authorized?.authToken

        if (authToken != null) {
            // The header goes into the request's own header map, which is later copied as default
            // headers of the Ktor client.
            request.requestHeaders.put("Authorization", "${authToken.tokenType} ${authToken.accessToken}")
        }
        request.requestHeaders.put("WebView", "1")

        // POST requests are not replayed; the WebView loads them itself with its usual handling.
        if (request.method == "POST") {
            return super.shouldInterceptRequest(view, request)
        }

        // Any exception in the replay falls back to the WebView's own loading of the request.
        try {
            // Each call builds a fresh client from the injected one, with redirects off, the
            // shared cookie storage and the original request headers as defaults; it is closed
            // once the response has been received.
            val httpClient = injector.httpClient.config {
                // Redirects come back as plain responses, so their location header can be handled
                // below.
                followRedirects = false
                install(HttpCookies) {
                    storage = webViewCookieStorage
                }
                defaultRequest {
                    request.requestHeaders.forEach { (name, value) -> header(name, value) }
                }
            }
            val response = runBlocking {
                try {
                    httpClient.request(urlString) {
                        method = HttpMethod.parse(request.method)
                    }
                } finally {
                    httpClient.close()
                }
            }

            // Only the first value of each header name is kept, so several Set-Cookie lines
            // collapse into one entry.
            val headers = HashMap<String, String?>()
            for (header in response.headers.names()) {
                headers[header] = response.headers[header]
            }

            // The MIME type comes from the URL's file extension first, then from Content-Type,
            // then defaults to text/html. For example, a path ending in .css yields text/css.
            var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(
                    "$url",
                ),
            )?.takeUnless { it.isEmpty() }
                ?: response.headers["Content-Type"]?.takeUnless { it.isEmpty() }
                ?: "text/html"

            // Parameters are dropped: "text/html; charset=utf-8" becomes "text/html".
            if (mimeType.contains(";")) {
                mimeType = mimeType.split(";")[0]
            }

            if (mimeType == "text/html" && !firstPageChecked) {
                urlChanged(urlString)
            }

            // The Content-Type charset, or "utf-8" when it is missing, is passed as the response's
            // encoding.
            val encoding = response.charset()?.name() ?: "utf-8"
            val redirectUrl = response.headers["location"]

            // For main-frame redirects, the target is loaded on the UI thread and an empty 200
            // HTML response is returned for the current request. Redirects of subresources fall
            // through and return the 3xx response as it is.
            if (!redirectUrl.isNullOrEmpty() && request.isForMainFrame) {
                val redirectUri = Uri.parse(redirectUrl)
                val resolvedRedirectUrl = if (redirectUri.isRelative) {
                    Uri.Builder()
                        .scheme(request.url.scheme)
                        .authority(request.url.authority)
                } else {
                    null
                }?.let {
                    it.build().toString() + redirectUrl
                } ?: redirectUrl

                view.post {
                    view.stopLoading()
                    view.loadUrl(resolvedRedirectUrl)
                }

                return WebResourceResponse(
                    "text/html",
                    encoding,
                    HttpStatusCode.OK.value,
                    WEB_RESOURCE_OK_HTTP_MESSAGE,
                    mapOf("Content-Length" to "0"),
                    ByteArrayInputStream(ByteArray(0)),
                )
            }

            // The whole body is read into memory before being handed to the WebView as a stream.
            return runBlocking {
                WebResourceResponse(
                    mimeType,
                    encoding,
                    response.status.value,
                    WEB_RESOURCE_OK_HTTP_MESSAGE,
                    headers,
                    ByteArrayInputStream(response.readBytes()),
                )
            }
        } catch (e: Exception) {
            if (!BuildInfo.isDebug) {
                return super.shouldInterceptRequest(view, request)
            }
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The when branches are checked in order and the first match wins. For example, a PDF link
        // opens the browser even when openLinkInNewTab is set, because the PDF check comes first.
        val httpUrl = Url(url)

        val openedExternally = when {
            httpUrl.protocol.name == "tel" -> {
                logUrl(url)
                val intent = Uri.parse(url)
                onNavigationCallback(NavCommandWithFinish(UriNavCommand(intent), finish = false))
                true
            }

            httpUrl.protocol.name == "mailto" -> {
                onNavigationCallback(NavCommandWithFinish(SummaryFooterComposables(url), finish = false))
                logUrl(url)
                true
            }

            httpUrl.protocol.name == "whatsapp" -> {
                onNavigationCallback(NavCommandWithFinish(SummaryFooterComposables(url, WHATS_APP_PACKAGE_NAME), finish = false))
                true
            }

            // The link is handed on only if an activity in the WHATS_APP_PACKAGE_NAME package can
            // handle it; otherwise the WebView loads it.
            httpUrl.host == "api.whatsapp.com" -> {
                val context = view.context
                val packageManager: PackageManager = context.packageManager
                val intentFacebook = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(WHATS_APP_PACKAGE_NAME)

                val list = packageManager.queryIntentActivities(intentFacebook, 0)

                if (list.isNotEmpty()) {
                    onNavigationCallback(NavCommandWithFinish(SummaryFooterComposables(url, WHATS_APP_PACKAGE_NAME), finish = false))
                    true
                } else {
                    false
                }
            }
            // Links whose fragment contains the string checked here are passed to
            // SummaryFooterComposables without a package name.
            httpUrl.fragment.contains("com.facebook.orca") -> {
                onNavigationCallback(NavCommandWithFinish(SummaryFooterComposables(url), finish = false))
                true
            }

            // Links with this scheme are resolved by the same resolver used for URL changes and
            // never load in the WebView.
            httpUrl.protocol.name == "alza" -> {
                val navCommand = createNavCommandToResolveUri(url, injector.actionNavigationRouter)
                onNavigationCallback(
                    NavCommandWithFinish(
                        navCommand,
                        finish = false,
                    ),
                )
                true
            }

            isUrlPdf(url) -> {
                openBrowser(view, url)
            }

            openLinkInNewTab -> {
                onNavigationCallback(
                    NavCommandWithFinish(
                        injector.webRouter.route(
                            WebParams(
                                WebParams.WebRequest.Load(url),
                                WebParams.Style.Screen.FullScreen,
                            ),
                        ),
                        finish = false,
                    ),
                )
                true
            }

            // Any other non-http(s) scheme is offered to the system as ACTION_VIEW. If starting
            // the activity throws, false lets the WebView try the URL itself.
            httpUrl.protocol.name !in listOf("http", "https") -> {
                try {
                    @Suppress("DEPRECATION")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (view.context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    view.context.startActivity(intent)
                    true
                } catch (e: Exception) {
                    false
                }
            }

            else -> {
                false
            }
        }

        // Links left to the WebView are reported as URL changes here, before the load starts.
        if (!openedExternally) {
            urlChanged(url)
        }

        return openedExternally
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The starting answer comes from the superclass; only GET requests it leaves alone can be
        // taken over.
        var override = super.shouldOverrideUrlLoading(view, request)
        val isGetAndNotOverridden =
            request.method.equals("GET", ignoreCase = true) && !override && (WebFeatureFlags.isEnabled() || request.isRedirect)
        // If its get request and webview feature flag is set or its redirect, we will override request to be sure
        // all other headers are included from original request like Authorization etc.
        if (isGetAndNotOverridden) {
            override = true // but actually we are overriding - loading it by ourselves
            view.stopLoading()
            view.loadUrl(request.url.toString(), request.requestHeaders)
        }
        return override
    }

    private fun changeUrlToHttps(url: String): String {
        // Only the scheme is replaced; an "http" in the path or query is left as it is.
        return Regex("^http:").replace(url, "https:")
    }

    /**
     * The check ignores case: "/File.PDF" matches, but "/file.pdf?x=1" does not unless it contains
     * "pdfdoc" somewhere.
     */
    private fun isUrlPdf(url: String): Boolean {
        val lowerCaseUrl = url.lowercase(Locale.ROOT)
        return lowerCaseUrl.endsWith(".pdf") || lowerCaseUrl.contains("pdfdoc")
    }

    /**
     * Logs the URL under this class's tag in every build, unlike the debug-only error logging.
     */
    private fun logUrl(url: String) {
        Logger.log(TAG, url)
    }
}
