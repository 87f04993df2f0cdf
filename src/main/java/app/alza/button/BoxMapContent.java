/*
 * Replays one of four composables chosen by kind, keeping that call's arguments in shared, loosely
 * typed fields that each branch casts back. Kinds 0 to 2 re-call SelectionRow, ListPicker or
 * InputRow with a recomputed changed mask. Kind 3 draws map content itself: a marker at the user's
 * GPS position and, when an item list is present, a cluster manager read from a remembered state,
 * a map effect that yields a MapState, a side effect built from the callbacks, and the rendered
 * items. Each remember in that branch reads composer slots in call order, so the order of those
 * steps must stay fixed.
 */
package app.alza.button;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.maps.model.LatLng;

import cz.pridador.base.api.location.api.model.data.GpsPosition;
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxMapItems;

import bitmaps.DrawableConverter;

import app.cluster.ClusterManager;

import clustering.ClusterStrategy;
import clustering.ClusterStrategyDelegate;
import clustering.ClusterStrategyImpl;

import app.comparison.ComposeSlotLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.components.ImageSpec;

import inputs.InputRowKt;
import inputs.InputRowState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import mapeffects.MapViewEffect;
import app.deliverypayment.ui.PaymentStateLoader;

import mapmodel.MapState;

import app.state2.CameraMovedEvent;
import mapstate.CompositionHost;
import mapstate.MapViewCallback;
import mapstate.MarkerPosition;

import com.google.android.gms.maps.MapView;

import app.mvi.OneShotEvent;

import app.intent.payment.MultiInvokeFunction0;

import pickers.ListPickerKt;

import app.resources2.DrawableResources;

import androidx.compose.runtime.State;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;

import app.ui2.ComposeBlockHost;
import widgets.MapItemsList;
import widgets.MapMarkerHost;
import widgets.SelectionRowKt;

public final class BoxMapContent implements Function2 {
    /**
     * Selects the branch in invoke; the first constructor fixes it at 3 and the second takes it
     * from its last argument.
     */
    public final int kind;
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Object $locationState;
    public final Object $onMarkerTap;
    public final Function $onRetry;
    public final Object $sheetOpen;
    public final Object $withRightArrow;

    /**
     * Builds the map variant: the item set, list, two callbacks and camera event land in the
     * generic fields that the default branch casts back, so their types must match what that
     * branch expects.
     */
    public BoxMapContent(Box2BoxMapItems box2BoxMapItems, List list, int i, int i2, Function1 function1, CameraMovedEvent cameraMovedEvent, Function1 function12, boolean z) {
        this.kind = 3;
        this.$withRightArrow = box2BoxMapItems;
        this.$sheetOpen = list;
        this.$$changed = i;
        this.$$default = i2;
        this.$locationState = function1;
        this.$onMarkerTap = cameraMovedEvent;
        this.$onRetry = function12;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0: the fields hold a Modifier, label text, ImageSpec and two click callbacks
            // for SelectionRow.
            case 0: {
                Modifier modifier = (Modifier) this.$withRightArrow;
                String str = (String) this.$sheetOpen;
                ImageSpec imageSpec = (ImageSpec) this.$locationState;
                Function0 function0 = (Function0) this.$onMarkerTap;
                Function0 function02 = (Function0) this.$onRetry;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on the stored mask and normalized by updateChangedFlags before the
                // re-call; $$default passes through unchanged.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SelectionRowKt.SelectionRow(modifier, str, this.$enabled, imageSpec, function0, function02, composer, updateChangedFlags, this.$$default);
                break;
            }
            // Kind 1: $locationState carries the option list and $onRetry a one-argument selection
            // callback for ListPicker.
            case 1: {
                Modifier modifier = (Modifier) this.$withRightArrow;
                String str = (String) this.$sheetOpen;
                List list = (List) this.$locationState;
                Function0 function0 = (Function0) this.$onMarkerTap;
                Function1 function1 = (Function1) this.$onRetry;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ListPickerKt.ListPicker(modifier, str, this.$enabled, list, function0, function1, composer, updateChangedFlags, this.$$default);
                break;
            }
            // Kind 2: $locationState carries an InputRowState for InputRow.
            case 2: {
                Modifier modifier = (Modifier) this.$withRightArrow;
                String str = (String) this.$sheetOpen;
                InputRowState inputRowState = (InputRowState) this.$locationState;
                Function0 function0 = (Function0) this.$onMarkerTap;
                Function0 function02 = (Function0) this.$onRetry;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                InputRowKt.InputRow(modifier, str, this.$enabled, inputRowState, function0, function02, composer, updateChangedFlags, this.$$default);
                break;
            }
            // Kind 3 and any kind outside 0 to 2 end up here, so the fields must hold the first
            // constructor's types or the casts below throw ClassCastException.
            default: {
                OneShotEvent userPosition;
                GpsPosition gpsPosition;
                Box2BoxMapItems box2BoxMapItems = (Box2BoxMapItems) this.$withRightArrow;
                List it = (List) this.$sheetOpen;
                Function1 function1 = (Function1) this.$locationState;
                CameraMovedEvent cameraMovedEvent = (CameraMovedEvent) this.$onMarkerTap;
                Function1 function12 = (Function1) this.$onRetry;
                int i = this.$$changed;
                int i2 = this.$$default;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the incoming mask decide whether work is needed: 2 gives
                // parametersChanged false and flags 0, while 3 gives true and 1, and shouldExecute
                // then chooses between running and skipping.
                boolean parametersChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The position comes from the item set's one-shot user-position event; a null
                    // item set or a null event leaves no position and no marker.
                    if (box2BoxMapItems != null && (userPosition = box2BoxMapItems.getUserPosition()) != null) {
                        gpsPosition = (GpsPosition) userPosition.value;
                    } else {
                        gpsPosition = null;
                    }
                    // Separate group keys for the two branches keep the marker's slots apart from
                    // the empty branch, and the single endReplaceGroup below closes whichever one
                    // was opened.
                    if (gpsPosition == null) {
                        composerImpl.startReplaceableGroup(478008208);
                    } else {
                        composerImpl.startReplaceableGroup(478008209);
                        LatLng latLng = new LatLng(gpsPosition.getLatitude(), gpsPosition.getLongitude());
                        MarkerPosition markerPosition = new MarkerPosition(latLng);
                        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        // Draws the current-location marker at that position, using the
                        // icCurrentLocation drawable turned into a bitmap with the local Context.
                        MapMarkerHost.drawMarker(markerPosition, null, 0.0f, 0L, DrawableConverter.toBitmap(context, DrawableResources.icCurrentLocation.getResId()), 0L, false, null, null, null, null, composerImpl, 0, 262078);
                    }
                    composerImpl.endReplaceGroup();
                    // Without an item list nothing beyond the marker is composed, but a keyed
                    // group is still opened so each pass has the same structure.
                    if (it == null) {
                        composerImpl.startReplaceableGroup(478349084);
                    } else {
                        composerImpl.startReplaceableGroup(478349085);
                        CompositionLocal compositionLocal = AndroidCompositionLocals_androidKt.getLocalContext();
                        Context context2 = (Context) composerImpl.consume(compositionLocal);
                        // A state that starts as null and survives recompositions; the cluster
                        // manager is read from it further down.
                        Object rememberedValue = composerImpl.rememberedValue();
                        Object emptyComposerSlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (rememberedValue == emptyComposerSlot) {
                            rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        State composeState = (State) rememberedValue;
                        // The loader is rebuilt only on first composition or when the Context
                        // instance changes; otherwise the remembered one is reused.
                        boolean changedInstance = composerImpl.changedInstance(context2);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changedInstance || rememberedValue2 == emptyComposerSlot) {
                            rememberedValue2 = new PaymentStateLoader(composeState, context2, null);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        // observeBlock receives the loader built around composeState, and the
                        // state is read right after, so on passes where it still holds null the
                        // cluster and item steps are skipped.
                        ComposeBlockHost.observeBlock(context2, (Function3) rememberedValue2, composerImpl, 0);
                        ClusterManager clusterManager = (ClusterManager) composeState.getValue();
                        if (clusterManager != null) {
                            // Swap in a fresh strategy and carry over the items of the previous one.
                            ClusterStrategyImpl clusterStrategyImpl = new ClusterStrategyImpl();
                            // The new strategy receives this block's stored $$changed and
                            // $$default values.
                            clusterStrategyImpl.changedFlags = i;
                            clusterStrategyImpl.defaultFlags = i2;
                            // begin and end bracket the swap, with end in a finally so it runs
                            // even when restoring from the old strategy throws.
                            clusterStrategyImpl.begin();
                            try {
                                // The manager is pointed at the new strategy before the old one is
                                // read, so the snapshot is copied while the new one is already
                                // installed.
                                ClusterStrategy clusterStrategy = clusterManager.strategy;
                                clusterManager.strategy = clusterStrategyImpl;
                                // When the manager had no strategy yet, the new one starts without
                                // restored items.
                                if (clusterStrategy != null) {
                                    clusterStrategy.begin();
                                    try {
                                        clusterStrategyImpl.restore(clusterStrategy.snapshot());
                                    } finally {
                                        clusterStrategy.end();
                                    }
                                }
                            } finally {
                                clusterStrategyImpl.end();
                            }
                            // When the installed strategy reports itself enabled, it receives the
                            // map's current zoom bounds before the clusters are rebuilt.
                            if (((ClusterStrategyDelegate) clusterManager.strategy).isEnabled()) {
                                ((ClusterStrategyDelegate) clusterManager.strategy).apply(clusterManager.map.getZoomBounds());
                            }
                            // recluster runs after the swap on every pass that has a cluster
                            // manager.
                            clusterManager.recluster();
                        }
                        // Wraps a ComposeSlotLambda carrying $enabled as a tracked composable
                        // lambda, which is kept in a remembered state and handed on to
                        // MapViewEffect.
                        ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1630566420, true, new ComposeSlotLambda(this.$enabled, 6));
                        composerImpl.startReplaceableGroup(1274126648);
                        State rememberState = ComposerUtils.rememberState(null, composerImpl);
                        State rememberState2 = ComposerUtils.rememberState(composable, composerImpl);
                        Context context3 = (Context) composerImpl.consume(compositionLocal);
                        // The map view is taken from the composition context, which must be a
                        // CompositionHost; any other context makes this cast throw.
                        MapView mapViewWrapper = ((CompositionHost) composerImpl.compositionContext).mapView;
                        Composer rememberMapViewContext = ComposerUtils.rememberMapViewContext(composerImpl);
                        // The callback is recreated only on first composition or when the
                        // remembered map view context changes, then held in a state that is passed
                        // to the effect.
                        boolean changed = composerImpl.changed(rememberMapViewContext);
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        if (changed || rememberedValue3 == emptyComposerSlot) {
                            rememberedValue3 = new MapViewCallback(mapViewWrapper, rememberMapViewContext);
                            composerImpl.updateRememberedValue(rememberedValue3);
                        }
                        State rememberState3 = ComposerUtils.rememberState((MapViewCallback) rememberedValue3, composerImpl);
                        // Another state starting at null; it is handed to MapViewEffect and read
                        // back as mapState.
                        Object rememberedValue4 = composerImpl.rememberedValue();
                        if (rememberedValue4 == emptyComposerSlot) {
                            rememberedValue4 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl.updateRememberedValue(rememberedValue4);
                        }
                        State composeState2 = (State) rememberedValue4;
                        MapState mapState = null;
                        // Without a cluster manager the group opened above is closed at once and
                        // mapState stays null.
                        if (clusterManager == null) {
                            composerImpl.endReplaceGroup();
                        } else {
                            // The non-short-circuit | keeps every changed check running, because
                            // each one reads and updates its own slot; || would skip slots after
                            // the first hit and shift the rest.
                            boolean changedInstance2 = composerImpl.changedInstance(context3) | composerImpl.changedInstance(clusterManager) | composerImpl.changed(rememberState3) | composerImpl.changed(rememberState) | composerImpl.changed(rememberState2);
                            Object rememberedValue5 = composerImpl.rememberedValue();
                            if (changedInstance2 || rememberedValue5 == emptyComposerSlot) {
                                rememberedValue5 = new MapViewEffect(context3, clusterManager, rememberState3, rememberState, rememberState2, composeState2, null);
                                composerImpl.updateRememberedValue(rememberedValue5);
                            }
                            ComposeBlockHost.observeBlock(context3, (Function3) rememberedValue5, composerImpl, 0);
                            mapState = (MapState) composeState2.getValue();
                            composerImpl.endReplaceGroup();
                        }
                        // The side-effect action is rebuilt when the cluster manager, either
                        // callback, the camera event or the MapState instance changes, and a null
                        // manager or state counts as a value here too.
                        boolean changedInstance3 = composerImpl.changedInstance(clusterManager) | composerImpl.changed(function1) | composerImpl.changedInstance(cameraMovedEvent) | composerImpl.changed(function12) | composerImpl.changedInstance(mapState);
                        Object rememberedValue6 = composerImpl.rememberedValue();
                        if (changedInstance3 || rememberedValue6 == emptyComposerSlot) {
                            rememberedValue6 = new MultiInvokeFunction0(clusterManager, mapState, function1, cameraMovedEvent, function12, 3);
                            composerImpl.updateRememberedValue(rememberedValue6);
                        }
                        // SideEffect runs this action after each successful composition, so it
                        // sees the values of the pass that has just finished.
                        androidx.compose.runtime.EffectsKt.SideEffect((Function0) rememberedValue6, composerImpl, 0);
                        // Items are rendered into the cluster manager only when one exists, and
                        // the keyed groups again separate the two cases.
                        if (clusterManager == null) {
                            composerImpl.startReplaceableGroup(1475211552);
                        } else {
                            composerImpl.startReplaceableGroup(1475211553);
                            MapItemsList.renderItems(it, clusterManager, composerImpl, 0);
                        }
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the item-list group opened for either the null or the non-null list.
                    composerImpl.endReplaceGroup();
                } else {
                    // When shouldExecute declines, the previous output is kept and the whole group
                    // is skipped.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Row-variant constructor that stores the kind passed last; callback is a Function0 or a
     * Function1 depending on the kind, and any kind outside 0 to 2 would reach the map branch with
     * mismatched types.
     */
    public BoxMapContent(Modifier modifier, String str, boolean z, Object obj, Function0 function0, Function callback, int i, int i2, int i3) {
        this.kind = i3;
        this.$withRightArrow = modifier;
        this.$sheetOpen = str;
        this.$enabled = z;
        this.$locationState = obj;
        this.$onMarkerTap = function0;
        this.$onRetry = callback;
        this.$$changed = i;
        this.$$default = i2;
    }
}
