/*
 * Compose State whose value is Boolean.TRUE on every read.
 */
package app.ui.compose2;

import androidx.compose.runtime.State;

public final class TrueProvider implements State {

    @Override
    public final Object getValue() {
        return Boolean.TRUE;
    }
}
