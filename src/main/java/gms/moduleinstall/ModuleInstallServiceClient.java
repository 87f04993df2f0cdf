/*
 * Connection client for the module install service in Google Play services. It supplies the start
 * action, interface descriptor, minimum service APK version and required features that
 * ServiceClientBase uses to connect. It then wraps the returned binder in a
 * ModuleInstallServiceProxy, which ModuleInstallCall uses for its transactions.
 */
package gms.moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.android.compat.Features;

import app.feature.ChannelInfo;

import app.sync.PeerCallback;

import app.sync.PeerChannelListener;

import auth.internal.parcels.ServiceClientBase;

import camera2.PreviewUseCaseProvider;

public final class ModuleInstallServiceClient extends ServiceClientBase {
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean isAuthRequired() {
        return true;
    }

    @Override
    public final String getDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final ChannelInfo[] getFeatures() {
        return Features.moduleInstallFeatures;
    }

    public ModuleInstallServiceClient(Context context, Looper looper, int serviceId, PreviewUseCaseProvider provider, PeerCallback callback, PeerChannelListener listener, int connectionFlags) {
        super(context, looper, serviceId, provider, callback, listener, connectionFlags);
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // A local binder that already implements the interface as a ModuleInstallServiceProxy is
        // returned directly. Otherwise a new proxy wraps the remote binder with the same
        // descriptor, which ModuleInstallCall writes as the interface token.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (iInterface instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy) iInterface;
        }
        return new ModuleInstallServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 2);
    }
}
