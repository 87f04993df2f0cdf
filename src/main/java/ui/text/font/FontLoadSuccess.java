/*
 * A FontRequestState that reads the loaded flag and the value from its FontLoadRequest on every
 * call, so it reflects that request's current state.
 */
package ui.text.font;

import androidx.compose.runtime.State;

public final class FontLoadSuccess implements FontRequestState, State {

    public final FontLoadRequest source;

    public FontLoadSuccess(FontLoadRequest fontLoadRequest) {
        this.source = fontLoadRequest;
    }

    @Override
    public final boolean isLoaded() {
        return this.source.loaded;
    }

    @Override
    public final Object getValue() {
        return this.source.getValue();
    }
}
