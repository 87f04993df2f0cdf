/*
 * Dagger factory that builds a LifecycleLogManager from an AnalyticsConfig held in a Provider.
 * create wraps the provider in a new factory, and newInstance calls the constructor directly.
 */
package cz.pridador.base.lib.analytics.model.data;

import dagger.internal.Factory;

import cz.pridador.base.lib.analytics.model.AnalyticsConfig;

import javax.inject.Provider;

public final class LifecycleLogManager_Factory implements Factory {

    private final Provider analyticsConfigProvider;

    public LifecycleLogManager_Factory(Provider analyticsConfigProvider) {
        this.analyticsConfigProvider = analyticsConfigProvider;
    }

    @Override
    public LifecycleLogManager get() {
        // Each call queries the provider again and builds a new manager, casting the raw provider
        // result to AnalyticsConfig.
        return newInstance((AnalyticsConfig) this.analyticsConfigProvider.get());
    }

    public static LifecycleLogManager_Factory create(Provider analyticsConfigProvider) {
        return new LifecycleLogManager_Factory(analyticsConfigProvider);
    }

    public static LifecycleLogManager newInstance(AnalyticsConfig analyticsConfig) {
        return new LifecycleLogManager(analyticsConfig);
    }
}
