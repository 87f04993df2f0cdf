package app.contracts;

import ke1.f_2;

/**
 * Marker interface; it adds no members beyond those inherited from f_2.
 */
public interface FrameContract extends f_2 {
}
