/*
 * Turns a wizard task result type into a WizardCommand, passing along the given scope and the
 * feature flag repository.
 */
package app.wizard

import app.marker3.CollectorScope
import featureflag.FeatureFlagRepository
import app.nav2.SideEffectResolver
import cz.pridador.base.lib.wizard.model.WizardConstsConfig
import cz.pridador.base.lib.wizard.navigation.command.WizardCommand
import cz.pridador.base.utils.navigation.command.SideEffect

class WizardCommandFactory(
    val wizardConstsConfig: WizardConstsConfig,
    val featureFlagRepository: FeatureFlagRepository,
) :
    SideEffectResolver {
    override fun resolveSideEffect(wizardTaskResultType: Int, scope: CollectorScope<*>): SideEffect {
        // Type arguments are erased, so the cast to CollectorScope<Unit?> is not checked at
        // runtime for any incoming scope.
        return WizardCommand(wizardTaskResultType, true, scope as CollectorScope<Unit?>, featureFlagRepository)
    }
}
