/*
 * Implements EshopApplicationDelegateComponent. The Builder always creates a new
 * ApplicationDelegateModule and hands it to EshopApplicationDelegateComponentImpl, whose
 * constructor wires the providers once: a module-backed SwitchingProvider feeds
 * LifecycleLogManager_Factory, which feeds the SwitchingProvider for the analytics lifecycle
 * delegate. inject then sets AlzaApplication.delegateRouter to a new ApplicationDelegateRouter
 * built around that delegate.
 */
package cz.pridador.eshop.app.di;

import analyticslifecycle.AnalyticsLifecycleDelegate;
import appdelegate.ApplicationDelegateModule;
import application.AlzaApplication;
import cz.pridador.base.lib.analytics.model.data.LifecycleLogManager_Factory;
import delegaterouter.ApplicationDelegateRouter;
import providers.SwitchingProvider;

/**
 * @see EshopApplicationDelegateComponent
 */
public final class DaggerEshopApplicationDelegateComponent {
  private DaggerEshopApplicationDelegateComponent() {
  }

  public static EshopApplicationDelegateComponent.Builder builder() {
    return new Builder();
  }

  public static EshopApplicationDelegateComponent create() {
    // Equivalent to builder().build(), because the builder takes no modules to configure.
    return new Builder().build();
  }

  public static final class Builder implements EshopApplicationDelegateComponent.Builder {
    @Override
    public EshopApplicationDelegateComponent build() {
      // Each build call makes a fresh module and a fresh component, so two built components never
      // share providers.
      return new EshopApplicationDelegateComponentImpl(new ApplicationDelegateModule());
    }

    private Builder() {
    }
  }

  public static final class EshopApplicationDelegateComponentImpl implements EshopApplicationDelegateComponent {
    private final EshopApplicationDelegateComponentImpl eshopApplicationDelegateComponentImpl = this;

    private AB.e_2 analyticsLifecycleDelegateProvider;

    private AB.e_2 lifecycleLogManagerProvider;

    private AB.e_2 provideAnalyticsConfigProvider;

    private EshopApplicationDelegateComponentImpl(ApplicationDelegateModule applicationDelegateModuleParam) {

      initialize(applicationDelegateModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationDelegateModule applicationDelegateModuleParam) {
      // Order matters: the config provider must be assigned before the factory is created from it,
      // and the factory must exist before the delegate provider that wraps it.
      this.provideAnalyticsConfigProvider = new SwitchingProvider(29, applicationDelegateModuleParam);
      LifecycleLogManager_Factory lifecycleLogManagerFactory = LifecycleLogManager_Factory.create(provideAnalyticsConfigProvider);
      this.lifecycleLogManagerProvider = lifecycleLogManagerFactory;
      this.analyticsLifecycleDelegateProvider = AB.b_2.b(new SwitchingProvider(22, lifecycleLogManagerFactory));
    }

    @Override
    public void inject(AlzaApplication application) {
      injectAlzaApplication(application);
    }

    private AlzaApplication injectAlzaApplication(AlzaApplication instance) {
      // A new router is created on every injection; only the delegate it wraps comes from the
      // provider.
      instance.delegateRouter = eshopApplicationDelegateRouter();
      return instance;
    }

    private ApplicationDelegateRouter eshopApplicationDelegateRouter() {
      // The cast is needed because the provider fields are declared as AB.e_2 and carry no typed
      // result.
      return new ApplicationDelegateRouter((AnalyticsLifecycleDelegate) analyticsLifecycleDelegateProvider.get());
    }
  }
}
