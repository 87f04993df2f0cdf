/*
 * Holds one shared value that ServiceFactory builds on first access through Kotlin's lazy.
 */
package app.config7;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.catalog2.ServiceFactory;

public abstract class AppConfig {
    public static final Lazy defaultValue = kotlin.LazyKt.lazy(new ServiceFactory(19));
}
