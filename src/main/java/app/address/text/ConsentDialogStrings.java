/*
 * Holds the localized text of a privacy consent flow as static final constants: the banner shown
 * before consent, the settings screen with four consent categories, and its buttons and messages.
 * Each label is built once, when the class is initialised, by passing eight strings to
 * LocalizedText.Companion.localized, always in the same order: Czech, German, English, French,
 * Hungarian, Slovak, Russian, Ukrainian. The banner text is then assembled from one of these
 * labels and further localized segments, of which only one carries a link format. Callers read the
 * fields directly; there are no methods.
 */
package app.address.text;

import app.resource.AllOptionsLabel;
import app.resource.LocalizedText;
import app.richtext.TextFormat;
import app.richtext.SingleFormattedTextResource;
import app.richtext.TextUrlNavigationFormat;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and given only static members, so it is not instantiated and serves as a
 * holder for the constants. No language keys are passed to localized, so a string's language is
 * given only by its position in the argument list. When editing a label, keep every string in its
 * slot; a string moved by one place would appear under the neighbouring language.
 */
public abstract class ConsentDialogStrings {

    /**
     * Each value is displayed as the title in its language.
     */
    public static final AllOptionsLabel privacyAndTermsTitle = LocalizedText.Companion.localized(
            "Ochrana údajů a podmínky",
            "Datenschutz und Bedingungen",
            "Data protection and terms and conditions",
            "Conditions générales et RGPD",
            "Adatvédelmi nyilatkozat",
            "Ochrana údajov a podmienky",
            "Защита данных и условий",
            "Захист даних та умов"
    );

    static {
        // The settings label is created here but not stored.
        LocalizedText.Companion.localized(
                "Nastavení",
                "Einstellung",
                "Settings",
                "Paramètres",
                "Beállítások",
                "Nastavenie",
                "Настройки",
                "Налаштування"
        );
    }

    public static final AllOptionsLabel understandButtonLabel = LocalizedText.Companion.localized(
            "Rozumím",
            "Verstanden",
            "I understand",
            "Je comprends",
            "Értem",
            "Rozumiem",
            "Понимаю",
            "Розумію"
    );

    /**
     * First of four consent categories, each declared as a name field followed by its description
     * field: essential, functional, analytics, marketing. The name carries the note that this
     * category cannot be disabled, so the text itself tells the user it has no off state.
     */
    public static final AllOptionsLabel essentialCategoryName = LocalizedText.Companion.localized(
            "Nezbytné (nelze zakázat)",
            "Notwendig (kann nicht deaktiviert werden)",
            "Essential (cannot be disabled)",
            "TO TRANSLATE FR",
            "Szükséges (nem kapcsolható ki)",
            "Nevyhnutné (nie je možné zakázať)",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Description paired with essentialCategoryName; it gives basic operation and secure
     * functioning as the reason the category cannot be switched off.
     */
    public static final AllOptionsLabel essentialCategoryDescription = LocalizedText.Companion.localized(
            "Tyto technologie jsou nutné pro základní provoz a bezpečné fungování aplikace.",
            "Diese Technologien sind für den grundlegenden Betrieb und die sichere Funktion der App erforderlich.",
            "These technologies are necessary for basic operation and secure functioning of the app.",
            "TO TRANSLATE FR",
            "Ezek a technológiák az alkalmazás alapvető és biztonságos működéséhez szükségesek.",
            "Tieto technológie sú nutné na základnú prevádzku a bezpečné fungovanie aplikácie.",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Second category name; like the others, it fills all eight slots even where a language
     * repeats another's word.
     */
    public static final AllOptionsLabel functionalCategoryName = LocalizedText.Companion.localized(
            "Funkční",
            "Funktionen",
            "Functional",
            "TO TRANSLATE FR",
            "Funkcionális",
            "Funkčné",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Description paired with functionalCategoryName. The strings differ slightly in wording
     * between languages, so a change to one should be checked against the others rather than
     * copied literally.
     */
    public static final AllOptionsLabel functionalCategoryDescription = LocalizedText.Companion.localized(
            "Technologie, které zajišťují bezproblémový chod některých funkcí aplikace.",
            "Technologien, die den reibungslosen Ablauf bestimmter Funktionen der App gewährleisten.",
            "Technologies that ensure seamless operation of certain app features.",
            "TO TRANSLATE FR",
            "Gondoskodnak arról, hogy bizonyos funkciók problémamentesen működjenek.",
            "Technológie, ktoré zaisťujú bezproblémový chod niektorých funkcií aplikácie. ",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Third category name, paired with analyticsCategoryDescription below it.
     */
    public static final AllOptionsLabel analyticsCategoryName = LocalizedText.Companion.localized(
            "Analytické",
            "Analyse",
            "Analytics",
            "TO TRANSLATE FR",
            "Analitikai",
            "Analytické",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Description paired with analyticsCategoryName; it states that user behaviour is analysed in
     * order to improve the app.
     */
    public static final AllOptionsLabel analyticsCategoryDescription = LocalizedText.Companion.localized(
            "Tyto technologie pomáhají analyzovat chování uživatelů za účelem zlepšování aplikace.",
            "Diese Technologien helfen dabei, das Nutzerverhalten zu analysieren, um die App  zu verbessern.",
            "These technologies help analyse user behaviour to improve the app.",
            "TO TRANSLATE FR",
            "Segítenek megérteni, hogyan használod az alkalmazást, így javíthatjuk a működését.",
            "Tieto technológie pomáhajú analyzovať správanie používateľov s cieľom zlepšovať aplikáciu.",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Fourth category name. The same word is used in five slots, but each slot is still filled
     * separately so that every language position stays occupied.
     */
    public static final AllOptionsLabel marketingCategoryName = LocalizedText.Companion.localized(
            "Marketing",
            "Marketing",
            "Marketing",
            "TO TRANSLATE FR",
            "Marketing",
            "Marketing",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Description paired with marketingCategoryName; it states that this category covers showing
     * relevant ads and measuring how well they work.
     */
    public static final AllOptionsLabel marketingCategoryDescription = LocalizedText.Companion.localized(
            "Technologie, které slouží k zobrazování relevantní reklamy a měření její účinnosti.",
            "Technologien, die dazu dienen, relevante Werbung anzuzeigen und deren Effizienz zu messen.",
            "Technologies used to display relevant ads and measure their effectiveness.",
            "TO TRANSLATE FR",
            "Lehetővé teszik, hogy releváns hirdetéseket jeleníthessünk meg, és mérni tudjuk azok hatékonyságát.",
            "Technológie, ktoré slúžia na zobrazovanie relevantnej reklamy a meranie jej účinnosti.",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Title of the screen that lists the four categories; it is a separate label from
     * privacyAndTermsTitle, which names privacy and terms together.
     */
    public static final AllOptionsLabel privacySettingsTitle = LocalizedText.Companion.localized(
            "Nastavení soukromí",
            "Datenschutzeinstellungen",
            "Privacy settings",
            "TO TRANSLATE FR",
            "Adatvédelmi beállítások",
            "Nastavenie súkromia",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Label for the button that stores the user's choices on the settings screen.
     */
    public static final AllOptionsLabel saveButtonLabel = LocalizedText.Companion.localized(
            "Uložit",
            "Speichern",
            "Save",
            "TO TRANSLATE FR",
            "Mentés",
            "Uložiť",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Heading label for services; it is independent of the four category constants and has no
     * shown link to them.
     */
    public static final AllOptionsLabel servicesLabel = LocalizedText.Companion.localized(
            "Služby",
            "Dienste",
            "Services",
            "TO TRANSLATE FR",
            "Szolgáltatások",
            "Služby",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Label for a link or button that opens further detail; unlike most labels below the category
     * block, its French slot holds a real translation.
     */
    public static final AllOptionsLabel moreInfoLabel = LocalizedText.Companion.localized(
            "Více informací",
            "Mehr Informationen",
            "More info",
            "Informations supplémentaires",
            "További információ",
            "Viac informácií",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Heading label for the list of consent categories on the settings screen.
     */
    public static final AllOptionsLabel categoriesLabel = LocalizedText.Companion.localized(
            "Kategorie",
            "Kategorie",
            "Categories",
            "TO TRANSLATE FR",
            "Kategóriák",
            "Kategórie",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Message text confirming that settings were stored; it matches saveButtonLabel only by
     * wording, and nothing in this class ties the two together.
     */
    public static final AllOptionsLabel settingsSavedMessage = LocalizedText.Companion.localized(
            "Nastavení uloženo",
            "Einstellungen gespeichert",
            "Settings saved",
            "TO TRANSLATE FR",
            "Beállítások mentve",
            "Nastavenie uložené",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Short headline for the consent request; it is a separate constant and is not part of
     * consentBannerText.
     */
    public static final AllOptionsLabel consentPrompt = LocalizedText.Companion.localized(
            "Lepší zážitek? Se souhlasem",
            "Besseres Erlebnis? Nur mit Ihrer Zustimmung",
            "Better experience? With your consent",
            "TO TRANSLATE FR",
            "Jobb felhasználói élmény? Csak ha beleegyezel",
            "Lepší zážitok? So súhlasom",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * The long introductory paragraph of the banner. Its only use in this class is as the first
     * segment of consentBannerText, so it must stay declared above that field. Each string is one
     * line with no line breaks.
     */
    public static final AllOptionsLabel consentIntroText = LocalizedText.Companion.localized(
            "My v Brixo používáme v aplikaci šikovné pomocníky, kteří nám pro vás pomáhají vytvořit ten nejlepší zážitek z nakupování – technologie ukládání nebo přístupu k informacím v zařízení (cookies a reklamní nebo analytické SDK). Díky nim všechno běží, jak má. A když nám dáte souhlas, pomůžou nám taky přizpůsobit obsah, změřit výkon aplikace a ukázat vám reklamy, které dávají smysl – třeba i na sociálních sítích nebo jinde na internetu.",
            "Wir bei Brixo nutzen in der App praktische Helfer, die uns dabei unterstützen, für Sie das bestmögliche Einkaufserlebnis zu schaffen – Technologien zur Speicherung oder zum Zugriff auf Informationen auf dem Gerät (Cookies sowie Werbe- oder Analyse-SDKs). Dank ihnen läuft alles so, wie es soll. Und wenn Sie uns Ihre Einwilligung geben, helfen sie uns außerdem, Inhalte anzupassen, die Leistung der App zu messen und Ihnen Werbung anzuzeigen, die Sinn ergibt – zum Beispiel auch in sozialen Netzwerken oder anderswo im Internet.",
            "At Brixo, we use smart digital helpers in our app to create the best shopping experience for you – these include data storage and access technologies (cookies and advertising/analytics SDKs). They keep everything running smoothly. With your consent, they'll also help us personalise content, measure app performance, and show you relevant ads – even on social media or other websites.",
            "TO TRANSLATE FR",
            "Az Brixo alkalmazásban praktikus segédeszközöket használunk, amelyek segítségével a legjobb vásárlási élményt tudjuk nyújtani ügyfeleinknek – ezek a készüléken történő információk tárolásához vagy eléréséhez (cookie-k és hirdetési vagy analitikai SDK-k) szükséges technológiák. Ezeknek köszönhetően minden gördülékenyen működik. Ha hozzájárulsz, segítenek nekünk a tartalom személyre szabásában, az alkalmazás teljesítményének mérésében és olyan hirdetések megjelenítésében, amelyek érdekesek lehetnek számodra – akár a közösségi médiában, akár máshol az interneten.",
            "My v Brixo používame v aplikácii šikovných pomocníkov, ktorí nám pre vás pomáhajú vytvoriť ten najlepší zážitok z nakupovania – technológie ukladania alebo prístupu k informáciám v zariadení (cookies a reklamné alebo analytické SDK). Vďaka nim všetko beží, ako má. A keď nám dáte súhlas, pomôžu nám tiež prispôsobiť obsah, zmerať výkon aplikácie a ukázať vám reklamy, ktoré dávajú zmysel – napríklad aj na sociálnych sieťach alebo inde na internete.",
            "TO TRANSLATE RU",
            "TO TRANSLATE UK"
    );

    /**
     * Built in five segments, in order: the intro paragraph, a single space, a lead-in sentence,
     * the linked reject word, and a tail. Java runs static initialisers in source order, so
     * consentIntroText must be declared above this field. The sentence is split so that the reject
     * verb sits in its own segment, and it is the only segment given a TextUrlNavigationFormat;
     * the other segments pass empty format lists. The space comes from
     * LocalizedText.Companion.text, which takes one string for every language. Word order decides
     * the tail: in English the segments read "...You may also choose to " + "reject" + " all
     * non-essential technologies.", while in Czech the object comes first, "...všechny nepodstatné
     * technologie " + "odmítnout" + ".", so that tail is only a full stop.
     */
    public static final TextFormat consentBannerText =
            new SingleFormattedTextResource(consentIntroText, CollectionsKt.emptyList(), false)
                    .plus(new SingleFormattedTextResource(LocalizedText.Companion.text(" "), CollectionsKt.emptyList(), false))
                    .merge(new SingleFormattedTextResource(LocalizedText.Companion.localized(
                            "Klepnutím na „Rozumím“ nám s tím vším dáte zelenou nebo se můžete rozhodnout všechny nepodstatné technologie ",
                            "Durch Tippen auf „Verstanden“ geben Sie uns für all das grünes Licht – oder Sie können sich entscheiden, alle nicht notwendigen Technologien ",
                            "By clicking \"I understand\", you agree to all these features. You may also choose to ",
                            "En cliquant sur «\u00a0Je comprends\u00a0», vous nous donnez votre accord ou vous pouvez ",
                            "Az „Értem” gombra kattintva hozzájárulsz mindehhez, vagy ",
                            "Kliknutím na „Rozumiem“ nám s tým všetkým dáte zelenú alebo sa môžete rozhodnúť všetky nepodstatné technológie ",
                            "Нажимая «Я понимаю», вы даёте нам зелёный свет на всё это, или же можете ",
                            "Натискаючи «Я розумію», ви даєте нам зелене світло на все це, або ж можете вирішити "
                    ), CollectionsKt.emptyList(), false))
                    .merge(new SingleFormattedTextResource(
                            LocalizedText.Companion.localized(
                                    "odmítnout",
                                    "abzulehnen",
                                    "reject",
                                    "refuser",
                                    "elutasíthatod",
                                    "odmietnuť",
                                    "отклонить",
                                    "відхилити"
                            ),
                            CollectionsKt.listOf(new TextUrlNavigationFormat(
                                    "brixo://privacy-consent/denied",
                                    0,
                                    -1
                            )),
                            false
                    ))
                    .merge(new SingleFormattedTextResource(LocalizedText.Companion.localized(
                            ".",
                            ".",
                            " all non-essential technologies.",
                            " toutes les technologies non essentielles.",
                            " a nem feltétlenül szükséges technológiák használatát.",
                            ".",
                            " все необязательные технологии.",
                            "."
                    ), CollectionsKt.emptyList(), false));
}
