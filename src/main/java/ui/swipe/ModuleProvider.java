/*
 * Provider that wraps another provider's result: kind 0 in an ApplicationHolder, any other kind in
 * a GlideCacheHolder. Each get pulls a fresh value from the inner provider and builds a new holder
 * around it.
 */
package ui.swipe;

import android.app.Application;

public final class ModuleProvider implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider provider;

    public ModuleProvider(javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ApplicationHolder((Application) this.provider.get());
            default:
                return new GlideCacheHolder((com.bumptech.glide.RequestManager) this.provider.get());
        }
    }
}
