/*
 * Holds a dispatcher registry and a coroutine scope for font loading. Each instance builds its own
 * scope from the shared exception handler, the default dispatcher, an empty context and a new
 * JobHolder. The handler is created once, when the class is loaded.
 */
package ui.text.font;

import app.di16.CoroutineBuilders;
import app.di16.ExceptionHandlerKey;
import app.di16.JobHolder;
import app.coroutines.context.EmptyContext;
import app.plugin.FontCacheRegistry;
import app.ui6.DispatcherHolder;
import app.bundle.BundleDecoder;
import app.scope.CoroutineScopeHolder;
import app.dispatch.Dispatcher;

public final class FontLoaderContext {

    /**
     * Built with index 0, so every exception routed to it ends in an empty handler.
     */
    public static final FontExceptionHandler HANDLER;
    public final FontCacheRegistry dispatcher;
    public final CoroutineScopeHolder scope;

    static {
        ExceptionHandlerKey exceptionHandlerKey = ExceptionHandlerKey.INSTANCE;
        HANDLER = new FontExceptionHandler(exceptionHandlerKey, 0);
    }

    public FontLoaderContext(FontCacheRegistry fontCacheRegistry) {
        this.dispatcher = fontCacheRegistry;
        Dispatcher dispatcher = DispatcherHolder.defaultDispatcher;
        FontExceptionHandler fontLoaderContext = HANDLER;
        // The context is composed in this order: the handler with the dispatcher, then
        // EmptyContext, then a JobHolder created fresh for each instance.
        this.scope = CoroutineBuilders.createScope(BundleDecoder.withDispatcher(fontLoaderContext, dispatcher).plus(EmptyContext.INSTANCE).plus(new JobHolder(null)));
    }
}
