/*
 * Supplies Compose content for chat messages, a Box2Box order detail, complaint details, an
 * anonymous complaint, a map of delivery points and a popup warning, all from one Function2 class.
 * A constructor stores a kind plus up to four generic slots (target, first, second, third). invoke
 * casts those slots back to the types the chosen branch needs, so what a slot means depends on
 * kind. The Compose runtime calls invoke with a Composer and a changed bit mask. Kinds 0, 3 and 5
 * may skip their body when the mask and composer report no change, while the others always
 * delegate with a changed flag of 1.
 */
package chat.ui;

import actions.ActionInvoker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.box2box.ui.Box2BoxScreenKt;
import app.box2box.ui.Box2BoxUi;

import buttons.AppButtons;
import app.alza.button.ButtonAlignment;
import app.alza.button.StartImage;
import app.alza.button.ButtonStyle;
import app.alza.button.ResIdImage;

import app.theme.color.ColorTheme;

import com.google.android.gms.maps.model.LatLng;

import app.checkout.compose.ComplaintComposeKtKt;

import complaint.ui.ComplaintScreens;

import app.util2.UtilityFunctions;

import kotlin.Unit;

import cz.pridador.base.api.chat.api.model.data.Message;
import cz.pridador.base.api.location.api.model.data.GpsPosition;
import cz.pridador.base.api.location.api.model.data.MapCircle;
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxInfoItem;
import cz.pridador.base.lib.box2box.model.detail.data.Box2BoxDetailItems;
import cz.pridador.base.lib.delivery.personal.model.data.points.Point;
import cz.pridador.base.lib.order.complaint.model.detail.data.AnonymousComplaint;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.eshop.R;

import app.delivery.map.QuaviDexMapState;

import descriptors.BitmapDescriptors;

import app.resources2.DrawableResources;

import bitmaps.DrawableConverter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.ColorValue;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.ui.content.ComposeBlockLambda;

import mapicons.MarkerIcon;

import markers.MarkerPosition;

import androidx.compose.ui.Modifier;

import app.order.ui2.PaymentComposables;

import app.compose.lambda.PermissionClickHandler;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;

import app.emit4.StateLambda;

import app.richtext.TextFormat;

import app.theme.style.AccountTheme;

import androidx.compose.ui.unit.Density;

import widgets.MapCircleKt;
import widgets.MapMarkers;
import app.ui2.PopupWarningKtKt;

// Composable bodies shared by several screens; kind selects which one runs.
public final class ChatBlockLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 renders a message by its type, 1 a text message, 2 complaint
     * details, 3 a Box2Box detail, 4 an anonymous complaint and 5 a map; any other value shows a
     * popup warning.
     */
    public final int kind;
    /**
     * Main argument of the branch, such as a Message, Modifier, title, Box2BoxDetailItems,
     * AnonymousComplaint or map state. Each constructor decides what sits in first, second and
     * third; for example, kind 2 keeps the subtitle in second and the entries list in third.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor that stores the slots in order with the caller's kind. The Function0
     * lands in third, which matches kind 4 and the popup warning, both of which read third as a
     * Function0.
     */
    public ChatBlockLambda(Object target, Object first, Object second, Function0 action, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        third = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                {
                    Message message = (Message) this.target;
                    Function1 onTextFirst = (Function1) first;
                    Function1 onTextSecond = (Function1) this.second;
                    Function1 onChoiceSelected = (Function1) this.third;
                    Composer composerIn = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Only the low two bits are read here. A value of 2 means the caller reported
                    // unchanged parameters with the low bit clear, so any other value lets
                    // shouldExecute run the body.
                    boolean parametersChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    Composer composer = (Composer) composerIn;
                    if (composer.shouldExecute(parametersChanged, skipFlag)) {
                        // Each message type gets its own replace group, so when a slot's message
                        // changes type, the old content is replaced rather than reused.
                        if (message instanceof Message.Text) {
                            composer.startReplaceGroup(-1211563412);
                            ChatComponents.TextMessage(null, (Message.Text) message, onTextFirst, onTextSecond, composer, 0);
                            composer.endReplaceGroup();
                        } else if (message instanceof Message.Choices) {
                            composer.startReplaceGroup(-1211559058);
                            ChatComponents.ChoicesList(null, (Message.Choices) message, onChoiceSelected, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // Message types other than Text, Choices and Choice reach
                            // missingBranchError, whose result is thrown.
                            if (!(message instanceof Message.Choice)) {
                                throw UtilityFunctions.missingBranchError(composer, -1211564949, false);
                            }
                            composer.startReplaceGroup(-1211555698);
                            ChatComponents.ChoiceItem(null, (Message.Choice) message, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Skipping keeps the previous output of this group when nothing changed.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 keeps the text in third and the two text callbacks in first and
                    // second, as the kind-1 constructor sets them.
                    Modifier modifier = (Modifier) this.target;
                    Message.Text text = (Message.Text) this.third;
                    Function1 onTextFirst = (Function1) first;
                    Function1 onTextSecond = (Function1) this.second;
                    Composer composerIn = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Passes a changed flag of 1, the same low bit that the skipping branches read
                    // as skipFlag, so TextMessage does not rely on the incoming mask.
                    ChatComponents.TextMessage(modifier, text, onTextFirst, onTextSecond, composerIn,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 2:
                {
                    String title = (String) this.target;
                    String subtitle = (String) this.second;
                    List entries = (List) this.third;
                    Function1 onEntryClick = (Function1) first;
                    Composer composerIn = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    ComplaintComposeKtKt.renderComplaintDetails(title, subtitle, entries, onEntryClick, composerIn,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 3:
                {
                    Box2BoxDetailItems detailItems = (Box2BoxDetailItems) this.target;
                    Function1 onAction = (Function1) first;
                    Function1 onDocument = (Function1) this.second;
                    Function1 onCancelOrder = (Function1) this.third;
                    Composer composerIn = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    boolean parametersChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    Composer composer = (Composer) composerIn;
                    if (composer.shouldExecute(parametersChanged, skipFlag)) {
                        // A missing order PIN still opens and closes a group, under a different
                        // key, so the groups after it keep their position whether or not the
                        // header shows.
                        String orderPin = detailItems.getDetail().getOrderPin();
                        if (orderPin == null) {
                            composer.startReplaceGroup(1201504708);
                        } else {
                            composer.startReplaceGroup(1201504709);
                            Box2BoxScreenKt.box2BoxDetailHeader(orderPin, composer, 0);
                        }
                        composer.endReplaceGroup();
                        AppAction storeOrderAction = detailItems.getDetail().getStoreOrderAction();
                        // The PermissionClickHandler is rebuilt only when onAction changes or on
                        // first composition, when the remembered slot still holds the empty
                        // sentinel. Remembered values are read in call order, so the remember
                        // steps in this branch must keep their order.
                        boolean actionChanged = composer.changed(onAction);
                        Object storeOrderClick = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (actionChanged || storeOrderClick == empty) {
                            storeOrderClick = new PermissionClickHandler(onAction, 16);
                            composer.updateRememberedValue(storeOrderClick);
                        }
                        PaymentComposables.ActionButton(null, storeOrderAction, "Box2BoxLockerReservationButton",
                                (Function1) storeOrderClick, composer, 384);
                        AppAction cancelOrderAction = detailItems.getDetail().getCancelOrderAction();
                        // The cancel button appears only when the detail carries a cancel action.
                        // Its ActionInvoker is remembered per onCancelOrder and action, so a new
                        // action object rebuilds it.
                        if (cancelOrderAction == null) {
                            composer.startReplaceGroup(1201906871);
                        } else {
                            composer.startReplaceGroup(1201906872);
                            boolean cancelChanged = composer.changed(onCancelOrder) | composer.changed(cancelOrderAction);
                            Object cancelClick = composer.rememberedValue();
                            if (cancelChanged || cancelClick == empty) {
                                cancelClick = new ActionInvoker(10, cancelOrderAction, onCancelOrder);
                                composer.updateRememberedValue(cancelClick);
                            }
                            Function0 onCancel = (Function0) cancelClick;
                            ButtonStyle style = ButtonStyle.TERTIARY;
                            String name = cancelOrderAction.getName();
                            // A null action name becomes an empty label.
                            String text = name == null ? "" : name;
                            int resId = DrawableResources.icRemove.getResId();
                            // The remove icon is tinted with red500 from the AccountTheme colour
                            // local, so it follows the palette of the surrounding theme.
                            long red500 = ((ColorTheme) composer.consume(AccountTheme.localColors)).getRed500_0d7_KjU();
                            ColorValue color = new ColorValue(red500);
                            ResIdImage icon = new ResIdImage(resId, color, 0.0F, 0.0F, 28);
                            AppButtons.Button(null, onCancel, style, new StartImage(icon, text, null, false, 28), null,
                                    null, false, false, false, ButtonAlignment.START, null, false, "Box2BoxCancelButton",
                                    null, composer, 805310848, 384, 11761);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(731526951);
                        // Every info item renders with the same onAction callback inside one
                        // group; an empty list leaves that group empty.
                        for (Box2BoxInfoItem item : detailItems.getInfoItems()) {
                            Box2BoxUi.box2BoxInfoItem(null, item, onAction, composer, 0, 1);
                        }
                        composer.endReplaceGroup();
                        // The how-to-send section appears only when the instruction list has at
                        // least one entry, while the documents are always handed to ActionList
                        // afterwards.
                        if (!((Collection) detailItems.getDetail().getInstructions()).isEmpty()) {
                            composer.startReplaceGroup(1202655646);
                            Box2BoxScreenKt.HowToSendSection(detailItems.getDetail().getInstructions(), onAction, composer, 0);
                        } else {
                            composer.startReplaceGroup(1194341725);
                        }
                        composer.endReplaceGroup();
                        Box2BoxScreenKt.ActionList(detailItems.getDetail().getDocuments(), onDocument, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    AnonymousComplaint complaint = (AnonymousComplaint) this.target;
                    Function1 onInfoAction = (Function1) first;
                    Function1 onOrderNumberClick = (Function1) this.second;
                    Function0 onDismiss = (Function0) this.third;
                    Composer composerIn = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    ComplaintScreens.showAnonymousComplaint(complaint, onInfoAction, onOrderNumberClick, onDismiss,
                            composerIn, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 5:
                {
                    // Kind 5 comes from the map constructor. first is the point-click callback,
                    // second is the State holding a map from image URL to MarkerIcon, and third is
                    // the hosting Context.
                    QuaviDexMapState mapState = (QuaviDexMapState) this.target;
                    State markerIcons = (State) this.second;
                    Function1 onPointClick = (Function1) first;
                    Context hostContext = (Context) this.third;
                    Composer composerIn = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    boolean parametersChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    Composer composer = (Composer) composerIn;
                    if (composer.shouldExecute(parametersChanged, skipFlag)) {
                        GpsPosition userPosition = mapState.userPosition;
                        // The current-location marker is drawn only when the map state has a user
                        // position; its icon is made from a drawable resource using LocalContext.
                        if (userPosition == null) {
                            composer.startReplaceGroup(-1121866732);
                        } else {
                            composer.startReplaceGroup(-1121866731);
                            double latitude = userPosition.getLatitude();
                            double longitude = userPosition.getLongitude();
                            LatLng lng = new LatLng(latitude, longitude);
                            MapMarkers.Marker(new MarkerPosition(lng), null, 0.0F, 0L,
                                    DrawableConverter.fromDrawableRes(
                                            (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                                            DrawableResources.icCurrentLocation.getResId()),
                                    0L, false, null, null, null, null, composer, 0, 262078);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1698742408);
                        // visiblePlaces is cast to List<Point>. Each entry is either a single
                        // point (isPoint), drawn as an image marker, or a cluster, drawn from its
                        // count.
                        for (Point point : (List<Point>) mapState.visiblePlaces) {
                            if (point.isPoint()) {
                                composer.startReplaceGroup(-1725808326);
                                String activeImgUrl;
                                // An active point uses its active image URL and an inactive one
                                // uses its plain URL. For example, if isActive is true and
                                // getActiveImgUrl is null, no marker is drawn for that point even
                                // when imgUrl is set.
                                if (point.isActive()) {
                                    activeImgUrl = point.getActiveImgUrl();
                                } else {
                                    activeImgUrl = point.getImgUrl();
                                }
                                if (activeImgUrl == null) {
                                    composer.startReplaceGroup(-1725693565);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-1725693564);
                                    // markerIcons works as a cache keyed by URL. A hit draws the
                                    // marker at once; a miss starts the load effect below and
                                    // draws nothing for this point in this pass.
                                    boolean containsKey = ((Map) markerIcons.getValue()).containsKey(activeImgUrl);
                                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                                    if (containsKey) {
                                        composer.startReplaceGroup(-224722625);
                                        double latitude = point.getGpsPosition().getLatitude();
                                        double longitude = point.getGpsPosition().getLongitude();
                                        LatLng lng = new LatLng(latitude, longitude);
                                        MarkerPosition position = new MarkerPosition(lng);
                                        MarkerIcon icon = (MarkerIcon) ((Map) markerIcons.getValue()).get(activeImgUrl);
                                        // The click lambda is remembered per callback and point,
                                        // so each marker keeps the same handler between
                                        // recompositions unless either of them changes.
                                        boolean clickChanged = composer.changed(onPointClick) | composer.changed(point);
                                        Object onClick = composer.rememberedValue();
                                        if (clickChanged || onClick == empty) {
                                            onClick = new StateLambda(onPointClick, 16, point);
                                            composer.updateRememberedValue(onClick);
                                        }
                                        MapMarkers.Marker(position, null, 0.0F, 0L, icon, 0L, false, (Function1) onClick,
                                                null, null, null, composer, 0, 245694);
                                        composer.endReplaceGroup();
                                    } else {
                                        // Icon not cached yet: load it in an effect keyed by its URL
                                        composer.startReplaceGroup(-224230345);
                                        Density offsetScope = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                                        // The effect block is rebuilt when the context instance,
                                        // the URL or the density changes. DisposableEffect is
                                        // keyed only by the URL, so only a new URL disposes the
                                        // old effect and starts a fresh one.
                                        boolean effectChanged = composer.changedInstance(hostContext)
                                                | composer.changed(activeImgUrl) | composer.changed(offsetScope);
                                        Object loadEffect = composer.rememberedValue();
                                        if (effectChanged || loadEffect == empty) {
                                            ComposeBlockLambda block = new ComposeBlockLambda(hostContext, activeImgUrl,
                                                    offsetScope, markerIcons, 22);
                                            composer.updateRememberedValue(block);
                                            loadEffect = block;
                                        }
                                        androidx.compose.runtime.EffectsKt.DisposableEffect(activeImgUrl, (Function1) loadEffect, composer, 0);
                                        composer.endReplaceGroup();
                                    }
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                                continue;
                            }
                            composer.startReplaceGroup(-1723720600);
                            double latitude = point.getGpsPosition().getLatitude();
                            double longitude = point.getGpsPosition().getLongitude();
                            LatLng lng = new LatLng(latitude, longitude);
                            MarkerPosition position = new MarkerPosition(lng);
                            Context clusterContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                            String count = point.getCount();
                            // Render the cluster layout off-screen into a bitmap for the marker icon
                            View view = clusterContext.getSystemService(LayoutInflater.class)
                                    .inflate(R.layout.marker_cluster, null);
                            ((TextView) view.findViewById(R.id.cluster_count_tv)).setText(count);
                            // A measure spec of 0 is UNSPECIFIED, so the view takes its own
                            // content size; layout then fixes it at that size before drawing.
                            view.measure(0, 0);
                            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                            view.buildDrawingCache();
                            // createBitmap needs a positive width and height, so the cluster
                            // layout must measure to a non-zero size, or this call throws.
                            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            canvas.drawColor(-1, PorterDuff.Mode.SRC_IN);
                            Drawable background = view.getBackground();
                            if (background != null) {
                                background.draw(canvas);
                            }
                            view.draw(canvas);
                            // The cluster bitmap becomes the marker icon, with no click handler
                            // passed.
                            MapMarkers.Marker(position, null, 0.0F, 0L, BitmapDescriptors.fromBitmap(bitmap), 0L, false,
                                    null, null, null, null, composer, 0, 262078);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        MapCircle circle = mapState.circle;
                        // The circle is drawn only when the map state has one, at its centre and
                        // radius, filled with the theme's blue500 at 0.3 alpha.
                        if (circle == null) {
                            composer.startReplaceGroup(-1118950624);
                        } else {
                            composer.startReplaceGroup(-1118950623);
                            double latitude = circle.getCentre().getLatitude();
                            double longitude = circle.getCentre().getLongitude();
                            LatLng lng = new LatLng(latitude, longitude);
                            double radius = circle.getRadius();
                            MapCircleKt.Circle(lng,
                                    ColorValue.copyWithAlpha(0.3F,
                                            ((ColorTheme) composer.consume(AccountTheme.localColors)).getBlue500_0d7_KjU()),
                                    radius, ColorValue.presetColor, 0.0F, false, null, composer, 24576);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind outside 0 to 5 lands here. target is read as the title, first as a
                    // TextFormat, second as the message and third as the dismiss callback; slots
                    // of other types fail at these casts with ClassCastException.
                    String title = (String) this.target;
                    TextFormat textFormat = (TextFormat) first;
                    String message = (String) this.second;
                    Function0 onDismiss = (Function0) this.third;
                    Composer composerIn = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    PopupWarningKtKt.PopupWarning(title, textFormat, message, onDismiss, composerIn,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
        }
        // Branches that break reach this return; the other branches return Unit themselves.
        return Unit.INSTANCE;
    }

    /**
     * Constructor for kinds whose three slots all hold Function1 callbacks, such as 0 and 3; the
     * kind comes from the caller.
     */
    public ChatBlockLambda(Object target, Function1 first, Function1 second, Function1 third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 2. The click callback goes in first, while subtitle and entries fill second and
     * third.
     */
    public ChatBlockLambda(String title, String subtitle, List entries, Function1 onEntryClick, int i) {
        kind = 2;
        this.target = title;
        this.second = subtitle;
        this.third = entries;
        first = onEntryClick;
    }

    /**
     * Fixes kind 5 for the map branch, with the callback in first and the context in third.
     */
    public ChatBlockLambda(QuaviDexMapState mapState, State markerIcons, Function1 onPointClick,
            Context context) {
        kind = 5;
        this.target = mapState;
        this.second = markerIcons;
        first = onPointClick;
        this.third = context;
    }

    /**
     * Fixes kind 1. The message text goes in third, and the two callbacks go in first and second.
     */
    public ChatBlockLambda(Modifier modifier, Message.Text text, Function1 onTextFirst, Function1 onTextSecond, int i) {
        kind = 1;
        this.target = modifier;
        this.third = text;
        first = onTextFirst;
        this.second = onTextSecond;
    }
}
