/*
 * Wraps an InstanceIdProvider as a Callable whose call returns the provider's instance ID. Every
 * kind value takes the same path, so kind does not change the result. CommonComponent queues it
 * with kind 0 after checking that the provider is non-null.
 */
package app.ui.compat;

import mlkit.InstanceIdProvider;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {

    public final int kind;
    public final InstanceIdProvider provider;

    public ProviderCallable(InstanceIdProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object call() {

        switch (this.kind) {
            case 0:
            	
                InstanceIdProvider a = this.provider;

                return a.getInstanceId();
                
            case 1:
                a = this.provider;
                return a.getInstanceId();
                
            default:
                a = this.provider;
                return a.getInstanceId();
        }
    }
}
