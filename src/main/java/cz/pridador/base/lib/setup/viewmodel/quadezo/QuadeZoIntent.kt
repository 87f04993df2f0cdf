/*
 * Lists the requests the QuadeZo screen accepts: an initialization carrying debug server setup
 * data, plus reload and debug clicks.
 */
package cz.pridador.base.lib.setup.viewmodel.quadezo

import cz.pridador.base.lib.setup.model.data.quadezo.input.DebugServerSetupData
import app.mvi.Request

sealed class QuadeZoIntent: Request {

    data class OnViewInitialized(val debugServerSetupData: DebugServerSetupData): QuadeZoIntent()

    data object OnReloadClicked: QuadeZoIntent()

    data object OnDebugClicked: QuadeZoIntent()
}
