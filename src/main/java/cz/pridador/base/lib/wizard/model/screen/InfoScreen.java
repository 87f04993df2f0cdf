/*
 * Marker type for screens; it adds nothing to Screen's members.
 */
package cz.pridador.base.lib.wizard.model.screen;

public interface InfoScreen extends Screen {
}
