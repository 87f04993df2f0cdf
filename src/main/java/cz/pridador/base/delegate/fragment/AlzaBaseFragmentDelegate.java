/*
 * Base type for fragment delegates whose onCreate and onDestroy hooks do nothing unless
 * overridden.
 */
package cz.pridador.base.delegate.fragment;

import android.os.Bundle;

import stdlib.SerializerAnnotation;

@SerializerAnnotation
public abstract class AlzaBaseFragmentDelegate {
    public void onCreate(Bundle bundle) {}

    public void onDestroy() {}
}
