/*
 * Builds the Intent that opens LogoutActivity and holds three shared Compose lambda instances. The
 * logout parameters are encoded into a Bundle under "args", and LogoutLazyProvider kind 1 decodes
 * them with the same type.
 */
package app.identity.ui

import android.content.Context
import android.content.Intent
import app.delivery.ui.MultiLambda
import bundlecodec.BundleDecoder
import parcelformat.ParcelFormats
import app.version.BundleConverter
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import cz.pridador.base.android.identity.ui.activity.LogoutActivity
import cz.pridador.base.lib.identity.model.logout.LogoutDestinationParams

object LogoutIntents {

    /**
     * These are created once, when the object is first used, so every caller shares the same three
     * instances, each wrapping a different MultiLambda.
     */
    val firstComposable: ComposableLambda = composableLambdaInstance(326556874, false, MultiLambda(16))
    val secondComposable: ComposableLambda = composableLambdaInstance(1856216478, false, MultiLambda(17))
    val thirdComposable: ComposableLambda = composableLambdaInstance(-1670425370, false, MultiLambda(18))

    /**
     * The decoder in LogoutLazyProvider must use a format matching the one given here, or the
     * "args" Bundle cannot be read back.
     */
    fun createIntent(context: Context?, logoutParams: LogoutDestinationParams): Intent =
        Intent(context, LogoutActivity::class.java)
            .putExtra(
                "args",
                BundleDecoder.encodeToBundle(
                    BundleConverter(ParcelFormats.DEFAULT),
                    logoutParams,
                    LogoutDestinationParams::class,
                )
            )
}
