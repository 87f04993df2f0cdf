/*
 * Supplier that maps kind to a newly created factory object on each call, so no two calls return
 * the same instance. Different kinds can give equal products: kinds 7 and 8 both build
 * ActionCommandFactory(10), 13 and 14 build ActionCommandFactory(11), 23 and 24 build
 * ActionCommandFactory(5), and 25 and 26 build NoOpFactory.
 */
package providers;

import app.coroutine3.MiscActionCommandFactory;
import kotlin.jvm.functions.Function0;
import app.navigation20.ActionCommandFactory;
import app.noop.NoOpFactory;
import app.order.complaint.FullComplaintFactory;
import app.watchdog2.WatchdogCommandFactory;

public final class ProviderFactory implements Function0 {
  public final int kind;

  public ProviderFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: return new MiscActionCommandFactory(26);
      case 1: return new MiscActionCommandFactory(27);
      case 2: return new ActionCommandFactory(3);
      case 3: return new ActionCommandFactory(1);
      case 4: return new ActionCommandFactory(0);
      case 5: return new ActionCommandFactory(2);
      case 6: return new MiscActionCommandFactory(29);
      case 7: return new ActionCommandFactory(10);
      case 8: return new ActionCommandFactory(10);
      case 9: return new ActionCommandFactory(12);
      case 10: return new ActionCommandFactory(14);
      case 11: return new ActionCommandFactory(13);
      case 12: return new ActionCommandFactory(15);
      case 13: return new ActionCommandFactory(11);
      case 14: return new ActionCommandFactory(11);
      case 15: return new ActionCommandFactory(9);
      case 16: return new MiscActionCommandFactory(28);
      case 17: return new ActionCommandFactory(4);
      case 18: return new MiscActionCommandFactory(12);
      case 19: return new MiscActionCommandFactory(0);
      case 20: return new MiscActionCommandFactory(2);
      case 21: return new MiscActionCommandFactory(1);
      case 22: return new WatchdogCommandFactory();
      case 23: return new ActionCommandFactory(5);
      case 24: return new ActionCommandFactory(5);
      case 25: return new NoOpFactory();
      case 26: return new NoOpFactory();
      case 27: return new MiscActionCommandFactory(11);
      case 28: return new FullComplaintFactory();
      // Any kind outside 0 to 28 falls back to MiscActionCommandFactory(5).
      default: return new MiscActionCommandFactory(5);
    }
  }
}
