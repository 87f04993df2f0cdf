package app.state2;

/**
 * Holds eleven state holders, each made by z2.q_2.A; seven start from constructor values and four
 * start from null.
 */
public final class ScreenStore implements AskClickedEmitCont {
    public final z2.h1_2 itemsState;
    public final z2.h1_2 filterState;
    public final z2.h1_2 pendingState;
    public final z2.h1_2 priceState;
    public final z2.h1_2 countState;
    public final z2.h1_2 userState;
    public final z2.h1_2 settingsState;
    /**
     * These four state holders always start from null, whatever the constructor receives.
     */
    public final z2.h1_2 errorState = z2.q_2.A(null);
    public final z2.h1_2 messageState = z2.q_2.A(null);
    public final z2.h1_2 selectedState = z2.q_2.A(null);
    public final z2.h1_2 refreshState = z2.q_2.A(null);

    public ScreenStore(ke1.d_2 initItems, ke1.d_2 initFilter, ke1.d_2 initPrice, ke1.d_2 initCount, ke1.d_2 initUser, ke1.d_2 initSettings) {
        itemsState = z2.q_2.A(initItems);
        filterState = z2.q_2.A(initFilter);
        // The pending state is the only constructor-set holder that ignores the arguments and
        // starts from null.
        pendingState = z2.q_2.A(null);
        priceState = z2.q_2.A(initPrice);
        countState = z2.q_2.A(initCount);
        userState = z2.q_2.A(initUser);
        settingsState = z2.q_2.A(initSettings);
    }

    /**
     * The lifecycle callbacks are empty, so starting, stopping or clearing the store changes none
     * of its state.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onCleared() {
    }
}
