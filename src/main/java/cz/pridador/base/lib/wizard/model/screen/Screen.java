/*
 * Describes one wizard screen: ids, image resource, localized title and description.
 */
package cz.pridador.base.lib.wizard.model.screen;

import app.resource.LocalizedText;

public interface Screen {
    LocalizedText getDescription();

    int getId();

    int getImageResId();

    LocalizedText getTitle();

    int getWizardId();
}
