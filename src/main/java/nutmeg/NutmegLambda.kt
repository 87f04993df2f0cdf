package nutmeg

import app.bridge.AppContextHolder
import bronze.BronzeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the BronzeService singleton of the app's start (MultiLambda case 10): built over the
 * context kept by the shared application provider; the scope and parameters are not read.
 */
class NutmegLambda(@JvmField val holder: AppContextHolder) : Function2<Scope, ParametersHolder, BronzeService> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BronzeService = BronzeService(holder.context)
}
