/*
 * Holds an activity lifecycle logger and an image decoder passed in at construction. Both are
 * exposed as final public fields and no behaviour is defined.
 */
package app.navigation22;

import app.di.Dependency;
import app.imaging.ImageDecoder;
import app.lifecycle4.ActivityLifecycleLogger;

public final class AnonymousOrderDetailContinuation {
    public final ActivityLifecycleLogger logger;
    public final ImageDecoder decoder;

    // The two dependencies are accepted but not retained.
    public AnonymousOrderDetailContinuation(Dependency firstDependency, ActivityLifecycleLogger activityLifecycleLogger, Dependency secondDependency, ImageDecoder imageDecoder) {
        this.logger = activityLifecycleLogger;
        this.decoder = imageDecoder;
    }
}
