package app.ui.compose2;

import app.delivery.flow.ViewModelSuspendLambda;
import app.delivery.ui.DispatchLambda;
import app.mvi.BaseState;
import app.mvi.ErrorState;
import app.mvi.IdleState;
import app.mvi.LoadedState2;
import app.mvi.SuccessMessage;
import app.resource.LocalizedText;
import app.resource.TextResolver;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.ui.content.RawActionLambda;
import cz.pridador.base.utils.resource.model.data.Raw;

/**
 * Composable content lambda taking a state, the composer and a changed-bits int; it draws an outer
 * box holding an inner box whose opacity depends on whether an idle state is present.
 */
public final class ResourceBadgeContent
        implements ke1.g_2 {
    public final ke1.d_2 onChange;
    public final int titleRes;
    public final BaseState item;
    public final ke1.a_2 onClick;
    public final Raw rawResource;
    public final ke1.a_2 onAction;
    public final h3.g_2 modifier;

    public ResourceBadgeContent(ke1.d_2 onChange, int titleRes, BaseState item,
            ke1.a_2 onClick, Raw rawResource, ke1.a_2 onAction,
            h3.g_2 modifier) {
        this.onChange = onChange;
        this.titleRes = titleRes;
        this.item = item;
        this.onClick = onClick;
        this.rawResource = rawResource;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object state, Object composerArg, Object changedArg) {
        IdleState idle = (IdleState) state;
        z2.l composer = (z2.l) composerArg;
        int changed = (Integer) changedArg;
        // When the low two change bits are unset the caller did not say whether the state changed,
        // so the composer is asked: bit 8 picks which comparison is used, and the result records 4
        // for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((z2.p_2) composer).f(idle)
                    : ((z2.p_2) composer).h(idle)) ? 4 : 2;
        }

        // Bits 0x13 equal to 18 means the state is known unchanged and bit 1 is clear, so
        // composition can be skipped unless the composer forces it.
        boolean shouldCompose = (changed & 0x13) != 18;
        int force = changed & 1;
        z2.p_2 impl = (z2.p_2) composer;
        if (impl.S(force, shouldCompose)) {
            // Outer box
            l4.u0_2 outerPolicy = r1.r_2.d(n3.c_2.e, false);
            long outerKey = impl.T;
            // Folds the 64-bit composer key into an int by XOR of its high and low halves; the
            // same fold is repeated for the inner box.
            int outerHash = (int) (outerKey ^ outerKey >>> 32);
            z2.m1_2 outerLocals = impl.l();
            n3.o_2 baseModifier = n3.o_2.a;
            n3.r_2 outerModifier = wd.e_2.O(baseModifier, impl);
            n4.i_2.L0.getClass();
            n4.g_2 nodeFactory = n4.h_2.b;
            impl.g0();
            // The composer either creates a new node when it is inserting, or reuses the existing
            // one; the setters below must run after this in both cases.
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.q0();
            }

            n4.f_2 setPolicy = n4.h_2.f;
            z2.q_2.J(outerPolicy, setPolicy, impl);
            n4.f_2 setLocals = n4.h_2.e;
            z2.q_2.J(outerLocals, setLocals, impl);
            Integer outerHashValue = outerHash;
            n4.f_2 setHash = n4.h_2.g;
            z2.q_2.x(impl, outerHashValue, setHash);
            n4.e_2 applyNode = n4.h_2.h;
            z2.q_2.F(applyNode, impl);
            n4.f_2 setModifier = n4.h_2.d;
            z2.q_2.J(outerModifier, setModifier, impl);

            // Inner box, fully transparent unless an idle state is present
            n3.r_2 alphaModifier = r3.h_2.a(baseModifier, idle != null ? 1.0F : 0.0F);
            l4.u0_2 innerPolicy = r1.r_2.d(n3.c_2.a, false);
            long innerKey = impl.T;
            int innerHash = (int) (innerKey ^ innerKey >>> 32);
            z2.m1_2 innerLocals = impl.l();
            n3.r_2 innerModifier = wd.e_2.O(alphaModifier, impl);
            impl.g0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.q0();
            }

            z2.q_2.J(innerPolicy, setPolicy, impl);
            z2.q_2.J(innerLocals, setLocals, impl);
            l1.q_2.B(innerHash, impl, setHash, impl, applyNode);
            z2.q_2.J(innerModifier, setModifier, impl);
            // The caller-supplied content is emitted inside the inner box before the
            // state-specific header is composed.
            q.d_2.T(0, modifier, impl, true);
            ke1.d_2 callback = this.onChange;
            // With an idle state present the header is skipped and the callback is told true on
            // every recomposition; the empty group keeps group structure matching the other
            // branch.
            if (idle != null) {
                impl.c0(-675282502);
                impl.q(false);
                callback.invoke(Boolean.TRUE);
            } else {
                impl.c0(-675122635);
                int titleRes = this.titleRes;
                Integer effectKey = titleRes;
                boolean callbackChanged = impl.f(callback);
                Object effect = impl.N();
                z2.u0_2 empty = z2.k_2.a;
                // The effect lambda is rebuilt only when the callback identity changed or nothing
                // is remembered yet, so the effect keyed on titleRes is not restarted needlessly.
                if (callbackChanged || effect == empty) {
                    effect = new ViewModelSuspendLambda(callback, null, 2);
                    impl.n0(effect);
                }

                z2.q_2.g(effectKey, (ke1.f_2) effect, impl);
                BaseState item = this.item;
                boolean isLoaded = item instanceof LoadedState2;
                LoadedState2 loaded;
                if (isLoaded) {
                    loaded = (LoadedState2) item;
                } else {
                    loaded = null;
                }

                // Title comes from whichever state variant carries one
                LocalizedText title;
                // The title is taken from the first variant that carries one: loaded, then error,
                // then success message; any other state leaves it null.
                if (loaded == null || (title = loaded.title) == null) {
                    ErrorState error;
                    if (item instanceof ErrorState) {
                        error = (ErrorState) item;
                    } else {
                        error = null;
                    }
                    if (error != null) {
                        title = error.title;
                    } else {
                        title = null;
                    }
                    if (title == null) {
                        SuccessMessage success;
                        if (item instanceof SuccessMessage) {
                            success = (SuccessMessage) item;
                        } else {
                            success = null;
                        }
                        if (success != null) {
                            title = success.title;
                        } else {
                            title = null;
                        }
                    }
                }

                // The accent color follows the state type: blue when loaded, red for an error,
                // green otherwise. Each branch opens its own group so switching state does not
                // corrupt the slot table.
                long accentColor;
                if (isLoaded) {
                    impl.c0(-1545785937);
                    accentColor = ((ColorTheme) impl.j(AccountTheme.LocalColors)).getBlue500_0d7_KjU();
                    impl.q(false);
                } else if (item instanceof ErrorState) {
                    impl.c0(-1545783314);
                    accentColor = ((ColorTheme) impl.j(AccountTheme.LocalColors)).getRed700_0d7_KjU();
                    impl.q(false);
                } else {
                    impl.c0(-1545781424);
                    accentColor = ((ColorTheme) impl.j(AccountTheme.LocalColors)).getGreen700_0d7_KjU();
                    impl.q(false);
                }

                boolean isError = item instanceof ErrorState;
                ErrorState errorForSubtitle;
                if (isError) {
                    errorForSubtitle = (ErrorState) item;
                } else {
                    errorForSubtitle = null;
                }

                LocalizedText subtitle;
                // Subtitle and description come from an error first, then a success message;
                // loaded states never provide them.
                if (errorForSubtitle == null || (subtitle = errorForSubtitle.subtitle) == null) {
                    SuccessMessage success;
                    if (item instanceof SuccessMessage) {
                        success = (SuccessMessage) item;
                    } else {
                        success = null;
                    }
                    if (success != null) {
                        subtitle = success.subtitle;
                    } else {
                        subtitle = null;
                    }
                }

                ErrorState errorForDescription;
                if (isError) {
                    errorForDescription = (ErrorState) item;
                } else {
                    errorForDescription = null;
                }

                LocalizedText description;
                if (errorForDescription == null || (description = errorForDescription.description) == null) {
                    SuccessMessage success;
                    if (item instanceof SuccessMessage) {
                        success = (SuccessMessage) item;
                    } else {
                        success = null;
                    }
                    if (success != null) {
                        description = success.description;
                    } else {
                        description = null;
                    }
                }

                String titleText;
                // A null text still opens and closes an empty group, so the group count stays the
                // same whether or not text is resolved.
                if (title == null) {
                    impl.c0(-673975760);
                    impl.q(false);
                    titleText = null;
                } else {
                    titleText = TextResolver.resolve(impl, -1545761807, title, impl, false);
                }

                String subtitleText;
                if (subtitle == null) {
                    impl.c0(-673865648);
                    impl.q(false);
                    subtitleText = null;
                } else {
                    subtitleText = TextResolver.resolve(impl, -1545758255, subtitle, impl, false);
                }

                String descriptionText;
                if (description == null) {
                    impl.c0(-673806128);
                    impl.q(false);
                    descriptionText = null;
                } else {
                    descriptionText = TextResolver.resolve(impl, -1545756335, description, impl, false);
                }

                boolean itemChanged = impl.h(item);
                ke1.a_2 onClick = this.onClick;
                boolean clickChanged = itemChanged | impl.f(onClick);
                // The null argument is a constant input, so this check only keeps the slot layout
                // stable; recreation really depends on item and onClick.
                boolean clickInputsChanged = impl.f(null) | clickChanged;
                Object clickAction = impl.N();
                if (clickInputsChanged || clickAction == empty) {
                    clickAction = new DispatchLambda(item, 5, onClick);
                    impl.n0(clickAction);
                }

                ke1.a_2 clickHandler = (ke1.a_2) clickAction;
                Raw rawResource = this.rawResource;
                boolean rawChanged = impl.f(rawResource);
                ke1.a_2 onAction = this.onAction;
                // The raw action is recreated when the resource, the action or the change callback
                // differs, because it captures all three.
                boolean actionInputsChanged = rawChanged | impl.f(onAction) | impl.f(callback);
                Object rawAction = impl.N();
                if (actionInputsChanged || rawAction == empty) {
                    rawAction = new RawActionLambda(rawResource, onAction, callback, 7);
                    impl.n0(rawAction);
                }

                ConfirmationScreens.ConfirmationHeader(titleRes, isLoaded, titleText, accentColor, subtitleText,
                        descriptionText, clickHandler, (ke1.d_2) rawAction, impl, 0);
                impl.q(false);
            }

            // Closes the node opened for the outer box; the inner box node is closed inside each
            // branch.
            impl.q(true);
        } else {
            impl.V();
        }

        return ud1.z_2.a;
    }
}
