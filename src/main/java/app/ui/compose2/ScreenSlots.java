package app.ui.compose2;

/**
 * Supplies a screen's header lambda and its content composable.
 */
public interface ScreenSlots {
    ke1.a_2 header();
    ke1.f_2 content();
}
