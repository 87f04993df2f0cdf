/*
 * Builds one dependency per invoke call, choosing the branch by the id fixed at construction and
 * drawing on the held AppContextHolder and, in some branches, on a Koin Scope passed as the
 * receiver. Context-only branches construct wrappers around holder.context or return platform
 * services taken from it. Scope branches resolve their other arguments with get, getOrNull or
 * getAll, and branches 3 and 4 assemble a ktor HttpClient on the OkHttp engine. No state changes
 * between calls: each call reads only the two final fields and the receiver, and what the scope
 * hands back depends on its own definitions.
 */
package di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Geocoder;

import kotlin.jvm.functions.Function0;

import app.bridge.AppContextHolder;

import appinfo.AppDetails;
import appinfo.AppInfo;

import appservices.AppService;

import io.ktor.client.HttpClientKt;

import io.ktor.client.engine.okhttp.OkHttp;

import model.serial.HttpClientHolder;
import model.serial.Marker;

import app.sync2.CacheObserver;
import app.sync2.CacheCleaner;

import components.ComponentFactory;

import composite.CompositeSource;

import contextmodule.ContextModule;

import appconfig.AppConfig;

import cz.pridador.base.lib.device.model.NfcAdapterState;
import cz.pridador.base.utils.net.model.data.ServerTimeout;

import deferred.DeferredAppValue;

import kotlin.jvm.functions.Function2;

import app.device2.GeocoderHolder;
import geo.LocationService;

import app.di.modules2.HttpClientConfigurator;
import httpconfig.ValueSupplier;

import intents.IntentLauncher;
import intents.IntentResolver;

import interceptors.InterceptorList;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import lazyproviders.LazyProvider;

import app.device.DeviceContext;
import app.database.DatabaseContext;
import localstore.StoreSettings;

import locationclient.LocationClient;

import locationfactory.LocationClientFactory;

import org.koin.core.module.Module;

import app.tasks2.DeviceListRepository;

import io.ktor.client.HttpClient;

import settingspersistence.SettingsPersistence;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.qualifier.QualifierKt;

import qualifiertypes.QualifierType;

import pushnotification.NotificationPublisher;

import registrationmodule.RegistrationModule;

import notificationchannels.ChannelDefinition;

import app.eventlog.EventLogHelper;

import resolvers.ResolverConfig;

import preferences.PreferencesProvider;

import results.ResultUtils;

import org.koin.core.scope.Scope;

import scopedcontext.ScopedContextService;

import scopedvalues.ScopedValue;

import kotlinx.serialization.json.Json;

import settings.SettingsSource;

import storage.ContextStorage;

import app.openapp.OpenAppWorkScheduler;

/**
 * Creates the dependency selected by {@code id} from the scope and the application context holder.
 */
public final class AppContextFactories implements Function2 {
    /**
     * Fixed at construction; each value picks one branch of invoke, and 20 or any value above 21
     * falls through to the location service branch.
     */
    public final int id;
    /**
     * Every branch uses this holder, either reading holder.context or passing the holder on whole,
     * as branches 0, 1, 2, 3, 4, 6, 9, 12 and 17 do.
     */
    public final AppContextHolder holder;

    /**
     * Both fields are final, so repeated invoke calls on one instance always take the same branch.
     */
    public AppContextFactories(AppContextHolder holder, int id) {
        this.id = id;
        this.holder = holder;
    }

    /**
     * The receiver is cast to Scope only in branches that read from it, so branches 1, 5, 7, 8,
     * 10, 12, 15 to 19 and 21 ignore both arguments. The parameters argument is never read.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int id = this.id;
        // The OkHttp engine object is read for every id, but only branches 3 and 4 pass it on.
        OkHttp engine = OkHttp.INSTANCE;
        AppContextHolder holder = this.holder;
        switch (id) {
            case 0:
                {
                    Scope scope = (Scope) receiver;
                    return ComponentFactory.create(scope, holder);
                }
            case 1:
                {
                    return new AppService(holder);
                }
            case 2:
                {
                    // A null receiver passes this cast and fails only at the first scope call,
                    // while any other non-Scope receiver throws ClassCastException here.
                    Scope scope = (Scope) receiver;
                    Object supplier = scope.get(Reflection.getOrCreateKotlinClass(ValueSupplier.class), null, null);
                    // CacheCleaner gets a bound reference to the supplier's invoke rather than one
                    // result, so each time the cleaner calls it the supplier runs again.
                    Function0 invokeReference = ((ValueSupplier) supplier)::invoke;
                    return new CacheCleaner(holder, invokeReference);
                }
            case 3:
                {
                    Scope scope = (Scope) receiver;
                    // All six lookups finish before the client is built, so a missing required
                    // definition throws from get and no HttpClient is created.
                    Json json = (Json) scope.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                    DeviceListRepository monitor = (DeviceListRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceListRepository.class), null, null);
                    // CacheObserver is the one optional input: getOrNull returns null when the
                    // scope cannot provide it, and that null reaches the configurator unchanged.
                    CacheObserver hook = (CacheObserver) scope.getOrNull(Reflection.getOrCreateKotlinClass(CacheObserver.class), null, null);
                    Marker settings = (Marker) scope.get(Reflection.getOrCreateKotlinClass(Marker.class), null, null);
                    ServerTimeout timeout = (ServerTimeout) scope.get(Reflection.getOrCreateKotlinClass(ServerTimeout.class), null, null);
                    HttpClientHolder options = (HttpClientHolder) scope.get(Reflection.getOrCreateKotlinClass(HttpClientHolder.class), null, null);
                    AppContextHolder appHolder = this.holder;
                    // The configurator is the client's configuration block, applied when
                    // HttpClient builds the client on the OkHttp engine.
                    HttpClient client = HttpClientKt.HttpClient(engine, new HttpClientConfigurator(options, settings, appHolder, timeout, json, hook, monitor));
                    StringQualifier qualifier = QualifierKt.named("AllInterceptors");
                    // The interceptor list must be defined under the name AllInterceptors, so an
                    // InterceptorList with no qualifier or another name does not satisfy this
                    // lookup.
                    return ResultUtils.applyInterceptors(client, (InterceptorList) scope.get(Reflection.getOrCreateKotlinClass(InterceptorList.class), qualifier, null));
                }
            case 4:
                {
                    Scope scope = (Scope) receiver;
                    Json json = (Json) scope.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                    DeviceListRepository monitor = (DeviceListRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceListRepository.class), null, null);
                    CacheObserver hook = (CacheObserver) scope.getOrNull(Reflection.getOrCreateKotlinClass(CacheObserver.class), null, null);
                    Marker settings = (Marker) scope.get(Reflection.getOrCreateKotlinClass(Marker.class), null, null);
                    ServerTimeout timeout = (ServerTimeout) scope.get(Reflection.getOrCreateKotlinClass(ServerTimeout.class), null, null);
                    HttpClientHolder options = (HttpClientHolder) scope.get(Reflection.getOrCreateKotlinClass(HttpClientHolder.class), null, null);
                    AppContextHolder appHolder = this.holder;
                    // Branch 4 builds exactly what branch 3 builds but returns it without the
                    // named interceptor list applied.
                    return HttpClientKt.HttpClient(engine, new HttpClientConfigurator(options, settings, appHolder, timeout, json, hook, monitor));
                }
            case 5:
                {
                    Module registry = ContextModule.registry;
                    Context context = holder.context;
                    return new PreferencesProvider(context);
                }
            case 6:
                {
                    Scope scope = (Scope) receiver;
                    DeferredAppValue deferredValue = new DeferredAppValue(0, holder);
                    ScopedValue scopedValue = new ScopedValue(scope, 2);
                    // The scope itself, rather than an object looked up in it, goes into
                    // ScopedValue, which is why this branch needs the receiver.
                    return new CompositeSource(deferredValue, scopedValue);
                }
            case 7:
                {
                    // NfcAdapterState is obtained through its companion's invoke with the context
                    // rather than through a constructor.
                    return NfcAdapterState.Companion.invoke(holder.context);
                }
            case 8:
                {
                    Context context = holder.context;
                    return new DeviceContext(context);
                }
            case 9:
                {
                    Scope scope = (Scope) receiver;
                    return new ScopedContextService(scope, holder);
                }
            case 10:
                {
                    Context context = holder.context;
                    return new OpenAppWorkScheduler(context);
                }
            case 11:
                {
                    Scope scope = (Scope) receiver;
                    Module registry = RegistrationModule.registry;
                    // AppConfig, EventLogHelper and SettingsPersistence are required lookups, so a
                    // scope lacking any of them throws before the publisher is built.
                    AppConfig coordinator = (AppConfig) scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
                    Context context = holder.context;
                    // The provider is constructed here around the scope itself instead of being
                    // resolved from it.
                    LazyProvider provider = new LazyProvider(scope, 23);
                    // getAll gathers every ChannelDefinition the scope can supply; with none
                    // defined, the publisher receives an empty list, not null.
                    ArrayList list = scope.getAll(Reflection.getOrCreateKotlinClass(ChannelDefinition.class));
                    EventLogHelper config = (EventLogHelper) scope.get(Reflection.getOrCreateKotlinClass(EventLogHelper.class), null, null);
                    KClass qualifierType = Reflection.getOrCreateKotlinClass(QualifierType.class);
                    TypeQualifier qualifier = new TypeQualifier(qualifierType);
                    // The lookup key includes a type qualifier built from QualifierType, so only a
                    // SettingsPersistence declared under that qualifier matches.
                    SettingsPersistence service = (SettingsPersistence) scope.get(Reflection.getOrCreateKotlinClass(SettingsPersistence.class), qualifier, null);
                    return new NotificationPublisher(coordinator, context, provider, list, config, service);
                }
            case 12:
                {
                    return new AppInfo(holder);
                }
            case 13:
                {
                    Scope scope = (Scope) receiver;
                    SettingsSource settingsSource = (SettingsSource) scope.get(Reflection.getOrCreateKotlinClass(SettingsSource.class), null, null);
                    // PreferencesProvider is resolved from the scope here, while branch 5
                    // constructs one directly from the context.
                    PreferencesProvider resources = (PreferencesProvider) scope.get(Reflection.getOrCreateKotlinClass(PreferencesProvider.class), null, null);
                    Context context = holder.context;
                    return new IntentLauncher(settingsSource, resources, context);
                }
            case 14:
                {
                    Scope scope = (Scope) receiver;
                    Context context = holder.context;
                    ResolverConfig resolverConfig = (ResolverConfig) scope.get(Reflection.getOrCreateKotlinClass(ResolverConfig.class), null, null);
                    // Argument order differs from branch 13: the context comes first, then the
                    // resolved config.
                    return new IntentResolver(context, resolverConfig);
                }
            case 15:
                {
                    ContentResolver contentResolver = holder.context.getContentResolver();
                    // The platform ContentResolver of the held context is returned as is, with no
                    // wrapper, unlike most context branches.
                    return contentResolver;
                }
            case 16:
                {
                    PackageManager packageManager = holder.context.getPackageManager();
                    // Likewise, the context's own PackageManager is returned unwrapped.
                    return packageManager;
                }
            case 17:
                {
                    return new AppDetails(holder);
                }
            case 18:
                {
                    Context context = holder.context;
                    return new ContextStorage(context);
                }
            case 19:
                {
                    Context context = holder.context;
                    // A Geocoder built from a context alone uses the default locale, and it is
                    // returned inside GeocoderHolder, not on its own.
                    Geocoder geocoder = new Geocoder(context);
                    return new GeocoderHolder(geocoder);
                }
            case 21:
                {
                    Context context = holder.context;
                    return new DatabaseContext(context);
                }
            default:
                {
                    // The cast runs before the location client is made, so a non-Scope receiver
                    // throws here without touching the context.
                    Scope scope = (Scope) receiver;
                    // Covers id 20 and every id from 22 upward, so an id with no branch of its own silently
                    // yields a LocationService rather than failing.
                    LocationClient locationClient = LocationClientFactory.getLocationClient(holder.context);
                    // StoreSettings is a required lookup, so a scope without it throws after the
                    // location client has already been obtained.
                    StoreSettings storeSettings = (StoreSettings) scope.get(Reflection.getOrCreateKotlinClass(StoreSettings.class), null, null);
                    return new LocationService(locationClient, storeSettings);
                }
        }
    }
}
