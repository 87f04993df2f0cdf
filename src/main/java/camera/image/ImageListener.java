/*
 * Callback contract for receiving one image description result per call.
 */
package camera.image;

public interface ImageListener {

    void onImage(DefectDescriptionEmitCont description);
}
