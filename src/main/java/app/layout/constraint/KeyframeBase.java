/*
 * Base type holding five string-keyed maps of float values plus a midpoint and spread mode; each
 * getter returns the stored value for a key, or 0 when the key is absent.
 */
package app.layout.constraint;

import java.util.HashMap;

import r5.l;

import w5.g_2;
import w5.i_2;

public abstract class KeyframeBase extends g_2 {
    public final HashMap sizeValues = new HashMap();
    public final HashMap pivotValues = new HashMap();
    public final HashMap scaleValues = new HashMap();
    /**
     * Unlike the three maps above, this and transitionValues start null, so their getters check
     * for null first.
     */
    public HashMap rotationValues;
    public HashMap transitionValues;
    public float midpoint = 0.5F;
    public i_2 spreadMode = i_2.SPREAD;

    public KeyframeBase(l layout, int type) {
        super(layout, type);
    }

    public final float getTransitionValues(String CUSTOM_ATTRIBUTES) {
        return transitionValues != null && transitionValues.containsKey(CUSTOM_ATTRIBUTES) ? (Float) transitionValues.get(CUSTOM_ATTRIBUTES) : 0.0F;
    }

    /**
     * A key missing from the map yields 0.0, the same as a key stored with value 0.
     */
    public final float getScaleValues(String CUSTOM_ATTRIBUTES) {
        return scaleValues.containsKey(CUSTOM_ATTRIBUTES) ? (Float) scaleValues.get(CUSTOM_ATTRIBUTES) : 0.0F;
    }

    public final float getRotationValues(String CUSTOM_ATTRIBUTES) {
        return rotationValues != null && rotationValues.containsKey(CUSTOM_ATTRIBUTES) ? (Float) rotationValues.get(CUSTOM_ATTRIBUTES) : 0.0F;
    }

    public final float getPivotValues(String CUSTOM_ATTRIBUTES) {
        return pivotValues.containsKey(CUSTOM_ATTRIBUTES) ? (Float) pivotValues.get(CUSTOM_ATTRIBUTES) : 0.0F;
    }
}
