/*
 * Feedback effect made of a sound resource and a vibration duration in milliseconds.
 */
package cz.pridador.base.utils.effect.model;

import cz.pridador.base.utils.resource.model.data.Raw;

public interface Effect {
    Raw getSoundRes();

    long getVibrationDurationMillis();
}
