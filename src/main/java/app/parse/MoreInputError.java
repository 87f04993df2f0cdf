package app.parse;

import kotlin.jvm.functions.Function0;

/**
 * Shared function that yields the message reporting that input is left after parsing.
 */
public final class MoreInputError implements Function0 {

    public static final MoreInputError INSTANCE = new MoreInputError();

    @Override
    public final Object invoke() {
        return "There is more input to consume";
    }
}
