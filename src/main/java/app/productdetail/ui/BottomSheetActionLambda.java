package app.productdetail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.cart.collect.o9;
import app.cart.collect.p9_2;

/**
 * Each case launches a sheet effect in $scope; $$arguments selects an effect code, and these do
 * not run in sequence, since 8 is skipped for instance.
 */
public final class BottomSheetActionLambda implements Function0 {
    public final int $$arguments;
    public final o9 $sheetState;
    public final xe1.d0_2 $scope;

    public BottomSheetActionLambda(o9 sheetState, xe1.d0_2 scope, int arguments) {
        this.$$arguments = arguments;
        this.$sheetState = sheetState;
        this.$scope = scope;
    }

    /**
     * Same fields as the other constructor with the parameters swapped, so either order builds the
     * same object.
     */
    public BottomSheetActionLambda(xe1.d0_2 scope, o9 sheetState, int arguments) {
        this.$$arguments = arguments;
        this.$scope = scope;
        this.$sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        final o9 navigationHandler = this.$sheetState;
        switch (this.$$arguments) {
            case 0:
                // The trailing 3 marks the first two launch parameters as defaults, so only the
                // effect block is supplied.
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 1), 3);
                return Unit.INSTANCE;
            case 1:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 2), 3);
                return Unit.INSTANCE;
            case 2:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 3), 3);
                return Unit.INSTANCE;
            case 3:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 4), 3);
                return Unit.INSTANCE;
            case 4:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 5), 3);
                return Unit.INSTANCE;
            case 5:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 6), 3);
                return Unit.INSTANCE;
            case 6:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 7), 3);
                return Unit.INSTANCE;
            case 7:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 9), 3);
                return Unit.INSTANCE;
            case 8:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 10), 3);
                return Unit.INSTANCE;
            case 9:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 14), 3);
                // Cases 9 to 11 and 13 return Boolean.TRUE instead of Unit, so callers of these
                // variants read a boolean result.
                return Boolean.TRUE;
            case 10:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 15), 3);
                return Boolean.TRUE;
            case 11:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 16), 3);
                return Boolean.TRUE;
            case 12: {
                // Picks the effect from the current sheet value's ordinal.
                int it = navigationHandler.c().ordinal();
                // Ordinals 1 and 2 get their own effects; every other value, including 0, falls to
                // effect 13.
                if (it != 1) {
                    if (it != 2) {
                        xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 13), 3);
                    } else {
                        xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 12), 3);
                    }
                } else {
                    xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 11), 3);
                }
                return Unit.INSTANCE;
            }
            case 13:
                // The effect is launched only if the check accepts PartiallyExpanded; TRUE is
                // returned either way.
                if ((Boolean) navigationHandler.e.d.invoke(p9_2.PartiallyExpanded)) {
                    xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 24), 3);
                }

                return Boolean.TRUE;
            case 14:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 26), 3);
                return Unit.INSTANCE;
            case 15:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 27), 3);
                return Unit.INSTANCE;
            case 16:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 25), 3);
                return Unit.INSTANCE;
            default:
                xe1.f0_2.B(this.$scope, null, new SheetEffect(navigationHandler, null, 28), 3);
                return Unit.INSTANCE;
        }
    }
}
