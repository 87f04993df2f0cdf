/*
 * Creates per-library components on demand, choosing by the kind fixed at construction: kind 0
 * builds a CommonComponent, kind 1 a Session and any other kind an EventLogger. Each branch casts
 * the parameter to its own options type. It then takes the application context and
 * InstanceIdProvider from the AnalyticsModule singleton and passes them to the new component's
 * constructor. FocusFinder2 holds a kind-0 instance for the common component.
 */
package app.ui.compat;

import android.content.Context;

import destination.TransportDestination;

import analytics.event.Encoding;

import app.support.holder.ValueHolderBase;

import mlkit.AnalyticsModule;
import mlkit.InstanceIdProvider;

import telemetry.EventLogger;
import telemetry.LoggerOptions;
import telemetry.LoggerTransport;

import transport.Transport;

import app.ui2.ListenerFanout;
import app.ui2.MLKitLoggingOptions;
import vision.Session;

import java.util.ArrayList;

public final class ComponentFactory extends ValueHolderBase {
    public final int kind;

    public ComponentFactory(int i) {
        super(7);
        this.kind = i;
    }

    @Override
    public final Object createValue(Object param) {
        // Reading each target class's static optionalModules into modules makes sure that class is
        // initialized before the component is built.
        switch (this.kind) {
        
            case 0:

                // The cast rejects any other parameter type with ClassCastException;
                // LoggingOptions carries no settings beyond its type.
                LoggingOptions options = (LoggingOptions) param;
                Object modules = CommonComponent.optionalModules;
                AnalyticsModule analytics = AnalyticsModule.getInstance();

                Context context = AnalyticsModule.getInstance().getContext();

                ArrayList list = new ArrayList();
                PlatformBridge item = new PlatformBridge(19);

				TransportDestination version = TransportDestination.INSTANCE;

                // Transport is initialized with the context before getInstance is used, and a
                // factory is then requested for the destination.
                Transport.initialize(context);
                Transport.getInstance().newFactory(version);
                TransportDestination.supportedEncodings.contains(new Encoding("json"));
                
                list.add(item);
                
                context = analytics.getContext();
                // param is reused to hold the InstanceIdProvider fetched from the module, which
                // the cast hands to the component.
                param = analytics.get(InstanceIdProvider.class);
                return new CommonComponent(context, (InstanceIdProvider) param);

            case 1:
            
                MLKitLoggingOptions p = (MLKitLoggingOptions) param;
                modules = Session.optionalModules;
                analytics = AnalyticsModule.getInstance();

                context = AnalyticsModule.getInstance().getContext();

                // The Session gets a listener built from the same options and takes its library
                // name from them.
                ListenerFanout listener = new ListenerFanout(context, p);
                String id = p.libraryName;
                context = analytics.getContext();
                param = analytics.get(InstanceIdProvider.class);
                return new Session(context, (InstanceIdProvider) param, listener, id);

            default:

                LoggerOptions s = (LoggerOptions) param;
                modules = EventLogger.optionalModules;
                analytics = AnalyticsModule.getInstance();

                context = AnalyticsModule.getInstance().getContext();

                // The EventLogger's transport is built from the context and the logger options.
                LoggerTransport transport = new LoggerTransport(context, s);
                context = analytics.getContext();
                param = analytics.get(InstanceIdProvider.class);
                return new EventLogger(context, (InstanceIdProvider) param, transport);
        }
    }
}
