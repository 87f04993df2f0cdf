/*
 * Supplies the values behind LogoutActivity's lazy properties, chosen by kind. Kind 0 builds the
 * LogoutViewModel and passes the intent extras to its factory. Kind 1 decodes the
 * LogoutDestinationParams stored under "args". Other kinds return the reason from the params held
 * in activity.endSessionUriLazy, so that lazy must hold decoded params.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.identity.ui

import androidx.lifecycle.ViewModelProvider
import org.koin.core.context.GlobalContext
import app.messaging.AnalyticsViewModelFactoryProvider
import bundlecodec.BundleDecoder
import parcelformat.ParcelFormat
import app.version.BundleConverter
import cz.pridador.base.android.identity.ui.activity.LogoutActivity
import cz.pridador.base.lib.identity.model.logout.LogoutDestinationParams
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutViewModel

class LogoutLazyProvider(
    val activity: LogoutActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // Unlike the login side, the factory receives the intent extras, so the view model
                // can see the launch arguments.
                val factory = GlobalContext.get().get<AnalyticsViewModelFactoryProvider>().create(activity.intent.extras)
                // Later calls reuse the LogoutViewModel already in the activity's store.
                ViewModelProvider.create(
                    activity.viewModelStore,
                    factory,
                    activity.defaultViewModelCreationExtras,
                )[LogoutViewModel::class]
            }
            1 -> {
                val intent = activity.intent
                val source = ParcelFormat.Default
                val bundle = intent.getBundleExtra("args")
                // If "args" is missing, bundle is null and the let is skipped; if decoding yields
                // null, the result is also null. In both cases requireNotNull throws
                // IllegalArgumentException, so the activity must be launched through
                // LogoutIntents.createIntent.
                requireNotNull(
                    bundle?.let { BundleDecoder.decodeFromBundle(BundleConverter(source), it, LogoutDestinationParams::class) }
                )
            }
            else -> { (activity.endSessionUriLazy.value as LogoutDestinationParams).reason }
        }
}
