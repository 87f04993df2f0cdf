/*
 * Dagger members injector that writes a PrideRexRouter into the fragment's router field, without
 * any null check.
 */
package cz.pridador.base.android.price.guarantee.ui.fragment;

import dagger.MembersInjector;

import priderex.PrideRexRouter;

public abstract class PrideRexFragment_MembersInjector implements MembersInjector {
  public static void injectField(PrideRexFragment instance, PrideRexRouter field) {
    instance.router = field;
  }
}
