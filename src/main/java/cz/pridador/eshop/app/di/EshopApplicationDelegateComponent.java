/*
 * Contract that DaggerEshopApplicationDelegateComponent implements: a no-argument Builder yields a
 * component that injects AlzaApplication.
 */
package cz.pridador.eshop.app.di;

import application.AlzaApplication;
import injection.ApplicationDelegateInjector;

public interface EshopApplicationDelegateComponent extends ApplicationDelegateInjector {

  interface Builder {
    EshopApplicationDelegateComponent build();
  }

  @Override
  void inject(AlzaApplication application);

}
