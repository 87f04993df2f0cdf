/*
 * Parcelable marker for navigation continuation values; declares no members itself.
 */
package cz.pridador.base.utils.navigation.model.data;

import android.os.Parcelable;

public interface NavCommandContinue extends Parcelable {
}
