package di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Geocoder;

import androidx.compose.ui.platform.s_2;

import app.bridge.AppContextHolder;

import appinfo.AppDetails;
import appinfo.AppInfo;

import appservices.AppService;

import clientbuilder.ClientBuilder;

import clientengine.ClientEngine;

import clientsettings.ClientOptions;
import clientsettings.ClientSettings;

import io.ktor.client.plugins.api.ClientHook;
import clientsupport.SupplierBackedService;

import components.ComponentFactory;

import composite.CompositeSource;

import contextmodule.ContextModule;

import coordination.Coordinator;

import cz.pridador.base.lib.device.model.NfcAdapterState;
import cz.pridador.base.utils.net.model.data.ServerTimeout;

import deferred.DeferredAppValue;

import kotlin.jvm.functions.Function2;

import geo.GeocoderService;
import geo.LocationService;

import httpconfig.ClientConfigBlock;
import httpconfig.ValueSupplier;

import intents.IntentLauncher;
import intents.IntentResolver;

import interceptors.InterceptorList;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.f_2;

import lazyproviders.LazyProvider;

import localstore.ContextStore;
import localstore.StoreSettings;

import locationclient.LocationClient;

import locationfactory.LocationClientFactory;

import org.koin.core.module.Module;

import monitoring.ClientMonitor;

import io.ktor.client.HttpClient;

import qualified.QualifiedService;

import qualifier.NamedQualifier;
import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.qualifier.QualifierKt;

import qualifiertypes.QualifierType;

import registrationhub.RegistrationHub;

import registrationmodule.RegistrationModule;

import registrations.Registration;

import registryconfig.RegistryConfig;

import resolvers.ResolverConfig;

import resources.ContextResources;

import results.ResultUtils;

import org.koin.core.scope.Scope;

import scopedcontext.ScopedContextService;

import scopedvalues.ScopedValue;

import kotlinx.serialization.json.Json;

import settings.SettingsSource;

import storage.ContextStorage;

import systemservices.SystemServiceAccess;

/**
 * Creates the dependency selected by {@code id} from the scope and the application context holder.
 */
public final class AppContextFactories implements Function2 {
    /**
     * Fixed at construction; each value picks one branch of invoke, and any value above 19 falls
     * through to the location service branch.
     */
    public final int id;
    public final AppContextHolder holder;

    public AppContextFactories(AppContextHolder holder, int id) {
        this.id = id;
        this.holder = holder;
    }

    /**
     * The receiver is cast to Scope only in branches that read from it, so branches 1, 5, 7, 8,
     * 10, 12 and 15 to 19 ignore both arguments. The parameters argument is never read.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int id = this.id;
        // Read once up front because both HTTP client branches pass the same engine to
        // ClientBuilder.build.
        ClientEngine engine = ClientEngine.INSTANCE;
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
                    Scope scope = (Scope) receiver;
                    // The supplier is captured as a bound reference to its invoke method, so
                    // SupplierBackedService can pull a fresh value on each call rather than the
                    // one present at creation.
                    Object supplier = scope.get(Reflection.a(ValueSupplier.class), null);
                    s_2 invokeReference = new s_2(0, supplier, ValueSupplier.class, "invoke", "invoke()Ljava/lang/Object;", 0, 1);
                    return new SupplierBackedService(holder, invokeReference);
                }
            case 3:
                {
                    Scope scope = (Scope) receiver;
                    Json json = (Json) scope.get(Reflection.a(Json.class), null);
                    ClientMonitor monitor = (ClientMonitor) scope.get(Reflection.a(ClientMonitor.class), null);
                    // The hook alone is fetched with getOrNull, so a scope with no ClientHook
                    // still builds a client, passing null in its place.
                    ClientHook hook = (ClientHook) scope.getOrNull(Reflection.a(ClientHook.class), null);
                    ClientSettings settings = (ClientSettings) scope.get(Reflection.a(ClientSettings.class), null);
                    ServerTimeout timeout = (ServerTimeout) scope.get(Reflection.a(ServerTimeout.class), null);
                    ClientOptions options = (ClientOptions) scope.get(Reflection.a(ClientOptions.class), null);
                    AppContextHolder appHolder = this.holder;
                    HttpClient client = ClientBuilder.build(engine, new ClientConfigBlock(options, settings, appHolder, timeout, json, hook, monitor));
                    // The same configuration as case 4, but the result also gets the interceptor
                    // list bound under the name "AllInterceptors"; an unnamed InterceptorList
                    // binding is not used here.
                    NamedQualifier qualifier = QualifierKt.named("AllInterceptors");
                    return ResultUtils.applyInterceptors(client, (InterceptorList) scope.get(Reflection.a(InterceptorList.class), qualifier));
                }
            case 4:
                {
                    Scope scope = (Scope) receiver;
                    Json json = (Json) scope.get(Reflection.a(Json.class), null);
                    ClientMonitor monitor = (ClientMonitor) scope.get(Reflection.a(ClientMonitor.class), null);
                    ClientHook hook = (ClientHook) scope.getOrNull(Reflection.a(ClientHook.class), null);
                    ClientSettings settings = (ClientSettings) scope.get(Reflection.a(ClientSettings.class), null);
                    ServerTimeout timeout = (ServerTimeout) scope.get(Reflection.a(ServerTimeout.class), null);
                    ClientOptions options = (ClientOptions) scope.get(Reflection.a(ClientOptions.class), null);
                    AppContextHolder appHolder = this.holder;
                    // Builds the client without the named interceptor list that case 3 applies.
                    return ClientBuilder.build(engine, new ClientConfigBlock(options, settings, appHolder, timeout, json, hook, monitor));
                }
            case 5:
                {
                    // The registry is read but not used further in this branch; only the context
                    // reaches ContextResources.
                    Module registry = ContextModule.registry;
                    Context context = holder.context;
                    return new ContextResources(context);
                }
            case 6:
                {
                    Scope scope = (Scope) receiver;
                    DeferredAppValue deferredValue = new DeferredAppValue(0, holder);
                    // The composite reads first from a value deferred on the holder and then from
                    // the scope-backed value, in that order.
                    ScopedValue scopedValue = new ScopedValue(scope, 2);
                    return new CompositeSource(deferredValue, scopedValue);
                }
            case 7:
                {
                    return NfcAdapterState.Companion.invoke(holder.context);
                }
            case 8:
                {
                    Context context = holder.context;
                    return new ContextStore(context);
                }
            case 9:
                {
                    Scope scope = (Scope) receiver;
                    return new ScopedContextService(scope, holder);
                }
            case 10:
                {
                    Context context = holder.context;
                    return new SystemServiceAccess(context);
                }
            case 11:
                {
                    Scope scope = (Scope) receiver;
                    Module registry = RegistrationModule.registry;
                    Coordinator coordinator = (Coordinator) scope.get(Reflection.a(Coordinator.class), null);
                    Context context = holder.context;
                    // The provider resolves lazily from the same scope, so the dependency it
                    // stands for is created only when the hub first asks for it.
                    LazyProvider provider = new LazyProvider(scope, 23);
                    // getAll collects every Registration bound in the scope; the hub receives all
                    // of them, possibly an empty list.
                    ArrayList list = scope.getAll(Reflection.a(Registration.class));
                    RegistryConfig config = (RegistryConfig) scope.get(Reflection.a(RegistryConfig.class), null);
                    f_2 qualifierType = Reflection.a(QualifierType.class);
                    // The service is looked up under a qualifier built from the QualifierType
                    // class, not by its own type alone.
                    TypeQualifier qualifier = new TypeQualifier(qualifierType);
                    QualifiedService service = (QualifiedService) scope.get(Reflection.a(QualifiedService.class), qualifier);
                    return new RegistrationHub(coordinator, context, provider, list, config, service);
                }
            case 12:
                {
                    return new AppInfo(holder);
                }
            case 13:
                {
                    Scope scope = (Scope) receiver;
                    SettingsSource settingsSource = (SettingsSource) scope.get(Reflection.a(SettingsSource.class), null);
                    ContextResources resources = (ContextResources) scope.get(Reflection.a(ContextResources.class), null);
                    Context context = holder.context;
                    return new IntentLauncher(settingsSource, resources, context);
                }
            case 14:
                {
                    Scope scope = (Scope) receiver;
                    Context context = holder.context;
                    ResolverConfig resolverConfig = (ResolverConfig) scope.get(Reflection.a(ResolverConfig.class), null);
                    return new IntentResolver(context, resolverConfig);
                }
            case 15:
                {
                    // Returns the platform ContentResolver itself rather than a wrapper, so
                    // consumers resolve ContentResolver directly.
                    ContentResolver contentResolver = holder.context.getContentResolver();
                    return contentResolver;
                }
            case 16:
                {
                    // Returns the platform PackageManager; ScopeFactories case 27 looks this
                    // binding up by type.
                    PackageManager packageManager = holder.context.getPackageManager();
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
                    // The geocoder is built from the application context held by the holder each
                    // time this branch runs.
                    Geocoder geocoder = new Geocoder(context);
                    return new GeocoderService(geocoder);
                }
            default:
                {
                    Scope scope = (Scope) receiver;
                    // Covers every id from 20 upward, so an id with no branch of its own silently
                    // yields a LocationService rather than failing.
                    LocationClient locationClient = LocationClientFactory.getLocationClient(holder.context);
                    StoreSettings storeSettings = (StoreSettings) scope.get(Reflection.a(StoreSettings.class), null);
                    return new LocationService(locationClient, storeSettings);
                }
        }
    }
}
