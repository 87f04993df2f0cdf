package app.richtext;

/**
 * A formatted span given by start and end positions.
 */
public abstract class RangeFormat {
    public abstract int getEndExclusive();

    public abstract int getStartExclusive();
}
