/*
 * Hosts the user verification finalize screen: it draws edge to edge, shows
 * UserVerificationContent and forwards events to UserVerificationViewModel. On first creation it
 * decodes UserVerificationParams from the launching intent and dispatches initialization. Each
 * later intent passed to onNewIntent is decoded as an AuthTabResult and turned into a success or
 * failure intent. Coroutines started in onCreate and onResume run in lifecycleScope.
 */
package cz.pridador.base.cart.summary.ui.activity.userverification

import app.ui.base.DelegateActivity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import auth.callback.AuthTabCancelled
import auth.callback.AuthTabResult
import auth.callback.AuthTabResultError
import auth.callback.AuthTabResultSuccess
import app.version.BundleConverter
import bundlecodec.decodeFromBundle
import composehost.ContentHost
import kotlinx.coroutines.launch
import cz.pridador.base.android.order.ui.fragment.SwitchSupplier
import cz.pridador.base.api.cart.summary.navigation.model.userverification.UserVerificationParams
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationIntent
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationViewModel
import kotlin.lazy
import parcelformat.ParcelFormats
import app.cart.factory.ProviderFactory
import verificationui.UserVerificationContent
import app.cart.factory.UserVerificationObserver
import app.cart.factory.UserVerificationResumeTask
import androidx.core.view.WindowCompat

class UserVerificationFinalizeActivity : DelegateActivity() {

    val navigator = lazy(ProviderFactory(0))

    val viewModelLazy = lazy(SwitchSupplier(17, this))

    /**
     * The cast throws ClassCastException if SwitchSupplier supplies another type.
     */
    val viewModel: UserVerificationViewModel
        get() {
            return viewModelLazy.value as UserVerificationViewModel
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        ContentHost.setContent(this, UserVerificationContent.content)

        // Runs only when there is no saved state, so a recreated activity does not dispatch
        // OnViewInitialized again.
        if (savedInstanceState == null) {
            val module = ParcelFormats.module
            val bundleExtra = intent.getBundleExtra("VerifiedUserAuthenticationFinalizeParams")
            // A missing bundle extra, or a null decode result, makes requireNotNull throw
            // IllegalArgumentException, so the activity must be started with this params bundle.
            val params = requireNotNull(
                if (bundleExtra != null) {
                    decodeFromBundle(BundleConverter(module), bundleExtra, UserVerificationParams::class)
                } else {
                    null
                }
            )
            viewModel.dispatch(UserVerificationIntent.OnViewInitialized(params))
        }

        // Launched on every onCreate, including recreation, unlike the initialization dispatch
        // above.
        lifecycleScope.launch(block = UserVerificationObserver(this, null, 1))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val module = ParcelFormats.module
        val bundleExtra = intent.getBundleExtra("authTabResult")
        val result = if (bundleExtra != null) {
            decodeFromBundle(BundleConverter(module), bundleExtra, AuthTabResult::class)
        } else {
            null
        }
        // Error and cancellation both map to OnBankIdFailed; an intent without the authTabResult
        // bundle yields null and dispatches nothing.
        when (result) {
            is AuthTabResultSuccess -> viewModel.dispatch(UserVerificationIntent.OnBankIdSuccess)
            is AuthTabResultError,
            is AuthTabCancelled -> {
                viewModel.dispatch(UserVerificationIntent.OnBankIdFailed)
            }
            null -> Unit
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to the foreground launches a new
        // UserVerificationResumeTask coroutine.
        lifecycleScope.launch(block = UserVerificationResumeTask(this, null))
    }

    companion object {
        val requestCode = 0
    }
}
