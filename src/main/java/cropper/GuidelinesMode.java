/*
 * Declares three constants, OFF, ON_TOUCH and ON, with ordinals 0 to 2.
 */
package cropper;

public enum GuidelinesMode {
    OFF,
    ON_TOUCH,
    ON;

    private GuidelinesMode() {
    }
}
