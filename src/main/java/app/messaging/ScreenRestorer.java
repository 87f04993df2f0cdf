package app.messaging;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.connection.TaggedHolder;
import app.mvi.ScopedViewModel;

/**
 Restores a view model from a saved-state handle and a bundle.
 */
public interface ScreenRestorer {
    ScopedViewModel restore(SavedStateHandle savedStateHandle, Bundle bundle, TaggedHolder taggedHolder);
}
