package cz.pridador.base.android.vision.code128.ui.navigation;

import dagger.internal.Factory;

import featureflag.FeatureFlagRepository;

import javax.inject.Provider;

/**
 * Builds Code128UriResolver for Dagger. It holds a Provider for the feature flag repository, and
 * each get fetches a repository and constructs a new resolver. newInstance builds one from a
 * repository already in hand.
 */
public final class Code128UriResolver_Factory implements Factory {
    private final Provider featureFlagRepositoryProvider;

    public Code128UriResolver_Factory(Provider featureFlagRepositoryProvider) {
        this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    }

    public static Code128UriResolver_Factory create(Provider featureFlagRepositoryProvider) {
        return new Code128UriResolver_Factory(featureFlagRepositoryProvider);
    }

    public static Code128UriResolver newInstance(FeatureFlagRepository featureFlagRepository) {
        return new Code128UriResolver(featureFlagRepository);
    }

    @Override
    public Code128UriResolver get() {
        // The raw Provider yields Object, so a binding of the wrong type fails here with
        // ClassCastException.
        return newInstance((FeatureFlagRepository) this.featureFlagRepositoryProvider.get());
    }
}
