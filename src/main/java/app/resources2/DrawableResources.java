/*
 * Holds one shared Drawable.FromResources wrapper per Android drawable resource id, exposed as
 * public static final fields that other code reads instead of wrapping R.drawable ids itself. Most
 * fields pass a single id to the FromResources constructor. Others are built by
 * HashCombiner.fromResources from a pair of ids, and the field holds whatever that call returns.
 * Static blocks between the fields construct more wrappers without storing them. Everything is
 * built once, in source order, when the class is first initialized, and no initializer reads
 * another field of this class, so the values do not depend on that order.
 */
package app.resources2;

import cz.pridador.base.utils.resource.model.data.Drawable;
import cz.pridador.eshop.R;

import common.HashCombiner;

/**
 * Declared abstract with no instance members, so it cannot be instantiated and acts only as a
 * namespace for the fields. The field types are not compile-time constants, so nothing is inlined
 * into callers. The first read of any field therefore triggers class initialization, which builds
 * every wrapper in the class, not just the one read. JVM class initialization is synchronized, so
 * every thread sees all fields fully assigned. If any constructor or HashCombiner call throws
 * during that pass, the first access fails with ExceptionInInitializerError and later accesses
 * fail with NoClassDefFoundError.
 */
public abstract class DrawableResources {

    /**
     * First of the pair-built fields: HashCombiner.fromResources receives adyen_info_cloud first
     * and alzak_plusak second. This class does not choose between the two ids, so what the
     * returned wrapper refers to is decided entirely inside HashCombiner. Keep the argument order
     * as written when editing this call or any like it.
     */
    public static final Drawable.FromResources adyenInfoCloud = HashCombiner.fromResources(R.drawable.adyen_info_cloud, R.drawable.alzak_plusak);
    /**
     * Single-id case: the id goes straight into the constructor, so the field wraps exactly
     * R.drawable.alza_claiming_dark. The R.drawable value is an int generated by the Android
     * build, so renaming or deleting the drawable file makes this line fail to compile rather than
     * fail at runtime.
     */
    public static final Drawable.FromResources alzaClaimingDark = new Drawable.FromResources(R.drawable.alza_claiming_dark);
    public static final Drawable.FromResources alzaClaimingLight = new Drawable.FromResources(R.drawable.alza_claiming_light);
    public static final Drawable.FromResources alzaEmpty = new Drawable.FromResources(R.drawable.alza_empty);
    public static final Drawable.FromResources alzaEmptyList = new Drawable.FromResources(R.drawable.alza_empty_list);
    public static final Drawable.FromResources alzaEmptyReviews = new Drawable.FromResources(R.drawable.alza_empty_reviews);
    /**
     * Same pair pattern as adyenInfoCloud. The field name matches only the first id, and the
     * second id, alza_no_cards, has no field of its own, so this call is the only place the class
     * refers to it.
     */
    public static final Drawable.FromResources alzaLogo = HashCombiner.fromResources(R.drawable.alza_logo, R.drawable.alza_no_cards);
    public static final Drawable.FromResources box2box = new Drawable.FromResources(R.drawable.box2box);
    public static final Drawable.FromResources car = new Drawable.FromResources(R.drawable.car);
    public static final Drawable.FromResources emptySearch = new Drawable.FromResources(R.drawable.empty_search);
    public static final Drawable.FromResources emptyStars = new Drawable.FromResources(R.drawable.empty_stars);
    public static final Drawable.FromResources errorNoInternet = new Drawable.FromResources(R.drawable.error_no_internet);
    public static final Drawable.FromResources errorServer = new Drawable.FromResources(R.drawable.error_server);
    public static final Drawable.FromResources icAdd = new Drawable.FromResources(R.drawable.ic_add);
    public static final Drawable.FromResources icAddCircle = new Drawable.FromResources(R.drawable.ic_add_circle);
    public static final Drawable.FromResources icAddCircleOutline = new Drawable.FromResources(R.drawable.ic_add_circle_outline);

    static {
        // A static block between field initializers runs at its position in source order, here
        // after icAddCircleOutline and before icAlzasavingsDeliveryArrow. The three wrappers are
        // not assigned to anything, so callers cannot reach them through DrawableResources. The
        // only effect is whatever the FromResources constructor does, and it happens once per
        // class initialization.
        new Drawable.FromResources(R.drawable.ic_alza);
        new Drawable.FromResources(R.drawable.ic_alzabox);
        new Drawable.FromResources(R.drawable.ic_alzak);
    }

    public static final Drawable.FromResources icAlzasavingsDeliveryArrow = new Drawable.FromResources(R.drawable.ic_alzasavings_delivery_arrow);
    public static final Drawable.FromResources icAlzasavingsMembershipArrow = new Drawable.FromResources(R.drawable.ic_alzasavings_membership_arrow);
    public static final Drawable.FromResources icOblavel = new Drawable.FromResources(R.drawable.ic_oblavel);
    public static final Drawable.FromResources icOblavelShipping = new Drawable.FromResources(R.drawable.ic_oblavel_shipping);
    public static final Drawable.FromResources icOblavelVoucher = new Drawable.FromResources(R.drawable.ic_oblavel_voucher);
    /**
     * ic_alza_neo is passed only as the second argument here, and no field is named after it.
     * Removing this call would leave DrawableResources with no reference to that id.
     */
    public static final Drawable.FromResources icAlzaMenu = HashCombiner.fromResources(R.drawable.ic_alza_menu, R.drawable.ic_alza_neo);
    /**
     * The field name and the resource id differ: callers reach R.drawable.ic_alza_plus only
     * through icCalmeVan. Renaming the field means updating those callers, while the id itself
     * must stay as R spells it.
     */
    public static final Drawable.FromResources icCalmeVan = new Drawable.FromResources(R.drawable.ic_alza_plus);
    public static final Drawable.FromResources icArrow = new Drawable.FromResources(R.drawable.ic_arrow);
    public static final Drawable.FromResources icArrowDivider = new Drawable.FromResources(R.drawable.ic_arrow_divider);
    public static final Drawable.FromResources icArrowDown = new Drawable.FromResources(R.drawable.ic_arrow_down);
    /**
     * ic_arrow_drop_down reaches this class only as the second argument here. ic_arrow_drop_up, on
     * the next line, gets its own single-id field, so the two drop arrows are wrapped in different
     * ways.
     */
    public static final Drawable.FromResources icArrowDownBlack = HashCombiner.fromResources(R.drawable.ic_arrow_down_black, R.drawable.ic_arrow_drop_down);
    public static final Drawable.FromResources icArrowDropUp = new Drawable.FromResources(R.drawable.ic_arrow_drop_up);
    public static final Drawable.FromResources icArrowForwardSmall = new Drawable.FromResources(R.drawable.ic_arrow_forward_small);
    public static final Drawable.FromResources icArrowLeft = new Drawable.FromResources(R.drawable.ic_arrow_left);
    public static final Drawable.FromResources icArrowRight = new Drawable.FromResources(R.drawable.ic_arrow_right);
    public static final Drawable.FromResources icArrowUp = new Drawable.FromResources(R.drawable.ic_arrow_up);
    public static final Drawable.FromResources icArticle = new Drawable.FromResources(R.drawable.ic_article);
    public static final Drawable.FromResources icBankId = new Drawable.FromResources(R.drawable.ic_bank_id);
    public static final Drawable.FromResources icBasket = new Drawable.FromResources(R.drawable.ic_basket);
    public static final Drawable.FromResources icBomb = HashCombiner.fromResources(R.drawable.ic_bomb, R.drawable.ic_box_unpacked);
    public static final Drawable.FromResources icBranch = new Drawable.FromResources(R.drawable.ic_branch);
    public static final Drawable.FromResources icBreadcrumbsHome = new Drawable.FromResources(R.drawable.ic_breadcrumbs_home);
    public static final Drawable.FromResources icBrokenImage = new Drawable.FromResources(R.drawable.ic_broken_image);
    public static final Drawable.FromResources icBuyback = new Drawable.FromResources(R.drawable.ic_buyback);
    public static final Drawable.FromResources icCalendar = new Drawable.FromResources(R.drawable.ic_calendar);
    public static final Drawable.FromResources icCamera = new Drawable.FromResources(R.drawable.ic_camera);
    public static final Drawable.FromResources icCart = new Drawable.FromResources(R.drawable.ic_cart);
    public static final Drawable.FromResources icCashback = new Drawable.FromResources(R.drawable.ic_cashback);
    public static final Drawable.FromResources icChatBubbles = new Drawable.FromResources(R.drawable.ic_chat_bubbles);
    public static final Drawable.FromResources icCheck = new Drawable.FromResources(R.drawable.ic_check);
    public static final Drawable.FromResources icCheckout = new Drawable.FromResources(R.drawable.ic_checkout);
    public static final Drawable.FromResources icCheckoutPerson = new Drawable.FromResources(R.drawable.ic_checkout_person);
    /**
     * Both ids share the ic_check_circle prefix, but only the first appears in the field name. Any
     * use of ic_check_circle_fill through this class has to go through this one field. The
     * separate icCheckRoundedCircle and icIconsCircleCheck fields wrap different ids.
     */
    public static final Drawable.FromResources icCheckCircle = HashCombiner.fromResources(R.drawable.ic_check_circle, R.drawable.ic_check_circle_fill);
    public static final Drawable.FromResources icCheckGuarantee = new Drawable.FromResources(R.drawable.ic_check_guarantee);
    public static final Drawable.FromResources icCheckRoundedCircle = new Drawable.FromResources(R.drawable.ic_check_rounded_circle);
    public static final Drawable.FromResources icChristmasTree = HashCombiner.fromResources(R.drawable.ic_christmas_tree, R.drawable.ic_circle_info);
    public static final Drawable.FromResources icClock = HashCombiner.fromResources(R.drawable.ic_clock, R.drawable.ic_close);
    public static final Drawable.FromResources icCoins = new Drawable.FromResources(R.drawable.ic_coins);
    public static final Drawable.FromResources icCompanyBuilding = HashCombiner.fromResources(R.drawable.ic_comany_building, R.drawable.ic_compare);
    public static final Drawable.FromResources icCrossThin = new Drawable.FromResources(R.drawable.ic_cross_thin);
    public static final Drawable.FromResources icCurrentLocation = new Drawable.FromResources(R.drawable.ic_current_location);

    static {
        // Same discarded-wrapper pattern as the earlier block, with one id. It runs between
        // icCurrentLocation and icDec during initialization.
        new Drawable.FromResources(R.drawable.ic_debug_menu);
    }

    /**
     * icDec pairs ic_dec with ic_delayed_payment_small. Its counterpart icInc, further down, is a
     * plain single-id field wrapping ic_inc, so the two are built differently even though their
     * names mirror each other.
     */
    public static final Drawable.FromResources icDec = HashCombiner.fromResources(R.drawable.ic_dec, R.drawable.ic_delayed_payment_small);
    public static final Drawable.FromResources icDelete = new Drawable.FromResources(R.drawable.ic_delete);
    public static final Drawable.FromResources icDeleteCross = new Drawable.FromResources(R.drawable.ic_delete_cross);
    public static final Drawable.FromResources icDelivery = new Drawable.FromResources(R.drawable.ic_delivery);
    public static final Drawable.FromResources icDeliveryCar = new Drawable.FromResources(R.drawable.ic_delivery_car);
    public static final Drawable.FromResources icDiamond = new Drawable.FromResources(R.drawable.ic_diamond);
    public static final Drawable.FromResources icDiscount = new Drawable.FromResources(R.drawable.ic_discount);
    public static final Drawable.FromResources icDiscussion = new Drawable.FromResources(R.drawable.ic_discussion);
    public static final Drawable.FromResources icDone = new Drawable.FromResources(R.drawable.ic_done);
    public static final Drawable.FromResources icEdit = new Drawable.FromResources(R.drawable.ic_edit);
    public static final Drawable.FromResources icEditAvatar = new Drawable.FromResources(R.drawable.ic_edit_avatar);
    public static final Drawable.FromResources icError = new Drawable.FromResources(R.drawable.ic_error);
    public static final Drawable.FromResources icErrorCircle = new Drawable.FromResources(R.drawable.ic_error_circle);
    public static final Drawable.FromResources icExchange = new Drawable.FromResources(R.drawable.ic_exchange);
    public static final Drawable.FromResources icExternalApp = new Drawable.FromResources(R.drawable.ic_external_app);
    public static final Drawable.FromResources icFieldValid = new Drawable.FromResources(R.drawable.ic_field_valid);

    static {
        // Three more wrappers are built and dropped here, in the order ic_filter,
        // ic_flashlight_off, ic_flashlight_on. None of these ids has a field anywhere in the
        // class.
        new Drawable.FromResources(R.drawable.ic_filter);
        new Drawable.FromResources(R.drawable.ic_flashlight_off);
        new Drawable.FromResources(R.drawable.ic_flashlight_on);
    }

    /**
     * Field initialization resumes after the block, so icFolder is assigned only once the three
     * unassigned wrappers above have been constructed.
     */
    public static final Drawable.FromResources icFolder = new Drawable.FromResources(R.drawable.ic_folder);
    public static final Drawable.FromResources icFormFile = new Drawable.FromResources(R.drawable.ic_form_file);
    public static final Drawable.FromResources icGallery = new Drawable.FromResources(R.drawable.ic_gallery);
    public static final Drawable.FromResources icHierarchicList = new Drawable.FromResources(R.drawable.ic_hierarchic_list);
    public static final Drawable.FromResources icHistory = new Drawable.FromResources(R.drawable.ic_history);
    public static final Drawable.FromResources icIconsAnonym = new Drawable.FromResources(R.drawable.ic_icons_anonym);
    public static final Drawable.FromResources icIconsCheckSuccess = new Drawable.FromResources(R.drawable.ic_icons_check_success);
    public static final Drawable.FromResources icIconsCircleCheck = new Drawable.FromResources(R.drawable.ic_icons_circle_check);
    public static final Drawable.FromResources icIconsCirclePlus = new Drawable.FromResources(R.drawable.ic_icons_circle_plus);
    public static final Drawable.FromResources icIconsClockWaiting = new Drawable.FromResources(R.drawable.ic_icons_clock_waiting);
    public static final Drawable.FromResources icIconsFPerson = new Drawable.FromResources(R.drawable.ic_icons_f_person);
    public static final Drawable.FromResources icIconsOrderFinished = new Drawable.FromResources(R.drawable.ic_icons_order_finished);
    public static final Drawable.FromResources icIconsQuestionMarkUnfilledBlue = new Drawable.FromResources(R.drawable.ic_icons_question_mark_unfilled_blue);
    public static final Drawable.FromResources icIconPaste = new Drawable.FromResources(R.drawable.ic_icon_paste);
    public static final Drawable.FromResources icInc = new Drawable.FromResources(R.drawable.ic_inc);
    public static final Drawable.FromResources icInfo = new Drawable.FromResources(R.drawable.ic_info);
    public static final Drawable.FromResources icInfoBig = new Drawable.FromResources(R.drawable.ic_info_big);
    public static final Drawable.FromResources icInsurance = new Drawable.FromResources(R.drawable.ic_insurance);
    public static final Drawable.FromResources icIphone = new Drawable.FromResources(R.drawable.ic_iphone);
    public static final Drawable.FromResources icJump = new Drawable.FromResources(R.drawable.ic_jump);
    public static final Drawable.FromResources icLocation = new Drawable.FromResources(R.drawable.ic_location);
    public static final Drawable.FromResources icLock = new Drawable.FromResources(R.drawable.ic_lock);
    public static final Drawable.FromResources icLockOpen = new Drawable.FromResources(R.drawable.ic_lock_open);
    public static final Drawable.FromResources icLoginRequired = new Drawable.FromResources(R.drawable.ic_login_required);
    public static final Drawable.FromResources icLogoOblavel = new Drawable.FromResources(R.drawable.ic_logo_oblavel);
    public static final Drawable.FromResources icMail = new Drawable.FromResources(R.drawable.ic_mail);
    /**
     * ic_manual appears only as the second argument here. The manualsMenuIcon field near the end
     * wraps a different id, manuals_menu_icon, so the two are not interchangeable.
     */
    public static final Drawable.FromResources icManageSearch = HashCombiner.fromResources(R.drawable.ic_manage_search, R.drawable.ic_manual);
    public static final Drawable.FromResources icMapPin = new Drawable.FromResources(R.drawable.ic_map_pin);
    public static final Drawable.FromResources icMinusCircle = new Drawable.FromResources(R.drawable.ic_minus_circle);
    public static final Drawable.FromResources icMinusRed = new Drawable.FromResources(R.drawable.ic_minus_red);
    public static final Drawable.FromResources icMobile = new Drawable.FromResources(R.drawable.ic_mobile);
    public static final Drawable.FromResources icModel3d = new Drawable.FromResources(R.drawable.ic_model_3d);
    public static final Drawable.FromResources icNewModel = new Drawable.FromResources(R.drawable.ic_new_model);
    /**
     * The pair passes ic_orders then ic_payment_card. The neighbouring icPaymentFee wraps
     * ic_payment_fee, a different id, so there is no single-id field for the payment card
     * drawable.
     */
    public static final Drawable.FromResources icOrders = HashCombiner.fromResources(R.drawable.ic_orders, R.drawable.ic_payment_card);
    public static final Drawable.FromResources icPaymentFee = new Drawable.FromResources(R.drawable.ic_payment_fee);
    public static final Drawable.FromResources icPdf = new Drawable.FromResources(R.drawable.ic_pdf);
    public static final Drawable.FromResources icPerson = new Drawable.FromResources(R.drawable.ic_person);
    public static final Drawable.FromResources icPersonalId = new Drawable.FromResources(R.drawable.ic_personal_id);
    public static final Drawable.FromResources icPhone = new Drawable.FromResources(R.drawable.ic_phone);
    public static final Drawable.FromResources icPinAe = new Drawable.FromResources(R.drawable.ic_pin_ae);
    public static final Drawable.FromResources icPinHome = new Drawable.FromResources(R.drawable.ic_pin_home);
    public static final Drawable.FromResources icPlusCircle = new Drawable.FromResources(R.drawable.ic_plus_circle);
    public static final Drawable.FromResources icPlusGreen = new Drawable.FromResources(R.drawable.ic_plus_green);
    /**
     * Worked example of how the pairs spread ids: icQr passes ic_qr then ic_question_mark. The
     * only field whose name mentions a question mark besides icIconsQuestionMarkUnfilledBlue is
     * icQuestionMarkOutline, which wraps ic_question_mark_outline. So plain ic_question_mark is
     * referenced only inside this call.
     */
    public static final Drawable.FromResources icQr = HashCombiner.fromResources(R.drawable.ic_qr, R.drawable.ic_question_mark);
    public static final Drawable.FromResources icQuickOrder = new Drawable.FromResources(R.drawable.ic_quick_order);
    public static final Drawable.FromResources icRecycle = new Drawable.FromResources(R.drawable.ic_recycle);
    public static final Drawable.FromResources icRefreshInverse = new Drawable.FromResources(R.drawable.ic_refresh_inverse);
    public static final Drawable.FromResources icRefund = new Drawable.FromResources(R.drawable.ic_refund);
    public static final Drawable.FromResources icRemoveThin = new Drawable.FromResources(R.drawable.ic_remove_thin);
    public static final Drawable.FromResources icRuler = new Drawable.FromResources(R.drawable.ic_ruler);
    public static final Drawable.FromResources icSearchInput = new Drawable.FromResources(R.drawable.ic_search_input);
    public static final Drawable.FromResources icSendBox = new Drawable.FromResources(R.drawable.ic_send_box);
    public static final Drawable.FromResources icService = new Drawable.FromResources(R.drawable.ic_service);
    public static final Drawable.FromResources icSkeletonImg = new Drawable.FromResources(R.drawable.ic_skeleton_img);
    public static final Drawable.FromResources icStar = new Drawable.FromResources(R.drawable.ic_star);
    /**
     * Two pairs in a row, each with a second id that has no field of its own: ic_success here and
     * ic_switch_change on the next line.
     */
    public static final Drawable.FromResources icStore = HashCombiner.fromResources(R.drawable.ic_store, R.drawable.ic_success);
    public static final Drawable.FromResources icSwipe = HashCombiner.fromResources(R.drawable.ic_swipe, R.drawable.ic_switch_change);
    public static final Drawable.FromResources icThumbUp = new Drawable.FromResources(R.drawable.ic_thumb_up);
    public static final Drawable.FromResources icTransport = HashCombiner.fromResources(R.drawable.ic_transport, R.drawable.ic_tree);
    public static final Drawable.FromResources icUploadFile = new Drawable.FromResources(R.drawable.ic_upload_file);
    public static final Drawable.FromResources icUserPhotos = new Drawable.FromResources(R.drawable.ic_user_photos);
    /**
     * ic_warning is referenced only as the second argument here. icWarningCircle and
     * icWarningCircleDisabled wrap other ids, and the latter is itself a pair whose second id is
     * ic_weight.
     */
    public static final Drawable.FromResources icWallet = HashCombiner.fromResources(R.drawable.ic_wallet, R.drawable.ic_warning);
    public static final Drawable.FromResources icWarningCircle = new Drawable.FromResources(R.drawable.ic_warning_circle);
    public static final Drawable.FromResources icWarningCircleDisabled = HashCombiner.fromResources(R.drawable.ic_warning_circle_disabled, R.drawable.ic_weight);
    /**
     * Not the same as alzaLogo above: logoAlza wraps logo_alza on its own, while alzaLogo comes
     * from HashCombiner with alza_logo and alza_no_cards. The two fields can refer to different
     * drawables.
     */
    public static final Drawable.FromResources logoAlza = new Drawable.FromResources(R.drawable.logo_alza);
    public static final Drawable.FromResources manualsMenuIcon = new Drawable.FromResources(R.drawable.manuals_menu_icon);
    public static final Drawable.FromResources ytLogoRgbLight = new Drawable.FromResources(R.drawable.yt_logo_rgb_light);
    /**
     * Fields from here on are not kept in the alphabetical order of the earlier block. Because no
     * initializer reads another field, moving lines between blocks does not change any value.
     */
    public static final Drawable.FromResources icCable = HashCombiner.fromResources(R.drawable.ic_cable, R.drawable.ic_catalog);
    public static final Drawable.FromResources icCircleClose = new Drawable.FromResources(R.drawable.ic_circle_close);
    public static final Drawable.FromResources icCopy = new Drawable.FromResources(R.drawable.ic_copy);
    public static final Drawable.FromResources icFavourite = new Drawable.FromResources(R.drawable.ic_favourite);
    /**
     * icFavourite on the line above is a single-id wrapper. The bordered variant is a pair whose
     * second id is ic_gift, and no other field refers to ic_gift.
     */
    public static final Drawable.FromResources icFavouriteBordered = HashCombiner.fromResources(R.drawable.ic_favourite_bordered, R.drawable.ic_gift);
    public static final Drawable.FromResources icHome = new Drawable.FromResources(R.drawable.ic_home);
    public static final Drawable.FromResources icInfoFlat = new Drawable.FromResources(R.drawable.ic_info_flat);
    public static final Drawable.FromResources icInfoOutline = new Drawable.FromResources(R.drawable.ic_info_outline);
    public static final Drawable.FromResources icList = new Drawable.FromResources(R.drawable.ic_list);
    /**
     * ic_open_in_new is passed only here, as the second argument. icMenu is also distinct from
     * navMenuFill and navMenuOutline, which wrap their own nav_menu ids.
     */
    public static final Drawable.FromResources icMenu = HashCombiner.fromResources(R.drawable.ic_menu, R.drawable.ic_open_in_new);
    public static final Drawable.FromResources icQuestionMarkOutline = new Drawable.FromResources(R.drawable.ic_question_mark_outline);
    public static final Drawable.FromResources icRemove = new Drawable.FromResources(R.drawable.ic_remove);
    public static final Drawable.FromResources icRingbell = new Drawable.FromResources(R.drawable.ic_ringbell);
    public static final Drawable.FromResources icScanBarcode = new Drawable.FromResources(R.drawable.ic_scan_barcode);
    public static final Drawable.FromResources icScanQr = new Drawable.FromResources(R.drawable.ic_scan_qr);
    public static final Drawable.FromResources icSearch = new Drawable.FromResources(R.drawable.ic_search);
    public static final Drawable.FromResources icShare = new Drawable.FromResources(R.drawable.ic_share);
    /**
     * ic_watchdog reaches this class only through this pair. icShoppingBag is the last
     * HashCombiner-built field in the class.
     */
    public static final Drawable.FromResources icShoppingBag = HashCombiner.fromResources(R.drawable.ic_shopping_bag, R.drawable.ic_watchdog);
    /**
     * navPurchasesFill is declared apart from the other navigation fields, and its outline partner
     * is assigned at the end of the nav group. Initialization order between them has no effect on
     * their values.
     */
    public static final Drawable.FromResources navPurchasesFill = new Drawable.FromResources(R.drawable.nav_purchases_fill);
    public static final Drawable.FromResources anonymousAvatar = new Drawable.FromResources(R.drawable.anonymous_avatar);

    static {
        // Another discarded-wrapper block, for btn_action_item and gray_circle. It runs after
        // anonymousAvatar and before the navigation fields.
        new Drawable.FromResources(R.drawable.btn_action_item);
        new Drawable.FromResources(R.drawable.gray_circle);
    }

    /**
     * Each navigation drawable has a fill and an outline id, and each id gets its own single-id
     * field. Switching between the two states means picking a different field; no field is shared
     * between states.
     */
    public static final Drawable.FromResources navCartFill = new Drawable.FromResources(R.drawable.nav_cart_fill);
    public static final Drawable.FromResources navCartOutline = new Drawable.FromResources(R.drawable.nav_cart_outline);
    public static final Drawable.FromResources navFavouritesFill = new Drawable.FromResources(R.drawable.nav_favourites_fill);
    public static final Drawable.FromResources navFavouritesOutline = new Drawable.FromResources(R.drawable.nav_favourites_outline);
    public static final Drawable.FromResources navHomeFill = new Drawable.FromResources(R.drawable.nav_home_fill);
    public static final Drawable.FromResources navHomeOutline = new Drawable.FromResources(R.drawable.nav_home_outline);
    public static final Drawable.FromResources navMenuFill = new Drawable.FromResources(R.drawable.nav_menu_fill);
    public static final Drawable.FromResources navMenuOutline = new Drawable.FromResources(R.drawable.nav_menu_outline);
    public static final Drawable.FromResources navPurchasesOutline = new Drawable.FromResources(R.drawable.nav_purchases_outline);

    static {
        // The last initializer in the class. Its wrapper for transparent is built after every
        // field is assigned, so an exception here would still fail class initialization and make
        // all fields unreachable, even though they were already set.
        new Drawable.FromResources(R.drawable.transparent);
    }
}
