/*
 * A FromWidgetNavCommand whose intent is built from the receiver Context by VisionIntents, opening
 * vision with VisionParams.Full.
 */
package app.vision2

import android.content.Context
import android.content.Intent
import app.ui2.VisionIntents
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.utils.navigation.command.FromWidgetNavCommand

class VisionNavCommand : FromWidgetNavCommand() {
    override fun Context.getIntent(): Intent = VisionIntents.createVisionIntent(this, VisionParams.Full)
}
