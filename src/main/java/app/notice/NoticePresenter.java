/*
 * An ActivityDelegate that also acts as a LifecycleHost, forwarding view lifecycle events as
 * NoticeIntents to the notice ViewModel held by its compose host. The ViewModel and the host are
 * both created lazily, by NoticeViewModelFactory variants 0 and 1 respectively, on first use.
 */
package app.notice;

import app.announcement.ui.NoticeComposeHost;
import app.ui.base.ActivityDelegate;
import app.ui.base.DelegateActivity;
import app.ui.message.ComposeHost;
import app.ui.message.LifecycleHost;
import cz.pridador.base.lib.event.notice.viewmodel.NoticeIntent;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class NoticePresenter extends ActivityDelegate implements LifecycleHost {
  public final Function0 onOpen;
  public final Function0 composeView;
  public final Function0 actionHandler;
  public final DelegateActivity host;
  public final Lazy viewModelLazy;
  public final Lazy composeHost;

  public NoticePresenter(DelegateActivity host, Function0 composeView, Function0 onOpen, Function0 actionHandler) {
    this.host = host;
    this.composeView = composeView;
    this.onOpen = onOpen;
    this.actionHandler = actionHandler;
    this.viewModelLazy = kotlin.LazyKt.lazy(new NoticeViewModelFactory(this, 0));
    // composeHost forces this Lazy, so the host is built at the first lifecycle callback or the
    // first request for it.
    this.composeHost = kotlin.LazyKt.lazy(new NoticeViewModelFactory(this, 1));
  }

  @Override // app.ui.base.ActivityDelegate
  public final void onViewInitialized() {
    ((NoticeComposeHost) composeHost()).noticeViewModel.dispatch(NoticeIntent.OnViewInitialized.INSTANCE);
  }

  @Override // app.ui.base.ActivityDelegate
  public final void onViewDetached() {
    ((NoticeComposeHost) composeHost()).noticeViewModel.dispatch(NoticeIntent.OnViewDetached.INSTANCE);
  }

  @Override // app.ui.message.LifecycleHost
  public final ComposeHost composeHost() {
    return (ComposeHost) this.composeHost.getValue();
  }
}
