/*
 * Supplies a Compose content lambda that draws the account header for `content` and wires it to
 * `viewModel`. When the composer allows, the group is skipped. Otherwise an intent dispatcher and
 * a reload callback are fetched from the composition's remembered slots. Each is rebuilt only when
 * the view model changed or its slot is empty. Both are then passed with the content to
 * `AccountHeaderKt.showHeader`. The two branches differ only in the kind they pass to the
 * dispatcher and the callback.
 */
package account.menu.ui;

import account.AccountMenuViewModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import account.menu.AccountHeaderKt;

import app.mvi.DataHolder;

public final class ScreenContent implements Function2 {

    public final DataHolder content;
    public final int kind;
    public final AccountMenuViewModel viewModel;

    public ScreenContent(DataHolder dataHolder, AccountMenuViewModel accountMenuViewModel, int i) {
        this.kind = i;
        this.content = dataHolder;
        this.viewModel = accountMenuViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the switch, so a wrong argument type fails the same way for every
        // kind.
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                if (!((Composer) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Composer composerImpl = (Composer) composer;
                AccountMenuViewModel viewModel = this.viewModel;
                // This remember pattern keeps the same dispatcher instance across recompositions
                // while the view model is unchanged, so the header receives stable callbacks.
                boolean dispatcherChanged = composerImpl.changed(viewModel);
                Object dispatcher = composerImpl.rememberedValue();
                if (dispatcherChanged || dispatcher == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    dispatcher = new AccountMenuDispatcher(viewModel, 0);
                    composerImpl.updateRememberedValue(dispatcher);
                }
                Function1 function1 = (Function1) dispatcher;
                // Slots are read by position, so this second `changed`/`rememberedValue` pair must
                // stay after the first; reordering them would hand each lookup the other's stored
                // object.
                boolean reloadChanged = composerImpl.changed(viewModel);
                Object reload = composerImpl.rememberedValue();
                if (reloadChanged || reload == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    reload = new ReloadCallback(viewModel, 0);
                    composerImpl.updateRememberedValue(reload);
                }
                AccountHeaderKt.showHeader(0, this.content, (Function0) reload, function1, composerImpl);
                return Unit.INSTANCE;
            default:
                if (!((Composer) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Composer composerImpl2 = (Composer) composer;
                AccountMenuViewModel viewModel2 = this.viewModel;
                boolean dispatcherChanged2 = composerImpl2.changed(viewModel2);
                Object dispatcher2 = composerImpl2.rememberedValue();
                if (dispatcherChanged2 || dispatcher2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Kind 1 carries through to both the dispatcher and the reload callback.
                    dispatcher2 = new AccountMenuDispatcher(viewModel2, 1);
                    composerImpl2.updateRememberedValue(dispatcher2);
                }
                Function1 function12 = (Function1) dispatcher2;
                boolean reloadChanged2 = composerImpl2.changed(viewModel2);
                Object reload2 = composerImpl2.rememberedValue();
                if (reloadChanged2 || reload2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    reload2 = new ReloadCallback(viewModel2, 1);
                    composerImpl2.updateRememberedValue(reload2);
                }
                AccountHeaderKt.showHeader(0, this.content, (Function0) reload2, function12, composerImpl2);
                return Unit.INSTANCE;
        }
    }
}
