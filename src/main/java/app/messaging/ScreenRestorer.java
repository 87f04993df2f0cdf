package app.messaging;

import android.os.Bundle;

import androidx.lifecycle.x0_2;

import app.connection.TaggedHolder;
import app.mvi.ScopedViewModel;

/**
 Restores a view model from a saved-state handle and a bundle.
 */
public interface ScreenRestorer {
    ScopedViewModel restore(x0_2 savedStateHandle, Bundle bundle, TaggedHolder taggedHolder);
}
