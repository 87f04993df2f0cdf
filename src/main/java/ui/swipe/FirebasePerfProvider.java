/*
 * Provider whose get result is chosen by the kind set at construction. Kinds 0 to 3 each build a
 * new object; kind 2 is an mi.b_2 made from 1 and one day in milliseconds, 86,400,000. Kind 4
 * returns the Firebase Performance ConfigResolver singleton, kind 5 the RemoteConfigManager
 * singleton, and any other kind the SessionManager singleton. Each singleton is checked with
 * Dagger's checkNotNullFromProvides, so a null one makes get throw instead of being returned.
 */
package ui.swipe;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.TimeUnit;

public final class FirebasePerfProvider implements javax.inject.Provider {
    public final int kind;

    public FirebasePerfProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            return new ChatDetailViewModel();
            case 1:
            return new ScreenInsets();
            case 2:
            long oneDayMillis = TimeUnit.DAYS.toMillis(1L);
            return new mi.b_2(1L, oneDayMillis);
            case 3:
            return new li.a_2();
            case 4:
            com.google.firebase.perf.config.ConfigResolver config = com.google.firebase.perf.config.ConfigResolver.getInstance();
            dagger.internal.Preconditions.checkNotNullFromProvides(config);
            return config;
            case 5:
            RemoteConfigManager instance = RemoteConfigManager.getInstance();
            dagger.internal.Preconditions.checkNotNullFromProvides(instance);
            return instance;
            default:
            SessionManager instance2 = SessionManager.getInstance();
            dagger.internal.Preconditions.checkNotNullFromProvides(instance2);
            return instance2;
        }
    }

    public FirebasePerfProvider(int kind, Object source) {
        this.kind = kind;
    }
}
