/*
 * Binder proxy for the module install service; ModuleInstallCall reads its descriptor and calls
 * transact on it.
 */
package gms.moduleinstall;

import android.os.IBinder;

import binder.ServiceProxyBase;

public final class ModuleInstallServiceProxy extends ServiceProxyBase {
    public ModuleInstallServiceProxy(IBinder iBinder, String descriptor, int proxyType) {
        super(iBinder, descriptor, proxyType);
    }
}
