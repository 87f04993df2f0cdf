/*
 * Runs one of three deferred tasks, chosen by the constructor that built it. Branch 0 builds a
 * parse error message that names the rule at the stored index. Branch 1 bounds the holder's
 * location and a delivery position, then asks the maps API for a camera update that is passed to a
 * callback. Any other branch value (2 here) computes a height from the window's visible frame and
 * a scroll region and gives it to a height sink. All four fields are shared across the branches,
 * and each branch casts them to its own types.
 */
package app.parse;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import cz.pridador.base.api.location.api.model.data.GpsPosition;
import cz.pridador.base.lib.courier.tracking.model.map.data.DeliveryPosition;

import mapstate.LocationHolder;
import app.state2.CameraMovedEvent;

import maps.MapsHolder;

import androidx.compose.runtime.State;
import runtime.HeightSink;

import cart.CartCollectHolder;

import app.common.util.ErrorHandler;

import layout.ScrollPosition;


import decode.BundleDecoder;

import auth.internal.parcels.ObjectUtils;

import bounds.LatLngBoundsBuilder;

import delegate.CameraUpdateApi;
import delegate.ParcelUtils;

import wrapper.CallbackApi;
import wrapper.CallbackStub;

import camera.CameraUpdate;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DeferredTask implements Function0 {

    /**
     * Fixed by the constructor: 0, 1 or 2. The value 2 falls to the default case.
     */
    public final int branch;

    /**
     * Parse input string, location holder or cart holder, depending on the branch.
     */
    public final Object input;

    /**
     * Flow mapper, delivery position or Compose state, depending on the branch.
     */
    public final Object position;

    public final Object callback;

    /**
     * Rule index for branch 0, the int written into the camera parcel for branch 1, and the inset
     * in pixels for branch 2.
     */
    public final int index;

    public DeferredTask(String inputString, FlowMapper flow, int index, ErrorMessage2 errorHandler) {
        branch = 0;
        input = inputString;
        this.position = flow;
        this.index = index;
        this.callback = errorHandler;
    }

    /**
     * The parameter called branch is stored in index, while the branch field is always set to 1.
     */
    public DeferredTask(LocationHolder location, DeliveryPosition position, CameraMovedEvent callback, int branch) {
        this.branch = 1;
        input = location;
        this.position = position;
        this.callback = callback;
        index = branch;
    }

    public DeferredTask(CartCollectHolder root, int index, State composeState, HeightSink heightCallback) {
        branch = 2;
        input = root;
        this.index = index;
        this.position = composeState;
        this.callback = heightCallback;
    }

    @Override
    public final Object invoke() {
        // the constructor used decides which task runs
        switch (this.branch) {
            // Example: input "12x" with an ExpectedIntError gives "Can not interpret the string
            // '12x' as <rule name>: expected an Int value".
            case 0:
                String dataStr = (String) this.input;
                FlowMapper flow = (FlowMapper) this.position;
                ErrorMessage2 error = (ErrorMessage2) this.callback;
                StringBuilder sb = new StringBuilder();
                sb.append("Can not interpret the string '");
                sb.append(dataStr);
                sb.append("' as ");
                // index must be a valid position in flow.rules, and the element there must be a
                // LengthRule.
                sb.append(((LengthRule) flow.rules.get(this.index)).name);
                sb.append(": ");
                sb.append(error.message());
                return sb.toString();
            case 1:
                LocationHolder holder = (LocationHolder) this.input;
                DeliveryPosition deliveryPosition = (DeliveryPosition) this.position;
                CameraMovedEvent callback = (CameraMovedEvent) this.callback;
                int branchTarget = this.index;
                // The bounds cover two points: the holder's location and the delivery target.
                LatLngBoundsBuilder boundsBuilder = new LatLngBoundsBuilder();
                boundsBuilder.include(new LatLng(holder.location().latitude, holder.location().longitude));
                // Uses the delivery address position and falls back to the courier position. If
                // both are null, getLatitude throws NullPointerException.
                GpsPosition pos = deliveryPosition.getDeliveryAddressPosition();
                if (pos == null) {
                    pos = deliveryPosition.getCourierPosition();
                }
                double lat = pos.getLatitude();
                // The same lookup is repeated for the longitude, so the latitude and longitude
                // come from the same position.
                GpsPosition deliveryAddressPosition2 = deliveryPosition.getDeliveryAddressPosition();
                if (deliveryAddressPosition2 == null) {
                    deliveryAddressPosition2 = deliveryPosition.getCourierPosition();
                }
                boundsBuilder.include(new LatLng(lat, deliveryAddressPosition2.getLongitude()));
                LatLngBounds liveUpdatesLatLngBounds = boundsBuilder.build();
                CameraUpdate cameraUpdate;
                try {
                    CameraUpdateApi cameraBoundsUpdate = MapsHolder.api;
                    ObjectUtils.checkState(cameraBoundsUpdate, "CameraUpdateFactory is not initialized");
                    // The parcel holds the bounds followed by the index, and it is sent with
                    // transaction code 10.
                    Parcel parcel = cameraBoundsUpdate.createParcel();
                    ParcelUtils.writeBounds(parcel, liveUpdatesLatLngBounds);
                    parcel.writeInt(branchTarget);
                    Parcel liveUpdatesCameraBoundsParcel = cameraBoundsUpdate.transact(parcel, 10);
                    // The reply is read as a binder and wrapped as a CallbackApi before the reply
                    // parcel is recycled.
                    CallbackApi liveUpdatesCameraBounds = CallbackStub.asInterface(liveUpdatesCameraBoundsParcel.readStrongBinder());
                    liveUpdatesCameraBoundsParcel.recycle();
                    cameraUpdate = new CameraUpdate(liveUpdatesCameraBounds);
                } catch (RemoteException e) {
                    // Rethrows RemoteException as an unchecked exception, so invoke does not need
                    // to declare it.
                    throw new RuntimeRemoteException(e);
                }
                callback.move(cameraUpdate);
                return Unit.INSTANCE;
            default:
                CartCollectHolder root = (CartCollectHolder) this.input;
                View contentView = root.view;
                State composeState = (State) this.position;
                HeightSink heightCallback = (HeightSink) this.callback;
                Rect cachedWindowVisibleFrame = new Rect();
                contentView.getWindowVisibleDisplayFrame(cachedWindowVisibleFrame);
                int windowVisibleFrameTop = cachedWindowVisibleFrame.top;
                int windowVisibleFrameBottom = cachedWindowVisibleFrame.bottom;
                // A null or invalid scroll state gives a zero rect in place of a measured frame.
                ScrollPosition scrollViewScrollState = (ScrollPosition) composeState.getValue();
                androidx.compose.ui.geometry.Rect scrollVisibleFrame;
                if (scrollViewScrollState != null && scrollViewScrollState.isValid()) {
                    scrollVisibleFrame = ErrorHandler.rectFromOffsetAndSize(scrollViewScrollState.offsetAt(0L), BundleDecoder.decodeExtent(scrollViewScrollState.extent()));
                } else {
                    scrollVisibleFrame = androidx.compose.ui.geometry.Rect.Companion.getZero();
                }
                // index insets the window frame at both top and bottom. Example: top 0, bottom
                // 1000 and index 50 give 50..950.
                int topInterceptHeightForSuperVisibleFrame = windowVisibleFrameTop + this.index;
                int bottomInterceptHeightForSuperVisibleFrame = windowVisibleFrameBottom - this.index;
                // A scroll frame entirely above or below the window gives the inset window span.
                // With the example above and a frame top of 1200, that is 950 - 50 = 900.
                if (scrollVisibleFrame.getTop() > windowVisibleFrameBottom || scrollVisibleFrame.getBottom() < windowVisibleFrameTop) {
                    topInterceptHeightForSuperVisibleFrame = bottomInterceptHeightForSuperVisibleFrame - topInterceptHeightForSuperVisibleFrame;
                } else {
                    // Otherwise the larger gap wins. With a frame of 300..800 in the example
                    // window, max(300 - 50, 950 - 800) = 250.
                    float interceptHeightForScrollVisibleFrame = Math.max(scrollVisibleFrame.getTop() - topInterceptHeightForSuperVisibleFrame, bottomInterceptHeightForSuperVisibleFrame - scrollVisibleFrame.getBottom());
                    topInterceptHeightForSuperVisibleFrame = BundleDecoder.roundToPixels(interceptHeightForScrollVisibleFrame);
                }
                // A negative result is clamped to 0. For example, a frame of 20..990 gives
                // max(-30, -40) = -30, which becomes 0.
                heightCallback.setHeight(Math.max(topInterceptHeightForSuperVisibleFrame, 0));
                return Unit.INSTANCE;
        }
    }
}
