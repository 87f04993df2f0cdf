/*
 * Dagger members injector for PaymentGatewayWebFragment: its three static methods each assign one
 * dependency straight into a fragment field, so those fields must stay non-private and reachable
 * from this package, and the methods check nothing, including null.
 */
package cz.pridador.base.android.payment.ui.fragment.gateway;

import delivery.DeliveryComposables;

import dagger.MembersInjector;

import logging.LogEventLogHelper;

import payment.PaymentGatewayHelper;

public abstract class PaymentGatewayWebFragment_MembersInjector implements MembersInjector {
  public static void injectFirst(PaymentGatewayWebFragment instance, LogEventLogHelper first) {
    instance.logEventLogHelper = first;
  }

  public static void injectSecond(PaymentGatewayWebFragment instance,
      DeliveryComposables second) {
    instance.deliveryComposables = second;
  }

  public static void injectThird(PaymentGatewayWebFragment instance,
      PaymentGatewayHelper third) {
    instance.paymentGatewayHelper = third;
  }
}
