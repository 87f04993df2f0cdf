package app.setup.wizard

/** How a wizard is started: LoadWizardParams or RestoreWizardParams, each for one wizard key. */
internal sealed interface WizardParams {
    val wizardKey: Int
}
