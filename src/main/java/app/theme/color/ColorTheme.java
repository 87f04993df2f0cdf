/*
 * Theme contract built on ColorBaseTheme: each component group, such as buttons, text or dialogs,
 * is returned as its own interface, and five more values are returned as single longs.
 * DefaultColorTheme implements it by returning singleton palettes held in static fields, so
 * callers share instances rather than receiving new objects.
 */
package app.theme.color;

import cz.pridador.base.style.res.model.data.ColorBaseTheme;

public interface ColorTheme extends ColorBaseTheme {
    AttachmentSelectedEmitCont getBadges();

    ColorQuadSetV2 getButtons();

    ShapeTokenSet getChips();

    FlowMapper getCards();

    ColorTokensSix getTypography();

    ColorQuadSet getBrandPalette();

    DurationTokensSix getBorders();

    ExchangedCommodityEmitCont getToggles();

    ErrorKind getDividers();

    StateHolder getElevations();

    AskActionEmitCont getIcons();

    DetailCallbackLambda getText();

    StateCollector getInputs();

    BuyProductContinuation getLists();

    /**
     * The five long getters (this one, getOnSecondaryValue, getBaseValue, getAccentValue and
     * getDisabledValue) return a raw value instead of a group object.
     */
    long getOnPrimaryValue();

    long getOnSecondaryValue();

    BackPressedEffect getOverlays();

    ConstantEmitContinuation getProgress();

    CategoryGuideContinuation getTag();

    AddAttachmentContinuation getMenus();

    CancellationSubmitContinuation getRadii();

    long getBaseValue();

    ColorTripleSet getSliders();

    ConsUpdateContinuation getTooltips();

    long getAccentValue();

    HomepageVisibilityRefreshContinuation getShapes();

    DurationSetA getTabs();

    ColorPairSetV2 getDialogs();

    DurationTokensNine getHeaders();

    long getDisabledValue();

    TrueFlagEmitCont getLinks();

    ItemDimens getSpacing();

    ColorSingleSet getSurfaces();

    ImageItem getScrims();

    ColorQuadSetV3 getSheets();

    ChatDetailViewModel getShadows();
}
