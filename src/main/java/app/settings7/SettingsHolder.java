/*
 * Holds a feature-flag repository that is passed in at construction and exposed through a final
 * public field.
 */
package app.settings7;

import featureflag.FeatureFlagRepository;

public final class SettingsHolder {
    public final FeatureFlagRepository settings;

    public SettingsHolder(FeatureFlagRepository featureFlagRepository) {
        this.settings = featureFlagRepository;
    }
}
