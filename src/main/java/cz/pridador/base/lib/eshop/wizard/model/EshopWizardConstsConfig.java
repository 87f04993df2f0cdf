/*
 * Wizard configuration whose intro id is fixed at 1 in the constructor and returned unchanged by
 * getWizardIntroId.
 */
package cz.pridador.base.lib.eshop.wizard.model;

import cz.pridador.base.lib.wizard.model.WizardConstsConfig;

public final class EshopWizardConstsConfig implements WizardConstsConfig {
    private final int wizardIntroId;

    public EshopWizardConstsConfig() {
        wizardIntroId = 1;
    }

    @Override
    public int getWizardIntroId() {
        return wizardIntroId;
    }
}
