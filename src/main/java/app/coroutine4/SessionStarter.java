package app.coroutine4;

import be1.i_2;

/**
 * Implementations may return the coroutine suspension marker instead of completing at once.
 */
public interface SessionStarter {
    Object collect(SelectionResultHolder selectionResultHolder, i_2 continuation);
}
