/*
 * Builds an intent for FeedbackActivity whose extras hold one nested bundle under "args".
 * BundleDecoder.encode produces that bundle from the feedback parameters, using a BundleConverter
 * over ParcelFormats.EMPTY.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cz.pridador.base.android.feedback.ui.activity.FeedbackActivity
import cz.pridador.base.feedback.model.data.FeedbackParams
import bundlecodec.BundleDecoder
import app.version.BundleConverter

fun createFeedbackIntent(context: Context?, params: FeedbackParams): Intent {
	val converter = BundleConverter(parcelformat.ParcelFormats.EMPTY)
	return Intent(context, FeedbackActivity::class.java).putExtras(
		Bundle().apply {
			putBundle(
				"args",
				BundleDecoder.encode(converter, params, FeedbackParams::class),
			)
		},
	)
}
