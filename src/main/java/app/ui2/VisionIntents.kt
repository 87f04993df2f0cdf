/*
 * Builds the Intent that opens VisionActivity with VisionParams encoded under the args extra, and
 * adds a Steps extension that walks a chain of steps.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.android.vision.ui.activity.VisionActivity
import cz.pridador.base.lib.vision.model.data.VisionParams
import app.parcel.SourceHolder
import lambdas.StepFunction
import navigation.Step
import navigation.Steps

object VisionIntents {
    fun createVisionIntent(
        context: Context?,
        params: VisionParams
    ): Intent {
        val intent = Intent(context, VisionActivity::class.java)
        val format = SourceHolder.instance
        // params are encoded by BundleDecoder.encode, using a BundleConverter around
        // SourceHolder.instance and keyed by the VisionParams class.
        intent.putExtra(
            "args",
            BundleDecoder.encode(BundleConverter(format), params, VisionParams::class)
        )
        return intent
    }
}

// Follows the chain of steps starting here and returns the final one.
fun Steps.last(): Step {
    // generateSequence stops when the next-step function returns null, so last() yields the final
    // non-null step; a chain that never ends would never return.
    return generateSequence<Step>(this, StepFunction(16)).last()
}
