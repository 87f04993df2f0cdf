/*
 * Wraps one QuadeZoInputs value, so equality and copying depend on that field alone.
 */
package cz.pridador.base.lib.setup.model.data.quadezo

import cz.pridador.base.lib.setup.model.data.quadezo.input.QuadeZoInputs

data class QuadeZoData(val quadeZoInputs: QuadeZoInputs)
