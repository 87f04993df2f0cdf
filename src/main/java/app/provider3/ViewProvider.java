package app.provider3;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;

import app.common.util.ErrorHandler;

import dagger.internal.Provider;

import layout.LayoutHost;

import ui.swipe.ScaledSizeConfig;

/**
 * Provides dependencies held by a {@link FormHolder4}.
 *
 * <ul>
 *   <li>{@code kind = 0} → {@link ScaledSizeConfig}</li>
 *   <li>{@code kind = 1} → {@link LayoutHost}</li>
 *   <li>any other kind → {@link LayoutInflater}</li>
 * </ul>
 *
 * <p>A single provider type returns different instances depending on {@code kind}.
 */
public final class ViewProvider implements Provider {

    /** Decider: which dependency to return. */
    public final int kind;

    /** Container holding upstream dependencies. */
    public final FormHolder4 owner;

    /**
     * @param owner holder containing upstream dependencies
     * @param kind  0=config, 1=layout host, other=layout inflater
     */
    public ViewProvider(FormHolder4 owner, int kind) {
        // Any kind other than 0 or 1, including negatives, yields the LayoutInflater.
        this.kind  = kind;
        this.owner = owner;
    }

    /**
     * Returns the dependency selected by {@code kind}.
     *
     * @return one of:
     *         <ul>
     *           <li>{@link ScaledSizeConfig}</li>
     *           <li>{@link LayoutHost}</li>
     *           <li>{@link LayoutInflater}</li>
     *         </ul>
     */
    @Override
    public final Object get() {
        // Owner fields are read on each call, not at construction: 0 maps to second, 1 to first,
        // any other to third.
        switch (this.kind) {
            case 0: {
                // ScaledSizeConfig
                ScaledSizeConfig cfg = (ScaledSizeConfig) owner.second;
                ErrorHandler.checkProvidesNotNull(cfg);
                return cfg;
            }
            case 1: {
                // LayoutHost
                LayoutHost host = (LayoutHost) owner.first;
                ErrorHandler.checkProvidesNotNull(host);
                return host;
            }
            default: {
                // LayoutInflater from Application context
                Application app = (Application) owner.third;

                // An inflater from the Application context carries the application theme, not any
                // activity's, so views it inflates do not pick up activity styling.
                LayoutInflater li = (LayoutInflater) app.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                ErrorHandler.checkProvidesNotNull(li);
                return li;
            }
        }
    }
}
