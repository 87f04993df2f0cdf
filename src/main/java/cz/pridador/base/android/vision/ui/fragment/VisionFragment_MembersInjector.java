/*
 * Dagger members injector that stores a ViewerComponent.Builder in the fragment's viewerBuilder
 * field, unbuilt and unchecked.
 */
package cz.pridador.base.android.vision.ui.fragment;

import dagger.MembersInjector;

import viewer.ViewerComponent;

public abstract class VisionFragment_MembersInjector implements MembersInjector {
  public static void injectField(VisionFragment instance, ViewerComponent.Builder field) {
    instance.viewerBuilder = field;
  }
}
