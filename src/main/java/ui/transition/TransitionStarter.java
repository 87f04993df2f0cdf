/*
 * Completes what TransitionManager.beginTransition began, running once on the scene root's first
 * pre-draw or detach. On pre-draw it records the transition as running for the root and captures
 * end values. It then resumes the older transitions that startTransition paused and pairs start
 * and end values in the transition's match order. Next it cancels animators of older transitions
 * in the same window that the new one supersedes, and finally it creates animators and either runs
 * them or prepares them for a seek controller. The static add*Values helpers all consume matched
 * entries from two unmatched maps and append to the transition's parallel start and end lists. On
 * detach it unregisters, resumes paused transitions and discards the start capture.
 */
package ui.transition;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import collection.ArrayMap;
import collection.DependencyMap;
import collection.LongSparseArray;

import ui.TransitionValuesMaps;

import java.util.ArrayList;

/**
 * Plays the pending transition of a scene root on its next pre-draw pass and clears the
 * transition's captured values when the scene root is detached from its window.
 */
public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Transition transition;
    public final ViewGroup sceneRoot;

    public TransitionStarter(ViewGroup sceneRoot, Transition transition) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
    }

    @Override
    public final boolean onPreDraw() {
        ViewGroup sceneRoot = this.sceneRoot;
        // Both listeners are removed first so the work below runs at most once per starter.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // If the root is no longer pending, because it was detached or already handled, drawing
        // goes on and nothing is played.
        if (!TransitionManager.sceneRoots.remove(sceneRoot)) {
            return true;
        }
        final Transition transition = this.transition;
        // Add to running list, handle end to remove it
        final ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
        ArrayList currentTransitions = (ArrayList) runningTransitions.get(sceneRoot);
        ArrayList previousRunningTransitions = null;
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<>();
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            // Older transitions are copied before the new one is added, so the resume loop below
            // touches only those that startTransition paused.
            previousRunningTransitions = new ArrayList<>(currentTransitions);
        }
        currentTransitions.add(transition);
        transition.addListener(new RunningTransitionRemover(this, runningTransitions));
        // false captures end values from the current layout. This happens before the paused
        // transitions resume and move views again.
        transition.captureValues(sceneRoot, false);
        if (previousRunningTransitions != null) {
            for (Object runningTrans : previousRunningTransitions) {
                ((Transition) runningTrans).resume(sceneRoot);
            }
        }
        // These two lists grow in step: index i in both always describes the same pairing, and
        // either side may be null.
        transition.startValuesList = new ArrayList<>();
        transition.endValuesList = new ArrayList<>();
        final TransitionValuesMaps startValues = transition.startValues;
        final TransitionValuesMaps endValues = transition.endValues;
        // The matchers remove entries from these copies only. The captured maps stay whole for
        // createAnimators and for the lookups below.
        final DependencyMap unmatchedStartValues = new ArrayMap((ArrayMap) startValues.viewValues);
        final DependencyMap unmatchedEndValues = new ArrayMap((ArrayMap) endValues.viewValues);
        // Each pass sees only what earlier passes left: 1 matches the same view instance, 2 the
        // transition name, 3 the view id and 4 the item id. For example, matchOrder {2, 1} pairs
        // views by name first and then by identity among the rest.
        for (int i = 0; i < transition.matchOrder.length; ++i) {
            switch (transition.matchOrder[i]) {
                case 1:
                    addViewValues(unmatchedStartValues, unmatchedEndValues, transition);
                    break;
                case 2:
                    addNameValues(unmatchedStartValues, unmatchedEndValues,
                            startValues, endValues, transition);
                    break;
                case 3:
                    addIdValues(unmatchedStartValues, unmatchedEndValues,
                            startValues, endValues, transition);
                    break;
                case 4:
                    addItemValues(unmatchedStartValues, unmatchedEndValues,
                            startValues, endValues, transition);
            }
        }

        // Left-over start values have no end values
        for (int index = 0; index < unmatchedStartValues.size; ++index) {
            // A leftover start entry belongs to a view with no end state, so it is paired with
            // null. Invalid targets are skipped on both sides.
            final TransitionValues start = (TransitionValues) unmatchedStartValues.valueAt(index);
            if (transition.isValidTarget(start.view)) {
                transition.startValuesList.add(start);
                transition.endValuesList.add(null);
            }
        }
        // Left-over end values have no start values
        for (int index = 0; index < unmatchedEndValues.size; ++index) {
            // A leftover end entry is a view that appeared, so start gets null to keep the two
            // lists the same length.
            final TransitionValues end = (TransitionValues) unmatchedEndValues.valueAt(index);
            if (transition.isValidTarget(end.view)) {
                transition.endValuesList.add(end);
                transition.startValuesList.add(null);
            }
        }
        DependencyMap runningAnimators = Transition.getRunningAnimators();

        // The size is read once, and the loop walks from the top because removeAt(i) shifts only
        // later indices, which were already visited.
        final int originalNumRunningAnim = runningAnimators.size;
        WindowId windowId = sceneRoot.getWindowId();

        // Running transitions whose last animator was canceled here.
        final ArrayList cancelQueue = new ArrayList<>();

        for (int i = originalNumRunningAnim - 1; i >= 0; i--) {
            final Animator anim = (Animator) runningAnimators.keyAt(i);
            if (anim != null) {
                final AnimationInfo oldInfo = (AnimationInfo) runningAnimators.get(anim);
                if (oldInfo != null) {
                    final Transition oldTransition = oldInfo.transition;
                    final View oldView = oldInfo.view;
                    // Only animators with a live view attached in this same window are considered.
                    if (oldView != null && windowId.equals(oldInfo.windowId)) {
                        final TransitionValues oldValues = oldInfo.values;
                        TransitionValues startValues2 = transition.getTransitionValues(oldView, true);
                        TransitionValues endValues2 = transition.getMatchedTransitionValues(oldView, true);
                        // If neither lookup finds the view, the fallback reads the newly captured
                        // end values directly.
                        if (startValues2 == null && endValues2 == null) {
                            endValues2 = (TransitionValues) ((ArrayMap) transition.endValues.viewValues).get(oldView);
                        }
                        // An older animator is canceled only when the new transition has values
                        // for its view and the old transition reports a change between its own
                        // values and the new end values.
                        boolean cancel = (startValues2 != null || endValues2 != null)
                                && oldTransition.isTransitionRequired(oldValues, endValues2);
                        if (cancel) {
                            final Transition currentTransition = oldTransition;
                            Transition ts = currentTransition.getRootTransition();
                            final ArrayList mCurrentListeners = currentTransition.currentAnimators;
                            // Under a seek controller the animator is removed from both the
                            // transition's list and the global map right away, and the transition
                            // is queued once its list empties. For example, with two animators,
                            // the first cancel leaves one and the second queues it.
                            if (ts.seekController != null) {
                                // TransitionSeekController being used that controls current
                                // transition.
                                anim.cancel();
                                mCurrentListeners.remove(anim);
                                runningAnimators.removeAt(i);
                                if (mCurrentListeners.size() == 0) {
                                    cancelQueue.add(currentTransition);
                                }
                            } else {
                                // Without a seek controller a live animator is only canceled and
                                // stays in the map here, while one that never started is dropped
                                // from the map directly.
                                if (anim.isRunning() || anim.isStarted()) {
                                    // Cancel animation from old transition since it no longer applies
                                    anim.cancel();
                                } else {
                                    runningAnimators.removeAt(i);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Notify cancel, then end once, for each queued transition.
        for (int i = 0; i < cancelQueue.size(); i++) {
            Transition currentTransition = (Transition) cancelQueue.get(i);
            currentTransition.notifyListeners(currentTransition, TransitionEvent.ON_CANCEL, false);
            // Cancel is always reported, but end only if the transition has not ended yet, so
            // listeners never get end twice.
            if (!currentTransition.ended) {
                currentTransition.ended = true;
                currentTransition.notifyListeners(currentTransition, TransitionEvent.ON_END, false);
            }
        }

        // Animators are built from the paired lists, with the full captured maps passed alongside.
        transition.createAnimators(sceneRoot, startValues, endValues, transition.startValuesList, transition.endValuesList);

        final TransitionSeekController transitionSeekController = transition.seekController;
        // Without a seek controller, animators start immediately. With one, this branch does work
        // only on API 34 and above.
        if (transitionSeekController == null) {
            transition.runAnimators();
        } else {
            if (Build.VERSION.SDK_INT >= 34) {
                transition.prepareAnimatorsForSeeking();
                TransitionSeekController seekController = transition.seekController;
                TransitionSet set = seekController.transitionSet;
                long totalDuration = set.totalDuration;
                long playTime = 0L;
                // A set with zero total duration is placed at 1 ms instead of 0, and any other
                // length starts at 0. For example, totalDuration 300 gives playTime 0.
                if (totalDuration == 0L) {
                    playTime = 1L;
                }
                // The new play time and the controller's previous one are both passed, and the
                // controller is then brought up to date.
                set.setCurrentPlayTimeMillis(playTime, seekController.currentPlayTime);
                seekController.currentPlayTime = playTime;
                TransitionSeekController controller = transition.seekController;
                controller.ready = true;
                // Direction 1 plays to the end and 2 springs back to position 0. pendingDirection
                // is reset before acting, so a request is consumed once, and any other value only
                // marks the controller ready.
                int direction = controller.pendingDirection;
                if (direction == 1) {
                    controller.pendingDirection = 0;
                    controller.animateToEnd();
                } else if (direction == 2) {
                    controller.pendingDirection = 0;
                    controller.velocity = controller.velocity;
                    controller.ensureAnimation();
                    controller.springAnimation.animateToFinalPosition(0.0f);
                }
            }
        }
        // Returning true lets this frame draw.
        return true;
    }

    private static void addViewValues(DependencyMap unmatchedStart,
                                      DependencyMap unmatchedEnd, Transition transition) {
        final int startItemId = unmatchedStart.size;
        // Walking backwards keeps indices valid after removeAt(i). A start view pairs with the end
        // entry keyed by the same view object.
        for (int i = startItemId - 1; i >= 0; i--) {
            final View view = (View) unmatchedStart.keyAt(i);
            if (view != null && transition.isValidTarget(view)) {
                // The end entry is taken out before its validity check, so an end entry whose view
                // is rejected also leaves the leftover set while its start stays.
                final TransitionValues endValues2 = (TransitionValues) unmatchedEnd.remove(view);
                if (endValues2 != null && transition.isValidTarget(endValues2.view)) {
                    final TransitionValues startValues2 = (TransitionValues) unmatchedStart.removeAt(i);
                    transition.startValuesList.add(startValues2);
                    transition.endValuesList.add(endValues2);
                }
            }
        }
    }

    private static void addNameValues(DependencyMap unmatchedStart,
                                      DependencyMap unmatchedEnd,
                                      TransitionValuesMaps startValues, TransitionValuesMaps endValues, Transition transition) {
        final DependencyMap startNamed = (ArrayMap) startValues.nameValues;
        final DependencyMap endNamed = (ArrayMap) endValues.nameValues;
        final int count = startNamed.size;
        for (int i = 0; i < count; i++) {
            final View startView = (View) startNamed.valueAt(i);
            if (startView != null && transition.isValidTarget(startView)) {
                // Start and end views are linked by the same transition name, and a pair is taken
                // only if both views still have unmatched values.
                final View endView = (View) endNamed.get((String) startNamed.keyAt(i));
                if (endView != null && transition.isValidTarget(endView)) {
                    final TransitionValues startValue = (TransitionValues) unmatchedStart.get(startView);
                    final TransitionValues endValue = (TransitionValues) unmatchedEnd.get(endView);
                    if (startValue != null && endValue != null) {
                        transition.startValuesList.add(startValue);
                        transition.endValuesList.add(endValue);
                        unmatchedStart.remove(startView);
                        // Removing both entries stops later passes and the leftover loops from
                        // using either view again.
                        unmatchedEnd.remove(endView);
                    }
                }
            }
        }
    }

    private static void addIdValues(DependencyMap unmatchedStart,
                                    DependencyMap unmatchedEnd,
                                    TransitionValuesMaps startValues, TransitionValuesMaps endValues, Transition transition) {
        final SparseArray startIds = (SparseArray) startValues.idValues;
        final SparseArray endIds = (SparseArray) endValues.idValues;
        final int count = startIds.size();
        for (int i = 0; i < count; i++) {
            final View startView = (View) startIds.valueAt(i);
            if (startView != null && transition.isValidTarget(startView)) {
                // Same pattern as name matching, but keyed by int view id through SparseArray
                // lookups.
                final View endView = (View) endIds.get(startIds.keyAt(i));
                if (endView != null && transition.isValidTarget(endView)) {
                    final TransitionValues startValue = (TransitionValues) unmatchedStart.get(startView);
                    final TransitionValues endValue = (TransitionValues) unmatchedEnd.get(endView);
                    if (startValue != null && endValue != null) {
                        transition.startValuesList.add(startValue);
                        transition.endValuesList.add(endValue);
                        unmatchedStart.remove(startView);
                        unmatchedEnd.remove(endView);
                    }
                }
            }
        }
    }

    private static void addItemValues(DependencyMap unmatchedStart,
                                      DependencyMap unmatchedEnd,
                                      TransitionValuesMaps startValues, TransitionValuesMaps endValues, Transition transition) {
        final LongSparseArray startItemIds = (LongSparseArray) startValues.itemIdValues;
        final LongSparseArray endItemIds = (LongSparseArray) endValues.itemIdValues;
        final int startItemId = startItemIds.size();
        for (int i = 0; i < startItemId; i++) {
            final View startView = (View) startItemIds.valueAt(i);
            if (startView != null && transition.isValidTarget(startView)) {
                // Same pattern again, keyed by long item id, so a list item re-bound to a
                // different view can still pair with its old one.
                final View endView = (View) endItemIds.get(startItemIds.keyAt(i));
                if (endView != null && transition.isValidTarget(endView)) {
                    final TransitionValues startValue = (TransitionValues) unmatchedStart.get(startView);
                    final TransitionValues endValue = (TransitionValues) unmatchedEnd.get(endView);
                    if (startValue != null && endValue != null) {
                        transition.startValuesList.add(startValue);
                        transition.endValuesList.add(endValue);
                        unmatchedStart.remove(startView);
                        unmatchedEnd.remove(endView);
                    }
                }
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Do not do anything when a view is attached to window.
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewGroup sceneRoot = this.sceneRoot;
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        // Dropping the root from the pending list lets a later beginTransition on it start fresh,
        // and makes any stale pre-draw call return early.
        TransitionManager.sceneRoots.remove(sceneRoot);

        final ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
        final ArrayList currentTransitions = (ArrayList) runningTransitions.get(sceneRoot);
        if (currentTransitions != null && currentTransitions.size() > 0) {
            // The pre-draw pass will not run now, so this resumes the transitions that
            // startTransition paused.
            for (final Object runningTrans : currentTransitions) {
                ((Transition) runningTrans).resume(sceneRoot);
            }
        }

        // Clear the values captured for the pending transition.
        transition.clearValues(true);
    }
}
