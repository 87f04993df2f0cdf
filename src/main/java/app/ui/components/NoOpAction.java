/*
 * Pause-or-dispose effect result whose callback only reads its id and performs no action for any
 * id.
 */
package app.ui.components;

public final class NoOpAction implements androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    public final int id;

    public NoOpAction(int id) {
        super();
        this.id = id;
    }

    private void prepare() {
    }

    private void release() {
    }

    @Override
    public void runPauseOrOnDisposeEffect() {
        int currentId = this.id;
    }
}
