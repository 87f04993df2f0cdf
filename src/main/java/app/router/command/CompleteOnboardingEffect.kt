package app.router.command

/**
 * Router effect that marks the onboarding (the setup steps) as finished.
 */
object CompleteOnboardingEffect : RouterEffect()
