/*
 * Supplies the wizard intro identifier as a single int value.
 */
package cz.pridador.base.lib.wizard.model;

public interface WizardConstsConfig {
    int getWizardIntroId();
}
