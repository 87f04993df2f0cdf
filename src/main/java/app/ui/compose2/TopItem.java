/*
 * Title model variant that also supplies a logo resource id.
 */
package app.ui.compose2;

public interface TopItem extends TitleModel {
    int getLogoResId();
}
