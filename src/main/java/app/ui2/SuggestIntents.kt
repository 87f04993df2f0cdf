/*
 * Classifies code points as punctuation and builds the intent that opens SuggestActivity with
 * encoded search parameters.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import bundlecodec.encodeToBundle
import parcelformat.ParcelFormats
import app.version.BundleConverter
import cz.pridador.base.android.catalog.ui.activity.SuggestActivity
import cz.pridador.base.api.catalog.navigation.model.SuggestParams

object SuggestIntents {

    /**
     * True when the code point's general category is one of the seven punctuation categories: '-'
     * (dash) counts, while '+' (a math symbol) does not.
     */
    fun isPunctuation(i: Int): Boolean {
        val type = Character.getType(i)
        return type == Character.DASH_PUNCTUATION.toInt() ||
                type == Character.CONNECTOR_PUNCTUATION.toInt() ||
                type == Character.END_PUNCTUATION.toInt() ||
                type == Character.OTHER_PUNCTUATION.toInt() ||
                type == Character.START_PUNCTUATION.toInt() ||
                type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                type == Character.FINAL_QUOTE_PUNCTUATION.toInt()
    }

    fun createSuggestIntent(context: Context, searchParams: SuggestParams): Intent {
        return Intent(context, SuggestActivity::class.java).apply {
            // SuggestParams is encoded into a Bundle under the "searchParams" key, so the receiver
            // must decode it with that same key and type.
            putExtra("searchParams", BundleConverter(ParcelFormats.EMPTY).encodeToBundle(searchParams, SuggestParams::class))
        }
    }
}
