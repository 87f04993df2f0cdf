package app.theme.color;

/**
 * Contract for one long value returned by token.
 */
public interface SingleToken {
    long token();
}
