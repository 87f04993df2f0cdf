/*
 * Declares the application-wide injection contract for the eshop app. It merges many feature
 * injector interfaces into one type, so a single component instance can serve each feature that
 * asks for its own injector. Members marked @Override restate inherited methods, which makes the
 * compiler confirm that each still exists in one of the extended interfaces; unmarked inject
 * methods get no such check. The nested Builder takes module instances through chained setters and
 * ends with build(), the same shape as the builder in DaggerEshopApplicationDelegateComponent.
 */
package cz.pridador.eshop.app.di;

import cz.pridador.base.android.account.ui.fragment.address.AddressListFragment;
import cz.pridador.base.android.account.ui.fragment.changepassword.ChangePasswordFragment;
import cz.pridador.base.android.account.ui.fragment.user.PersonalDataFragment;
import cz.pridador.base.android.oblavel.ui.activity.OblaVelPotentialSavingsActivity;
import cz.pridador.base.android.bottombar.common.ui.fragment.BottomBarDestinationFragment;
import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragment;
import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragmentCompose;
import cz.pridador.base.android.comparison.ui.fragment.ComparisonFragment;
import cz.pridador.base.android.debug.ui.fragment.PermissionFragment;
import cz.pridador.base.android.delayed.payment.ui.activity.DelayedPaymentUserInfoFormProxyActivity;
import cz.pridador.base.android.detail.misc.ui.activity.VerifiedUserAuthenticationFinalizeActivity;
import cz.pridador.base.android.dynamicform.ui.fragment.DynamicFormFragment;
import cz.pridador.base.android.eshop.setup.ui.proxy.ShortcutSearchActivity;
import cz.pridador.base.android.feedback.ui.fragment.ShakeActivityDelegate;
import cz.pridador.base.android.identity.ui.activity.LoginActivity;
import cz.pridador.base.android.identity.ui.activity.LogoutActivity;
import cz.pridador.base.android.inbox.ui.init.InboxInvalidatorInitializer;
import cz.pridador.base.android.order.checkout.locker.ui.fragment.ValroTecFragment;
import cz.pridador.base.android.order.finished.ui.fragment.FinishedOrderFragment;
import cz.pridador.base.android.order.ui.di.OrderCommonModule;
import cz.pridador.base.android.payment.ui.activity.PaymentActivity;
import cz.pridador.base.android.payment.ui.activity.PaymentGatewayWebActivity;
import cz.pridador.base.android.payment.ui.fragment.gateway.PaymentGatewayWebFragment;
import cz.pridador.base.android.setup.ui.activity.AppUpdateActivity;
import cz.pridador.base.android.setup.ui.activity.MainActivity;
import cz.pridador.base.android.setup.ui.activity.NewsInfoActivity;
import cz.pridador.base.android.setup.ui.fragment.QuadeZoFragment;
import cz.pridador.base.android.setup.ui.widget.BarCodeAppWidgetProvider;
import cz.pridador.base.android.setup.ui.widget.BarCodeConfigureActivity;
import cz.pridador.base.android.vision.ui.fragment.VisionFragment;
import cz.pridador.base.android.wizard.ui.fragment.WizardFragment;
import cz.pridador.base.cart.content.ui.activity.AdditionalActionProxyActivity;
import cz.pridador.base.delegate.fragment.DelegateFragment;
import cz.pridador.base.delegate.fragment.MviComposeFragment;
import cz.pridador.base.delegate.fragment.MviFragment;
import cz.pridador.base.lib.apprating.util.reminder.AppRatingReminderBroadcastReceiver;
import cz.pridador.base.lib.fcm.util.FcmIntentService;
import cz.pridador.base.lib.notification.util.NotificationAnalyticsWorker;
import cz.pridador.base.lib.setup.init.AppOpenedInitializer;
import cz.pridador.base.lib.setup.init.ErrorHandlerInitializer;
import cz.pridador.base.lib.setup.init.LaunchCountInitializer;
import cz.pridador.base.lib.setup.init.RemoteConfigInitializer;
import cz.pridador.base.lib.setup.init.ThemeAnalyzerInitializer;
import cz.pridador.base.utils.coresignalr.websocket.CoreSignalRObsoleteService;
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand;
import cz.pridador.base.utils.navigation.command.NavCommand;
import cz.pridador.base.lib.setup.init.FirebaseInitializer;

public interface EshopAppComponent
  extends
  bottombar.BottomBarInjector,
  apprating.AppRatingInjector,
  appstyle.AppStyleConfigProvider,
  serversetup.ServerSetupInjector,
  navigation.NavigationInjector,
  payment.PaymentInjector,
  dynamicform.DynamicFormInjector,
  signalr.CoreSignalRInjector,
  vision.VisionInjector,
  order.CheckoutInjector,
  feedback.FeedbackInjector,
  subscription.SubscriptionInjector,
  debug.DebugInjector,
  fcm.FcmInjector,
  inbox.InboxInjector,
  wizard.WizardInjector,
  login.LoginInjector,
  identity.IdentityInjector,
  order.FinishedOrderInjector,
  widget.WidgetInjector,
  setup.SetupInjector,
  injection.ApplicationInjector,
  database.DatabaseInjector,
  serversetup.ServerMigrationInjector,
  fragmentdelegate.DelegateFragmentInjector,
  initializers.InitializerInjector,
  firebase.FirebaseInjector,
  work.WorkerInjector
{
  @Override
  analyticsnav.AnalyticsNavigationRouter provideAnalyticsProvider();

  /**
   * Callers get the style configuration straight from the component as a return value, not through
   * field injection.
   */
  @Override
  appstyle.AppStyleConfig provideAppStyleConfig();

  @Override
  visionrouting.VisionRouter provideVisionRouter();

  /**
   * Members-injection methods: each receives an existing instance to fill. Java picks the overload
   * by the argument's static type at the call site, not by its runtime class.
   */
  @Override
  void inject(PaymentActivity activity);

  /**
   * Because overloads resolve by static type, a subclass of DelegateActivity held in a
   * DelegateActivity variable reaches this overload, not a more specific one declared here.
   */
  @Override
  void inject(activities.DelegateActivity delegateActivity);

  @Override
  void inject(MainActivity target);

  @Override
  void inject(OblaVelPotentialSavingsActivity oblaVelPotentialSavingsActivity);

  @Override
  void inject(injectedvalues.InjectedValuesProvider injectedValuesProvider);

  void inject(DelayedPaymentUserInfoFormProxyActivity delayedPaymentUserInfoFormProxyActivity);

  @Override
  void inject(CoreSignalRObsoleteService coreSignalRObsoleteService);

  @Override
  void inject(LoginActivity loginActivity);

  @Override
  void inject(LogoutActivity logoutActivity);

  @Override
  void inject(VerifiedUserAuthenticationFinalizeActivity verifiedUserAuthenticationFinalizeActivity);

  @Override
  void inject(PaymentGatewayWebFragment paymentGatewayWebFragment);

  @Override
  void inject(ValroTecFragment valroTecFragment);

  @Override
  void inject(FinishedOrderFragment finishedOrderFragment);

  @Override
  void inject(PaymentGatewayWebActivity paymentGatewayWebActivity);

  @Override
  void inject(ShakeActivityDelegate shakeActivityDelegate);

  @Override
  void inject(VisionFragment visionFragment);

  @Override
  void inject(WizardFragment wizardFragment);

  @Override
  void inject(BottomBarFragment bottomBarFragment);

  @Override
  void inject(BottomBarDestinationFragment bottomBarDestinationFragment);

  @Override
  void inject(BottomBarFragmentCompose bottomBarFragmentCompose);

  @Override
  void inject(QuadeZoFragment quadeZoFragment);

  @Override
  void inject(DynamicFormFragment dynamicFormFragment);

  @Override
  void inject(AppUpdateActivity appUpdateActivity);

  void inject(AdditionalActionProxyActivity additionalActionProxyActivity);

  @Override
  void inject(BarCodeAppWidgetProvider alzaAppWidgetExtendedProvider);

  @Override
  void inject(BarCodeConfigureActivity barCodeConfigureActivity);

  @Override
  void inject(InboxInvalidatorInitializer inboxInvalidatorInitializer);

  @Override
  void inject(FirebaseInitializer firebaseInitializer);

  @Override
  void inject(ShortcutSearchActivity shortcutSearchActivity);

  @Override
  void inject(PermissionFragment permissionFragment);

  void inject(seller.SellerDetail seller);

  void inject(routing.RouterParams routerParams);

  void inject(cart.CartScreen cartScreen);

  @Override
  void inject(appstart.AppStartHandler appStartHandler);

  void inject(ComparisonFragment comparisonFragment);

  /**
   * MviFragment and the nested InjectionGenericsWorkaround type of MviComposeFragment have
   * separate overloads, so reaching the second one requires an argument whose static type is that
   * nested type.
   */
  @Override
  void inject(MviFragment mviFragment);

  @Override
  void inject(MviComposeFragment.InjectionGenericsWorkaround fragment);

  /**
   * NavCommand and DialogSlideNavCommand have separate overloads; if DialogSlideNavCommand is a
   * NavCommand, the static type at the call decides which of the two runs.
   */
  @Override
  void inject(NavCommand navCommand);

  @Override
  void inject(DialogSlideNavCommand dialogSlideNavCommand);

  @Override
  void inject(DelegateFragment delegateFragment);

  void inject(PersonalDataFragment personalDataFragment);

  void inject(ChangePasswordFragment changePasswordFragment);

  void inject(AddressListFragment addressListFragment);

  @Override
  void inject(AppRatingReminderBroadcastReceiver appRatingReminderBroadcastReceiver);

  @Override
  void inject(FcmIntentService fcmIntentService);

  @Override
  void inject(NewsInfoActivity newsInfoActivity);

  void inject(NotificationAnalyticsWorker notificationAnalyticsWorker);

  /**
   * Each startup initializer type has its own overload; a new initializer type needs its own
   * inject method, here or in an extended interface, before this component can inject it.
   */
  @Override
  void inject(LaunchCountInitializer launchCountInitializer);

  @Override
  void inject(ThemeAnalyzerInitializer themeAnalyzerInitializer);

  @Override
  void inject(AppOpenedInitializer appOpenedInitializer);

  @Override
  void inject(RemoteConfigInitializer remoteConfigInitializer);

  @Override
  void inject(ErrorHandlerInitializer errorHandlerInitializer);

  @Override
  void inject(deeplink.DeepLinkHandler deepLinkHandler);

  /**
   * Each setter takes a module instance and returns the builder for chaining; build() then yields
   * the component.
   */
  interface Builder {
    Builder appModule(appmodules.AppModule value);

    Builder appFileSystemModule(appmodules.AppFileSystemModule value);

    Builder packageManagerModule(appmodules.PackageManagerModule value);

    Builder notificationProviderModule(notificationprovider.NotificationProviderModule value);

    Builder eshopProductDetailConfigModule(EshopProductDetailConfigModule value);

    Builder contentResolverModule(appmodules.ContentResolverModule value);

    Builder loginApiProviderModule(login.LoginApiProviderModule value);

    Builder configurationModule(configuration.ConfigurationModule value);

    Builder settingsPreferenceModule(settings.SettingsPreferenceModule value);

    Builder coreSignalRManagerModule(signalr.CoreSignalRManagerModule value);

    /**
     * The parameter here is named after the module, not value as in its neighbours; parameter
     * names have no effect on callers.
     */
    Builder migrateServerSetupModule(serversetup.MigrateServerSetupModule migrateServerSetupModule);

    Builder effectModule(effect.EffectModule value);

    Builder authorizationServiceModule(authorization.AuthorizationServiceModule value);

    Builder eshopKtorModule(EshopKtorModule value);

    Builder paymentContextModule(paymentcontext.PaymentContextModule value);

    Builder workManagerModule(work.WorkManagerModule value);

    Builder systemServiceModule(appmodules.SystemServiceModule value);

    Builder netLogoutModule(network.NetLogoutModule value);

    Builder cartContentRouterModule(cartcontent.CartContentRouterModule value);

    /**
     * This setter takes the nested ActionResolverModule type of OrderCommonModule, not
     * OrderCommonModule itself.
     */
    Builder orderActionResolverModule(OrderCommonModule.ActionResolverModule value);

    Builder databaseModule(database.DatabaseModule value);

    Builder deviceServicesModule(deviceservices.DeviceServicesModule value);

    Builder card3DS2AuthenticatorModule(card3ds.Card3DS2AuthenticatorModule value);

    Builder interceptUiModule(network.InterceptUiModule value);

    Builder locationModule(location.LocationModule value);

    Builder appRatingSubmodule(apprating.AppRatingSubmodule value);

    Builder firebaseAnalyticsModule(firebaseanalytics.FirebaseAnalyticsModule value);

    Builder permissionModule(appmodules.PermissionModule value);

    Builder systemDownloadManagerModule(download.SystemDownloadManagerModule value);

    Builder resourceModule(resources.ResourceModule value);

    /**
     * Ends the chain and returns the component typed as EshopAppComponent, so callers see only
     * this interface.
     */
    EshopAppComponent build();
  }
}
