/*
 * Two small factories: one wraps a new Android ImageReader in an ImageReaderOutput, the other
 * turns a configuration lambda into NavigationOptions.
 */
package app.ui2;

import android.media.ImageReader;
import app.camera.ImageReaderOutput;
import kotlin.jvm.functions.Function1;
import app.navigation24.NavigationOptions;
import app.navigation24.NavigationOptionsBuilder;
import ui.swipe.MutableRange;

public abstract class ImageReaderFactory {
    public static ImageReaderOutput create(int width, int height, int format, int maxImages) {
        ImageReader newInstance = ImageReader.newInstance(width, height, format, maxImages);
        return new ImageReaderOutput(newInstance);
    }

    public static final NavigationOptions build(Function1 configure) {
        NavigationOptionsBuilder navigationOptionsBuilder = new NavigationOptionsBuilder();
        // The lambda mutates the fresh builder, and its fields are read only after the lambda
        // returns. Later changes to the builder therefore have no effect on the result.
        configure.invoke(navigationOptionsBuilder);
        boolean singleTop = navigationOptionsBuilder.singleTop;
        boolean restoreState = navigationOptionsBuilder.restoreState;
        int popUpToId = navigationOptionsBuilder.popUpToId;
        boolean saveState = navigationOptionsBuilder.saveState;
        MutableRange mutableRange = navigationOptionsBuilder.range;
        // The fourth argument is always false here, and the range is passed as its start and end
        // values.
        return new NavigationOptions(singleTop, restoreState, popUpToId, false, saveState, mutableRange.start, mutableRange.end);
    }
}
