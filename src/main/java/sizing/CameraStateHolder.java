/*
 * Pairs an a_2 value with the CameraDefaults it is created with, and holds both as final fields.
 */
package sizing;

import app.shared.m_2;

import sizing.a_2;

public final class CameraStateHolder {
    public final a_2 size;
    public final CameraDefaults config;

    public CameraStateHolder(a_2 a_2Var, CameraDefaults cameraDefaults, m_2 m_2Var) {
        this.size = a_2Var;
        this.config = cameraDefaults;
    }
}
