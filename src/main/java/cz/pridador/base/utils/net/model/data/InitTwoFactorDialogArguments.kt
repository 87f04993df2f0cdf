package cz.pridador.base.utils.net.model.data

import app.marker3.CollectorScope
import cz.pridador.base.api.net.api.model.data.twofactor.InitTwoFactorData
import cz.pridador.base.api.net.api.model.data.twofactor.TwoFactorData
import kotlinx.serialization.Serializable

/**
 * Arguments of the init two-factor dialog (InitTwoFactorActivity / InitTwoFactorFragment): the data
 * that starts the flow and the receiver the opener awaits the [TwoFactorData] result on. They travel
 * in the "args" bundle entry; the receiver is written as a registry key (see CollectorScope), so the
 * awaiting instance stays in this process.
 */
@Serializable
data class InitTwoFactorDialogArguments(
    val data: InitTwoFactorData,
    val receiver: CollectorScope<TwoFactorData>,
)
