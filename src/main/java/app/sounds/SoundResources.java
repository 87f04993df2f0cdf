/*
 * Holds the shared error and success sound handles, built once when the class is first loaded.
 */
package app.sounds;

import cz.pridador.base.utils.resource.model.data.Raw;
import cz.pridador.eshop.R;

public abstract class SoundResources {
    /**
     * Read by any caller needing the error sound; assigned once in the static block.
     */
    public static final Raw errorSound;
    public static final Raw okSound;

    static {
        new Raw(R.raw.sound_drum_roll);
        errorSound = new Raw(R.raw.sound_error);
        new Raw(R.raw.sound_lose);
        okSound = new Raw(R.raw.sound_ok);
        new Raw(R.raw.sound_win);
    }
}
