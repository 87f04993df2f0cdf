/*
 * Combines nullable redirect parameters with debug-server setup data, which is always required.
 */
package cz.pridador.base.lib.setup.model.data.quadezo.input

import cz.pridador.base.utils.navigation.model.data.RedirectParams

data class QuadeZoInputs(
    val redirectParams: RedirectParams?,
    val debugServerSetupData: DebugServerSetupData
)
