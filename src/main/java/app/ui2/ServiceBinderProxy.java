package app.ui2;

import android.os.IBinder;

import binder.BinderProxyBase;

/**
 * Binder proxy for BinderInterface that passes the IBinder, descriptor and interface version
 * unchanged to BinderProxyBase.
 */
public final class ServiceBinderProxy extends BinderProxyBase implements BinderInterface {
    public ServiceBinderProxy(IBinder binder, String descriptor, int interfaceVersion) {
        super(binder, descriptor, interfaceVersion);
    }
}
