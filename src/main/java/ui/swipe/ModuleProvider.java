package ui.swipe;

import android.app.Application;

public final class ModuleProvider implements td1.a_2 {
    public final int kind;
    public final td1.a_2 provider;

    public ModuleProvider(td1.a_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Kind 0 wraps the provided Application. Any other kind casts the provided value to the
        // glide type.
        switch (this.kind) {
            case 0:
                return new ApplicationHolder((Application) this.provider.get());
            default:
                return new GlideCacheHolder((com.bumptech.glide.g_2) this.provider.get());
        }
    }
}
