package cz.pridador.base.android.identity.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import cz.pridador.base.lib.identity.model.logout.LogoutDestinationParams
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope

import app.identity.ui.LogoutLazyProvider
import app.identity.ui.repeatCollectLogoutState
import app.identity.ui.LogoutScreen

import auth.callback.AuthTabCancelled
import auth.callback.AuthTabResult
import auth.callback.AuthTabResultError
import auth.callback.AuthTabResultSuccess

import app.ui.base.DelegateActivity

import bundlecodec.decodeFromBundle

import parcelformat.ParcelFormat

import cz.pridador.base.api.identity.navigation.model.LogoutReason
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutIntent
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutViewModel

import bundleformat.BundleFormat

import kotlinx.coroutines.launch

import app.marker3.EmptyResult
import app.marker3.ErrorResult
import app.marker3.Success

/**
 * Shows the Compose logout screen and drives a LogoutViewModel. The view model, end-session
 * parameters and logout reason all come from LogoutLazyProvider. On first creation it dispatches
 * OnViewInitialized with the reason and starts collecting state in lifecycleScope. The end-session
 * result comes back as a new intent carrying a bundled AuthTabResult. That result is decoded,
 * mapped to Success, ErrorResult or EmptyResult, and dispatched as OnEndSessionResultUri with the
 * same reason.
 */
class LogoutActivity : DelegateActivity() {

    private val defaultLogoutPlaceholderLazy: Lazy<ColorDrawable> =
        lazy { ColorDrawable(Color.TRANSPARENT) }

    val logoutViewModelLazy: Lazy<LogoutViewModel> =
        lazy { LogoutLazyProvider(this, 0).invoke() as LogoutViewModel }

    val endSessionUriLazy: Lazy<LogoutDestinationParams> =
        lazy { LogoutLazyProvider(this, 1).invoke() as LogoutDestinationParams }

    /**
     * The lazy caches the reason, so the initial dispatch and the end-session dispatch use the
     * same value.
     */
    private val logoutReasonLazy: Lazy<LogoutReason> =
        lazy { LogoutLazyProvider(this, 2).invoke() as LogoutReason }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the screen draws edge to edge, behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContent { LogoutScreen() }

        // Only on first creation, so a recreated activity does not dispatch initialization again.
        if (savedInstanceState == null) {
            logoutViewModelLazy.value.dispatch(
                LogoutIntent.OnViewInitialized(reason = logoutReasonLazy.value),
            )
        }

        lifecycleScope.launch {
            repeatCollectLogoutState(this@LogoutActivity)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent without an authTabResult bundle returns here and dispatches nothing. The
        // intent is never stored with setIntent.
        val authTabResult = intent.getBundleExtra("authTabResult")
            ?.let { decodeFromBundle(BundleFormat(ParcelFormat.Default), it, AuthTabResult::class) as AuthTabResult? }
            ?: return
        // Success keeps the result's data string, an error is wrapped in an Exception with its
        // message, and cancellation becomes EmptyResult.
        val tagged = when (authTabResult) {
            is AuthTabResultSuccess -> Success(authTabResult.data)
            is AuthTabResultError -> ErrorResult(Exception(authTabResult.errorMessage))
            is AuthTabCancelled -> EmptyResult
        }
        logoutViewModelLazy.value.dispatch(
            LogoutIntent.OnEndSessionResultUri(
                reason = logoutReasonLazy.value,
                result = tagged,
            ),
        )
    }
}
