/*
 * Holds a single flag telling whether onboarding has finished.
 */
package cz.pridador.base.lib.setup.model.data.onboarding

data class OnboardingSettings(
    val finished: Boolean
)
