/*
 * Implements DynamicFormNavigationRouter by creating a new DynamicFormNavCommand on every call,
 * pairing the caller's form params with the injected FeatureFlagRepository; the factory keeps no
 * other state.
 */
package app.dynamicform4

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.lib.dynamicform.navigation.command.DynamicFormNavCommand
import app.productdetail.state.DynamicFormNavigationRouter
import featureflag.FeatureFlagRepository

class DynamicFormNavCommandFactory(
    val featureFlagRepository: FeatureFlagRepository,
) : DynamicFormNavigationRouter {

    override fun createCommand(params: DynamicFormParams): DynamicFormNavCommand =
        DynamicFormNavCommand(params, featureFlagRepository)
}
