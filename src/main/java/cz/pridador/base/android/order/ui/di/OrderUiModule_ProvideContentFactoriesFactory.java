/*
 * Supplies the order module's ContentFactories to the Dagger graph from a static OrderUiModule
 * method, with one shared stateless factory instance and a non-null check.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.content.ContentFactories;

public final class OrderUiModule_ProvideContentFactoriesFactory implements Factory {
  @Override
  public ContentFactories get() {
    return provideContentFactories();
  }

  public static OrderUiModule_ProvideContentFactoriesFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * get delegates here on every call, so the factory keeps no ContentFactories of its own; a null
   * from OrderUiModule throws NullPointerException.
   */
  public static ContentFactories provideContentFactories() {
    ContentFactories contentFactories = OrderUiModule.provideContentFactories();
    Preconditions.checkNotNullFromProvides(contentFactories);
    return contentFactories;
  }

  public static final class InstanceHolder {
    private static final OrderUiModule_ProvideContentFactoriesFactory INSTANCE = new OrderUiModule_ProvideContentFactoriesFactory();

    private InstanceHolder() {}

    public static OrderUiModule_ProvideContentFactoriesFactory getInstance() {
      return INSTANCE;
    }
  }
}
