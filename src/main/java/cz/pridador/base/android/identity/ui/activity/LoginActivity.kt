/*
 * Shows the Compose login screen and forwards events to a LoginViewModel obtained through
 * LoginLazyProvider. On first creation it dispatches OnViewInitialized, built from intent extras.
 * The login type in those extras is decoded from JSON and defaults to AuthorizationCode. A
 * coroutine in lifecycleScope then runs repeatCollectLoginState for this activity. When an
 * authorization tab result arrives as a new intent, it is decoded from its bundle and mapped to
 * Success, ErrorResult or EmptyResult. It is then dispatched as OnDeferredAuthorizationCode,
 * together with flags read from the previous intent.
 */
package cz.pridador.base.android.identity.ui.activity

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope

import app.identity.ui.LoginLazyProvider
import app.identity.ui.repeatCollectLoginState
import app.identity.ui.LoginScreenContent
import androidx.compose.runtime.currentComposer

import auth.callback.AuthTabCancelled
import auth.callback.AuthTabResult
import auth.callback.AuthTabResultError
import auth.callback.AuthTabResultSuccess

import app.ui.base.DelegateActivity

import bundlecodec.decodeFromBundle

import parcelformat.ParcelFormat

import cz.pridador.base.api.identity.navigation.model.LoginType
import cz.pridador.base.lib.identity.viewmodel.login.LoginIntent
import cz.pridador.base.lib.identity.viewmodel.login.LoginViewModel
import cz.pridador.base.utils.navigation.model.data.RedirectParams

import bundleformat.BundleFormat

import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

import app.marker3.EmptyResult
import app.marker3.ErrorResult
import app.marker3.Success

class LoginActivity : DelegateActivity() {

    private val defaultLoginTypeLazy: Lazy<LoginType> =
        lazy { LoginType.AuthorizationCode }

    val loginViewModelLazy: Lazy<LoginViewModel> =
        lazy { LoginLazyProvider(this, 0).invoke() as LoginViewModel }

    private val redirectParamsLazy: Lazy<RedirectParams?> =
        lazy { LoginLazyProvider(this, 1).invoke() as RedirectParams? }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the content is laid out edge to edge, behind the system
        // bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)

        // Do not run the login flow under automated UI exercisers
        if (ActivityManager.isUserAMonkey()) {
            finish()
            return
        }

        setContent { LoginScreenContent(this, 0).invoke(currentComposer, 0) }

        // Skipped when restoring from saved state, so recreation does not dispatch initialization
        // a second time.
        if (savedInstanceState == null) {
            loginViewModelLazy.value.dispatch(
                LoginIntent.OnViewInitialized(
                    loginUri = intent.getStringExtra("loginUri"),
                    loginType = intent.getStringExtra("loginType")?.let {
                        // The extra holds a JSON-encoded LoginType. A JSON null decodes to null
                        // and, like a missing extra, falls back to AuthorizationCode.
                        Json.decodeFromString(LoginType.serializer().nullable, it)
                    } ?: LoginType.AuthorizationCode,
                    loginCancelable = intent.getBooleanExtra("loginCancelable", false),
                    redirectParams = redirectParamsLazy.value,
                    switchAccount = intent.getBooleanExtra("switchAccount", false),
                ),
            )
        }

        lifecycleScope.launch {
            repeatCollectLoginState(this@LoginActivity)
        }
    }

    override fun onNewIntent(intent: Intent) {
        // keep constant values
        val loginCancelable = this.intent.getBooleanExtra("loginCancelable", false)
        val switchAccount = this.intent.getBooleanExtra("switchAccount", false)

        // load new intent
        super.onNewIntent(intent)
        // Only loginType is carried over onto the new intent, so later reads of the current intent
        // still find it.
        setIntent(intent.putExtra("loginType", this.intent.getStringExtra("loginType")))

        // An intent without an authTabResult bundle ends at the elvis return and dispatches
        // nothing.
        val authTabResult = intent.extras
            ?.takeIf { it.containsKey("authTabResult") }
            ?.getBundle("authTabResult")
            ?.let { decodeFromBundle(BundleFormat(ParcelFormat.Default), it, AuthTabResult::class) as AuthTabResult? }
            ?.let { authTabResult ->
                loginViewModelLazy.value
                val redirectParams = redirectParamsLazy.value
                // Success carries the redirect data string, an error becomes an Exception holding
                // its message, and cancellation becomes EmptyResult.
                val tagged = when (authTabResult) {
                    is AuthTabResultSuccess -> Success(authTabResult.data)
                    is AuthTabResultError -> ErrorResult(Exception(authTabResult.errorMessage))
                    is AuthTabCancelled -> EmptyResult
                }
                LoginIntent.OnDeferredAuthorizationCode(
                    tagged,
                    loginCancelable,
                    redirectParams,
                    switchAccount,
                )
            } ?: return

        loginViewModelLazy.value.dispatch(authTabResult)
    }
}
