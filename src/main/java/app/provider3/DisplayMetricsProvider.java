package app.provider3;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import config.provider.ConfigProvider;

import dagger.internal.Provider;

/**
 * Builds a {@link DisplayMetrics} instance for the application context.
 *
 * <p>These metrics are consumed by scaling/layout helpers, such as
 * {@code DialogConfigProvider}.
 */
public final class DisplayMetricsProvider implements Provider {

    /** Module instance this provider belongs to. */
    public final ConfigProvider contextHolder;

    /** Provides the Application context on demand. */
    public final Provider applicationProvider;

    /**
     * @param contextHolder       module instance
     * @param applicationProvider supplier for the Android Application instance
     */
    public DisplayMetricsProvider(
            ConfigProvider contextHolder,
            Provider applicationProvider) {
        this.contextHolder        = contextHolder;
        this.applicationProvider  = applicationProvider;
    }

    /**
     * Constructs fresh {@link DisplayMetrics} each call, populating them with
     * the current default display’s values.
     */
    @Override
    public final Object get() {
        // 1) Fetch the Application context
        Application app = (Application) applicationProvider.get();

        // 2) Create DisplayMetrics and fill it
        DisplayMetrics metrics = new DisplayMetrics();
        // The Application context suffices here; no activity is needed, so values describe the
        // default display rather than a particular window.
        WindowManager wm = (WindowManager)
                app.getSystemService(Context.WINDOW_SERVICE);

        // getMetrics fills the fresh object in place; a new instance per call means callers never
        // share or overwrite each other's metrics.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
