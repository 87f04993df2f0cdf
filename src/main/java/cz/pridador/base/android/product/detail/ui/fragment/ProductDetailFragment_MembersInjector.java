/*
 * Dagger members injector for ProductDetailFragment: the navigator, log helper and tracker are
 * each set by a separate static method that assigns the field directly, so injection order does
 * not matter and a null argument is stored.
 */
package cz.pridador.base.android.product.detail.ui.fragment;

import dagger.MembersInjector;

import logging.LogEventLogHelper;

import productdetail.ProductDetailNavigator;

import tracking.ProductDetailTracker;

public abstract class ProductDetailFragment_MembersInjector implements MembersInjector {
  public static void injectFirst(ProductDetailFragment instance, ProductDetailNavigator first) {
    instance.productDetailNavigator = first;
  }

  public static void injectSecond(ProductDetailFragment instance, LogEventLogHelper second) {
    instance.logEventLogHelper = second;
  }

  public static void injectThird(ProductDetailFragment instance, ProductDetailTracker third) {
    instance.productDetailTracker = third;
  }
}
