/*
 * Builds the app's localized menu and account labels once, each by passing eight translations to
 * LabelFactory.create and keeping the resulting AllOptionsLabel in a public static final field.
 * The JVM runs the static block below on first use of the class, before any field read or getter
 * call from outside completes, so every caller shares the same label instances. The class is
 * abstract and exposes only static members, so it serves as a holder and is never instantiated.
 */
package app.strings3;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * Silences the IDE spell-check inspection, since most string literals here are Czech, German,
 * French, Hungarian, Slovak, Russian or Ukrainian text.
 */
@SuppressWarnings("SpellCheckingInspection")
public abstract class LocalizedStrings {
    /**
     * These finals have no initializer, so Java requires each to be definitely assigned exactly
     * once in the static block. A name added here without a matching create call, or assigned
     * twice, will not compile. Because they are public, callers can read them directly, and the
     * getters below return the same references.
     */
    public static final AllOptionsLabel newRegistration,darkMode,
            myAccount,contacts,contactUs,logOut,switchAccount,notifications,logIn,
            anonymousUser,logInAction,orders,manuals,favourites,loginPrompt,shopForAmount,b2b,
            excludingVatPriceList,appLanguage,settings,changePassword,
            myPurchases,security,privacy,callUs,reportProblemByShaking,warrantyClaims,
            deviceBuyback,shipViaLocker,communicationSettings,creditCards,myLibrary,
            productReviews,deliveryAddress,personalData,
            b2bAuthentication,premiumMembership,shippingCountry;

    /**
     * Returns the instance the static block assigned to b2b, so repeated calls always give the
     * same object.
     */
    public static AllOptionsLabel getB2b() {
        return b2b;
    }

    /**
     * Returns the shared newRegistration label, built once during class initialization.
     */
    public static AllOptionsLabel getNewRegistration() {
        return newRegistration;
    }

    /**
     * Returns the loginPrompt label, whose texts are two sentences per language, asking the user
     * to sign in and whether they have an account.
     */
    public static AllOptionsLabel getLoginPrompt() {
        return loginPrompt;
    }

    // Translations are passed in the order: cs, de, en, fr, hu, sk, ru, uk
    static {
        // The create calls run top to bottom in this block, once per class load, and each result
        // is either stored in a field or left unstored.
        LabelFactory.create("DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG");
        LabelFactory.create("Remote Config", "Remote Config", "Remote Config", "Remote Config", "Remote Config", "Remote Config", "Remote Config", "Remote Config");
        // Every argument is a plain String, so the compiler cannot catch swapped positions; here
        // the third argument is the English "Shipping country", and moving it would show English
        // under another language.
        shippingCountry = LabelFactory.create("Země doručení Shipping country", "Land der Lieferung Shipping country", "Shipping country", "Pays de livraison Shipping country", "Szállítás országa Shipping country", "Krajina doručenia Shipping country", "Страна доставки Shipping country", "Країна доставки Shipping country");
        appLanguage = LabelFactory.create("Jazyk aplikace App language", "Sprache der App App language", "App language", "Langue de l´application App language", "Alkalmazás nyelve App language", "Jazyk aplikácie App language", "Язык приложения App language", "Мова програми App language");
        callUs = LabelFactory.create("Zavolejte nám", "Rufen Sie uns an", "Call us", "Contactez nous", "Hívj minket", "Zavolejte nám", "Позвоните нам", "Зателефонуйте нам");
        // One translation per line keeps the eight positions easy to check, for example the fifth
        // line is the Hungarian text and the last is Ukrainian.
        reportProblemByShaking = LabelFactory.create("Nahlásit problém zatřesením",
                "Schütteln, um ein Problem zu melden",
                "Report a problem by shaking",
                "Annoncer le problème par secouement",
                "Probléma jelentése megrázással",
                "Nahlásiť problém zatrasením",
                "Сообщить о проблеме встряхивания",
                "Повідомити про проблему струшуванням");

        // From here each label follows the same pattern, for example settings gets "Nastavení" in
        // position one (cs) and "Settings" in position three (en).
        settings = LabelFactory.create("Nastavení", "Einstellung", "Settings", "Paramètres", "Beállítások", "Nastavenie", "Настройки", "Налаштування");
        changePassword = LabelFactory.create("Změna hesla", "Passwort ändern", "Change password", "Changement du mot de passe", "Jelszó módosítása", "Zmena hesla", "Изменение пароля", "Зміна пароля");
        security = LabelFactory.create("Zabezpečení", "Sicherheit", "Security", "Sécurisation", "Biztonság", "Zabezpečenie", "Безопасность", "Безпека");
        myPurchases = LabelFactory.create("Moje nákupy", "Meine Einkäufe", "My Purchases", "Mes achats", "Vásárlásaim", "Moje nákupy", "Мои покупки", "Мої покупки");
        privacy = LabelFactory.create("Soukromí", "Datenschutz", "Privacy", "Confidentialité", "Adatvédelem", "Súkromie", "Конфиденциальность", "Конфіденційність");
        LabelFactory.create("Zakoupené zboží", "Eingekaufte Ware", "Purchased goods", "Produits achetés", "Megvásárolt termékek", "Zakúpený tovar", "Приобретенные товары", "Придбані товари");
        warrantyClaims = LabelFactory.create("Reklamace", "Versand, Gewähr, und Ansprüche", "Warranty Claims", "Réclamations", "Reklamáció és termékvisszaküldés", "Reklamácie", "Жалоба", "Скарга");
        deviceBuyback = LabelFactory.create("Výkup elektroniky", "Kauf von Elektronik", "Device buyback", "TO TRANSLATE FR", "Elektronika felvásárlása", "Výkup elektroniky", "TO TRANSLATE RU", "TO TRANSLATE UK");
        shipViaLocker = LabelFactory.create("Pošli to ShopLockerem", "Versende es per ShopLocker", "Ship via ShopLocker", "TO TRANSLATE FR", "Küldd el az ShopLocker segítségével", "Pošli to ShopLockerom", "TO TRANSLATE RU", "TO TRANSLATE UK");
        communicationSettings = LabelFactory.create("Nastavení komunikace", "Kommunikationseinstellungen", "Communication settings", "TO TRANSLATE FR", "Kommunikáció beállítása", "Nastavenia komunikácie", "Настройки связи", "Налаштування зв'язку");
        creditCards = LabelFactory.create("Platební karty", "Kreditkarten", "Credit cards", "Cartes bancaires", "Bankkártyák", "Platobné karty", "Кредитные карты", "Кредитні картки");
        myLibrary = LabelFactory.create("Moje knihovna", "Meine Bibliothek", "My library", "Ma bibliothèque", "Könyvtáram", "Moja knižnica", "Моя библиотека", "Моя бібліотека");
        productReviews = LabelFactory.create("Recenze produktů", "Produktbewertungen", "Product reviews", "TO TRANSLATE FR", "Termék értékelése", "Recenzie produktov", "Отзывы о продуктах", "Відгуки про продукти");
        LabelFactory.create("Nákupní asistent", "Einkaufsassistent", "Purchasing Assistant", "L´assistent d´achat", "Vásárlási asszisztens", "Nákupný asistent", "Торговый помощник", "Торговий помічник");
        personalData = LabelFactory.create("Osobní údaje", "Persönliche Daten", "Personal data", "Informations personnelles", "Személyes adatok", "Osobné údaje", "Личные данные", "Особисті дані");
        // deliveryAddress and personalData are fields declared on the line-9 list, so each must be
        // set exactly once here for the class to compile.
        deliveryAddress = LabelFactory.create("Dodací adresy", "Lieferadresse", "Delivery address", "Les adresses de livraison", "Szállítási cím", "Dodacie adresy", "Адреса доставки", "Адреси доставки");

        LabelFactory.create("Moje auta - doručení do kufru", "Meine Autos - kostenlos in den Kofferraum", "My cars  - boot delivery ", "Mes voitures - livraison dans le coffre", "Autóim  - csomagtartó kiszállítás", "Moje autá – doručenie do kufra", "Мои машины-доставка в багажник", "Мої машини-доставка в багажник");
        // The acronym B2B stays unchanged in every language while the word after it is translated,
        // for example "B2B ověření" for cs.
        b2bAuthentication = LabelFactory.create("B2B ověření", "B2B-Verifizierung", "B2B authentication", "Authentification B2B", "B2B hitelesítés", "B2B overenie", "B2B проверка", "B2B перевірка");
        // The fifth argument, the Hungarian slot, is "ClubExtra+" without "/ Premium", so only
        // that language shows the shorter text.
        premiumMembership = LabelFactory.create("ClubExtra+ / Premium","ClubExtra+ / Premium","ClubExtra+ / Premium","ClubExtra+ / Premium",
                "ClubExtra+","ClubExtra+ / Premium","ClubExtra+ / Premium","ClubExtra+ / Premium");
        LabelFactory.create("Stahování", "Download", "Download", "TO TRANSLATE FR", "Letöltés", "Sťahovanie", "Сохранение", "Збереження");
        loginPrompt = LabelFactory.create("Pro zobrazení obsahu se prosím přihlaste. Nemáte ještě účet?",
                "Bitte melden Sie sich an, um diesen Inhalt anzuzeigen. Sie haben noch keinen Account?",
                "To see info please log in. Do you not have an account yet?",
                "Pour afficher toutes les fonctionnalités, veuillez vous connecter. Vous n´avez pas encore de compte ?",
                "Az információ megtekintéséhez kérjük, jelentkezzen be. Nincsen még fiókja?",
                "Po zobrazení obsahu sa prosím prihláste. Nemáte ešte účet?",
                "Чтобы просмотреть содержимое,пожалуйста, войдите. У вас нет учетной записи?",
                "Щоб переглянути вміст,будь ласка,увійдіть. Ще не маєте облікового запису?");
        // The next labels back the account and menu fields declared on the line-9 list, in a
        // different order from their declaration, which does not matter since each is assigned
        // once.
        newRegistration = LabelFactory.create("Nová registrace", "Neue Registration", "New Registration", "Nouvelle inscription", "Regisztrálj", "Nová registrácia", "Новая регистрация", "Нова реєстрація");
        darkMode = LabelFactory.create("Tmavý režim", "Dunkler Modus", "Dark mode", "TO TRANSLATE FR", "Sötét mód", "Tmavý režim", "Темный режим", "Темний режим");
        myAccount = LabelFactory.create("Můj účet", "Mein Konto", "My Account", "Mon compte", "Saját fiókom", "Môj účet", "Мой счет", "Мій рахунок");
        // The French text equals the English "Contacts", so those two languages render identically
        // for this label.
        contacts = LabelFactory.create("Kontakty", "Kontakte", "Contacts", "Contacts", "Lépj velünk kapcsolatba", "Kontakty", "Контакты", "Контакти");
        LabelFactory.create("DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG");
        contactUs = LabelFactory.create("Zpětná vazba", "Kontaktiere uns", "Contact us", "Rétroaction", "Hibajelentés vagy vélemény írása", "Napíšte nám", "Обратная связь", "Зворотній зв'язок");
        logOut = LabelFactory.create("Odhlásit", "Ausloggen", "Log out", "Se déconnecter", "Kijeletkezés", "Odhlásiť", "Выйти", "Вийти");
        switchAccount = LabelFactory.create("Přepnout účet", "Konto umschalten", "Switch account", "TO TRANSLATE FR", "Váltás másik fiókra", "Prepnúť účet", "TO TRANSLATE RU", "TO TRANSLATE UK");
        notifications = LabelFactory.create("Notifikace", "Benachrichtigungen", "Notifications", "Notifications", "Értesítések", "Notifikácie", "Сообщения", "Повідомлення");
        LabelFactory.create("O aplikaci", "Über die App", "About app", "À propos", "Alkalmazásunkról", "O aplikácii", "O приложение", "O додаток");
        // logIn and logInAction are separate objects even where texts match, for example both
        // German entries are "Einloggen", while the English ones differ only in case, "Log In"
        // versus "Log in".
        logIn = LabelFactory.create("Přihlásit", "Einloggen", "Log In", "S´inscrire", "Bejelentkezés", "Prihlásiť", "Войти", "Увійти");
        anonymousUser = LabelFactory.create("Nepřihlášený uživatel", "Anonymer Benutzer", "Anonymous User", "Utilisateur non connecté", "Névtelen felhasználó", "Neprihlásený užívateľ", "Незарегистрированный пользователь", "Незареєстрований користувач");
        logInAction = LabelFactory.create("Přihlásit se", "Einloggen", "Log in", "S´enregistrer", "Bejelentkezés", "Prihlásiť sa", "Вход", "Увійти");
        orders = LabelFactory.create("Objednávky", "Bestellungen", "Orders", "Commandes", "Megrendelések", "Objednávky", "Заказ", "Замовлення");
        manuals = LabelFactory.create("Manuály a návody","Handbücher und Anleitungen","User guides and manuals","TO TRANSLATE FR",
                "Kézikönyvek és útmutatók","Manuály a návody","TO TRANSLATE RU","TO TRANSLATE UK");
        favourites = LabelFactory.create("Oblíbené", "Favoriten", "Favourite", "Favorits", "Kedvencek", "Obľúbené", "Любимое", "Улюблене");
        // The cs, de, en, hu and sk texts each carry one %s where a value is inserted, as in "Shop
        // for %s" in the English slot.
        shopForAmount = LabelFactory.create("Nakupte ještě za %s","Kaufen Sie noch für %s","Shop for %s","TU TO TRANSLATE FR",
                "Vásárolj még %s értékben","Nakúpte ešte za %s","TO TRANSLATE RU","TO TRANSLATE UK");
        // Like shopForAmount, the cs, de, en, hu and sk texts contain one %s, placed at the end of
        // the sentence, as in "excluding VAT and get the price list %s." in the English slot.
        excludingVatPriceList = LabelFactory.create("bez DPH a získáte ceník %s.","ohne MwSt. und erhalten Sie eine Preisliste %s.",
                "excluding VAT and get the price list %s.","TU TO TRANSLATE FR",
                "ÁFA nélkül, és megkapod az árlistát %s.","bez DPH a získate cenník %s.","TO TRANSLATE RU","TO TRANSLATE UK");
        // All eight texts are "B2B", so the chosen language does not change what this label shows;
        // getB2b returns this instance.
        b2b = LabelFactory.create("B2B", "B2B", "B2B", "B2B", "B2B", "B2B", "B2B", "B2B");
    }

}
