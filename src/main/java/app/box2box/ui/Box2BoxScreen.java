/*
 * Draws a list screen's body inside a screen scope: a spinner while one flag derived from the view
 * model state is true, the content in a pull-to-refresh container driven by a second flag, and an
 * optional confirmation dialog. User actions go back to the view model through Box2BoxListCallback
 * objects, whose number picks the action. Remembered slots are read in a fixed order, so adding,
 * removing or reordering remember steps changes which stored value each read returns.
 */
package app.box2box.ui;

import app.box2box.actions.Box2BoxListCallback;
import callbacks.FourArgCallback;
import callbacks.NoArgCallback;
import checks.ParamChecks;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import cz.pridador.base.android.order.ui.compose.OrderComposeLambda;
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel;
import app.cache.MappedFlow;
import flows.WritableStateFlow;
import layout.ScreenScope;
import app.mvi.DataHolder;
import app.resource.AllOptionsLabel;
import app.inappmessaging.CoreUtils;
import texts.BoxTexts;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.ui.compose2.ConfirmationScreens;

public final class Box2BoxScreen implements FourArgCallback {
    public final boolean isEnabled;
    public final DataHolder onPrimaryClick;
    public final DataHolder onSecondaryClick;
    /**
     * When false, the dialog branch is replaced by an empty group.
     */
    public final boolean showActions;
    public final String title;
    public final Box2BoxListViewModel viewModel;

    public Box2BoxScreen(Box2BoxListViewModel viewModel, boolean showActions, DataHolder onPrimaryClick, DataHolder onSecondaryClick, String title, boolean isEnabled) {
        this.viewModel = viewModel;
        this.showActions = showActions;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.title = title;
        this.isEnabled = isEnabled;
    }

    /**
     * The arguments are the screen scope, an animation State, the Composer and the boxed change
     * flags, and each is cast to its type.
     */
    @Override
    public final Object invoke(Object scope, Object state, Object composerArg, Object changed) {
        Box2BoxListViewModel viewModel = this.viewModel;
        WritableStateFlow mutableStateFlow = viewModel.state;
        ScreenScope boxScope = (ScreenScope) scope;
        State animatedState = (State) state;
        Composer composer = (Composer) composerArg;
        int changedFlags = ParamChecks.checkAndGetFlags((Integer) changed, boxScope, "$this$AlzaScreen", animatedState, "it");
        // The body can be skipped only when bit 7 is set and bit 0 is clear. Flags 128 give 128 &
        // 0x81 = 128, so hasChanges is false; flags 129 or 0 make it true.
        boolean hasChanges = (changedFlags & 0x81) != 128;
        int changedBit = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        // When shouldExecute declines, the whole group is skipped and the previous output is kept.
        if (composerImpl.shouldExecute(hasChanges, changedBit)) {
            Object loadingFlow = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The loading flow is created only on the first run and then reused. No key is
            // checked, so it stays bound to the state flow read at that time.
            if (loadingFlow == empty) {
                loadingFlow = new MappedFlow(new FieldSelector(13), mutableStateFlow);
                composerImpl.updateRememberedValue(loadingFlow);
            }
            if ((Boolean) CoreUtils.collectFlowAsState((MappedFlow) loadingFlow, composerImpl).getValue()) {
                // Both branches open a replace group with different keys, so the single
                // endReplaceGroup below closes whichever one was opened. Dropping either start
                // would leave the groups unbalanced.
                composerImpl.startReplaceGroup(761505210);
                ConfirmationScreens.Spinner(null, 0, composerImpl, 3);
            } else {
                composerImpl.startReplaceGroup(759626362);
            }
            composerImpl.endReplaceGroup();
            // Unlike the loading flag, this selector flow is built anew on each run rather than
            // remembered.
            boolean isRefreshing = (Boolean) androidx.compose.runtime.SnapshotStateKt.collectAsState(new MappedFlow(new FieldSelector(14), mutableStateFlow), null, composerImpl, 0, 1).getValue();
            // Remembered callbacks are recreated whenever the view model changes
            boolean refreshChanged = composerImpl.changed(viewModel);
            Object refreshCallback = composerImpl.rememberedValue();
            if (refreshChanged || refreshCallback == empty) {
                refreshCallback = new Box2BoxListCallback(viewModel, 3);
                composerImpl.updateRememberedValue(refreshCallback);
            }
            NoArgCallback onRefresh = (NoArgCallback) refreshCallback;
            // The content lambda has a fixed key and captures the click holders, title, enabled
            // flag and view model. The container also gets the refresh callback and the current
            // refreshing flag.
            ConfirmationScreens.PullRefreshContainer(3072, 4, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 756657537, true, new OrderComposeLambda(onPrimaryClick, onSecondaryClick, title, isEnabled, viewModel)),
                    onRefresh, composerImpl, isRefreshing, false);
            // The theme lookup and the two extra remember slots exist only while showActions is
            // true.
            if (showActions) {
                composerImpl.startReplaceGroup(-458842642);
                AllOptionsLabel update = BoxTexts.update;
                AllOptionsLabel updateAppNotice = BoxTexts.updateAppNotice;
                AllOptionsLabel later = BoxTexts.later;
                long overlayColor = ((ColorTheme) composerImpl.consume(AccountTheme.LOCAL_THEME)).overlays().colorValue();
                boolean confirmChanged = composerImpl.changed(viewModel);
                Object confirmCallback = composerImpl.rememberedValue();
                if (confirmChanged || confirmCallback == empty) {
                    // Variants 4 and 5 become the dialog's confirm and dismiss actions.
                    confirmCallback = new Box2BoxListCallback(viewModel, 4);
                    composerImpl.updateRememberedValue(confirmCallback);
                }
                NoArgCallback onConfirm = (NoArgCallback) confirmCallback;
                boolean dismissChanged = composerImpl.changed(viewModel);
                Object dismissCallback = composerImpl.rememberedValue();
                if (dismissChanged || dismissCallback == empty) {
                    dismissCallback = new Box2BoxListCallback(viewModel, 5);
                    composerImpl.updateRememberedValue(dismissCallback);
                }
                Box2BoxUi.box2BoxDialog(update, updateAppNotice, update, later, overlayColor, onConfirm, (NoArgCallback) dismissCallback, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-465568526);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
