package app.provider3;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import holder.TargetHolder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import module.ModuleFactory;

import target.AppRequestTarget;

import ui.swipe.ApplicationHolder;

/**
 * Provider that returns one of several values depending on {@code kind}.
 *
 * <ul>
 *   <li>kind = 0 → returns the raw {@code Application} instance.</li>
 *   <li>kind = 1 → returns a {@code RequestManager} for the Application.</li>
 *   <li>any other kind → returns the {@link AppRequestTarget} held by the source.</li>
 * </ul>
 */
public final class ApplicationGlideProvider implements Provider {

    /**
     * get() casts source by kind, so the pair must match: 0 needs an ApplicationHolder, 1 a
     * Provider of the Application, any other a TargetHolder, or a ClassCastException follows.
     */
    public final int kind;
    public final Object source;

    /**
     * @param kind   selects which value to return (0=Application, 1=RequestManager, other=target)
     * @param source holder object the value is read from
     */
    public ApplicationGlideProvider(int kind, Object source) {
        this.kind   = kind;
        this.source = source;
    }

    /**
     * Creates a provider for the {@code RequestManager} value (kind 1).
     *
     * @param module              module instance (not used by {@link #get()})
     * @param applicationProvider supplier of the Application
     */
    public ApplicationGlideProvider(ModuleFactory module, Provider applicationProvider) {
        // Always kind 1, which matches the Provider cast in get().
        this.kind   = 1;
        this.source = applicationProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // raw Application
                ApplicationHolder bc = (ApplicationHolder) source;
                // The field is read on every call, not cached, so later changes to it are seen.
                Application app = bc.application;
                Preconditions.checkNotNullFromProvides(app);
                return app;
            }
            case 1: {
                // Glide request manager for the application context
                Provider ap = (Provider) source;
                Application app = (Application) ap.get();
                // Keyed to the Application, so the RequestManager follows the app lifecycle rather
                // than any activity's.
                RequestManager requestManager = Glide.get(app)
                        .getRequestManagerRetriever()
                        .get(app);
                Preconditions.checkNotNullFromProvides(requestManager);
                return requestManager;
            }
            default: {
                // target read from the holder given to the constructor
                TargetHolder holder = (TargetHolder) source;
                AppRequestTarget target = holder.target;
                Preconditions.checkNotNullFromProvides(target);
                return target;
            }
        }
    }
}
