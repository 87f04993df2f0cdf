/*
 * One long getter; AskClickedEmitCont and MutedSingleTonePalette return fixed tokens.
 */
package app.theme.color;

public interface ColorSingleSet {
    long getFirst();
}
