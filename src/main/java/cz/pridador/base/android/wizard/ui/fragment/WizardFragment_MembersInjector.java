/*
 * Dagger members injector for WizardFragment, assigning a ViewerComponent.Builder and a Provider
 * to its fields directly.
 */
package cz.pridador.base.android.wizard.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import viewer.ViewerComponent;

public abstract class WizardFragment_MembersInjector implements MembersInjector {
  public static void injectFirst(WizardFragment instance, ViewerComponent.Builder first) {
    instance.viewerBuilder = first;
  }

  /**
   * The Provider is kept unresolved; the fragment decides when to call it.
   */
  public static void injectSecond(WizardFragment instance,
      Provider second) {
    instance.wizardStepsProvider = second;
  }
}
