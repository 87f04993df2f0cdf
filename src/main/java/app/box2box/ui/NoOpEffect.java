/*
 * Stop-or-dispose result whose cleanup does nothing, for lifecycle effects needing no teardown.
 */
package app.box2box.ui;

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

public final class NoOpEffect implements LifecycleStopOrDisposeEffectResult {
    @Override
    public final void runStopOrDisposeEffect() {
    }
}
