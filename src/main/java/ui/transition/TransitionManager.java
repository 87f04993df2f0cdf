/*
 * Starts a transition on a scene root in two phases. beginTransition captures start values now and
 * installs a TransitionStarter that finishes on the next pre-draw or on detach. sceneRoots lists
 * roots with a pending transition, so a second begin on the same root is ignored until the starter
 * removes it. Running transitions are kept per thread, in a map from scene root to list, held
 * through a WeakReference.
 */
package ui.transition;

import android.view.ViewGroup;

import collection.ArrayMap;

import scenes.SceneState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {
    public static final DefaultTransition defaultTransition = new DefaultTransition();
    public static final ThreadLocal runningTransitionsHolder = new ThreadLocal<>();
    public static final ArrayList sceneRoots = new ArrayList<>();

    public static void beginTransition(ViewGroup sceneRoot, Transition transition) {
        // Nothing happens for a root that is already pending or not yet laid out, so at most one
        // pending transition exists per root.
        if (!sceneRoots.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            sceneRoots.add(sceneRoot);
            Transition transitionClone = (transition == null) ? defaultTransition : transition;
            // A clone is captured and played, so neither the caller's transition nor the shared
            // default instance receives captured values.
            transitionClone = transitionClone.clone();
            startTransition(sceneRoot, transitionClone);
            SceneState.clearCurrentScene(sceneRoot);
            TransitionStarter starter = new TransitionStarter(sceneRoot, transitionClone);
            sceneRoot.addOnAttachStateChangeListener(starter);
            // The starter listens for both pre-draw and detach, and whichever fires first
            // unregisters it from both.
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(starter);
        }
    }

    public static ArrayMap getRunningTransitions() {
        ArrayMap runningTransitions;
        // The map lives only while something else references it. If the weak reference is empty or
        // cleared, a fresh empty map is made and stored for this thread.
        WeakReference runningTransitionsRef = (WeakReference) runningTransitionsHolder.get();
        if (runningTransitionsRef != null) {
            runningTransitions = (ArrayMap) runningTransitionsRef.get();
            if (runningTransitions != null) {
                return runningTransitions;
            }
        }
        runningTransitions = new ArrayMap(0);
        runningTransitionsRef = new WeakReference<>(runningTransitions);
        runningTransitionsHolder.set(runningTransitionsRef);
        return runningTransitions;
    }

    public static void startTransition(final ViewGroup sceneRoot, Transition transition) {
        // Transitions already running on this root are paused before start values are captured,
        // and TransitionStarter resumes them afterwards.
        final ArrayList currentTransitions = (ArrayList) getRunningTransitions().get(sceneRoot);
        if (currentTransitions != null && currentTransitions.size() > 0) {
            for (Object runningTrans : currentTransitions) {
                ((Transition) runningTrans).pause(sceneRoot);
            }
        }
        if (transition != null) {
            // true asks for start values, with the view tree still in its old state.
            transition.captureValues(sceneRoot, true);
        }

        SceneState.checkNoCurrentScene(sceneRoot);
    }
}
