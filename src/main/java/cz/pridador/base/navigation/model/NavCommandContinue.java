/*
 * Marker interface that adds nothing to Parcelable, so implementations can be put into Bundles.
 */
package cz.pridador.base.navigation.model;

import android.os.Parcelable;

public interface NavCommandContinue extends Parcelable {
}
