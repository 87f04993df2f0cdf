/*
 * Builds a fixed, hard-coded graph of product-detail model objects once, when the class is
 * initialized, and exposes three of them through parameterless static getters. The static block
 * builds the graph from the leaves up. It starts with a group of four accessory products, a
 * three-entry simple variant list, and a six-dimension variant matrix with three wear options. It
 * then builds every part of one complete product detail and bundles them into a
 * ProductDetailContentState at the end. Later steps reuse earlier results: the accessory group
 * goes into an accessories section and the variant matrix into a variant section, so those
 * assignments must stay above their uses. Each getter returns the same shared instance on every
 * call.
 */
package cz.pridador.base.lib.product.detail.model;

import app.cache.KeyedItemList;

import cz.pridador.base.api.catalog.api.model.data.AmountInCart;
import cz.pridador.base.api.catalog.api.model.data.AvailabilityType;
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb;
import cz.pridador.base.api.catalog.api.model.data.Cashback;
import cz.pridador.base.api.catalog.api.model.data.CompareActionState;
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo;
import cz.pridador.base.api.catalog.api.model.data.Price;
import cz.pridador.base.api.catalog.api.model.data.PriceGroupType;
import cz.pridador.base.api.catalog.api.model.data.PriceType;
import cz.pridador.base.api.catalog.api.model.data.Product;
import cz.pridador.base.api.catalog.api.model.data.ProductHook;
import cz.pridador.base.api.catalog.api.model.data.ProductPromo;
import cz.pridador.base.api.catalog.api.model.data.ProductType;
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction;
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf;
import cz.pridador.base.api.catalog.api.model.data.ProductsWithTitle;
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams;
import cz.pridador.base.api.gallery.navigation.model.GalleryGroup;
import cz.pridador.base.api.gallery.navigation.model.GalleryImage;
import cz.pridador.base.api.product.detail.api.model.general.data.ProductDetailSequenceItem;
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailVideo;
import cz.pridador.base.lib.detail.review.common.model.list.data.ComplaintRateType;
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStats;
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted;
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProducts;
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup;
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmark;
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGame;
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolution;
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolutionFpsState;
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolutionScoreState;
import cz.pridador.base.lib.product.detail.model.general.data.AlternativePrice;
import cz.pridador.base.lib.product.detail.model.general.data.FreeDeliveryType;
import cz.pridador.base.lib.product.detail.model.general.data.LegalInfo;
import cz.pridador.base.lib.product.detail.model.general.data.ManualsItems;
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail;
import cz.pridador.base.lib.product.detail.model.general.data.ProductAdditionalBuy;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDelayedPaymentInfo;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDescription;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetail;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailAccessory;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailActions;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailAvailabilityStatus;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailBanner;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailBannerType;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalsaLix;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalsaLixLocation;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailFeedback;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailFooter;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalleryInfo;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailRatingHeader;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailVariantSection;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDiscussions;
import cz.pridador.base.lib.product.detail.model.general.data.ProductManual;
import cz.pridador.base.lib.product.detail.model.general.data.ProductParam;
import cz.pridador.base.lib.product.detail.model.general.data.ProductPrices;
import cz.pridador.base.lib.product.detail.model.general.data.ProductRating;
import cz.pridador.base.lib.product.detail.model.general.data.ShoppingListState;
import cz.pridador.base.lib.product.detail.model.param.data.Param;
import cz.pridador.base.lib.product.detail.model.param.data.ParamGroup;
import cz.pridador.base.lib.product.detail.model.param.data.ParamGroups;
import cz.pridador.base.lib.product.detail.model.promo.data.ProductObroRenInfo;
import cz.pridador.base.lib.product.detail.model.promo.data.ProductCashbackInfo;
import cz.pridador.base.lib.product.detail.model.related.data.ProductDetailAlternatives;
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant;
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariant;
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariantValue;
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants;
import cz.pridador.base.lib.product.detail.model.variants.data.ProductWearVariant;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.action.model.data.Descriptor;
import cz.pridador.base.utils.form.model.data.Form;
import cz.pridador.base.utils.form.model.data.Value;
import cz.pridador.base.utils.navigation.model.data.Meta;
import cz.pridador.base.utils.text.format.model.data.Desc;
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted;
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted;

import navigation.reference.ActionNavReference;

import app.util.MessageFactory;

import app.mvi.SuccessResult;

import app.messaging.internal.CoroutineHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.texts2.LocalizedStrings;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.SingularTranslation;
import app.resource.SingularTranslations;
import app.resource.TextStringResource;

import mg1.QualifierFactory;

import app.serialization.StickerIconModel;

import app.productdetail.flow.ProductDetailContentState;

import app.richtext.SingleFormattedTextResource;
import app.richtext.TextNavigationReferenceFormat;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

import app.common.util.ErrorHandler;

/**
 * Holds only static state and static accessors. The static initializer runs once, on the first use
 * of the class. If any constructor call inside it throws, class initialization fails with
 * ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError instead
 * of retrying.
 */
public final class ProductDetailDummyDataKt {

    /**
     * Four accessory products under one heading. It has no getter, so it leaves the class only
     * inside the accessories section of the content state. Java forbids reading this blank final
     * by simple name before its assignment, so that section must be built below it.
     */
    private static final DetailProductListProducts accessories;
    /**
     * Three route variants. Only the third has its boolean flag set to true; the first two pass
     * false.
     */
    private static final List<ProductDetailVariant> simpleVariants;
    /**
     * The six variant dimensions plus three wear options. The same instance is also placed in the
     * variant section of the content state, so getComplexVariants and the content state point at
     * one shared object.
     */
    private static final ProductVariants complexVariants;
    /**
     * Assigned as the very last statement of the static block, because its constructor needs
     * nearly every local value built above it.
     */
    private static final ProductDetailContentState everythingProductContentState;

    /**
     * Returns the field as assigned in the static block, without a copy. Every caller receives the
     * same object, so any state reachable through it is shared between callers.
     */
    public static final ProductVariants getComplexVariants() {
        // The field is always non-null after class initialization, because the static block
        // assigns it unconditionally before any getter can run.
        return complexVariants;
    }

    /**
     * Returns the single fully populated content state. It is the only public way to reach the
     * accessories, the assembled detail and the sections built below.
     */
    public static final ProductDetailContentState getEverythingProductContentState() {
        // Returns the same instance on every call. Callers that need a different state have to
        // build one from its parts instead of replacing this field, which is final.
        return everythingProductContentState;
    }

    /**
     * Returns the three-element list in the fixed order v1, v2, v3, exactly as stored in the
     * static block.
     */
    public static final List<ProductDetailVariant> getSimpleVariants() {
        // The returned reference is the stored list itself, so two calls compare equal by
        // identity.
        return simpleVariants;
    }

    static {
        // Each of the four accessory entries has the same shape: a detail-route action, a Product
        // with leading 0 and a rating float, a basket POST action, and an all-zero AmountInCart.
        // Inside each entry the product number appears in the route URL, in the explanation-dialog
        // URL when present, and as the value of the "id" field in the basket form. For example,
        // 12464593 appears in all three places in the first entry, so editing an entry means
        // changing all of them together.
        List<ProductWithAction> m = CollectionsKt.listOf(new ProductWithAction[]{
            new ProductWithAction(
                    new AppAction(
                            "catalogProductDetail",
                            new Form(
                                    new Meta(
                                            "https://www.nakupto.example/api/router/legacy/catalog/product/12464593?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", EmptyList.INSTANCE),
                                    EmptyList.INSTANCE,
                                    null, true, 4, null
                            ),
                            null,
                            null, true, null, 32, null
                    ),
                    new Product(
                            0,
                            "My\u0161 Apple Magic Mouse 2024 - B\u00edl\u00e1",
                            "https://image.nakupto.example/products/JA070a1a13/JA070a1a13.jpg?width=200&height=200",
                            new Price(
                                    "199,-",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    PriceType.SuperPrice,
                                    PriceGroupType.None,
                                    "Super cena",
                                    null,
                                    null,
                                    new AppAction(
                                            "explanationPriceDialog",
                                            new Form(
                                                    new Meta("https://www.nakupto.example/api/catalog/v1/products/12464593/explanationPrice/dialog?country=CZ&pgrik=mAAI&ucik=EgAE", "GET", EmptyList.INSTANCE),
                                                    EmptyList.INSTANCE,
                                                    null, true, 4, null
                                            ),
                                            null,
                                            null, true, null, 32, null
                                    ),
                                    null,
                                    null,
                                    null,
                                    null,
                                    252158,
                                    null
                            ),
                            null,
                            null,
                            null,
                            null,
                            null,
                            5.0f,
                            null,
                            null,
                            EmptyList.INSTANCE,
                            true,
                            null,
                            null,
                            null,
                            48,
                            null
                    ),
                    new AppAction(
                            "basketAdd",
                            new Form(
                                    new Meta("https://www.nakupto.example/Services/RestService.svc/v2/basket/add", "POST", CollectionsKt.listOf("form")),
                                    CollectionsKt.listOf(new Value.IntegerValue[]{
                                            new Value.IntegerValue(true, null, "id", true, null, true, true, null, 12464593, 1, Integer.MAX_VALUE),
                                            new Value.IntegerValue(true, null, "amount", true, null, true, true, null, 1, null, null)
                                    }),
                                    null, true, 4, null
                            ),
                            "P\u0158IDAT",
                            null, true, null, 32, null
                    ),
                    new AmountInCart(0, 0, null, null, 0, 0, 32, null)),
            new ProductWithAction(
                    new AppAction(
                            "catalogProductDetail",
                            new Form(
                                    new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/12464606?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", EmptyList.INSTANCE),
                                    EmptyList.INSTANCE,
                                    null, true, 4, null
                            ),
                            null,
                            null, true, null, 32, null
                    ),
                    new Product(
                            0,
                            "Trackpad Apple Magic Trackpad 2024 - B\u00edl\u00fd",
                            "https://image.nakupto.example/products/JA070a1a27/JA070a1a27.jpg?width=200&height=200",
                            new Price(
                                    "179,-",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    PriceType.SuperPrice,
                                    PriceGroupType.None,
                                    "Super cena",
                                    null,
                                    null,
                                    new AppAction(
                                            "explanationPriceDialog",
                                            new Form(
                                                    new Meta("https://www.nakupto.example/api/catalog/v1/products/12464606/explanationPrice/dialog?country=CZ&pgrik=mAAI&ucik=EgAE", "GET", EmptyList.INSTANCE),
                                                    EmptyList.INSTANCE,
                                                    null, true, 4, null
                                            ),
                                            null,
                                            null, true, null, 32, null
                                    ),
                                    null,
                                    null,
                                    null,
                                    null,
                                    252158,
                                    null
                            ),
                            null,
                            null,
                            null,
                            null,
                            null,
                            4.9f,
                            null,
                            null,
                            EmptyList.INSTANCE,
                            true,
                            null,
                            null,
                            null,
                            48,
                            null
                    ),
                    new AppAction(
                            "basketAdd",
                            new Form(
                                    new Meta("https://www.nakupto.example/Services/RestService.svc/v2/basket/add", "POST", CollectionsKt.listOf("form")),
                                    CollectionsKt.listOf(new Value.IntegerValue[]{
                                            new Value.IntegerValue(true, null, "id", true, null, true, true, null, 12464606, 1, Integer.MAX_VALUE),
                                            new Value.IntegerValue(true, null, "amount", true, null, true, true, null, 1, null, null)
                                    }),
                                    null, true, 4, null
                            ),
                            "P\u0158IDAT",
                            null,
                            true,
                            null, 32, null
                    ),
                    new AmountInCart(0, 0, null, null, 0, 0, 32, null)
            ),
            new ProductWithAction(
                    new AppAction(
                            "catalogProductDetail",
                            new Form(
                                    new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/12463725?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", EmptyList.INSTANCE),
                                    EmptyList.INSTANCE,
                                    null, true, 4, null
                            ),
                            null,
                            null, true, null, 32, null
                    ),
                    new Product(
                            0,
                            "My\u0161 Apple Magic Mouse 2024 - \u010cern\u00e1",
                            "https://image.nakupto.example/products/JA070a1a14/JA070a1a14.jpg?width=200&height=200",
                            new Price(
                                    "169,-",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    PriceType.News,
                                    PriceGroupType.None,
                                    "Novinka",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    260350,
                                    null
                            ),
                            null,
                            null,
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            null,
                            EmptyList.INSTANCE,
                            true,
                            null,
                            null,
                            null,
                            48,
                            null
                    ),
                    new AppAction(
                            "basketAdd",
                            new Form(
                                    new Meta("https://www.nakupto.example/Services/RestService.svc/v2/basket/add", "POST", CollectionsKt.listOf("form")),
                                    CollectionsKt.listOf(new Value.IntegerValue[]{
                                            new Value.IntegerValue(true, null, "id", true, null, true, true, null, 12463725, 1, Integer.MAX_VALUE),
                                            new Value.IntegerValue(true, null, "amount", true, null, true, true, null, 1, null, null)
                                    }),
                                    null, true, 4, null
                            ),
                            "P\u0158IDAT",
                            null,
                            true,
                            null,
                            32,
                            null
                    ),
                    new AmountInCart(0, 0, null, null, 0, 0, 32, null)
            ),
            new ProductWithAction(
                    new AppAction(
                            "catalogProductDetail",
                            new Form(
                                    new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/12608781?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", EmptyList.INSTANCE),
                                    EmptyList.INSTANCE,
                                    null, true, 4, null
                            ),
                            null,
                            null,
                            true,
                            null,
                            32,
                            null
                    ),
                    new Product(
                            0,
                            "Trackpad Apple Magic Trackpad 2024 - \u010cern\u00fd",
                            "https://image.nakupto.example/products/JA070a1a28/JA070a1a28.jpg?width=200&height=200",
                            new Price(
                                    "399,-",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    PriceType.News,
                                    PriceGroupType.None,
                                    "Novinka",
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    260350,
                                    null
                            ),
                            null,
                            null,
                            null,
                            null,
                            null,
                            4.7f,
                            null,
                            null,
                            EmptyList.INSTANCE,
                            true,
                            null,
                            null,
                            null,
                            48,
                            null
                    ),
                    new AppAction(
                            "basketAdd",
                            new Form(
                                    new Meta("https://www.nakupto.example/Services/RestService.svc/v2/basket/add", "POST", CollectionsKt.listOf("form")),
                                    CollectionsKt.listOf(new Value.IntegerValue[]{
                                            new Value.IntegerValue(true, null, "id", true, null, true, true, null, 12608781, 1, Integer.MAX_VALUE),
                                            new Value.IntegerValue(true, null, "amount", true, null, true, true, null, 1, null, null)
                                    }),
                                    null, true, 4, null
                            ),
                            "P\u0158IDAT",
                            null,
                            true,
                            null,
                            32,
                            null
                    ),
                    new AmountInCart(0, 0, null, null, 0, 0, 32, null))
        });
        // Puts all four entries into a single DetailProductListProductsGroup under one heading,
        // then wraps that group. The static final is assigned exactly once here, as Java requires
        // for a blank final. Because the accessories section reads this field, that section has to
        // stay below this statement.
        accessories = new DetailProductListProducts(
                CollectionsKt.listOf(
                    new DetailProductListProductsGroup(
                            "Nejprod\u00e1van\u011bj\u0161\u00ed p\u0159\u00edslu\u0161enstv\u00ed",
                            m
                    )
                )
        );
        // Route Meta for the first simple variant. The number 8078676 in its path is also the
        // variant's numeric id. Every simple variant keeps this pairing between route path and id.
        Meta meta = new Meta(
                "https://www.nakupto.example/api/router/legacy/catalog/product/8078676?ucik=EgAE&pgrik=mAAI&country=CZ",
                "GET",
                EmptyList.INSTANCE
        );
        // First simple variant. Its boolean flag is false, as for v2, while v3 passes true. The
        // last argument is the variant's own label text, and the image URL sits between the id and
        // the flag.
        ProductDetailVariant v1 = new ProductDetailVariant(
                new AppAction(
                        "catalogProductDetail",
                        new Form(
                                meta,
                                EmptyList.INSTANCE,
                                null, true, 4, null
                        ),
                        null,
                        null,
                        true, null, 32, null
                ),
                8078676,
                "https://image.nakupto.example/products/MSX0052/MSX0052.jpg?width=600&height=600",
                false,
                "(Slim)"
        );
        // The Form is built as a separate local before v2, whereas v1 builds its Form inline. The
        // resulting objects have the same shape; only the URL, and with it the product number
        // 8078713, differs.
        Form slimDigitalForm = new Form(
                new Meta(
                        "https://www.nakupto.example/api/router/legacy/catalog/product/8078713?ucik=EgAE&pgrik=mAAI&country=CZ",
                        "GET",
                        EmptyList.INSTANCE
                ),
                EmptyList.INSTANCE,
                null, true, 4, null
        );
        // Second simple variant. Its id 8078713 matches the path in slimDigitalForm, and its flag
        // stays false.
        ProductDetailVariant v2 = new ProductDetailVariant(
                new AppAction("catalogProductDetail", slimDigitalForm, null, null, true, null, 32, null),
                8078713,
                "https://image.nakupto.example/products/MSX005DE2/MSX005DE2.jpg?width=600&height=600",
                false,
                "(Slim) Digital Edition"
        );
        // Route Form for the third simple variant, targeting 12543328. The same number is reused
        // further down, in the list of recently shown products and in the hook's basket form.
        Form proForm = new Form(new Meta(
                "https://www.nakupto.example/api/router/legacy/catalog/product/12543328?ucik=EgAE&pgrik=mAAI&country=CZ",
                "GET",
                EmptyList.INSTANCE
        ), EmptyList.INSTANCE, null, true, 4, null);
        // The only simple variant with its flag set to true. Its id 12543328 and its image path
        // also appear later: as the first entry of productsWithTitle, and as the commodityId in
        // the hook's basket form. Renumbering the variant here leaves those other places pointing
        // at the old number.
        ProductDetailVariant v3 = new ProductDetailVariant(
                new AppAction("catalogProductDetail", proForm, null, null, true, null, 32, null),
                12543328,
                "https://image.nakupto.example/products/MSX0053/MSX0053.jpg?width=600&height=600",
                true,
                "Pro"
        );
        // Fixes the order v1, v2, v3. The getter hands out exactly this list, so reordering the
        // array changes what callers see.
        simpleVariants = CollectionsKt.listOf(
                new ProductDetailVariant[]{ v1, v2, v3 }
        );
        // Route for the flagged value of the first dimension. Its product 8010703 is also used by
        // the flagged value of every other dimension and by the first wear option, so all flagged
        // choices in the matrix resolve to one product.
        Form m3CpuForm = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010703", "GET", EmptyList.INSTANCE), EmptyList.INSTANCE, null, true, 4, null);
        // Flagged value of the processor dimension, marked by true as the third argument. It has a
        // null price-difference string and an empty message list, which is the pattern every
        // flagged value in the matrix follows. The label appears twice, as the value text and as
        // the action label.
        ProductVariantValue v4 = new ProductVariantValue(
                "Apple M3 (8j\u00e1drov\u00fd)",
                null,
                true,
                EmptyList.INSTANCE,
                new AppAction("catalogProductDetail", m3CpuForm, "Apple M3 (8j\u00e1drov\u00fd)", null, true, null, 32, null),
                null,
                EmptyList.INSTANCE,
                ProductVariantValue.Availability.InStock
        );
        // Each of the three unflagged processor values carries a price-difference string and a
        // list of messages. Each message joins a fixed prefix, another dimension's title, and that
        // dimension's flagged value. For example, the memory title plus "8 GB" matches the title
        // at 686 and the flagged value v6. The messages are plain strings, so renaming a title or
        // value elsewhere does not update them. Targets line up across dimensions: 8018987 is
        // paired with +34 000 here and in the memory and graphics lists, 8010722 with +23 000, and
        // 8010725 with +52 000.
        List<ProductVariantValue> m2 = CollectionsKt.listOf(
                new ProductVariantValue[]{
                        v4,
                        new ProductVariantValue(
                                "Apple M3 Pro (11j\u00e1drov\u00fd)",
                                null,
                                false,
                                CollectionsKt.listOf(
                                        new String[]{
                                                "Nedostupn\u00e9 pro Velikost opera\u010dn\u00ed pam\u011bti RAM 8 GB",
                                                "Nedostupn\u00e9 pro Kapacita \u00falo\u017ei\u0161t\u011b (celkov\u00e1) 512 GB",
                                                "Nedostupn\u00e9 pro Model grafick\u00e9 karty M3 10j\u00e1drov\u00e1 GPU"
                                        }
                                ),
                                new AppAction(
                                        "catalogProductDetail",
                                        new Form(
                                                new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8018987", "GET", EmptyList.INSTANCE),
                                                EmptyList.INSTANCE,
                                                null, true, 4, null
                                        ),
                                        "Apple M3 Pro (11j\u00e1drov\u00fd)",
                                        null,
                                        true,
                                        null,
                                        32,
                                        null
                                ),
                                "+ 34\u00a0000,-",
                                EmptyList.INSTANCE,
                                ProductVariantValue.Availability.InStock
                        ),
                        new ProductVariantValue(
                                "Apple M3 Pro (12j\u00e1drov\u00fd)",
                                null,
                                false,
                                CollectionsKt.listOf(
                                        new String[]{
                                                "Nedostupn\u00e9 pro Velikost opera\u010dn\u00ed pam\u011bti RAM 8 GB",
                                                "Nedostupn\u00e9 pro Kapacita \u00falo\u017ei\u0161t\u011b (celkov\u00e1) 512 GB",
                                                "Nedostupn\u00e9 pro Model grafick\u00e9 karty M3 10j\u00e1drov\u00e1 GPU"
                                        }
                                ),
                                new AppAction(
                                        "catalogProductDetail",
                                        new Form(
                                                new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010722", "GET", EmptyList.INSTANCE),
                                                EmptyList.INSTANCE,
                                                null, true, 4, null
                                        ),
                                        "Apple M3 Pro (12j\u00e1drov\u00fd)",
                                        null,
                                        true,
                                        null,
                                        32,
                                        null
                                ),
                                "+ 23\u00a0000,-",
                                EmptyList.INSTANCE,
                                ProductVariantValue.Availability.InStock
                        ),
                        new ProductVariantValue(
                                "Apple M3 Max (14j\u00e1drov\u00fd)",
                                null,
                                false,
                                CollectionsKt.listOf(
                                        new String[]{
                                                "Nedostupn\u00e9 pro Velikost opera\u010dn\u00ed pam\u011bti RAM 8 GB",
                                                "Nedostupn\u00e9 pro Kapacita \u00falo\u017ei\u0161t\u011b (celkov\u00e1) 512 GB",
                                                "Nedostupn\u00e9 pro Model grafick\u00e9 karty M3 10j\u00e1drov\u00e1 GPU",
                                                "Nedostupn\u00e9 pro Barva St\u0159\u00edbrn\u00e1"
                                        }
                                ),
                                new AppAction(
                                        "catalogProductDetail",
                                        new Form(
                                                new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010725", "GET", EmptyList.INSTANCE),
                                                EmptyList.INSTANCE,
                                                null, true, 4, null
                                        ),
                                        "Apple M3 Max (14j\u00e1drov\u00fd)",
                                        null,
                                        true,
                                        null,
                                        32,
                                        null
                                ),
                                "+ 52\u00a0000,-",
                                EmptyList.INSTANCE,
                                ProductVariantValue.Availability.InStock
                        )
                }
        );
        // The processor dimension: title, an integer, an icon URL, a boolean and the value list.
        // It is the only one of the six dimensions whose boolean is true; the other five pass
        // false.
        ProductVariant productVariant = new ProductVariant(
                "Modelov\u00e9 ozna\u010den\u00ed procesoru",
                66,
                "https://image.nakupto.example/Foto/Domains/Detail/Variants/procesor.svg",
                true,
                m2
        );
        // A raw-typed alias for the shared Kotlin empty list. Because the type is raw, it can be
        // passed where a List of strings, values or actions is expected without casts; Java only
        // warns about the unchecked conversion. From here on, empty-list arguments use this alias
        // instead of naming EmptyList.INSTANCE.
        List other = EmptyList.INSTANCE;
        // Same 8010703 target as the flagged processor value, keeping the flagged memory choice on
        // the same product.
        Form ram8Form = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010703", "GET", other), other, null, true, 4, null);
        // Flagged memory value. It has a null price difference and an empty message list, matching
        // the flagged-value pattern described at 510.
        ProductVariantValue v6 = new ProductVariantValue(
                "8 GB",
                null,
                true,
                other,
                new AppAction("catalogProductDetail", ram8Form, "8 GB", null, true, null, 32, null),
                null,
                other,
                ProductVariantValue.Availability.InStock
        );
        // 8018985 is used only by the 16 GB value anywhere in the matrix, so no other dimension
        // has a value routed to the same product.
        Form ram16Form = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8018985", "GET", other), other, null, true, 4, null);
        // An unflagged value that still has an empty message list, unlike the 18 GB and 36 GB
        // values. It carries a price difference but no message strings.
        ProductVariantValue v7 = new ProductVariantValue(
                "16 GB",
                null,
                false,
                other,
                new AppAction("catalogProductDetail", ram16Form, "16 GB", null, true, null, 32, null),
                "+ 12\u00a0000,-",
                other,
                ProductVariantValue.Availability.InStock
        );
        // Messages for the 18 GB value name the flagged storage, processor and graphics values, in
        // that order. Memory, the value's own dimension, is left out. No message list in the
        // matrix names its own dimension.
        List<String> m3 = CollectionsKt.listOf(
                new String[]{
                        "Nedostupn\u00e9 pro Kapacita \u00falo\u017ei\u0161t\u011b (celkov\u00e1) 512 GB",
                        "Nedostupn\u00e9 pro Modelov\u00e9 ozna\u010den\u00ed procesoru Apple M3 (8j\u00e1drov\u00fd)",
                        "Nedostupn\u00e9 pro Model grafick\u00e9 karty M3 10j\u00e1drov\u00e1 GPU"
                }
        );
        // 8010722 is the same target used by the 12-core processor value and the 18-core graphics
        // value. All three carry +23 000.
        Form ram18Form = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010722", "GET", other), other, null, true, 4, null);
        // Unflagged memory value with the m3 messages and the +23 000 difference that goes with
        // 8010722.
        ProductVariantValue v8 = new ProductVariantValue(
                "18 GB",
                null,
                false,
                m3,
                new AppAction("catalogProductDetail", ram18Form, "18 GB", null, true, null, 32, null),
                "+ 23\u00a0000,-",
                other,
                ProductVariantValue.Availability.InStock
        );
        // Holds the same three strings as m3 but is a separate list instance. Editing one list
        // leaves the other unchanged, so the 18 GB and 36 GB messages can drift apart.
        List<String> m4 = CollectionsKt.listOf(
                new String[]{
                        "Nedostupn\u00e9 pro Kapacita \u00falo\u017ei\u0161t\u011b (celkov\u00e1) 512 GB",
                        "Nedostupn\u00e9 pro Modelov\u00e9 ozna\u010den\u00ed procesoru Apple M3 (8j\u00e1drov\u00fd)",
                        "Nedostupn\u00e9 pro Model grafick\u00e9 karty M3 10j\u00e1drov\u00e1 GPU"
                }
        );
        // 8018987 is shared with the 11-core processor value and the 14-core graphics value. All
        // three carry +34 000.
        Form ram36Form = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8018987", "GET", other), other, null, true, 4, null);
        // The four memory values in the order 8, 16, 18, 36. Only the first is flagged, and only
        // the last two carry message lists.
        List<ProductVariantValue> m5 = CollectionsKt.listOf(
                new ProductVariantValue[]{
                        v6,
                        v7,
                        v8,
                        new ProductVariantValue(
                                "36 GB",
                                null,
                                false,
                                m4,
                                new AppAction("catalogProductDetail", ram36Form, "36 GB", null, true, null, 32, null),
                                "+ 34\u00a0000,-",
                                other,
                                ProductVariantValue.Availability.InStock
                        )
                }
        );
        // Memory dimension. It has its own icon, and its boolean is false like every dimension
        // except the processor one.
        ProductVariant productVariant2 = new ProductVariant(
                "Velikost opera\u010dn\u00ed pam\u011bti RAM",
                70,
                "https://image.nakupto.example/Foto/Domains/Detail/Variants/memory.svg",
                false,
                m5
        );
        // Flagged graphics value, routed to 8010703 like every other flagged value.
        Form gpu10Form = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010703", "GET", other), other, null, true, 4, null);
        // Flagged graphics value. Its label is the same string that the memory and storage
        // messages quote, so the two must match exactly.
        ProductVariantValue v10 = new ProductVariantValue(
                "M3 10j\u00e1drov\u00e1 GPU",
                null,
                true,
                other,
                new AppAction("catalogProductDetail", gpu10Form, "M3 10j\u00e1drov\u00e1 GPU", null, true, null, 32, null),
                null,
                other,
                ProductVariantValue.Availability.InStock
        );
        // Messages for the 14-core graphics value. They name the flagged memory, storage and
        // processor values and skip graphics, the value's own dimension.
        List<String> m6 = CollectionsKt.listOf(
                new String[]{
                        "Nedostupn\u00e9 pro Velikost opera\u010dn\u00ed pam\u011bti RAM 8 GB",
                        "Nedostupn\u00e9 pro Kapacita \u00falo\u017ei\u0161t\u011b (celkov\u00e1) 512 GB",
                        "Nedostupn\u00e9 pro Modelov\u00e9 ozna\u010den\u00ed procesoru Apple M3 (8j\u00e1drov\u00fd)"
                }
        );
        // Routed to 8018987, consistent with the +34 000 difference used for that product in the
        // other dimensions.
        Form gpu14Form = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8018987", "GET", other), other, null, true, 4, null);
        // Unflagged graphics value with the m6 messages.
        ProductVariantValue v11 = new ProductVariantValue(
                "M3 PRO 14j\u00e1drov\u00e1 GPU",
                null,
                false,
                m6,
                new AppAction("catalogProductDetail", gpu14Form, "M3 PRO 14j\u00e1drov\u00e1 GPU", null, true, null, 32, null),
                "+ 34\u00a0000,-",
                other,
                ProductVariantValue.Availability.InStock
        );
        // Same three strings as m6 in a separate list. Changing one does not change the other.
        List<String> m7 = CollectionsKt.listOf(
                new String[]{
                        "Nedostupn\u00e9 pro Velikost opera\u010dn\u00ed pam\u011bti RAM 8 GB",
                        "Nedostupn\u00e9 pro Kapacita \u00falo\u017ei\u0161t\u011b (celkov\u00e1) 512 GB",
                        "Nedostupn\u00e9 pro Modelov\u00e9 ozna\u010den\u00ed procesoru Apple M3 (8j\u00e1drov\u00fd)"
                }
        );
        // Routed to 8010722, the product that carries +23 000 in all three dimensions that reach
        // it.
        Form gpu18Form = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010722", "GET", other), other, null, true, 4, null);
        // Unflagged graphics value with the m7 messages.
        ProductVariantValue v12 = new ProductVariantValue(
                "M3 PRO 18j\u00e1drov\u00e1 GPU",
                null,
                false,
                m7,
                new AppAction("catalogProductDetail", gpu18Form, "M3 PRO 18j\u00e1drov\u00e1 GPU", null, true, null, 32, null),
                "+ 23\u00a0000,-",
                other,
                ProductVariantValue.Availability.InStock
        );
        // Four messages, adding the flagged color to the three used by the other unflagged
        // graphics values. This mirrors the four-entry list of the top processor value, which
        // shares the same target 8010725.
        List<String> m8 = CollectionsKt.listOf(
                new String[]{
                        "Nedostupn\u00e9 pro Velikost opera\u010dn\u00ed pam\u011bti RAM 8 GB",
                        "Nedostupn\u00e9 pro Kapacita \u00falo\u017ei\u0161t\u011b (celkov\u00e1) 512 GB",
                        "Nedostupn\u00e9 pro Modelov\u00e9 ozna\u010den\u00ed procesoru Apple M3 (8j\u00e1drov\u00fd)",
                        "Nedostupn\u00e9 pro Barva St\u0159\u00edbrn\u00e1"
                }
        );
        // 8010725 is shared only with the top processor value. Both values carry +52 000.
        Form gpu30Form = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010725", "GET", other), other, null, true, 4, null);
        // Raw list of the four graphics values, with the flagged one first.
        List m9 = CollectionsKt.listOf(
                new ProductVariantValue[]{
                        v10,
                        v11,
                        v12,
                        new ProductVariantValue(
                                "M3 MAX 30j\u00e1drov\u00e1 GPU",
                                null,
                                false,
                                m8,
                                new AppAction("catalogProductDetail", gpu30Form, "M3 MAX 30j\u00e1drov\u00e1 GPU", null, true, null, 32, null),
                                "+ 52\u00a0000,-",
                                other,
                                ProductVariantValue.Availability.InStock
                        )
                }
        );
        // Graphics dimension. It passes a generic icon URL, while the color and keyboard
        // dimensions pass null for the icon.
        ProductVariant productVariant3 = new ProductVariant("Model grafick\u00e9 karty", 31601, "https://image.nakupto.example/Foto/Domains/Detail/Variants/default.svg", false, m9);
        // Flagged storage value target, again 8010703.
        Form storage512Form = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010703", "GET", other), other, null, true, 4, null);
        // Flagged storage value, with the same null price difference and empty messages as the
        // other flagged values.
        ProductVariantValue v14 = new ProductVariantValue(
                "512 GB",
                null,
                true,
                other,
                new AppAction("catalogProductDetail", storage512Form, "512 GB", null, true, null, 32, null),
                null,
                other,
                ProductVariantValue.Availability.InStock

        );
        // 8010710 is used only by the larger storage value.
        Form storage1000Form = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010710", "GET", other), other, null, true, 4, null);
        // The larger storage value carries "- 1 000,-". It is the only negative price difference
        // in the matrix; every other unflagged value starts with a plus sign. Its message list is
        // empty.
        List m10 = CollectionsKt.listOf(
                new ProductVariantValue[]{
                        v14,
                        new ProductVariantValue(
                                "1\u00a0000 GB",
                                null,
                                false,
                                other,
                                new AppAction("catalogProductDetail", storage1000Form, "1\u00a0000 GB", null, true, null, 32, null),
                                "- 1\u00a0000,-",
                                other,
                                ProductVariantValue.Availability.InStock
                        )
                }
        );
        // Storage dimension. Its title is the one quoted in most message strings, so changing it
        // here leaves those strings stale.
        ProductVariant productVariant4 = new ProductVariant("Kapacita \u00falo\u017ei\u0161t\u011b (celkov\u00e1)", 1224, "https://image.nakupto.example/Foto/Domains/Detail/Variants/hard_drive.svg", false, m10);
        // Flagged color target, 8010703.
        Form silverForm = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010703", "GET", other), other, null, true, 4, null);
        // Color and keyboard values put an image URL in the second argument, while the values of
        // the other four dimensions pass null there.
        ProductVariantValue v16 = new ProductVariantValue(
                "St\u0159\u00edbrn\u00e1",
                "https://image.nakupto.example/Foto/ImgGalery/Ikony/parametry/barva/ico-silver.png",
                true,
                other,
                new AppAction("catalogProductDetail", silverForm, "St\u0159\u00edbrn\u00e1", null, true, null, 32, null),
                null,
                other,
                ProductVariantValue.Availability.InStock
        );
        // A single-message list built with the one-argument listOf. Only the flagged storage value
        // is named.
        List m11 = CollectionsKt.listOf("Nedostupn\u00e9 pro Kapacita \u00falo\u017ei\u0161t\u011b (celkov\u00e1) 512 GB");
        // 8010707 is used only by the second color value.
        Form greyForm = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010707", "GET", other), other, null, true, 4, null);
        // Color dimension, built inline with a null icon. It has two values: the flagged one
        // first, then one priced "+ 1 000,-" with the m11 message.
        ProductVariant productVariant5 = new ProductVariant(
                "Barva",
                16597,
                null,
                false,
                CollectionsKt.listOf(
                        new ProductVariantValue[]{
                                v16,
                                new ProductVariantValue(
                                        "\u0160ed\u00e1",
                                        "https://image.nakupto.example/Foto/ImgGalery/Ikony/parametry/barva/ico-grey.png",
                                        false,
                                        m11,
                                        new AppAction("catalogProductDetail", greyForm, "\u0160ed\u00e1", null, true, null, 32, null),
                                        "+ 1\u00a0000,-",
                                        other,
                                        ProductVariantValue.Availability.InStock
                                )
                        }
                )
        );
        // Flagged keyboard target, 8010703.
        Form czKeyboardForm = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010703", "GET", other), other, null, true, 4, null);
        // Flagged keyboard value, with an image URL in the second argument like the color values.
        ProductVariantValue v18 = new ProductVariantValue(
                "CZ",
                "https://image.nakupto.example/Foto/ImgGalery/ikony/parametry/lokalizace/ceska.png",
                true,
                other,
                new AppAction("catalogProductDetail", czKeyboardForm, "CZ", null, true, null, 32, null),
                null,
                other,
                ProductVariantValue.Availability.InStock
        );
        // Messages name four other dimensions (memory, processor, graphics and color) and not the
        // keyboard dimension itself.
        List<String> m12 = CollectionsKt.listOf(
                new String[]{
                        "Nedostupn\u00e9 pro Velikost opera\u010dn\u00ed pam\u011bti RAM 8 GB",
                        "Nedostupn\u00e9 pro Modelov\u00e9 ozna\u010den\u00ed procesoru Apple M3 (8j\u00e1drov\u00fd)",
                        "Nedostupn\u00e9 pro Model grafick\u00e9 karty M3 10j\u00e1drov\u00e1 GPU",
                        "Nedostupn\u00e9 pro Barva St\u0159\u00edbrn\u00e1"
                }
        );
        // 8019641 is used only by the second keyboard value.
        Form enKeyboardForm = new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8019641", "GET", other), other, null, true, 4, null);
        // Six dimensions in the order processor, memory, graphics, storage, color, keyboard; the
        // keyboard dimension is built inline. They are followed by three wear variants. Each wear
        // variant holds a description, a boolean that is true only for the first, a price string,
        // a detail action labelled with the wear name, and null. The first wear option targets
        // 8010703 like the flagged values; the other two point at their own products.
        complexVariants = new ProductVariants(
                CollectionsKt.listOf(
                        new ProductVariant[]{
                                productVariant,
                                productVariant2,
                                productVariant3,
                                productVariant4,
                                productVariant5,
                                new ProductVariant(
                                        "Jazyk kl\u00e1vesnice",
                                        1307,
                                        null,
                                        false,
                                        CollectionsKt.listOf(
                                                new ProductVariantValue[]{
                                                        v18,
                                                        new ProductVariantValue(
                                                                "EN int.",
                                                                "https://image.nakupto.example/Foto/ImgGalery/ikony/parametry/lokalizace/anglicka.png",
                                                                false,
                                                                m12,
                                                                new AppAction("catalogProductDetail", enKeyboardForm, "EN int.", null, true, null, 32, null),
                                                                "+ 16\u00a0000,-",
                                                                other,
                                                                ProductVariantValue.Availability.InStock
                                                        )
                                                }
                                        )
                                )
                        }
                ),
                CollectionsKt.listOf(new ProductWearVariant[]{
                        new ProductWearVariant(
                                "Tento produkt je zcela nov\u00fd, nikdy neotev\u0159en\u00fd a v origin\u00e1ln\u00edm balen\u00ed. A samoz\u0159ejm\u011b s plnou z\u00e1rukou.",
                                true,
                                "43\u00a0990,-",
                                new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/8010703", "GET", other), other, null, true, 4, null), "Nov\u00fd", null, true, null, 32, null),
                                null
                        ),
                        new ProductWearVariant(
                                "Tento produkt je jako nov\u00fd, v perfektn\u00edm stavu a s plnou z\u00e1rukou. P\u016fvodn\u00ed balen\u00ed ale u\u017e n\u011bkdo otev\u0159el p\u0159ed v\u00e1mi. Pro\u010d? Mohlo j\u00edt nap\u0159\u00edklad o nevhodn\u00fd d\u00e1rek. Pln\u00e1 24m\u011bs\u00ed\u010dn\u00ed z\u00e1ruka jako u nov\u00e9ho kusu.",
                                false,
                                "44\u00a0990,-",
                                new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/10815764", "GET", other), other, null, true, 4, null), "Rozbalen\u00fd", null, true, null, 32, null),
                                null
                        ),
                        new ProductWearVariant(
                                "Pln\u011b funk\u010dn\u00ed zbo\u017e\u00ed za atraktivn\u00ed cenu s lehk\u00fdmi n\u00e1sledky po p\u0159edchoz\u00edch dobrodru\u017estv\u00edch. M\u016f\u017ee m\u00edt n\u011bjak\u00e9 to drobn\u00e9 \u0161kr\u00e1bnut\u00ed zp\u016fsoben\u00e9 b\u011b\u017en\u00fdm pou\u017e\u00edv\u00e1n\u00edm. Z\u00e1ruka 21 m\u011bs\u00edc\u016f.",
                                false,
                                "40\u00a0490,-",
                                new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/legacy/catalog/v14/external/product/12095796", "GET", other), other, null, true, 4, null), "Z\u00e1novn\u00ed", null, true, null, 32, null),
                                null
                        )
                })
        );
        // Explanation-dialog route for the main product 7106480. Its query matches the one used in
        // ProductPrices at 1116.
        Form explanationForm = new Form(new Meta("https://www.nakupto.example/api/catalog/v1/products/7106480/explanationPrice/dialog?country=CZ&pgrik=mAAI&ucik=EgAE", "GET", other), other, null, true, 4, null);
        // Main product of the assembled detail. Its id 7106480 appears again in the detail route,
        // the explanation dialog, the viewer, manuals and commodity-detail URLs, and in
        // ProductDetail. Its Price fills both the first and the fourth string slots, with two
        // different amounts.
        Product product = new Product(
                7106480,
                "La Proromance grilovac\u00ed ro\u0161t pro 6 hamburger\u016f",
                "https://image.nakupto.example/products/LPRGT56/LPRGT56.jpg?width=600&height=600",
                new Price(
                        "299\u00a0K\u010d",
                        null,
                        null,
                        "247\u00a0K\u010d",
                        null,
                        null,
                        null,
                        null,
                        PriceType.SuperPrice,
                        PriceGroupType.None,
                        "Super cena",
                        null,
                        null,
                        new AppAction("explanationPriceDialog", explanationForm, null, null, true, null, 32, null),
                        null,
                        null,
                        null,
                        null,
                        252150,
                        null
                ),
                null,
                null,
                null,
                null,
                null,
                4.8f,
                null,
                null,
                other,
                true,
                null,
                null,
                true,
                48,
                null
        );
        // Detail route for the main product, built from the same id as the Product above.
        Meta meta2 = new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/7106480?ucik=EgAE&pgrik=mAAI&country=CZ", "GET", other);
        Form productForm = new Form(meta2, other, null, true, 4, null);
        // Detail action passed to OldProductDetail right after the product. It is named
        // "catalogProductDetail" like every other route action in this block.
        AppAction appAction = new AppAction("catalogProductDetail", productForm, null, null, true, null, 32, null);
        // Contains inline strong tags. It is wrapped twice with an empty action map, once as
        // warning and once inside ProductDescription, so both uses render the same markup with no
        // action tags to resolve.
        String warningText = "<strong>Upozorn\u011bn\u00ed:</strong> Voln\u011b prodejn\u00fd l\u00e9\u010div\u00fd p\u0159\u00edpravek. P\u0159ed u\u017eit\u00edm l\u00e9\u010div\u00e9ho p\u0159\u00edpravku si pozorn\u011b p\u0159e\u010dt\u011bte p\u0159\u00edbalovou informaci. Nep\u0159ekra\u010dujte doporu\u010den\u00e9 d\u00e1vkov\u00e1n\u00ed. Uchov\u00e1vejte mimo dosah d\u011bt\u00ed. V p\u0159\u00edpad\u011b ne\u017e\u00e1douc\u00edch \u00fa\u010dink\u016f kontaktujte sv\u00e9ho l\u00e9ka\u0159e nebo l\u00e9k\u00e1rn\u00edka.";
        // Used three times: twice as consecutive OldProductDetail arguments and once inside
        // ProductDescription. Changing it here changes all three uses.
        String shortDescription = "Grilovac\u00ed ro\u0161t - pro 6 hamburger\u016f, materi\u00e1l nerez, rukoje\u0165 z gumovn\u00edkov\u00e9ho d\u0159eva, rozm\u011bry grilovac\u00ed plochy 34 \u00d7 22 cm, cel\u00e9ho ro\u0161tu 34 \u00d7 62,5 \u00d7 2,3 cm";
        // Warning text with an empty action map, so any action tag in the text would have no
        // action to bind to.
        TextToBeFormatted warning = new TextToBeFormatted(warningText, kotlin.collections.MapsKt.emptyMap());
        // Availability status built from the integer 0 and passed to OldProductDetail.
        ProductDetailAvailabilityStatus status = new ProductDetailAvailabilityStatus(0);
        // Uses the main product's id, a true flag, the same image as the Product, and two nulls.
        // The delayed-payment info inside ProductAdditionalBuy instead uses id 0, a false flag and
        // two amount strings.
        ProductDelayedPaymentInfo delayedPaymentInfo = new ProductDelayedPaymentInfo(7106480, true,
                "https://image.nakupto.example/products/LPRGT56/LPRGT56.jpg?width=600&height=600", null, null);
        // Four parameter groups holding 4, 2, 2 and 2 parameters. The params section at 1404 gets
        // its own, separately built copy from 1228 to 1240, so editing this one does not affect
        // that section.
        ParamGroups paramGroups = new ParamGroups(CollectionsKt.listOf(new ParamGroup[]{
                new ParamGroup("Typ a ur\u010den\u00ed", CollectionsKt.listOf(new Param[]{
                        new Param(new HtmlToBeFormatted("Typ"), new HtmlToBeFormatted("Oto\u010dn\u00fd")),
                        new Param(new HtmlToBeFormatted("Pou\u017eit\u00ed"), new HtmlToBeFormatted("Na gril")),
                        new Param(new HtmlToBeFormatted("Tvar"), new HtmlToBeFormatted("Hranat\u00fd")),
                        new Param(new HtmlToBeFormatted("Ur\u010den\u00ed na"), new HtmlToBeFormatted("Hamburgery"))
                })),
                new ParamGroup("Materi\u00e1l", CollectionsKt.listOf(new Param[]{
                        new Param(new HtmlToBeFormatted("Materi\u00e1l ro\u0161tu"), new HtmlToBeFormatted("Nerez")),
                        new Param(new HtmlToBeFormatted("Materi\u00e1l rukojeti"), new HtmlToBeFormatted("D\u0159evo"))
                })),
                new ParamGroup("Rozm\u011bry a hmotnost", CollectionsKt.listOf(new Param[]{
                        new Param(new HtmlToBeFormatted("\u0160\u00ed\u0159ka"), new HtmlToBeFormatted("34 cm")),
                        new Param(new HtmlToBeFormatted("D\u00e9lka"), new HtmlToBeFormatted("62,5 cm"))
                })),
                new ParamGroup("Vlastnosti", CollectionsKt.listOf(new Param[]{
                        new Param(new HtmlToBeFormatted("Vlastnosti"), new HtmlToBeFormatted("Uzav\u00edrateln\u00fd")),
                        new Param(new HtmlToBeFormatted("V\u00fdbava"), new HtmlToBeFormatted("Oko na pov\u011b\u0161en\u00ed"))
                }))
        }));
        // One video, identified by a single id string. Stored as a raw List.
        List videos = CollectionsKt.listOf(new ProductDetailVideo("zUUhB1OAX7I"));
        // The first formatted text is the product code, which also names the image path used
        // throughout. Free-form text goes into a TextStringResource wrapped in
        // SingleFormattedTextResource, with the shared empty list and a false flag.
        ProductDetailFooter footer = new ProductDetailFooter(
                MessageFactory.plainFormattedText("LPRGT56"),
                MessageFactory.plainFormattedText("24 m\u011bs\u00edc\u016f"),
                null,
                null,
                MessageFactory.plainFormattedText("LPR-6BGH"),
                other,
                new SingleFormattedTextResource(
                        new TextStringResource("Sony Central and Southeast Europe, V Parku 2308/8, 148 00 Praha 4, 148 00 Chodov, \u010cesk\u00e1 republika, companyinfo.cz@eu.sony.czSony Corporation je japonsk\u00e1 spole\u010dnost zalo\u017eena v roce 1946. Sv\u00e9 s\u00eddlo m\u00e1 v Tokiu. Jej\u00ed po\u010d\u00e1tky byly nen\u00e1padn\u00e9. Prvn\u00edm produktem prod\u00e1van\u00fdm pod zna\u010dkou Sony bylo tranzistorov\u00e9 r\u00e1dio. Pr\u00e1v\u011b r\u00e1dia hr\u00e1la st\u011b\u017eejn\u00ed \u00falohu p\u0159i expanzi v 60. letech. Sv\u011bt si produkty Sony velmi rychle spojil s v\u00fdrobky vysok\u00e9 kvality a n\u00edzk\u00e9 ceny.V 70. letech byla Sony tvrd\u011b zas\u00e1hnuta ekonomickou kriz\u00ed. Mnoz\u00ed analytici ji ji\u017e ozna\u010dovali za mrtvou spole\u010dnost. Podcenili v\u0161ak typickou japonskou hou\u017eevnatost a odvahu. Krize pro Sony nebyla zhoubou, ba naopak poslou\u017eila jako odrazov\u00fd m\u016fstek. Spole\u010dnost stoj\u00ed za v\u00fdvojem CD disku a n\u00e1sledn\u011b i DVD disku. Za\u010d\u00e1tkem 90. let si Sony p\u0159ipsala dal\u0161\u00ed v\u00fdznamn\u00fd \u00fasp\u011bch, kdy\u017e p\u0159edstavila hern\u00ed konzoli PlayStation. Pr\u00e1v\u011b hern\u00ed konzole p\u0159edstavuj\u00ed pr\u016fnik t\u0159ech st\u011b\u017eejn\u00edch oblast\u00ed, ve kter\u00fdch spole\u010dnost v sou\u010dasnosti p\u016fsob\u00ed \u2013 elektronika, videohry a z\u00e1bavn\u00ed pr\u016fmysl."),
                        other,
                        false
                )
        );
        // Two promo items. Each has an action with empty name and URL, a 0, a name, an image, a 1,
        // a price string and true. The two differ only in their display data.
        List promos = CollectionsKt.listOf(new ProductPromo[]{
                new ProductPromo(
                        new AppAction("", new Form(new Meta("", null, 2, null), null, null, false, 14, null), null, null, true, null, 44, null),
                        0, "K\u0161iltovka GOPRO",
                        "https://image.nakupto.example/products/XXOG056m/XXOG056m.jpg?width=87&height=87", 1, "499,-", true),
                new ProductPromo(
                        new AppAction("", new Form(new Meta("", null, 2, null), null, null, false, 14, null), null, null, true, null, 44, null),
                        0, "Poukaz P\u0159edplatn\u00e9 digit\u00e1ln\u00ed TV Telly na 30 dn\u00ed",
                        "https://image.nakupto.example/products/XXTellyMT2/XXTellyMT2.jpg?width=87&height=87", 1, "450,-", true)
        });
        // The first arguments sum to 10 + 2 = 12, the count given to ProductDetailRatingHeader.
        // Weighting by the second arguments gives (10×5 + 2×4)/12 = 58/12 ≈ 4.83, which matches
        // the 4.8 used for the rating. The list runs from 5 down to 1.
        List ratings = CollectionsKt.listOf(new ProductRating[]{new ProductRating(10, 5), new ProductRating(2, 4),
                new ProductRating(0, 3), new ProductRating(0, 2), new ProductRating(0, 1)});
        // The path contains %7B and %7D, the URL escapes for { and }. The string therefore keeps
        // its brace-delimited tokens literally.
        AppAction viewerAction = new AppAction("viewerProductInfo",
                new Form(new Meta("https://www.nakupto.example/api/%7BidentityType%7D/%7BidentityId%7D/catalog/products/7106480", "GET", other), other, null, true, 4, null),
                null, null, true, null, 32, null);
        // Uses the four-argument Form constructor, passing the link label directly instead of
        // null, as the route forms do.
        Form termsForm = new Form(new Meta("https://www.nakupto.example/obchodni-podminky-art10.htm", "GET", other), other,
                "Podm\u00ednky a podrobn\u011bj\u0161\u00ed informace", true);
        // Pairs one webView action with the name "terms". That name must match the name attribute
        // in the action tag of lowestPriceText for the tag to find its action.
        Map termsActions = MapsKt.mapOf(CoroutineHelpers.entry(new AppAction("webView", termsForm,
                "Podm\u00ednky a podrobn\u011bj\u0161\u00ed informace", null, true, null, 32, null), "terms"));
        // The action tag writes spaces around '='. Its name "terms" is the one registered in
        // termsActions.
        TextToBeFormatted lowestPriceText = new TextToBeFormatted("Nejni\u017e\u0161\u00ed cena za 30 dn\u00ed p\u0159edch\u00e1zej\u00edc\u00edch zlevn\u011bn\u00ed. <action name = \"terms\" />",
                termsActions);
        // Two service accessories, with ids 573 and 713. The final boolean is true for the first
        // and false for the second; each has a link, an icon and two price strings.
        List detailAccessories = CollectionsKt.listOf(new ProductDetailAccessory[]{
                new ProductDetailAccessory(573,
                        "V\u00fdm\u011bna nevhodn\u00e9ho d\u00e1rku",
                        "V\u00fdm\u011bna nevhodn\u00e9ho d\u00e1rku za poukaz do 31.1.",
                        "https://www.nakupto.example/vymena-nevhodneho-darku",
                        "V\u00fdm\u011bna nevhodn\u00e9ho d\u00e1rku za poukaz do 31.1.",
                        "https://image.nakupto.example/Images/warranty-pojisteniZbozi.png", "0\u00a0K\u010d", "0\u00a0K\u010d", true),
                new ProductDetailAccessory(713, "Z\u00e1ruka okam\u017eit\u00e9 v\u00fdm\u011bny",
                        "Okam\u017eit\u00e1 v\u00fdm\u011bna", "https://www.nakupto.example/okamzita-vymena-art3716.htm",
                        "Z\u00e1ruka okam\u017eit\u00e9 v\u00fdm\u011bny",
                        "https://image.nakupto.example/Images/warranty-prodlouzenaZaruka.png", "0\u00a0K\u010d", "0\u00a0K\u010d",
                        false)
        });
        // Starts with a Prefix entry followed by four text crumbs. The first crumb uses a
        // "catalogLocalTitlePage" action and the rest use "catalogCategory". The last crumb's
        // category 18861982 is the same number passed to OldProductDetail and used in the carousel
        // URL.
        List breadcrumbs = CollectionsKt.listOf(new Breadcrumb[]{
                new Breadcrumb.Prefix(null, true),
                new Breadcrumb.Text("D\u016fm, d\u00edlna a zahrada",
                        new AppAction("catalogLocalTitlePage", new Form(new Meta("https://www.nakupto.example/api/catalog/v1/homePage/categories/18855850?pgri=mAAI&ui=EgAE", "GET", other), other, null, true, 4, null), null, null, true, null, 32, null),
                        true),
                new Breadcrumb.Text("Grily a ud\u00edrny",
                        new AppAction("catalogCategory", new Form(new Meta("https://www.nakupto.example/services/restservice.svc/v1/category/18852352?t=CATEGORY", "GET", other), other, null, true, 4, null), null, null, true, null, 32, null),
                        true),
                new Breadcrumb.Text("P\u0159\u00edslu\u0161enstv\u00ed",
                        new AppAction("catalogCategory", new Form(new Meta("https://www.nakupto.example/services/restservice.svc/v1/category/18855867?t=CATEGORY", "GET", other), other, null, true, 4, null), null, null, true, null, 32, null),
                        true),
                new Breadcrumb.Text("Grilovac\u00ed ro\u0161ty",
                        new AppAction("catalogCategory", new Form(new Meta("https://www.nakupto.example/services/restservice.svc/v1/category/18861982?t=CATEGORY", "GET", other), other, null, true, 4, null), null, null, true, null, 32, null),
                        true)
        });
        // The label given here is the same string as the span 88..100 of the legal text, so the
        // link covers exactly its own label.
        Form preorderLinkForm = new Form(new Meta("https://www.nakupto-hu.example/art6137.htm", "GET", other), other, "klikn\u011bte zde", true);
        // Uses the same label as its form, and is wrapped in an ActionNavReference for the span on
        // the next lines.
        AppAction preorderLinkAction = new AppAction("webView", preorderLinkForm, "klikn\u011bte zde", null, true, null, 32, null);
        // Characters 88..100 of the text become a link to the pre-order info.
        List legalLinks = CollectionsKt.listOf(new TextNavigationReferenceFormat(new ActionNavReference(preorderLinkAction), 88, 100));
        // Counting the legal text character by character, the first sentence with its trailing
        // space ends at offset 50, and the second sentence's words before the link end at offset
        // 88. The link label has 8 + 1 + 3 = 12 characters, so it ends at 100, just before the
        // final period. Any edit to the sentence before that point shifts both offsets.
        LegalInfo legalInfo = new LegalInfo(new Desc.FormattedText(new SingleFormattedTextResource(
                new TextStringResource("Tato nab\u00eddka se vztahuje pouze na p\u0159edobjedn\u00e1vku. Pro v\u00edce informac\u00ed o p\u0159edobjedn\u00e1vk\u00e1ch klikn\u011bte zde."),
                legalLinks,
                false)));
        // Manuals route for 7106480, on the web API host.
        AppAction manualsAction = new AppAction("commodityManuals",
                new Form(new Meta("https://webapi.nakupto.example/api/commodity/v1/7106480/manuals", "GET", other), other, null, true, 4, null),
                null, null, true, null, 32, null);
        // Same URL as the Descriptor given to ProductDetail at 1076. The two must name the same
        // commodity and query.
        AppAction commodityDetailAction = new AppAction("commodityDetail",
                new Form(new Meta("https://webapi.nakupto.example/api/commodity/v1/7106480?ucik=EgAE&pgrik=mAAI&country=CZ", "GET", other), other, null, true, 4, null),
                null, null, true, null, 32, null);
        // The user segment is escaped like the viewer URL. The category 18861982 matches the last
        // breadcrumb and OldProductDetail's category.
        AppAction carouselAction = new AppAction("carousel",
                new Form(new Meta("https://www.nakupto.example/api/users/%7BuserId%7D/carousels/v1/categories/18861982/commodityVisited?country=CZ", "GET", other), other, null, true, 4, null),
                null, null, true, null, 32, null);
        // One delivery promo with an "info" action. Its type differs from the standalone
        // deliveryPromo at 1183, which goes into the availability block instead.
        List deliveryPromos = CollectionsKt.listOf(new DeliveryPromo("Vyneseme. Namontujeme na ze\u010f. Vyber si \u010das.",
                "https://cdn.nakupto.example/Images/web-static/catalog/delivery-promo/tv.svg",
                new AppAction("", new Form(new Meta("", null, 2, null), null, null, false, 14, null), "info", null, true, null, 40, null),
                DeliveryPromo.Type.ALZA_EXPRESS_TELEVISION));
        // Action with empty name and URL, distinguished only by its "reviews" label.
        AppAction reviewsAction = new AppAction("", new Form(new Meta("", null, 2, null), null, null, false, 14, null), "reviews", null, true, null, 40, null);
        // Three equal-content actions are built as separate instances and passed to three
        // different OldProductDetail slots.
        AppAction variantsAction = new AppAction("", new Form(new Meta("", null, 2, null), null, null, false, 14, null), "variants", null, true, null, 40, null);
        // Second of the three "variants" actions, passed to a later slot of OldProductDetail.
        AppAction variantsAction2 = new AppAction("", new Form(new Meta("", null, 2, null), null, null, false, 14, null), "variants", null, true, null, 40, null);
        // Third "variants" action, passed right after the second one.
        AppAction variantsAction3 = new AppAction("", new Form(new Meta("", null, 2, null), null, null, false, 14, null), "variants", null, true, null, 40, null);
        // Label-only action used by OldProductDetail's brand slot near the end of its argument
        // list.
        AppAction brandAction = new AppAction("", new Form(new Meta("", null, 2, null), null, null, false, 14, null), "V\u0161e od Apple", null, true, null, 40, null);
        // Boxed so it can be passed as the Integer argument of OldProductDetail.
        Integer brandId = 13249;
        // Gathers most of the above into one object. It includes the product and its route, the
        // description twice, the warning, status, web URL, payment info, parameter groups, video,
        // footer, promos, product type, code, category 18861982, currency and ratings. It
        // continues with the viewer action, lowest-price text, accessories, breadcrumbs, brand id,
        // legal info, the manuals, commodity and carousel actions, the delivery promos, and the
        // reviews, variants and brand actions. Empty lists use the shared alias, and unused slots
        // are null.
        OldProductDetail detail = new OldProductDetail(product, appAction,
                shortDescription,
                shortDescription,
                warning, null, null, null, status,
                "https://www.nakupto.example/hobby/la-proromance-6-burger-grill-holder-d7106480.htm", true, null, delayedPaymentInfo, paramGroups,
                videos, null, footer, promos, ProductType.Commodity, true, 1.0, "LPRGT56", 18861982, "K\u010d", ratings, 0, other,
                viewerAction, FreeDeliveryType.NO_FREE_DELIVERY, lowestPriceText, detailAccessories, null, other, breadcrumbs, null, null, null, null, null, null, brandId,
                other, 1.0F, legalInfo, other, null, manualsAction, commodityDetailAction, null, carouselAction, null, deliveryPromos, other, reviewsAction, null,
                variantsAction, true, null, true, variantsAction2, variantsAction3, null, null, null, other, brandAction, other);
        // Descriptor URL equal to commodityDetailAction's URL, plus the id 7106480 and the product
        // name used in Product.
        ProductDetail productDetail = new ProductDetail(
                new Descriptor("https://webapi.nakupto.example/api/commodity/v1/7106480?ucik=EgAE&pgrik=mAAI&country=CZ", null),
                7106480,
                "La Proromance grilovac\u00ed ro\u0161t pro 6 hamburger\u016f", null);
        // A boxed Float shared by both ProductDiscussions instances built below.
        Float rating = 4.8F;
        // The 4.8 and 12 come from the ratings list at 1001: 12 votes averaging about 4.83.
        ProductDetailRatingHeader productDetailRatingHeader = new ProductDetailRatingHeader(4.8F, true, 12);
        // Five images. Each pairs two identical URLs, and the file suffixes go from none to -04.
        List list2 = CollectionsKt.listOf(new GalleryImage[]{
                new GalleryImage(
                        "https://image.nakupto.example/products/LPRGT56/LPRGT56.jpg?width=600&height=600",
                        "https://image.nakupto.example/products/LPRGT56/LPRGT56.jpg?width=600&height=600"
                ),
                new GalleryImage(
                        "https://image.nakupto.example/products/LPRGT56/LPRGT56-01.jpg?width=600&height=600",
                        "https://image.nakupto.example/products/LPRGT56/LPRGT56-01.jpg?width=600&height=600"
                ),
                new GalleryImage(
                        "https://image.nakupto.example/products/LPRGT56/LPRGT56-02.jpg?width=600&height=600",
                        "https://image.nakupto.example/products/LPRGT56/LPRGT56-02.jpg?width=600&height=600"
                ),
                new GalleryImage(
                        "https://image.nakupto.example/products/LPRGT56/LPRGT56-03.jpg?width=600&height=600",
                        "https://image.nakupto.example/products/LPRGT56/LPRGT56-03.jpg?width=600&height=600"
                ),
                new GalleryImage(
                        "https://image.nakupto.example/products/LPRGT56/LPRGT56-04.jpg?width=600&height=600",
                        "https://image.nakupto.example/products/LPRGT56/LPRGT56-04.jpg?width=600&height=600"
                )
        });
        // A single image group holding all five images, with a true flag.
        GalleryGroup.Images images = new GalleryGroup.Images("Foto", true, list2);
        // Three sticker icons. The second calls a dynamic-icon endpoint whose path query parameter
        // is itself a percent-encoded URL.
        List<StickerIconModel> list3 = CollectionsKt.listOf(new StickerIconModel[]{
                new StickerIconModel("https://cdn.nakupto.example/Foto/CommodityIcons/3d-model.svg"),
                new StickerIconModel("https://webapi.nakupto.example/api/catalog/icons/dynamicIcon?path=https%3a%2f%2fcdn.nakupto.example%2fFoto%2fCommodityIcons%2fdynamic-icon-exposed-cz.svg&value=6x"),
                new StickerIconModel("https://cdn.nakupto.example/Foto/CommodityIcons/icon-5g.svg")
        });
        // Boxed so it can fill the Integer slot of ProductDetailGalleryInfo.
        Integer imageCount = 3;
        // Combines the image group, the Integer 3, a 0, the sticker list and several flags. The
        // remaining slots are null.
        ProductDetailGalleryInfo galleryInfo = new ProductDetailGalleryInfo(images, null, null, true, imageCount, 0, list3,
                false, null, null, false, null, null);
        // Label-less action with empty name and URL, wrapped as the visible compare state on the
        // next line.
        AppAction compareAction = new AppAction("", new Form(new Meta("", null, 2, null), null, null, false, 14, null), null, null, true, null, 44, null);
        // Two true flags around a favoured shopping-list state and a visible compare action.
        ProductDetailActions productDetailActions = new ProductDetailActions(true, ShoppingListState.VISIBLE_FAVOURED,
                new CompareActionState.Detail.Visible(compareAction), true);
        // Rebuilds the same Price values that Product received at 906 as a separate object.
        // Editing one does not reach the other, so keep the amounts and the dialog URL in step. It
        // adds a static installment price and two true flags.
        ProductPrices productPrices = new ProductPrices(
                new Price(
                        "299\u00a0K\u010d",
                        null,
                        null,
                        "247\u00a0K\u010d",
                        null,
                        null,
                        null,
                        null,
                        PriceType.SuperPrice,
                        PriceGroupType.None,
                        "Super cena",
                        null,
                        null,
                        new AppAction("explanationPriceDialog",
                                new Form(new Meta("https://www.nakupto.example/api/catalog/v1/products/7106480/explanationPrice/dialog?country=CZ&pgrik=mAAI&ucik=EgAE", "GET", other), other, null, true, 4, null),
                                null, null, true, null, 32, null),
                        null,
                        null,
                        null,
                        null,
                        252150,
                        null
                ),
                new AlternativePrice.StaticInstallmentPrice("https://cdn.nakupto.example/Foto/ImgGalery/IkonyKosik2/svg/payment/home_credit_compact.svg",
                        "HomeCredit spl\u00e1tky", "od 30,-", "m\u011bs\u00ed\u010dn\u011b", "Koupit na spl\u00e1tky"),
                true,
                true
        );
        // Label-only action handed straight to the content state. The PrideRex entry in the
        // sequence list at 1622 belongs to this object.
        AppAction prideRexAction = new AppAction("", new Form(new Meta("", null, 2, null), null, null, false, 14, null),
                "Garance nejlep\u0161\u00ed ceny", null, true, null, 40, null);
        // The voucher code string appears in both the Scrapping cashback and the cashback params,
        // along with the same voucher icon URL. Both copies must change together.
        ProductCashbackInfo productCashbackInfo = new ProductCashbackInfo(
                new Cashback.Scrapping("4792,-", "S v\u00fdkupn\u00edm bonusem", "NAKUPTODNY20",
                        "https://image.nakupto.example/Foto/CommodityIcons/discount/voucher.svg"),
                new ProductCashbackParams(12518412, "Koupit se slevov\u00fdm k\u00f3dem", null,
                        "https://m.nakupto.example/cashbackannotationpage?cCode=LGPR096", "Slevov\u00fd k\u00f3d", 2, "NAKUPTODNY20",
                        "https://image.nakupto.example/Foto/CommodityIcons/discount/voucher.svg")
        );
        // Label-less action used as the first argument of the availability block.
        AppAction availabilityAction = new AppAction("", new Form(new Meta("", null, 2, null), null, null, false, 14, null), null, null, true, null, 44, null);
        // Uses the fully qualified response-package Form and Meta because the simple names are
        // already imported from the data packages.
        cz.pridador.base.utils.form.model.response.Form unavailableLinkForm = new cz.pridador.base.utils.form.model.response.Form(
                new cz.pridador.base.utils.navigation.model.response.Meta("", null, null, 6, null),
                null, false, null, 14, null);
        // Registers the name "unavailableLink" for the first location's action tag. This is a
        // response-model AppAction, again fully qualified.
        Map unavailableLinkActions = MapsKt.mapOf(CoroutineHelpers.entry(new cz.pridador.base.utils.action.model.response.AppAction("", unavailableLinkForm, null,
                "Zjistit term\u00edn doru\u010den\u00ed do NakuptoBoxu", null, true, null, 84, null), "unavailableLink"));
        // A second response-model form, built the same way as at 1156, for the branch link.
        cz.pridador.base.utils.form.model.response.Form branchLinkForm = new cz.pridador.base.utils.form.model.response.Form(
                new cz.pridador.base.utils.navigation.model.response.Meta("", null, null, 6, null),
                null, false, null, 14, null);
        // The name string registered here must equal the name attribute in the second location's
        // text.
        Map branchLinkActions = MapsKt.mapOf(CoroutineHelpers.entry(new cz.pridador.base.utils.action.model.response.AppAction("", branchLinkForm, null,
                "prodejn\u011b Nakupto Showroom Praha 7 Hole\u0161ovice", null, true, null, 84, null), "linkAlzaBranch"));
        // Three delivery locations, with booleans false, true, true. Each text is a response-model
        // TextToBeFormatted converted with CoroutineHelpers.toFormattedText. The third has no
        // action tag, so it passes an empty map.
        List locations = CollectionsKt.listOf(new ProductDetailGalsaLixLocation[]{
                new ProductDetailGalsaLixLocation("https://image.nakupto.example/Foto/Domains/Logistics/ProductAvailability/nakuptobox-delivery.svg",
                        false,
                        CoroutineHelpers.toFormattedText(new cz.pridador.base.utils.text.format.model.response.TextToBeFormatted("<action name=\"unavailableLink\" />",
                                unavailableLinkActions)),
                        null, null),
                new ProductDetailGalsaLixLocation("https://image.nakupto.example/Foto/Domains/Logistics/ProductAvailability/branch-delivery.svg",
                        true,
                        CoroutineHelpers.toFormattedText(new cz.pridador.base.utils.text.format.model.response.TextToBeFormatted("<strong>Ihned</strong> na <action name=\"linkAlzaBranch\" />",
                                branchLinkActions)),
                        null, null),
                new ProductDetailGalsaLixLocation("https://image.nakupto.example/Foto/Domains/Logistics/ProductAvailability/personal-address-delivery.svg",
                        true,
                        CoroutineHelpers.toFormattedText(new cz.pridador.base.utils.text.format.model.response.TextToBeFormatted("<strong>23.10. od 10:00</strong> u V\u00e1s (ul. Fake 1234)",
                                kotlin.collections.MapsKt.emptyMap())),
                        null, null)
        });
        // Standalone promo for the availability block, with its own type and an "Info" action.
        DeliveryPromo deliveryPromo = new DeliveryPromo("Do p\u016flnoci objedn\u00e1\u0161, r\u00e1no v NakuptoBoxu m\u00e1\u0161.",
                "https://cdn.nakupto.example/images/web-static/catalog/delivery-promo/nakuptobox-promo.svg",
                new AppAction("", new Form(new Meta("", null, 2, null), null, null, false, 14, null), "Info", null, true, null, 40, null),
                DeliveryPromo.Type.ALZA_BOX);
        // In-stock availability with a stock string, a store-count string, the three locations and
        // the promo. It is wrapped in SuccessResult when passed to the content state.
        ProductDetailGalsaLix productDetailGalsaLix = new ProductDetailGalsaLix(availabilityAction,
                AvailabilityType.IN_STOCK, null, "Skladem > 5 ks", "a na 22 prodejn\u00e1ch", null, locations, deliveryPromo);
        // Rental info, plus two SuccessResult-wrapped values: a delayed-payment info whose amounts
        // differ by a factor of two (3830 × 2 = 7660), and a "buyBack" action. The remaining slots
        // are null.
        ProductAdditionalBuy productAdditionalBuy = new ProductAdditionalBuy(
                new ProductObroRenInfo(0, "Pronajmout p\u0159es Nakupto NEO", other,
                        "https://www.nakupto.example/Styles/images/svg/nakupto-neo-icon-detail.svg", "",
                        "m\u011bs\u00ed\u010dn\u011b od 459 K\u010d"),
                new SuccessResult(new ProductDelayedPaymentInfo(0, false,
                        "https://www.nakupto.example/Styles/images/svg/tretinka-logo.svg", "3830,-", "7660,-")),
                null,
                new SuccessResult(new AppAction("", new Form(new Meta("", null, 2, null), null, null, false, 14, null), "buyBack", null, true, null, 40, null)),
                null, null, null, null);
        // An empty text resource and an empty list. The actual alternative products go into the
        // alternatives section at 1404.
        ProductDetailAlternatives productDetailAlternatives = new ProductDetailAlternatives(new TextStringResource(""), other);
        // Flags and counts for the discussions block. An equal but separate instance is built
        // again inside the discussion-and-manuals section.
        ProductDiscussions productDiscussions = new ProductDiscussions(true, 33, false, rating, 516);
        // Eight SingularTranslation entries that title the description section through
        // AllOptionsLabel.
        SingularTranslations v30 = new SingularTranslations(
                new SingularTranslation("Popis"),
                new SingularTranslation("Beschreibung"),
                new SingularTranslation("Description"),
                new SingularTranslation("Description"),
                new SingularTranslation("Term\u00e9kle\u00edr\u00e1s"),
                new SingularTranslation("Popis"),
                new SingularTranslation("\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435"),
                new SingularTranslation("\u041e\u043f\u0438\u0441")
        );
        // The short description as plain formatted text, the warning again with an empty action
        // map, a description page URL and three true flags.
        ProductDescription description = new ProductDescription(
                MessageFactory.plainFormattedText(shortDescription),
                new TextToBeFormatted(warningText, kotlin.collections.MapsKt.emptyMap()),
                "https://m.nakupto.example/descriptionpage?cCode=LPRGT56",
                true,
                true,
                true
        );
        // Eight-entry title set for the params section.
        SingularTranslations v31 = new SingularTranslations(
                new SingularTranslation("Parametry"),
                new SingularTranslation("Parameter"),
                new SingularTranslation("Parameters"),
                new SingularTranslation("Param\u00e8tres"),
                new SingularTranslation("Param\u00e9terek"),
                new SingularTranslation("Parametre"),
                new SingularTranslation("\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b"),
                new SingularTranslation("\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0438")
        );
        // Same four parameters as the first group, used as the params section's main list.
        List mainParams = CollectionsKt.listOf(new Param[]{
                new Param(new HtmlToBeFormatted("Typ"), new HtmlToBeFormatted("Oto\u010dn\u00fd")),
                new Param(new HtmlToBeFormatted("Pou\u017eit\u00ed"), new HtmlToBeFormatted("Na gril")),
                new Param(new HtmlToBeFormatted("Tvar"), new HtmlToBeFormatted("Hranat\u00fd")),
                new Param(new HtmlToBeFormatted("Ur\u010den\u00ed na"), new HtmlToBeFormatted("Hamburgery"))
        });
        // Equal in content to mainParams but a separate list, used as the first group of m17.
        List list6 = CollectionsKt.listOf(new Param[]{
                new Param(new HtmlToBeFormatted("Typ"), new HtmlToBeFormatted("Oto\u010dn\u00fd")),
                new Param(new HtmlToBeFormatted("Pou\u017eit\u00ed"), new HtmlToBeFormatted("Na gril")),
                new Param(new HtmlToBeFormatted("Tvar"), new HtmlToBeFormatted("Hranat\u00fd")),
                new Param(new HtmlToBeFormatted("Ur\u010den\u00ed na"), new HtmlToBeFormatted("Hamburgery"))
        });
        // Separately built copy of the four groups from 957, with 4, 2, 2 and 2 parameters, for
        // the params section.
        List m17 = CollectionsKt.listOf(new ParamGroup[]{
                new ParamGroup("Typ a ur\u010den\u00ed", list6),
                new ParamGroup("Materi\u00e1l", CollectionsKt.listOf(new Param[]{
                        new Param(new HtmlToBeFormatted("Materi\u00e1l ro\u0161tu"), new HtmlToBeFormatted("Nerez")),
                        new Param(new HtmlToBeFormatted("Materi\u00e1l rukojeti"), new HtmlToBeFormatted("D\u0159evo"))})
                ),
                new ParamGroup("Rozm\u011bry a hmotnost", CollectionsKt.listOf(new Param[]{
                        new Param(new HtmlToBeFormatted("\u0160\u00ed\u0159ka"), new HtmlToBeFormatted("34 cm")),
                        new Param(new HtmlToBeFormatted("D\u00e9lka"), new HtmlToBeFormatted("62,5 cm"))})
                ),
                new ParamGroup(
                        "Vlastnosti",
                        CollectionsKt.listOf(new Param[]{
                                new Param(new HtmlToBeFormatted("Vlastnosti"), new HtmlToBeFormatted("Uzav\u00edrateln\u00fd")),
                                new Param(new HtmlToBeFormatted("V\u00fdbava"),
                                new HtmlToBeFormatted("Oko na pov\u011b\u0161en\u00ed"))
                        })
                )
        });
        // Six alternative products. Each Product id equals the number in its route URL, and the
        // code string equals the folder in its image path. The stock text, the rating and
        // Boolean.FALSE fill fixed slots, and each entry has an all-zero AmountInCart.
        List alternativeProducts = CollectionsKt.listOf(new ProductWithAmountAndSelf[]{
                new ProductWithAmountAndSelf(
                        new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/12396454?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", other),
                                other,
                                null, true, 4, null
                        ), null, null,
                                true,
                                null,
                                32,
                                null
                        ),
                        new AmountInCart(0, 0, null, null, 0, 0, 32, null),
                        new Product(
                                12396454, "Setulo Sotis s podhlavn\u00edkem \u010dern\u00e1",
                                "https://image.nakupto.example/products/SETzid004/SETzid004.jpg?width=600&height=600",
                                new Price(
                                        "8\u00a0771\u00a0K\u010d", null, null, null, null, null, null, null,
                                        PriceType.Normal, PriceGroupType.None, null, null, null, null, null, null, null,
                                        null, 261374, null),
                                null, null, "Skladem > 5\u00a0ks u dodavatele", null,
                                "398000", 4.3f, null, null, other, true,
                                "SETzid004", null, Boolean.FALSE, 48, null)
                ),
                new ProductWithAmountAndSelf(
                        new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/12396453?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", other),
                                other,
                                null, true, 4, null
                        ), null, null,
                                true,
                                null,
                                32,
                                null
                        ),
                        new AmountInCart(0, 0, null, null, 0, 0, 32, null),
                        new Product(
                                12396453, "Setulo Sotis s podhlavn\u00edkem modr\u00e1",
                                "https://image.nakupto.example/products/SETzid005/SETzid005.jpg?width=600&height=600",
                                new Price(
                                        "8\u00a0771\u00a0K\u010d", null, null, null, null, null, null, null,
                                        PriceType.Normal, PriceGroupType.None, null, null, null, null, null, null, null,
                                        null, 261374, null),
                                null, null, "Skladem > 5\u00a0ks u dodavatele", null,
                                "398000", 4.3f, null, null, other, true,
                                "SETzid005", null, Boolean.FALSE, 48, null)
                ),
                new ProductWithAmountAndSelf(
                        new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/12396461?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", other),
                                other,
                                null, true, 4, null
                        ), null, null,
                                true,
                                null,
                                32,
                                null
                        ),
                        new AmountInCart(0, 0, null, null, 0, 0, 32, null),
                        new Product(
                                12396461, "Setulo Sotis s podhlavn\u00edkem antracit",
                                "https://image.nakupto.example/products/SETzid006/SETzid006.jpg?width=600&height=600",
                                new Price(
                                        "8\u00a0771\u00a0K\u010d", null, null, null, null, null, null, null,
                                        PriceType.Normal, PriceGroupType.None, null, null, null, null, null, null, null,
                                        null, 261374, null),
                                null, null, "Skladem > 5\u00a0ks u dodavatele", null,
                                "398000", 4.3f, null, null, other, true,
                                "SETzid006", null, Boolean.FALSE, 48, null)
                ),
                new ProductWithAmountAndSelf(
                        new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/12396450?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", other),
                                other,
                                null, true, 4, null
                        ), null, null,
                                true,
                                null,
                                32,
                                null
                        ),
                        new AmountInCart(0, 0, null, null, 0, 0, 32, null),
                        new Product(
                                12396450, "Setulo Sotis \u010dern\u00e1",
                                "https://image.nakupto.example/products/SETzid001/SETzid001.jpg?width=600&height=600",
                                new Price(
                                        "8\u00a0227\u00a0K\u010d", null, null, null, null, null, null, null,
                                        PriceType.Normal, PriceGroupType.None, null, null, null, null, null, null, null,
                                        null, 261374, null),
                                null, null, "Skladem > 5\u00a0ks u dodavatele", null,
                                "398000", 5.0f, null, null, other, true,
                                "SETzid001", null, Boolean.FALSE, 48, null)
                ),
                new ProductWithAmountAndSelf(
                        new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/12676148?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", other),
                                other,
                                null, true, 4, null
                        ), null, null,
                                true,
                                null,
                                32,
                                null
                        ),
                        new AmountInCart(0, 0, null, null, 0, 0, 32, null),
                        new Product(
                                12676148, "BESTUHL S27 \u010dern\u00e1 s podhlavn\u00edkem",
                                "https://image.nakupto.example/products/BESkan001/BESkan001.jpg?width=600&height=600",
                                new Price(
                                        "8\u00a0292\u00a0K\u010d", null, null, null, null, null, null, null,
                                        PriceType.News, PriceGroupType.None, null, null, null, null, null, null, null,
                                        null, 261374, null),
                                null, null, "Skladem 2\u00a0ks u dodavatele", null,
                                "398000", 0.0f, null, null, other, true,
                                "BESkan001", null, Boolean.FALSE, 48, null)
                ),
                new ProductWithAmountAndSelf(
                        new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/12676161?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", other),
                                other,
                                null, true, 4, null
                        ), null, null,
                                true,
                                null,
                                32,
                                null
                        ),
                        new AmountInCart(0, 0, null, null, 0, 0, 32, null),
                        new Product(
                                12676161, "BESTUHL S27 zelen\u00e1 s podhlavn\u00edkem",
                                "https://image.nakupto.example/products/BESkan003/BESkan003.jpg?width=600&height=600",
                                new Price(
                                        "8\u00a0292\u00a0K\u010d", null, null, null, null, null, null, null,
                                        PriceType.News, PriceGroupType.None, null, null, null, null, null, null, null,
                                        null, 261374, null),
                                null, null, "Skladem 2\u00a0ks u dodavatele", null,
                                "398000", 0.0f, null, null, other, true,
                                "BESkan003", null, Boolean.FALSE, 48, null)
                )
        });
        // Six manual file names. Their double spaces are kept exactly as written.
        List<String> manualNames = CollectionsKt.listOf(new String[]{"Ibalgin 400 mg  potahovan\u00e9 tablety_CZ.pdf",
                "Ibalgin 400 mg  filmom obalen\u00e9 tablety_SK.pdf", "Ibalgin 400 mg  film-coated tablets_GB.pdf",
                "Ibalgin 400 mg  bevont tabletta_HU.pdf", "Ibalgin 400 mg  comprim\u00e9 pellicul\u00e9_FR.pdf",
                "Ibalgin 400 mg  Filmtabletten_DE.pdf"});
        // collectionSizeOrDefault returns the size of a Collection, here 6. The default 10 would
        // only apply to a non-collection Iterable.
        ArrayList<ProductManual> manuals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(manualNames, 10));
        // Creates one ProductManual per name, keeping the order of manualNames.
        for (String name : manualNames) {
            // A new action is built on each iteration, but all six point to the same download URL.
            AppAction attachmentAction = new AppAction("fileAttachment",
                    new Form(new Meta("https://dwn.nakupto.example/manual/134699", "GET", other), other, null, true, 4, null),
                    null, null, true, null, 32, null);
            // Each manual gets its name and the integer 13.
            manuals.add(new ProductManual(attachmentAction, name, 13));
        }
        // Seven sections: description, params, videos, reviews, accessories, alternatives, and
        // discussion with manuals. Their integers are 0, 1, 6, 2, 3 and 7 for all but videos, so
        // they do not follow list order. Accessories is built from the static field, and the
        // manuals list is wrapped in SuccessResult with true.
        List m18 = CollectionsKt.listOf(new ProductDetailSection[]{
                new ProductDetailSection.DescriptionSection(new AllOptionsLabel(v30), description, 0),
                new ProductDetailSection.ParamsSection(
                        new AllOptionsLabel(v31),
                        new ProductParam(mainParams, new ParamGroups(m17)),
                        1
                ),
                new ProductDetailSection.VideosSection(LocalizedStrings.videosTitle(), 0, 2, null),
                new ProductDetailSection.ReviewsSection(
                        new AllOptionsLabel(
                                new SingularTranslations(
                                        new SingularTranslation("Hodnocen\u00ed"),
                                        new SingularTranslation("Bewertungen"),
                                        new SingularTranslation("Reviews"),
                                        new SingularTranslation("\u00c9valuation"),
                                        new SingularTranslation("\u00c9rt\u00e9kel\u00e9sek"),
                                        new SingularTranslation("Hodnotenie"),
                                        new SingularTranslation("\u041e\u0446\u0435\u043d\u043a\u0430"),
                                        new SingularTranslation("\u041e\u0446\u0456\u043d\u043a\u0430")
                                )
                        ),
                        6
                ),
                new ProductDetailSection.AccessoriesSection(
                        new AllOptionsLabel(new SingularTranslations(
                                new SingularTranslation("P\u0159\u00edslu\u0161enstv\u00ed"),
                                new SingularTranslation("Zubeh\u00f6r"),
                                new SingularTranslation("Accessories"),
                                new SingularTranslation("Accessoires"),
                                new SingularTranslation("Kieg\u00e9sz\u00edt\u0151k"),
                                new SingularTranslation("Pr\u00edslu\u0161enstvo"),
                                new SingularTranslation("\u0410\u043a\u0441\u0435\u0441\u0441\u0443\u0430\u0440\u044b"),
                                new SingularTranslation("\u0410\u043a\u0441\u0435\u0441\u0443\u0430\u0440\u0438")
                        )),
                        new SuccessResult(accessories),
                        2
                ),
                new ProductDetailSection.AlternativesSection(
                        LocalizedStrings.alternativesTitle(),
                        alternativeProducts,
                        3
                ),
                new ProductDetailSection.DiscussionAndManualsSection(
                        new AllOptionsLabel(new SingularTranslations(
                                new SingularTranslation("Poradna a n\u00e1vody"),
                                new SingularTranslation("Ratschl\u00e4ge und Anweisungen"),
                                new SingularTranslation("Help and manuals"),
                                new SingularTranslation("TO TRANSLATE FR"),
                                new SingularTranslation("Tan\u00e1csok \u00e9s \u00fatmutat\u00f3k"),
                                new SingularTranslation("Porad\u0148a a n\u00e1vody"),
                                new SingularTranslation("TO TRANSLATE RU"),
                                new SingularTranslation("TO TRANSLATE UK")
                        )),
                        7,
                        new ProductDiscussions(true, 33, false, rating, 516),
                        false,
                        new SuccessResult(new ManualsItems(manuals, true))
                )
        });
        // Feedback holding one raw string and one label built with LabelFactory.textResource,
        // wrapped in SuccessResult.
        SuccessResult successResult = new SuccessResult(new ProductDetailFeedback("Zavolej mi na 773 123 456",
                LabelFactory.textResource("Napi\u0161 mi SMS")));
        // The same enum value is used by the complaint and by the formatted stats, so both agree.
        ComplaintRateType complaintRateType = ComplaintRateType.LOW;
        // The rate 0.0016 is shown below as "0,16 %", since 0.0016 × 100 = 0.16.
        ReviewStats.Complaint complaint = new ReviewStats.Complaint("n\u00edzk\u00e1 reklamovanost", 0.0016,
                "Tento produkt je ve sv\u00e9 kategorii nadpr\u016fm\u011brn\u011b spolehliv\u00fd.", complaintRateType);
        // Same counts as the ratings at 1001, but ordered from 1 up to 5.
        List reviewRatings = CollectionsKt.listOf(new ReviewStats.Rating[]{new ReviewStats.Rating(0, 1), new ReviewStats.Rating(0, 2),
                new ReviewStats.Rating(0, 3), new ReviewStats.Rating(2, 4), new ReviewStats.Rating(10, 5)});
        // Holds the 4.8 average and 12 reviews derived at 1001, the 1.0 share shown as "100,00 %",
        // and the ascending ratings.
        ReviewStats stats = new ReviewStats(null, complaint, "500+", 4.8, 12,
                "Po\u010det textov\u00fdch recenz\u00ed v\u010detn\u011b p\u0159elo\u017een\u00fdch recenz\u00ed ze zahrani\u010d\u00ed.",
                reviewRatings, 1.0, "Procento recenz\u00ed s nadpr\u016fm\u011brn\u00fdm hodnocen\u00edm.", 3);
        // The third numbers are rounded shares of 12: 10/12 ≈ 83.3 becomes 83, 2/12 ≈ 16.7 becomes
        // 17, and the rest are 0. The total is 100.
        List formattedRatings = CollectionsKt.listOf(new ReviewStatsFormatted.Rating[]{new ReviewStatsFormatted.Rating(10, 5, 83),
                new ReviewStatsFormatted.Rating(2, 4, 17), new ReviewStatsFormatted.Rating(0, 3, 0),
                new ReviewStatsFormatted.Rating(0, 2, 0), new ReviewStatsFormatted.Rating(0, 1, 0)});
        // Pairs the raw stats with the formatted ratings and the two percentage strings for 1.0
        // and 0.0016.
        ReviewStatsFormatted reviewStats = new ReviewStatsFormatted(stats, formattedRatings,
                new TextStringResource("100,00 %"), new TextStringResource("0,16 %"), complaintRateType, true);
        // Six products with id -1, each with a third argument of null where the accessory entries
        // pass a basket action. The second entry has two prices, both prefixed. Its Product ends
        // in 65568, while the others pass 48 in that position.
        ProductsWithTitle productsWithTitle = new ProductsWithTitle(
                "Naposledy nav\u0161t\u00edven\u00e9 z kategorie Hry na PC a konzole",
                null,
                CollectionsKt.listOf(new ProductWithAction[]{
                        new ProductWithAction(
                                new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/12543328?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", other), other, "PlayStation 5 Pro", true), "PlayStation 5 Pro", null, true, null, 32, null),
                                new Product(-1, "PlayStation 5 Pro", "https://image.nakupto.example/products/MSX0053/MSX0053.jpg?width=190&height=190", new Price("20\u00a0290,-", null, null, null, null, null, null, null, PriceType.News, PriceGroupType.None, "Novinka", null, null, null, null, null, null, null, 260350, null), null, null, null, null, null, 4.9f, 712, null, other, false, null, null, null, 48, null),
                                null,
                                new AmountInCart(0, 0, null, null, 0, 0, 32, null)
                        ),
                        new ProductWithAction(
                                new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/7850567?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", other), other, "Pok\u00e9mon TCG : SV03 Obsidian Flames -Booster", true), "Pok\u00e9mon TCG: SV03 Obsidian Flames - Booster", null, true, null, 32, null),
                                new Product(-1, "Pok\u00e9mon TCG: SV03 Obsidian Flames - Booster", "https://image.nakupto.example/products/HRAls2164/HRAls2164.jpg?width=190&height=190",
                                        new Price("99,-", "od\u00a0", null, null, null, null, null, null, PriceType.News, PriceGroupType.None, "Novinka", null, null, null, null, null, null, null, 260348, null),
                                        new Price("30,-", "od\u00a0", null, null, null, null, null, null, PriceType.Normal, PriceGroupType.None, "HomeCredit spl\u00e1tky", "https://cdn.nakupto.example/Foto/ImgGalery/IkonyKosik2/svg/payment/home_credit_compact.svg", "m\u011bs\u00ed\u010dn\u011b", null, null, null, null, null, 254204, null),
                                        null, null, null, null, 4.8f, 60, false, null, null,
                                        CollectionsKt.listOf(new StickerIconModel("https://cdn.nakupto.example/Foto/CommodityIcons/icon-buy-more-pay-less-cz.svg", null)),
                                        null, null, 65568, null),
                                null,
                                new AmountInCart(0, 0, null, null, 0, 0, 32, null)
                        ),
                        new ProductWithAction(
                                new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/4662695?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", other), other, "Mario Kart 8 Deluxe - Nintendo Switch", true), "Mario Kart 8 Deluxe - Nintendo Switch", null, true, null, 32, null),
                                new Product(-1, "Mario Kart 8 Deluxe - Nintendo Switch", "https://image.nakupto.example/products/NSW003/NSW003.jpg?width=190&height=190", new Price("1\u00a0189,-", null, null, null, null, null, null, null, PriceType.SuperPrice, PriceGroupType.None, "Super cena", null, "U\u0161et\u0159\u00edte 110,-", new AppAction("explanationPriceDialog", new Form(new Meta("https://www.nakupto.example/api/catalog/v1/products/4662695/explanationPrice/dialog?country=CZ&pgrik=mAAI&ucik=EgAE", "GET", other), other, null, true, 4, null), null, null, true, null, 32, null), null, null, null, null, 248062, null), null, null, null, null, null, 4.8f, 183, null, other, false, null, null, null, 48, null),
                                null,
                                new AmountInCart(0, 0, null, null, 0, 0, 32, null)
                        ),
                        new ProductWithAction(
                                new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/7804005?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", other), other, "Super Mario Bros. Wonder - Nintendo Switch", true), "Super Mario Bros. Wonder - Nintendo Switch", null, true, null, 32, null),
                                new Product(-1, "Super Mario Bros. Wonder - Nintendo Switch", "https://image.nakupto.example/products/NSW1237/NSW1237.jpg?width=190&height=190", new Price("1\u00a0219,-", null, null, null, null, null, null, null, PriceType.SuperPrice, PriceGroupType.None, "Super cena", null, "U\u0161et\u0159\u00edte 80,-", new AppAction("explanationPriceDialog", new Form(new Meta("https://www.nakupto.example/api/catalog/v1/products/7804005/explanationPrice/dialog?country=CZ&pgrik=mAAI&ucik=EgAE", "GET", other), other, null, true, 4, null), null, null, true, null, 32, null), null, null, null, null, 248062, null), null, null, null, null, null, 4.9f, 78, null, other, false, null, null, null, 48, null),
                                null,
                                new AmountInCart(0, 0, null, null, 0, 0, 32, null)
                        ),
                        new ProductWithAction(
                                new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/12388633?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", other), other, "Astro Bot - PS5", true), "Astro Bot - PS5", null, true, null, 32, null),
                                new Product(-1, "Astro Bot - PS5", "https://image.nakupto.example/products/PSV0696/PSV0696.jpg?width=190&height=190", new Price("1\u00a0399,-", null, null, null, null, null, "1\u00a0699,-", null, PriceType.Discount, PriceGroupType.None, "Zlevn\u011bno -17\u00a0%", null, null, null, null, null, null, null, 260286, null), null, null, null, null, null, 5.0f, 104, null, other, false, null, null, null, 48, null),
                                null,
                                new AmountInCart(0, 0, null, null, 0, 0, 32, null)
                        ),
                        new ProductWithAction(
                                new AppAction("catalogProductDetail", new Form(new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/7982064?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", other), other, "Luigis Mansion 2 HD - Nintendo Switch", true), "Luigis Mansion 2 HD - Nintendo Switch", null, true, null, 32, null),
                                new Product(-1, "Luigis Mansion 2 HD - Nintendo Switch", "https://image.nakupto.example/products/NSW1319/NSW1319.jpg?width=190&height=190", new Price("1\u00a0199,-", null, null, null, null, null, null, null, PriceType.PriceBomb, PriceGroupType.None, "Cenov\u00e1 bomba", null, "U\u0161et\u0159\u00edte 200,-", new AppAction("explanationPriceDialog", new Form(new Meta("https://www.nakupto.example/api/catalog/v1/products/7982064/explanationPrice/dialog?country=CZ&pgrik=mAAI&ucik=EgAE", "GET", other), other, null, true, 4, null), null, null, true, null, 32, null), null, null, null, null, 248062, null), null, null, null, null, null, 4.8f, 11, null, other, false, null, null, null, 48, null),
                                null,
                                new AmountInCart(0, 0, null, null, 0, 0, 32, null)
                        )
                })
        );
        // Plain banner text with no action tags, so its map is empty.
        TextToBeFormatted textToBeFormatted = new TextToBeFormatted(
                "Kup v\u00edce zapla\u0165 m\u00e9n\u011b - 2 r\u016fzn\u00e9 produkty, sleva 10 %, 3 a v\u00edce r\u016fzn\u00fdch produkt\u016f = sleva 15",
                kotlin.collections.MapsKt.emptyMap());
        // Empty route form for the banner's "info" action.
        Form bannerForm = new Form(new Meta("", null, 2, null), null, null, false, 14, null);
        // Title, text, icon, info action and the RED banner type.
        ProductDetailBanner productDetailBanner = new ProductDetailBanner(
                "AKCE MULTIBUY",
                textToBeFormatted,
                "https://image.nakupto.example/Foto/CommodityIcons/samsungSale/10-and-15-banner-cz.svg?width=42&height=42",
                new AppAction(
                        "",
                        bannerForm,
                        "info",
                        null,
                        true,
                        null,
                        40,
                        null
                ),
                ProductDetailBannerType.RED
        );
        // One hook for product 12368391. Its prices add up: 2 249 alone minus 1 912 in the set
        // gives a saving of 337. The totals 22 539 and 22 202 also differ by 337; each equals 20
        // 290, the price of product 12543328 at 1478, plus the separate or set price. The basket
        // form posts one item for 12543328 with count 1.0, no services, and the hook id as a
        // string.
        List list7 = CollectionsKt.listOf(new ProductHook(
                12368391,
                new AppAction(
                        "catalogProductDetail",
                        new Form(new Meta("https://www.nakupto.example/api/router/legacy/catalog/product/12368391?pgrik=mAAI&ucik=EgAE&country=CZ&electronicContentOnly=False", "GET", other), other, "Logitech G535 pro PS5, \u010dern\u00e1", true),
                        "Logitech G535 pro PS5, \u010dern\u00e1",
                        null,
                        true,
                        null,
                        32,
                        null
                ),
                false,
                "https://image.nakupto.example/products/JL289e2g1/JL289e2g1.jpg",
                "https://image.nakupto.example/products/MSX0053/MSX0053.jpg",
                "2\u00a0249,-",
                "1\u00a0912,-",
                "22\u00a0202,-",
                "22\u00a0539,-",
                "U\u0161et\u0159\u00edte 337,-",
                "Samostatn\u011b",
                "V sad\u011b",
                ProductHook.Type.HookTogetherDiscounted,
                new AppAction(
                        "addToBasketWithNavigationToCrossSell",
                        new Form(
                                new Meta("https://www.nakupto.example/api/basket/v1/items", "POST", CollectionsKt.listOf("form")),
                                CollectionsKt.listOf(new Value[]{
                                        new Value.FormArrayValue(
                                                true, null, "items", true, null, true, true, null,
                                                CollectionsKt.listOf(
                                                        new Form(
                                                                new Meta("https://www.nakupto.example/", "POST", CollectionsKt.listOf("form")),
                                                                CollectionsKt.listOf(new Value[]{
                                                                        new Value.IntegerValue(true, null, "commodityId", true, null, true, true, null, 12543328, null, null),
                                                                        new Value.DecimalValue(true, null, "count", true, null, true, true, null, 1.0d, null, null),
                                                                        new Value.SetValue(true, null, "services", true, null, true, true, null, EmptySet.INSTANCE, other, 0, 0),
                                                                        new Value.SetValue(true, null, "hooks", true, null, true, true, null, ErrorHandler.setOf("12368391"), other, 0, 0)
                                                                }),
                                                                null, true, 4, null
                                                        )
                                                )
                                        ),
                                        new Value.TextValue(true, null, "voucherCode", true, null, true, true, null, null, Value.TextValue.Type.TEXT, null, null),
                                        new Value.IntegerValue(true, null, "pageType", true, null, true, true, null, 0, null, null)
                                }),
                                null, true, 4, null
                        ),
                        "Koupit bal\u00ed\u010dek",
                        null,
                        true,
                        null, 32, null
                ),
                "Hern\u00ed sluch\u00e1tka - bezdr\u00e1tov\u00e1, s mikrofonem, p\u0159es hlavu, okolo u\u0161\u00ed, uzav\u0159en\u00e1 konstrukce, radiofrekven\u010dn\u00ed p\u0159ipojen\u00ed, pro PC, PlayStation 4 a PlayStation 5, s ovl\u00e1d\u00e1n\u00edm hlasitosti, frekven\u010dn\u00ed rozsah 20-20000 Hz, citlivost 87,5 dB/mW, impedance 36 Ohm, m\u011bni\u010d 40 mm, v\u00fddr\u017e baterie a\u017e 33 h ",
                "+ d\u00e1rek v hodnot\u011b 99,-",
                "Hern\u00ed sluch\u00e1tka",
                false
        ));
        // The smallest populated benchmark: three zeros and one game with one resolution, an Ok
        // score state and a Best fps state.
        CommodityBenchmark commodityBenchmark = new CommodityBenchmark(
                0,
                0,
                0,
                CollectionsKt.listOf(
                        new CommodityBenchmarkGame(
                                "Name 1",
                                "",
                                CollectionsKt.listOf(
                                        new CommodityBenchmarkGameResolution(
                                                new TextToBeFormatted("", kotlin.collections.MapsKt.emptyMap()),
                                                "0",
                                                CommodityBenchmarkGameResolutionScoreState.Ok,
                                                CommodityBenchmarkGameResolutionFpsState.Best
                                        )
                                )
                        )
                )
        );
        // Sixteen items in order. Spacer.INSTANCE appears four times, so the same singleton object
        // sits at several positions before the list is passed to toKeyedItemList.
        KeyedItemList g = QualifierFactory.toKeyedItemList(ArraysKt.toList(
                new ProductDetailSequenceItem[]{
                        ProductDetailSequenceItem.LegalClause.INSTANCE,
                        ProductDetailSequenceItem.PrideRex.INSTANCE,
                        ProductDetailSequenceItem.Cashbacks.INSTANCE,
                        ProductDetailSequenceItem.Spacer.INSTANCE,
                        ProductDetailSequenceItem.Spacer.INSTANCE,
                        ProductDetailSequenceItem.Promos.INSTANCE,
                        ProductDetailSequenceItem.Banner.INSTANCE,
                        ProductDetailSequenceItem.AdditionalBuy.INSTANCE,
                        ProductDetailSequenceItem.Variants.INSTANCE,
                        ProductDetailSequenceItem.HooksAndServices.INSTANCE,
                        ProductDetailSequenceItem.Spacer.INSTANCE,
                        ProductDetailSequenceItem.Availability.INSTANCE,
                        ProductDetailSequenceItem.DeliveryPromo.INSTANCE,
                        ProductDetailSequenceItem.Spacer.INSTANCE,
                        ProductDetailSequenceItem.UserActions.INSTANCE,
                        ProductDetailSequenceItem.Preview.INSTANCE
                }
        ));
        // Two raw-text labels, the shared empty list, and complexVariants. The last is the same
        // instance returned by getComplexVariants, which is why that field must be assigned above.
        ProductDetailVariantSection productDetailVariantSection = new ProductDetailVariantSection(
                LabelFactory.rawText("Title"), LabelFactory.rawText("Wears"), other, complexVariants);
        // Twenty-six arguments combining every part above, two of them null. The availability
        // block goes in as SuccessResult, and the sections list, feedback, review stats, products,
        // banner, hooks, cashback, action, actions, benchmark, sequence and variant section
        // follow.
        everythingProductContentState = new ProductDetailContentState(
                detail,
                productDetail,
                productDetailRatingHeader,
                galleryInfo,
                productPrices,
                new SuccessResult(productDetailGalsaLix),
                productAdditionalBuy,
                productDetailAlternatives,
                productDiscussions,
                null,
                m18,
                successResult,
                reviewStats,
                null,
                productsWithTitle,
                true,
                productDetailBanner,
                other,
                list7,
                productCashbackInfo,
                prideRexAction,
                productDetailActions,
                commodityBenchmark,
                g,
                other,
                productDetailVariantSection
        );
    }
}
