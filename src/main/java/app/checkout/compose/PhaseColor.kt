/*
 * Maps each Phase value to a color taken from the LocalColorTheme of the current composition.
 */
package app.checkout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.style.LocalColorTheme
import cz.pridador.base.lib.order.complaint.model.common.data.Phase

@Composable
fun Phase.phaseColor(): Color {
    // The when is returned as an expression with no else, so the compiler requires a branch for
    // every Phase case.
    return when (this) {
        Phase.Active -> LocalColorTheme.current.green500
        Phase.Archive -> LocalColorTheme.current.gray5
        Phase.Problem -> LocalColorTheme.current.blue500
        Phase.Waiting -> LocalColorTheme.current.orange700
    }
}
