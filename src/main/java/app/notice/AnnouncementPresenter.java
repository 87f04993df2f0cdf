/*
 * An ActivityDelegate with two modes, fixed by the constructor used and recorded in $r8$classId.
 * Mode 0 is built from a MainActivity and lazily resolves a view state whose announcement
 * ViewModel receives refresh, view-initialized and view-detached intents. Mode 1 is built from a
 * Lazy and a DelegateActivity, owns a SupervisorJob with a Default-dispatcher scope, launches a
 * coroutine on each refresh and cancels that job in cancel. The shared fields hold different
 * things in each mode, so every method casts them according to the mode.
 */
package app.notice;

import app.announcement.ui.AnnouncementView;
import app.auth.storage.ActionDispatcher;
import app.auth.storage.SuspendBlock;
import app.dispatch.ProductClickedEmitCont;
import app.holder4.UpstreamPair;
import app.mainscreen.ActionHandler;
import app.ui.base.ActivityDelegate;
import app.ui.base.DelegateActivity;
import app.ui.message.ComposeHost;
import app.ui.message.LifecycleHost;
import app.ui.message.ViewModelState;
import kotlinx.coroutines.Dispatchers;
import cz.pridador.base.android.setup.ui.activity.MainActivity;
import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementIntent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

public final class AnnouncementPresenter extends ActivityDelegate {
  public final int $r8$classId;
  /**
   * Mode 0 keeps the MainActivity here; mode 1 keeps a list of delegate pairs that starts empty.
   */
  public final Object activity;
  /**
   * Mode 0 keeps the route function; mode 1 keeps the DelegateActivity whose host is read on
   * refresh.
   */
  public final Object route;
  /**
   * Mode 0 keeps the view-model function; mode 1 keeps the SupervisorJob that both the scope and
   * cancel use.
   */
  public final Object viewModel;
  public final Lazy composeHost;
  // lazy view state in variant 0, coroutine scope in variant 1
  public final Object stateHolder;

  public AnnouncementPresenter(MainActivity activity, kotlin.jvm.functions.Function0 route,
      kotlin.jvm.functions.Function0 viewModel, kotlin.jvm.functions.Function1 activityProvider) {
    super();
    $r8$classId = 0;
    this.activity = activity;
    this.route = route;
    this.viewModel = viewModel;
    this.composeHost = kotlin.LazyKt.lazy(new ActionDispatcher(23, this));
    // Nothing is resolved yet: the first refresh or view callback in mode 0 forces this Lazy.
    this.stateHolder = kotlin.LazyKt.lazy(new ProductClickedEmitCont(this, 13, activityProvider));
  }

  public AnnouncementPresenter(Lazy viewModel, DelegateActivity activity) {
    super();
    $r8$classId = 1;
    this.composeHost = viewModel;
    this.activity = kotlin.collections.EmptyList.INSTANCE;
    this.route = activity;
    // With a SupervisorJob, one failing launched coroutine does not cancel the others in the
    // scope.
    this.viewModel = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    // Combining the job with Dispatchers.Default ties every coroutine launched from refresh to the
    // job that cancel stops.
    this.stateHolder = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(((CoroutineContext) this.viewModel).plus(Dispatchers.getDefault()));
  }

  @Override // app.ui.base.ActivityDelegate
  public void cancel() {
    switch ($r8$classId) {
      case 1:
        ((kotlinx.coroutines.Job) viewModel).cancel((java.util.concurrent.CancellationException) null);
        return;
      // Mode 0 owns no job, so cancel does nothing in that mode.
      default:
    }
  }

  @Override // app.ui.base.ActivityDelegate
  public final void refresh() {
    switch ($r8$classId) {
      case 0:
        ((AnnouncementView) ((ViewModelState) ((Lazy) stateHolder).getValue())).announcementViewModel.dispatch(AnnouncementIntent.OnRefresh.INSTANCE);
        return;
      default:
        DelegateActivity activity = (DelegateActivity) route;
        LifecycleHost lifecycleHost;
        // An activity that is not a LifecycleHost gives a null host in the pair instead of
        // failing.
        if (activity instanceof LifecycleHost) {
          lifecycleHost = (LifecycleHost) activity;
        } else {
          lifecycleHost = null;
        }
        ComposeHost newHost = lifecycleHost != null ? lifecycleHost.composeHost() : null;
        // plus builds a new list holding the current entries followed by one UpstreamPair of the
        // host and the activity.
        ArrayList updatedDelegates = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) (List) this.activity, new UpstreamPair(newHost, activity));
        // The block runs on the owned scope with the default start, so it executes on
        // Dispatchers.Default until the job is cancelled.
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) stateHolder, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendBlock(this, updatedDelegates, null, 22));
        return;
    }
  }

  @Override // app.ui.base.ActivityDelegate
  public void onViewInitialized() {
    switch ($r8$classId) {
      case 0:
        ((AnnouncementView) ((ViewModelState) ((Lazy) stateHolder).getValue())).announcementViewModel.dispatch(AnnouncementIntent.OnViewInitialized.INSTANCE);
        return;
      default:
    }
  }

  @Override // app.ui.base.ActivityDelegate
  public void onViewDetached() {
    switch ($r8$classId) {
      case 0:
        ((AnnouncementView) ((ViewModelState) ((Lazy) stateHolder).getValue())).announcementViewModel.dispatch(AnnouncementIntent.OnViewDetached.INSTANCE);
        return;
      default:
    }
  }
}
