package app.theme.color;

import cz.pridador.base.style.res.model.data.ColorBaseTheme;

/**
 * A full color theme extending the base theme. Getters return role groups, and the long getters
 * return colors in the packed long form.
 */
public interface ColorTheme extends ColorBaseTheme {
    AttachmentSelectedEmitCont getBadges();

    ButtonPalette getButtons();

    ChipPalette getChips();

    FlowMapper getCards();

    DecimalValueChangedContinuation getTypography();

    ColorQuadSet getBrandPalette();

    DocumentClickedEmitCont getBorders();

    ExchangedCommodityEmitCont getToggles();

    ErrorKind getDividers();

    StateHolder getElevations();

    AskActionEmitCont getIcons();

    DetailCallbackLambda getText();

    StateCollector getInputs();

    BuyProductContinuation getLists();

    /**
     * These long values are single colors, not groups, and DefaultColorTheme derives them from
     * other fields.
     */
    long getOnPrimaryValue();

    long getOnSecondaryValue();

    BackPressedEffect getOverlays();

    ConstantEmitContinuation getProgress();

    CategoryGuideContinuation getTag();

    AddAttachmentContinuation getMenus();

    CancellationSubmitContinuation getRadii();

    long getBaseValue();

    SliderPalette getSliders();

    ConsUpdateContinuation getTooltips();

    long getAccentValue();

    HomepageVisibilityRefreshContinuation getShapes();

    SearchSuggestContinuation getTabs();

    ColorPairSetV2 getDialogs();

    ConfirmCityItemsState getHeaders();

    long getDisabledValue();

    TrueFlagEmitCont getLinks();

    ItemDimens getSpacing();

    SurfacePalette getSurfaces();

    ImageItem getScrims();

    SheetPalette getSheets();

    ChatDetailViewModel getShadows();
}
