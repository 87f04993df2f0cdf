/*
 * Keeps one shared composable lambda holder in a static final field, created once when the class
 * loads and reused by every caller.
 */
package cz.pridador.base.lib.detail.watchdog.ui.fragment;

import app.ui.compose4.ComposeLambda;

import composeruntime.ComposableLambdaHolder;

public final class ComposableSingletons$WatchdogFragmentKt {
    public static final ComposableSingletons$WatchdogFragmentKt INSTANCE = new ComposableSingletons$WatchdogFragmentKt();
    public static final ComposableLambdaHolder lambda = new ComposableLambdaHolder(new ComposeLambda(26), false, -618294700);
}
