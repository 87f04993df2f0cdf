/*
 * Supplies a screen's header as a no-argument function and its content as a two-argument function.
 */
package app.ui.compose2;

public interface ScreenSlots {
    kotlin.jvm.functions.Function0 header();
    kotlin.jvm.functions.Function2 content();
}
