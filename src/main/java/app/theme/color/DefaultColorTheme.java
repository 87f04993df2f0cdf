/*
 * Default ColorTheme: a singleton that copies the CancelReasonsContinuation palette into its own
 * static fields and wires each component group to a fixed singleton palette. Every field is
 * assigned once, in source order, in the static block, and every getter simply returns one static
 * field, so the values never change after class initialization. The raw palette overrides come
 * from ColorBaseTheme or its supertypes, and the group and single-value overrides come from
 * ColorTheme. A few derived values, notificationAccent and three of the single values, reuse
 * palette fields set earlier in the same block.
 */
package app.theme.color;

public final class DefaultColorTheme implements ColorTheme {
    /**
     * Created as the first static initializer, before the static block assigns any field. The
     * implicit constructor reads nothing; constructor logic added here would see every long as 0
     * and every group field as null.
     */
    public static final DefaultColorTheme INSTANCE = new DefaultColorTheme();
    /**
     * Raw palette copies: gray0 to gray9, brandPrimary, brandPrimaryLight and the blue, green,
     * yellow, orange, red and brown steps each hold the same-named CancelReasonsContinuation
     * value.
     */
    public static final long gray0;
    public static final long gray1;
    public static final long gray2;
    public static final long gray3;
    public static final long gray4;
    public static final long gray5;
    public static final long gray6;
    public static final long gray7;
    public static final long gray8;
    public static final long gray9;
    public static final long brandPrimary;
    public static final long brandPrimaryLight;
    public static final long blue50;
    public static final long blue100;
    public static final long blue200;
    public static final long blue300;
    public static final long blue500;
    public static final long blue700;
    public static final long green100;
    public static final long green500;
    public static final long green700;
    public static final long green900;
    public static final long yellow100;
    public static final long yellow400;
    public static final long yellow700;
    public static final long orange100;
    public static final long orange500;
    public static final long orange700;
    public static final long red100;
    public static final long red500;
    public static final long red700;
    public static final long brown100;
    public static final long brown500;
    public static final long brown700;
    /**
     * Not read from CancelReasonsContinuation directly; the static block sets it to this class's
     * green500.
     */
    public static final long notificationAccent;
    /**
     * Copied from CancelReasonsContinuation.premium and served by the last raw palette override,
     * whose name differs from this field's name.
     */
    public static final long premium;
    /**
     * Group fields are typed by their concrete singleton class, while the matching getter returns
     * the ColorTheme interface type, so swapping a palette means changing both the field type and
     * its assignment.
     */
    public static final ColorPairE links;
    public static final DefectDescriptionEmitCont icons;
    public static final DurationTokensA headers;
    public static final DisabledFullPalette overlays;
    public static final NeutralFullPalette badges;
    public static final HoverQuadPalette inputs;
    public static final HighContrastFullPalette text;
    public static final ColorPaletteB scrims;
    public static final ShapeTokensB chips;
    public static final DurationTokensC borders;
    public static final ColorValueA elevations;
    public static final HighContrastQuadPalette brandPalette;
    public static final DurationTokensE tabs;
    public static final PressedTriplePalette sliders;
    public static final MutedSingleTonePalette surfaces;
    public static final AdditionalServiceGroupContinuation lists;
    public static final SuccessPairPalette dialogs;
    public static final ColorSetD toggles;
    public static final ColorPaletteA shadows;
    public static final ComposableRenderer dividers;
    public static final ColorPairB cards;
    public static final ColorSetB progress;
    public static final DarkPrimaryPalette tag;
    public static final DisabledQuadPalette sheets;
    public static final WarningQuadPalette buttons;
    public static final DarkSecondaryPalette radii;
    public static final HeroBannerContinuation shapes;
    public static final SuccessFullPalette spacing;
    public static final ColorRoleB tooltips;
    public static final ColorTokensB typography;
    public static final HighContrastPairPalette menus;
    public static final long disabledValue;
    public static final long onPrimaryValue;
    public static final long baseValue;
    public static final long onSecondaryValue;
    public static final long accentValue;

    static {
        // Order matters: any field that reads another field of this class (notificationAccent,
        // disabledValue, onPrimaryValue, accentValue) must come after that field is assigned,
        // because Java rejects reading a blank static final before it is set.
        gray0 = CancelReasonsContinuation.gray0;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        gray1 = CancelReasonsContinuation.gray1;
        gray2 = CancelReasonsContinuation.gray2;
        gray3 = CancelReasonsContinuation.gray3;
        gray4 = CancelReasonsContinuation.gray4;
        gray5 = CancelReasonsContinuation.gray5;
        gray6 = CancelReasonsContinuation.gray6;
        gray7 = CancelReasonsContinuation.gray7;
        gray8 = CancelReasonsContinuation.gray8;
        gray9 = CancelReasonsContinuation.gray9;
        brandPrimary = CancelReasonsContinuation.brandPrimary;
        brandPrimaryLight = CancelReasonsContinuation.brandPrimaryLight;
        blue50 = CancelReasonsContinuation.blue50;
        blue100 = CancelReasonsContinuation.blue100;
        blue200 = CancelReasonsContinuation.blue200;
        blue300 = CancelReasonsContinuation.blue300;
        blue500 = CancelReasonsContinuation.blue500;
        blue700 = CancelReasonsContinuation.blue700;
        green100 = CancelReasonsContinuation.green100;
        green500 = CancelReasonsContinuation.green500;
        green700 = CancelReasonsContinuation.green700;
        green900 = CancelReasonsContinuation.green900;
        yellow100 = CancelReasonsContinuation.yellow100;
        yellow400 = CancelReasonsContinuation.yellow400;
        yellow700 = CancelReasonsContinuation.yellow700;
        orange100 = CancelReasonsContinuation.orange100;
        orange500 = CancelReasonsContinuation.orange500;
        orange700 = CancelReasonsContinuation.orange700;
        red100 = CancelReasonsContinuation.red100;
        red500 = CancelReasonsContinuation.red500;
        red700 = CancelReasonsContinuation.red700;
        brown100 = CancelReasonsContinuation.brown100;
        brown500 = CancelReasonsContinuation.brown500;
        brown700 = CancelReasonsContinuation.brown700;
        // Takes the green500 value assigned a few lines up, so the notificationAccent and green500
        // getters return the same value.
        notificationAccent = green500;
        premium = CancelReasonsContinuation.premium;
        // Group wiring: each field takes the INSTANCE of one singleton. Reading INSTANCE
        // initializes that class if it has not been initialized yet, and for the palettes shown
        // here that copies their own values from CancelReasonsContinuation.
        links = ColorPairE.INSTANCE;
        // Of the shown palettes, those wired here read sources without the dark prefix:
        // ColorPairE, DefectDescriptionEmitCont, ColorPaletteB, ColorValueA,
        // AdditionalServiceGroupContinuation, ColorSetD, ColorPaletteA, ColorPairB, ColorSetB,
        // HeroBannerContinuation and ColorRoleB. ColorPairD, ModifierState,
        // CatalogButtonContinuation, ColorSetC, ColorSetA, DetailActionLambda and ColorRoleA
        // implement the same interfaces from dark-prefixed sources.
        icons = DefectDescriptionEmitCont.INSTANCE;
        headers = DurationTokensA.INSTANCE;
        overlays = DisabledFullPalette.INSTANCE;
        badges = NeutralFullPalette.INSTANCE;
        inputs = HoverQuadPalette.INSTANCE;
        text = HighContrastFullPalette.INSTANCE;
        scrims = ColorPaletteB.INSTANCE;
        chips = ShapeTokensB.INSTANCE;
        borders = DurationTokensC.INSTANCE;
        elevations = ColorValueA.INSTANCE;
        brandPalette = HighContrastQuadPalette.INSTANCE;
        tabs = DurationTokensE.INSTANCE;
        sliders = PressedTriplePalette.INSTANCE;
        surfaces = MutedSingleTonePalette.INSTANCE;
        lists = AdditionalServiceGroupContinuation.INSTANCE;
        dialogs = SuccessPairPalette.INSTANCE;
        toggles = ColorSetD.INSTANCE;
        shadows = ColorPaletteA.INSTANCE;
        dividers = ComposableRenderer.INSTANCE;
        cards = ColorPairB.INSTANCE;
        progress = ColorSetB.INSTANCE;
        tag = DarkPrimaryPalette.INSTANCE;
        sheets = DisabledQuadPalette.INSTANCE;
        buttons = WarningQuadPalette.INSTANCE;
        radii = DarkSecondaryPalette.INSTANCE;
        shapes = HeroBannerContinuation.INSTANCE;
        spacing = SuccessFullPalette.INSTANCE;
        tooltips = ColorRoleB.INSTANCE;
        // Read only to trigger class initialization.
        int spacingInit = ThemeSpacingDefaults.value;
        int shapeInit = ShapeDefaults.value;
        typography = ColorTokensB.INSTANCE;
        menus = HighContrastPairPalette.INSTANCE;
        // Single values: disabledValue reuses red500, onPrimaryValue green700 and accentValue
        // brandPrimary from this class; baseValue and onSecondaryValue come straight from
        // CancelReasonsContinuation.
        disabledValue = red500;
        onPrimaryValue = green700;
        baseValue = CancelReasonsContinuation.baseValue;
        onSecondaryValue = CancelReasonsContinuation.onSecondaryValue;
        accentValue = brandPrimary;
    }

    /**
     * The raw palette overrides from here through the premium getter come from ColorBaseTheme or
     * its supertypes, since ColorTheme declares none of them; each returns its copied field
     * unchanged.
     */
    @Override
    public final long getBrandPrimary_0d7_KjU() {
        return brandPrimary;
    }

    @Override
    public final long getGray0_0d7_KjU() {
        return gray0;
    }

    @Override
    public final long getGray1_0d7_KjU() {
        return gray1;
    }

    @Override
    public final long getGray2_0d7_KjU() {
        return gray2;
    }

    @Override
    public final long getGray3_0d7_KjU() {
        return gray3;
    }

    @Override
    public final long getGray4_0d7_KjU() {
        return gray4;
    }

    @Override
    public final long getGray5_0d7_KjU() {
        return gray5;
    }

    @Override
    public final long getGray6_0d7_KjU() {
        return gray6;
    }

    @Override
    public final long getGray7_0d7_KjU() {
        return gray7;
    }

    @Override
    public final long getGray8_0d7_KjU() {
        return gray8;
    }

    @Override
    public final long getGray9_0d7_KjU() {
        return gray9;
    }

    @Override
    public final long getBrandPrimaryLight_0d7_KjU() {
        return brandPrimaryLight;
    }

    @Override
    public final long getBlue50_0d7_KjU() {
        return blue50;
    }

    @Override
    public final long getBlue100_0d7_KjU() {
        return blue100;
    }

    @Override
    public final long getBlue200_0d7_KjU() {
        return blue200;
    }

    @Override
    public final long getBlue300_0d7_KjU() {
        return blue300;
    }

    @Override
    public final long getBlue500_0d7_KjU() {
        return blue500;
    }

    @Override
    public final long getBlue700_0d7_KjU() {
        return blue700;
    }

    @Override
    public final long getGreen100_0d7_KjU() {
        return green100;
    }

    @Override
    public final long getGreen500_0d7_KjU() {
        return green500;
    }

    @Override
    public final long getGreen700_0d7_KjU() {
        return green700;
    }

    @Override
    public final long getGreen900_0d7_KjU() {
        return green900;
    }

    /**
     * Returns notificationAccent, which equals green500 (see the static block), so it follows any
     * change to green500's source.
     */
    @Override
    public final long getNotificationAccent_0d7_KjU() {
        return notificationAccent;
    }

    @Override
    public final long getYellow100_0d7_KjU() {
        return yellow100;
    }

    @Override
    public final long getYellow400_0d7_KjU() {
        return yellow400;
    }

    @Override
    public final long getYellow700_0d7_KjU() {
        return yellow700;
    }

    @Override
    public final long getOrange100_0d7_KjU() {
        return orange100;
    }

    @Override
    public final long getOrange500_0d7_KjU() {
        return orange500;
    }

    @Override
    public final long getOrange700_0d7_KjU() {
        return orange700;
    }

    @Override
    public final long getRed100_0d7_KjU() {
        return red100;
    }

    @Override
    public final long getRed500_0d7_KjU() {
        return red500;
    }

    @Override
    public final long getRed700_0d7_KjU() {
        return red700;
    }

    @Override
    public final long getBrown100_0d7_KjU() {
        return brown100;
    }

    @Override
    public final long getBrown500_0d7_KjU() {
        return brown500;
    }

    @Override
    public final long getBrown700_0d7_KjU() {
        return brown700;
    }

    /**
     * The one raw getter whose name does not match its field; it returns premium.
     */
    @Override
    public final long getAlzaPremium_0d7_KjU() {
        return premium;
    }

    /**
     * Single-value overrides from ColorTheme; each returns a field set at the end of the static
     * block. For example, getOnPrimaryValue returns green700 and getDisabledValue returns red500.
     */
    @Override
    public final long getOnPrimaryValue() {
        return onPrimaryValue;
    }

    @Override
    public final long getOnSecondaryValue() {
        return onSecondaryValue;
    }

    @Override
    public final long getDisabledValue() {
        return disabledValue;
    }

    @Override
    public final long getBaseValue() {
        return baseValue;
    }

    @Override
    public final long getAccentValue() {
        return accentValue;
    }

    /**
     * Group overrides: each returns the shared singleton stored in a static field, so every caller
     * receives the same instance and no call allocates.
     */
    @Override
    public final ItemDimens getSpacing() {
        return spacing;
    }

    @Override
    public final CancellationSubmitContinuation getRadii() {
        return radii;
    }

    @Override
    public final DurationTokensSix getBorders() {
        return borders;
    }

    /**
     * Returns ColorValueA.INSTANCE, whose getValue yields gray5.
     */
    @Override
    public final StateHolder getElevations() {
        return elevations;
    }

    /**
     * getShadows().getColor3() yields gray4, because ColorPaletteA aliases color3 to color2.
     */
    @Override
    public final ChatDetailViewModel getShadows() {
        return shadows;
    }

    @Override
    public final ColorTokensSix getTypography() {
        return typography;
    }

    @Override
    public final BackPressedEffect getOverlays() {
        return overlays;
    }

    @Override
    public final AttachmentSelectedEmitCont getBadges() {
        return badges;
    }

    @Override
    public final StateCollector getInputs() {
        return inputs;
    }

    @Override
    public final DetailCallbackLambda getText() {
        return text;
    }

    @Override
    public final ErrorKind getDividers() {
        return dividers;
    }

    /**
     * getScrims().getColor8() yields gray5 through ColorPaletteB's chain color8 -> color7 ->
     * color5 -> color3.
     */
    @Override
    public final ImageItem getScrims() {
        return scrims;
    }

    @Override
    public final ColorPairSetV2 getDialogs() {
        return dialogs;
    }

    /**
     * getLinks().getPrimaryActive() yields gray1, because ColorPairE crosses its two fields.
     */
    @Override
    public final TrueFlagEmitCont getLinks() {
        return links;
    }

    /**
     * getToggles().getOpenBorder() yields gray2 through ColorSetD's fifth field.
     */
    @Override
    public final ExchangedCommodityEmitCont getToggles() {
        return toggles;
    }

    /**
     * Returns HeroBannerContinuation.INSTANCE, whose getValue yields gray3.
     */
    @Override
    public final HomepageVisibilityRefreshContinuation getShapes() {
        return shapes;
    }

    @Override
    public final ColorQuadSetV2 getButtons() {
        return buttons;
    }

    @Override
    public final ColorQuadSetV3 getSheets() {
        return sheets;
    }

    @Override
    public final DurationSetA getTabs() {
        return tabs;
    }

    @Override
    public final ColorTripleSet getSliders() {
        return sliders;
    }

    @Override
    public final ColorSingleSet getSurfaces() {
        return surfaces;
    }

    /**
     * getIcons().getDefaultContent() yields brandPrimary through DefectDescriptionEmitCont's
     * second field.
     */
    @Override
    public final AskActionEmitCont getIcons() {
        return icons;
    }

    /**
     * Returns AdditionalServiceGroupContinuation.INSTANCE; for example, getLists().getBooked()
     * yields orange500.
     */
    @Override
    public final BuyProductContinuation getLists() {
        return lists;
    }

    /**
     * Returns ColorPairB.INSTANCE, so getCards().getCriticalValue() yields gray8.
     */
    @Override
    public final FlowMapper getCards() {
        return cards;
    }

    /**
     * Returns ColorRoleB.INSTANCE; getTooltips().getRole14() resolves through its alias chain to
     * brandPrimaryLight.
     */
    @Override
    public final ConsUpdateContinuation getTooltips() {
        return tooltips;
    }

    @Override
    public final DurationTokensNine getHeaders() {
        return headers;
    }

    @Override
    public final ShapeTokenSet getChips() {
        return chips;
    }

    @Override
    public final CategoryGuideContinuation getTag() {
        return tag;
    }

    @Override
    public final AddAttachmentContinuation getMenus() {
        return menus;
    }

    /**
     * getProgress().getBlack() yields gray0 through ColorSetB's fifth field.
     */
    @Override
    public final ConstantEmitContinuation getProgress() {
        return progress;
    }

    @Override
    public final ColorQuadSet getBrandPalette() {
        return brandPalette;
    }
}
