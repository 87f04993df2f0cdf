/*
 * Opens a browser Custom Tab for an authorization request and sends the outcome to a PendingIntent
 * supplied by the caller. The authorization URI, redirect URI and PendingIntent come from intent
 * extras. onStart binds to the Custom Tabs service of the resolved browser package, and onStop
 * unbinds it. The first onResume launches the tab. The browser's redirect arrives through
 * onNewIntent, and the following onResume matches it against the expected redirect and sends a
 * success, error or cancellation result. Two flags, saved across recreation, stop a second result
 * from being sent and stop the tab from being reopened once it is marked started.
 */
package cz.pridador.base.android.identity.ui.activity

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.lifecycleScope

import auth.callback.AuthTabCancelled
import auth.callback.AuthTabResult
import auth.callback.AuthTabResultError
import auth.callback.AuthTabResultSuccess

import app.ui.base.DelegateActivity

import bundling.serializeParcelable

import codec.defaultBundleConfig

import customtabs.CustomTabsConnection
import app.result2.CustomTabsSessionHolder

import bundleformat.BundleFormat

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.launch

import util.ActivityFinisher
import util.findCustomTabsPackage

class AuthLaunchingActivity : DelegateActivity() {

    /**
     * Both finish and sendResult check this flag, so the PendingIntent is sent at most once.
     */
    private var resultSent = false
    /**
     * Set inside the coroutine that opens the tab. onResume uses it to tell the first resume,
     * which opens the tab, from the resume after returning from the browser, which reads the
     * redirect.
     */
    private var authStarted = false

    /**
     * Read lazily from the current intent. onNewIntent copies these values onto each incoming
     * intent, so they stay on whichever intent the activity holds.
     */
    private val redirectUriLazy: Lazy<Uri?> =
        lazy { intent.getParcelableExtra<Uri>("redirectUri") }

    private val authorizationUriLazy: Lazy<Uri?> =
        lazy { intent.getParcelableExtra<Uri>("authorizationUri") }

    private val resultPendingIntentLazy: Lazy<PendingIntent?> =
        lazy { intent.getParcelableExtra<PendingIntent>("resultPendingIntent") }

    /**
     * Holds the service connection and session state that onStart and onStop share.
     */
    private val customTabsConnectionLazy: Lazy<CustomTabsSessionHolder> =
        lazy { CustomTabsSessionHolder() }

    private val placeholderLazy: Lazy<ColorDrawable> = lazy { ColorDrawable(Color.TRANSPARENT) }

    /**
     * Handles any exit that did not already send a result. In that case the caller gets
     * RESULT_CANCELED with a serialized cancellation result in the extra.
     */
    override fun finish() {
        if (!resultSent) {
            resultPendingIntentLazy.value?.send(
                this,
                Activity.RESULT_CANCELED,
                Intent().apply {
                    AuthTabCancelled?.let {
                        putExtra(
                            "authTabResult",
                            serializeParcelable(BundleFormat(defaultBundleConfig), it, AuthTabResult::class),
                        )
                    }
                },
            )
            resultSent = true
        }
        super.finish()
    }

    /**
     * Always sends RESULT_OK, and the AuthTabResult in the extra carries the actual outcome. A
     * null result sends an intent without that extra. The activity is then closed through
     * ActivityFinisher.
     */
    private fun sendResult(result: AuthTabResult?) {
        if (!resultSent) {
            resultPendingIntentLazy.value?.send(
                this,
                Activity.RESULT_OK,
                Intent().apply {
                    result?.let {
                        putExtra(
                            "authTabResult",
                            serializeParcelable(BundleFormat(defaultBundleConfig), result, AuthTabResult::class),
                        )
                    }
                },
            )
            resultSent = true
        }
        ActivityFinisher.finishActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores both flags so that a recreated activity neither resends a result nor reopens
        // the tab.
        resultSent = savedInstanceState?.getBoolean("resultSend", false) ?: false
        authStarted = savedInstanceState?.getBoolean("authStarted", false) ?: false
    }

    override fun onStart() {
        super.onStart()
        val holder = customTabsConnectionLazy.value
        // The connection callback stores the connected client here and publishes it as a
        // successful session state.
        val clientRef = AtomicReference<Any?>()
        val onClientConnected = { client: Any? ->
            clientRef.set(client)
            holder.sessionState.setState(null, Result.success(client))
        }
        val connection = CustomTabsConnection(onClientConnected, holder, clientRef)

        // Bind to the Custom Tabs service of the resolved browser package
        try {
            val tabPackageNameNullable = findCustomTabsPackage(this)
            // Throws when no browser package is resolved. The catch below then records the
            // failure.
            val tabPackageName: String = requireNotNull(tabPackageNameNullable)

            connection.context = this.applicationContext
            val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService").apply {
                // An empty package would make the service intent implicit, so this also fails into
                // the catch.
                require(tabPackageName.isNotEmpty()) { "Service Intents must be explicit" }
                `package` = tabPackageName
            }
            // BIND_WAIVE_PRIORITY keeps the binding from raising the browser process's scheduling
            // or memory priority.
            bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY)
            // Stored only after bindService succeeds, so onStop unbinds only a connection that was
            // actually bound.
            holder.connection = connection
        } catch (e: Exception) {
            holder.connection = null
            // Bind failures are published as a failed session state instead of propagating. The
            // connection stays null, so onStop skips unbinding.
            holder.sessionState.setState(null, Result.failure(e))
        }
    }

    override fun onStop() {
        super.onStop()
        val holder = customTabsConnectionLazy.value
        // Unbinding and clearing the session here lets the next onStart bind again from scratch.
        holder.connection?.let { unbindService(it) }
        holder.connection = null
        holder.sessionState.setValue(null)
    }

    override fun onNewIntent(intent: Intent) {
        // Copies the original parameters onto the redirect intent before setIntent replaces the
        // current intent.
        intent.putExtra("redirectUri", redirectUriLazy.value)
        intent.putExtra("authorizationUri", authorizationUriLazy.value)
        intent.putExtra("resultPendingIntent", resultPendingIntentLazy.value)
        super.onNewIntent(intent)
        // After this, intent.data in onResume is the URI the browser redirected to.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        val redirectUri = redirectUriLazy.value

        if (!authStarted) {
            val authUri = authorizationUriLazy.value
            // This local shadows the field. It holds the launched Job, or null when parameters are
            // missing, and the field itself is set inside the coroutine.
            val authStarted =
                if (authUri != null && redirectUri?.scheme != null) {
                    lifecycleScope.launch {
                        this@AuthLaunchingActivity.authStarted = true
                        val customTabsIntent = CustomTabsIntent.Builder()
                            .setShowTitle(true)
                            .build()
                        customTabsIntent.launchUrl(this@AuthLaunchingActivity, authUri)
                    }
                } else {
                    null
                }
            if (authStarted == null) {
                // Missing parameters end the flow at once with an error result.
                sendResult(AuthTabResultError("Missing required parameters"))
            }
        } else {
            // No data means the activity resumed without receiving a redirect, which is reported
            // as cancellation.
            val data = intent.data
            if (data != null) {
                if (data.scheme == redirectUri?.scheme && data.host == redirectUri?.host) {
                    sendResult(AuthTabResultSuccess(data.toString()))
                    finish()
                    return
                } else {
                    sendResult(AuthTabResultError("Mismatched redirect uri: expected $redirectUri, got $data"))
                }
            } else {
                sendResult(AuthTabCancelled)
            }
            // Activity not needed anymore
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("resultSend", resultSent)
        outState.putBoolean("authStarted", authStarted)
    }
}
