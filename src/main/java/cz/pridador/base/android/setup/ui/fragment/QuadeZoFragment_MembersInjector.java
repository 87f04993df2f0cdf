/*
 * Dagger members injector for QuadeZoFragment that sets a log helper and two Provider fields by
 * direct assignment.
 */
package cz.pridador.base.android.setup.ui.fragment;

import dagger.MembersInjector;

import logging.LogEventLogHelper;

import javax.inject.Provider;

public abstract class QuadeZoFragment_MembersInjector implements MembersInjector {
  public static void injectFirst(QuadeZoFragment instance, LogEventLogHelper first) {
    instance.logEventLogHelper = first;
  }

  /**
   * Stores the Provider itself, so nothing is resolved until the fragment calls get().
   */
  public static void injectSecond(QuadeZoFragment instance,
      Provider second) {
    instance.entryPointCompactProvider = second;
  }

  public static void injectThird(QuadeZoFragment instance,
      Provider third) {
    instance.entryPointLargeProvider = third;
  }
}
