package ui.text.font;

import app.common4.AnimatedState;

public interface FontRequestState extends AnimatedState {

    /**
     * Only states that report true are stored in or served from the resolver cache.
     */
    boolean isLoaded();
}
