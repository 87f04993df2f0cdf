/*
 * Contract for a two-value color group; DefectDescriptionEmitCont and ModifierState implement it.
 */
package app.theme.color;

public interface AskActionEmitCont {
    long getDefaultContent();

    long getDefaultFill();
}
