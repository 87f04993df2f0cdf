package app.callbacks2

import app.util2.UtilityFunctions
import androidx.compose.ui.graphics.Color
import app.draw.e_2

object ResetStyleLambda : (e_2) -> Unit {
    override fun invoke(scope: e_2) {
        // Always draws the default round rect with the fixed Color.g value.
        UtilityFunctions.drawRoundRectWithDefaults(scope, Color.g)
    }
}
