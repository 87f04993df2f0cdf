/*
 * Remembers a snapping layout arrangement for a pager and checks whether a permission rationale
 * should be shown. rememberAnimationState fills in defaults chosen by a bit mask and reads density
 * and layout direction from composition locals. It rebuilds its LayoutArrangement only when one of
 * its inputs changes. isRationaleNeeded first asks PackageManager through reflection and falls
 * back to the Activity method.
 */
package app.ui2;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;

import camera.image.HashCombiner;
import androidx.compose.animation.core.FiniteAnimationSpec;
import animspec.SpringDefaults;
import animspec.TransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import app.coroutines2.SnapLayoutProvider;
import app.module.PropertyReference;
import decay.TransitionHelper;
import androidx.compose.foundation.pager.PagerState;
import pager.SnapDistance;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import widget.layout.LayoutArrangement;
import widget.layout.SnapConstants;

public abstract class PermissionStateHelper {
    public static LayoutArrangement rememberAnimationState(PagerState state, SnapDistance snapDistance,
            FiniteAnimationSpec fc, Composer composer, int i, int i2) {
        // i2 is a default mask: bit value 2 replaces snapDistance with a new SnapDistance, and 8
        // replaces the animation spec with a spring from HashCombiner.spring.
        if ((i2 & 2) != 0) {
            snapDistance = new SnapDistance();
        }
        TransitionState rememberTransition = TransitionHelper.rememberTransition(composer);
        if ((i2 & 8) != 0) {
            Object threshold = SpringDefaults.THRESHOLD;
            fc = HashCombiner.spring(0.0F, 400.0F, 1.0F, 1);
        }
        CompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
        Composer composerImpl = (Composer) composer;
        Density offsetScope = (Density) composerImpl.consume(localDensity);
        LayoutDirection observer = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
        // state and snapDistance use the caller's bits in i (slots 0 and 1) and ask the composer
        // only when those are undecided. The transition, spec, density and layout direction
        // ordinal are always compared.
        boolean changed = ((i & 0xe ^ 6) > 4 && composerImpl.changed(state) || (i & 6) == 4)
                | composerImpl.changed(rememberTransition) | composerImpl.changed(fc)
                | ((i & 0x70 ^ 0x30) > 32 && composerImpl.changed(snapDistance) || (i & 0x30) == 32)
                | composerImpl.changed(offsetScope) | composerImpl.changed(observer.ordinal());
        Object obj = composerImpl.rememberedValue();
        // A rebuild wires state and layout direction into a PropertyReference, passes that with
        // snapDistance into a SnapLayoutProvider, and combines the provider with the transition
        // and spec into the LayoutArrangement that is remembered and returned.
        if (changed || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            PropertyReference propertyReference = new PropertyReference(
                    state,
                    12,
                    observer
            );
            SnapLayoutProvider snapLayoutProvider = new SnapLayoutProvider(
                    1,
                    state,
                    snapDistance,
                    propertyReference
            );
            float snapThreshold = SnapConstants.THRESHOLD;
            LayoutArrangement layoutArrangement = new LayoutArrangement(
                    snapLayoutProvider,
                    rememberTransition,
                    fc
            );
            composerImpl.updateRememberedValue(layoutArrangement);
            obj = layoutArrangement;
        }
        return (LayoutArrangement) obj;
    }

    public static boolean isRationaleNeeded(Activity activity, String str) {
        try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            // Looks up shouldShowRequestPermissionRationale(String) on PackageManager at run time
            // and unboxes its Boolean result.
            return (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class)
                    .invoke(packageManager, str);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
            // If that method is missing, inaccessible or throws, the Activity's own rationale
            // check answers instead.
            return activity.shouldShowRequestPermissionRationale(str);
        }
    }
}
