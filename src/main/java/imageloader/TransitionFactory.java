/*
 * Maps a target and an image result to the transition that displays the result.
 */
package imageloader;

import coil.transition.TransitionTarget;

public interface TransitionFactory {

    NoneTransitionFactory NONE = new NoneTransitionFactory();

    Transition create(TransitionTarget target, coil.request.ImageResult request);
}
