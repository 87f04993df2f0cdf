/*
 * Builds the intent that opens AdditionalActionProxyActivity, with an AdditionalAction encoded
 * into a Bundle extra.
 */
package app.util

import android.content.Context
import android.content.Intent
import cz.pridador.base.cart.content.model.data.AdditionalAction
import cz.pridador.base.cart.content.ui.activity.AdditionalActionProxyActivity
import bundlecodec.BundleDecoder
import intents.IntentDecorator
import parcelformat.ParcelFormats
import app.version.BundleConverter

fun createAdditionalActionIntent(context: Context, additionalAction: AdditionalAction): Intent {
    // The action is stored under the key "AdditionalAction", so the activity must read that same
    // key; the intent is then passed through IntentDecorator.decorate, and its result is returned.
    val createIntent = IntentDecorator.decorate(
        context,
        Intent(context, AdditionalActionProxyActivity::class.java).putExtra(
            "AdditionalAction",
            BundleDecoder.encode(
                BundleConverter(ParcelFormats.EMPTY),
                additionalAction,
                AdditionalAction::class
            )
        )
    )
    return createIntent
}
