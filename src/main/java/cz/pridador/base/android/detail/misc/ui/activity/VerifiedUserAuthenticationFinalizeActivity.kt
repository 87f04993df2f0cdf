/*
 * Hosts the screen that finalizes verified-user authentication. On first creation it decodes the
 * launch params from the intent bundle and passes them to the view model. On every create and
 * resume it launches a coroutine action in the lifecycle scope. Auth tab results arrive later
 * through onNewIntent, which maps them to success or failure intents for the same view model.
 */
package cz.pridador.base.android.detail.misc.ui.activity

import androidx.core.view.WindowCompat

import authtab.AuthTabCanceled
import authtab.AuthTabFailure
import authtab.AuthTabResult
import authtab.AuthTabSuccess

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserAuthenticationFinalizeParams
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.finalize.VerifiedUserAuthenticationFinalizeIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.finalize.VerifiedUserAuthenticationFinalizeViewModel

import compose.ComposeContent

import coroutines.CoroutineLauncher

import app.base.BaseActivity

import lambdas.LambdaGroup

import bundle.BundleFormats
import bundlecodec.BundleDecoder

import codec.BundleCodec

import delegates.LazyDelegates

import finalizescreen.FinalizeScreenCreateAction
import finalizescreen.FinalizeScreenResumeAction
import finalizescreen.FinalizeScreenSingletons

import viewmodelfactory.ViewModelFactoryLambda

class VerifiedUserAuthenticationFinalizeActivity : BaseActivity() {

    val lazyHelper = LazyDelegates.create(LambdaGroup(23))
    val viewModel: VerifiedUserAuthenticationFinalizeViewModel by LazyDelegates.create(ViewModelFactoryLambda(18, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the content lay out behind the system bars, and is set before super.onCreate and
        // before the content is set.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        ComposeContent.setContent(this, FinalizeScreenSingletons.content)

        // A recreated activity has a non-null saved state, so OnViewInitialized is sent only on
        // the first creation and not again after recreation.
        if (savedInstanceState == null) {
            viewModel.onIntent(
                VerifiedUserAuthenticationFinalizeIntent.OnViewInitialized(
                    params = requireNotNull(
                        intent.getBundleExtra("VerifiedUserAuthenticationFinalizeParams")?.let {
                            // The key and codec must match what
                            // VerifiedUserAuthenticationFinalizeCommand writes; if the extra is
                            // missing, requireNotNull throws IllegalArgumentException.
                            BundleDecoder.decodeFromBundle(
                                BundleCodec(BundleFormats.defaultConfiguration),
                                it,
                                VerifiedUserAuthenticationFinalizeParams::class
                            )
                        }
                    ) as VerifiedUserAuthenticationFinalizeParams
                )
            )
        }

        // This runs on every onCreate, including recreation, and is cancelled with lifecycleScope
        // when the activity is destroyed.
        CoroutineLauncher.launch(
            lifecycleScope,
            null,
            FinalizeScreenCreateAction(this, null),
            3
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The result is null when the new intent carries no authTabResult extra.
        val result = intent.getBundleExtra("authTabResult")?.let {
            BundleDecoder.decodeFromBundle(
                BundleCodec(BundleFormats.defaultConfiguration),
                it,
                AuthTabResult::class
            )
        } as AuthTabResult?

        when (result) {
            is AuthTabSuccess -> viewModel.onIntent(VerifiedUserAuthenticationFinalizeIntent.OnBankIdSuccess)
            is AuthTabFailure, is AuthTabCanceled -> viewModel.onIntent(VerifiedUserAuthenticationFinalizeIntent.OnBankIdFailed)
            // Intents without an auth tab result leave the view model untouched.
            null -> { /*NOTHING*/ }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including the return from the auth tab, not only after
        // onCreate.
        CoroutineLauncher.launch(
            lifecycleScope,
            null,
            FinalizeScreenResumeAction(this, null),
            3
        )
    }
}
