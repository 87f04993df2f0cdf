/*
 * Empty marker interface with no members.
 */
package camera.image;

public interface ImageMarker {

}
