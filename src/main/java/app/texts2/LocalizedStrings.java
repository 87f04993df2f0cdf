/*
 * Defines the user-facing texts as public static final labels, each built by passing eight texts
 * to LabelFactory.of, one per language. The language order is the same in every call: Czech,
 * German, English, French, Hungarian, Slovak, Russian, Ukrainian. Static blocks placed between the
 * fields also call of, but they discard the result, so those calls count only for whatever of does
 * besides returning. Java runs the field initializers and static blocks once, top to bottom, when
 * the class is first initialized. Two static getters hand out the stored alternatives and video
 * labels.
 */
package app.texts2;

import static app.resource.LabelFactory.of;

import app.resource.AllOptionsLabel;
import app.resource.TextStringResource;
import app.resource.LabelFactory;

/**
 * Declared abstract and with no constructor of its own, so it cannot be instantiated directly, and
 * every member is reached through the class. None of the fields is a compile-time constant.
 * Reading any field or calling either getter therefore initializes the class, which runs every of
 * call below, including the ones whose results are dropped.
 */
public abstract class LocalizedStrings {
	/**
	 * Nothing but its position ties each text to its language. A new call must keep the eight
	 * arguments in the same Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian
	 * order, or a text ends up in another language's slot.
	 */
	public static final AllOptionsLabel loading = of("Načítání", "Ladet\u2026", "Loading", "Chargement en cours", "Betöltés", "Načítanie", "Загрузка", "Завантаження");
	/**
	 * This field is assigned before the first static block runs, because static fields and blocks
	 * are initialized strictly in the order they appear in the source.
	 */
	public static final AllOptionsLabel cancel = of("Zrušit", "Stornieren", "Cancel", "Annuler", "Mégse", "Zrušiť", "Отменить", "Скасувати");

	// Labels that are created but not kept in a field.
	static {
		// The label returned here is not stored anywhere. The call still runs at this exact point
		// in the initialization order, after cancel and before accessories, and it has effect only
		// through LabelFactory.of itself.
		of("Všechny parametry", "Alle Parameter", "All parameters", "Tous les paramètres", "Összes paraméter", "Všetky parametre", "Все параметры", "Усі параметри");
		of("Zobrazit další", "Mehr zeigen", "Show more", "Visualiser les autres", "Több megjelenítése", "Zobraziť ďalšie", "Показать следующие", "Показати наступні");
	}

	/**
	 * Assigned only after the static block above has finished. Code inside an earlier static block
	 * that read this field would still see null, because its initializer has not run yet.
	 */
	public static final AllOptionsLabel accessories = of("Příslušenství", "Zubehör", "Accessories", "Accessoires", "Kiegészítők", "Príslušenstvo", "Аксессуары", "Аксесуари");
	public static final AllOptionsLabel requestError = of("Chyba při zpracování požadavku", "Ein Fehler ist bei der Bearbeitung der Anforderung aufgetreten", "An error occurred when processing the request", "Erreur pendant le traitement de la demande", "Hiba történt a kérés feldolgozása közben", "Chyba pri spracovaní požiadavky", "Ошибка обработки запроса", "Помилка обробки запиту");

	static {
		// This block stands apart from its neighbours because fields sit between them. Merging
		// separate blocks, or moving fields across them, changes the order in which of is called
		// relative to the field initializers.
		of("Kategorie", "Kategorie", "Category", "Catégorie", "Kategória", "Kategórie", "Категория", "Категорія");
	}

	/**
	 * Several languages share the same word here. Each one still takes its own argument, because
	 * every call supplies all eight slots.
	 */
	public static final AllOptionsLabel code = of("Kód", "Code", "Code", "Code", "Kód", "Kód", "Код", "Код");
	public static final AllOptionsLabel warranty = of("Záruka", "Garantie", "Warranty", "Garantie", "Garancia", "Záruka", "Гарантия", "Гарантія");
	public static final AllOptionsLabel extendedWarranty = of("Rozš. záruka", "Erweiterte Garantie", "Expanded Warranty", "Garantie élargie", "Kiterjesztett garancia", "Rozš. záruka", "Расши. гарантия", "Розши. гарантія");
	public static final AllOptionsLabel productNumber = of("Prod. číslo", "Prod. Nr.", "Prod. No.", "Numéro de produit", "Termék száma", "Prod. číslo", "Производ. номер", "Вироб. номер");
	public static final AllOptionsLabel lifetime = of("Životnost", "Lebensdauer", "Lifetime", "Durée de vie", "Élettartam", "Životnosť", "Длительность жизни", "Тривалість життя");
	/**
	 * The non-breaking space at the end of these texts separates the label from whatever follows
	 * it and allows no line break at that point.
	 */
	public static final AllOptionsLabel links = of("Odkazy:\u00a0", "Links:\u00a0", "References:\u00a0", "Liens:", "Hivatkozások:\u00a0", "Odkazy:\u00a0", "Ссылка:\u00a0", "Посилання:\u00a0");
	/**
	 * This call's eight arguments run over the following lines, one language per line, in the same
	 * order as the single-line calls.
	 */
	public static final AllOptionsLabel techSpecsNotice = of("Technické specifikace se mohou změnit bez výslovného upozornění. Obrázky mají pouze informativní charakter. Běžná cena znamená výrobcem/dodavatelem doporučené koncové ceny.",
			"Technische Daten können ohne vorherige Ankündigung geändert werden. Bilder dienen lediglich der Veranschaulichung. Verkaufspreis (UVP): Hersteller unverbindliche Preisempfehlung.",
			"Specifications can be changed without notice. Images are for illustrative purposes only. Retail Price (MSRP) means the manufacturer's supplier's suggested retail price.",
			"Les spécifications techniques peuvent être changées sans avertissement. Les images ont seulement le caractère informatif. Le prix courant signifie le prix recommandé par le producteur/fournisseur. ",
			"A specifikációk előzetes tájékoztatás nélkül megváltoztathatóak. A képek csak illusztráció célokat szolgálnak. A kiskereskedelmi ár (MSRP) a gyártó/beszállító által ajánlott kiskereskedelmi ár.",
			"Technické špecifikácie sa môžu zmeniť bez výslovného upozornenia. Obrázky majú iba informatívny charakter. Bežná cena znamená výrobcom/dodávateľom odporúčaná koncová cena.",
			"Технические характеристики могут быть изменены без уведомления. Изображение только для информации. Текущая цена означает конечные цены, рекомендованные изготовителем/поставщиком.",
			"Технічні характеристики можуть бути змінені без попередження. Зображення лише для інформації. Поточна ціна означає кінцеві ціни, рекомендовані виробником/постачальником.");
	public static final AllOptionsLabel goToLibrary = of("Přejít do knihovny", "In die Bibliothek gehen", "Go to the library", "Passer dans la bibliothèque", "Könyvtárhoz", "Prejsť do knižnice", "Перейти в библиотеку", "Перейти до бібліотеки");
	/**
	 * Some languages use a short noun here and others a full verb phrase. Each slot is
	 * independent, so the texts do not need the same grammatical form.
	 */
	public static final AllOptionsLabel watchdog = of("Hlídat dostupnost", "Watchdog", "Watchdog", "Surveiller l´accessibilité", "Figyelő", "Sledovať dostupnosť", "Искать доступность", "Шукати доступність");

	static {
		of("Připomenout", "Erinnern", "Remind me", "Rappeler", "Emlékeztető", "Pripomenúť", "Напомнить", "Нагадати");
	}

	public static final AllOptionsLabel chooseOption = of("Vyberte variantu", "Option wählen", "Choose Option", "Veuillez choisir la variante", "Válassz a lehetőségek közül", "Vyberte variantu", "Выберите вариант", "Виберіть варіант");

	static {
		// Each of the eight texts holds one %s, so any of them can be filled with a single value.
		// With an argument such as a date string, the English text becomes "Start of sale: "
		// followed by that value.
		of("Začátek prodeje: %s", "Verkaufsstart: %s", "Start of sale: %s", "Le début de la vente : %s", "Értékesítés kezdete: %s", "Začiatok predaja: %s", "Начало продажи: %s", "Початок продажу: %s");
		of("Všechny kategorie", "Alle Kategorien", "All categories", "Toutes les catégories", "Minden kategória", "Všetky kategórie", "Все категории", "Всі категорії");
		of("zakoupilo", "Gekauft von", "purchased", "acheté par", "megvásárolta", "Zakúpilo", "приобрело", "придбало");
		of("doporučuje", "Empfohlen von", "recommend", "recommandé par", "ajánlja", "odporúča", "рекомендует", "рекомендує");
		of("Žádné hodnocení", "Keine Bewertung", "No ratings", "Pas d´évaluation", "Értékelés nélkül", "Žiadne hodnotenie", "Нет отзывов", "Немає відгуків");
		of("hodnocení", "Bewertung", "rating", "évaluation", "értékelés", "hodnotenie", "отзывы", "відгуки");
		// The texts match the discussion field below except for the trailing colon, so this is a
		// distinct set of strings and not a repeat.
		of("Diskuze:", "Diskussionforum:", "Discussion Forum:", "Discussion:", "Fórum:", "Diskusia:", "Обсуждение:", "Обговорення:");
	}

	/**
	 * The static block near leaflet passes these same eight texts again. This field keeps only the
	 * object returned by this call.
	 */
	public static final AllOptionsLabel discussion = of("Diskuze", "Diskussionforum", "Discussion Forum", "Discussion", "Fórum", "Diskusia", "Обсуждение", "Обговорення");

	static {
		// These calls follow the discussion field in initialization order, so that field is
		// already assigned when they run, although nothing here reads it.
		of("V diskuzi je prázdno", "In der Diskussion sind keine Beiträge.", "There are no posts in this discussion.", "La discussion est vide", "Nincs hozzászólás.", "V diskusii zatiaľ nie sú žiadne príspevky", "В обсуждении пусто", "В обговоренні порожньо");
		of("Ohodnotit", "Bewerten", "Rate", "Évaluer", "Értékelés", "Ohodnotiť", "Оставить отзыв", "Залишити відгук");
		of("Napsat dotaz", "Frage stellen", "Add question", "Poser une question", "Kérdés hozzáadása", "Položiť otázku", "Написать вопросы", "Написати запитання");
	}

	public static final AllOptionsLabel moreAccessories = of("Další příslušenství", "Weiteres Zubehör", "More accessories", "Autres accessoires", "További kiegészítők", "Ďalšie príslušenstvo", "Другие аксессуары", "Інші аксесуари");
	public static final AllOptionsLabel parameters = of("Parametry", "Parameter", "Parameters", "Paramètres", "Paraméterek", "Parametre", "Параметры", "Параметри");
	public static final AllOptionsLabel description = of("Popis", "Beschreibung", "Description", "Description", "Termékleírás", "Popis", "Описание", "Опис");
	public static final AllOptionsLabel priceInfo = of("Informace o ceně", "Informationen zum Preis", "Price information", "Informations du prix", "Infó az árról", "Informácie o cene", "Данная информация", "Інформація про ціну");
	public static final AllOptionsLabel rentThroughService = of("Pronajmout přes Shopco Flex", "Mit Shopco Flex mieten", "Rent through Shopco Flex", "Louer via Shopco Flex", "Bérlés Shopco Flex segítségével", "Prenajať cez Shopco Flex", "Аренда через Shopco Flex", "Оренда через Shopco Flex");
	public static final AllOptionsLabel buyThird = of("Koupit na třetinku", "Auf Drittel kaufen", "Buy for one third", "Acheter en tiers", "Vedd meg a harmadáért", "Kúpiť za tretinku", "Купить за треть", "Купити за третину");
	/**
	 * The %s sits in the middle of the sentence, so one value is spliced into the running text
	 * rather than appended at the end.
	 */
	public static final AllOptionsLabel payThird = of("Zaplaťte pouze třetinku, zbytek %s (bez úroků)", "Zahlen Sie nur ein Drittel, den Rest %s (ohne Raten)", "Pay for one third only, the rest is to be paid %s (no interest)", "TO TRANSLATE FR", "Fizesd csak a harmadát, a maradékot pedig %s (kamat nélkül)", "Zaplaťte iba tretinku, zvyšok %s (bez úroku)", "TO TRANSLATE RU", "TO TRANSLATE UK");
	public static final AllOptionsLabel freeDelivery = of("Doprava zdarma", "Versand frei", "Free delivery", "Le transport gratuit", "Ingyenes kiszállítás", "Doprava zadarmo", "Бесплатная доставка", "Безкоштовна доставка");
	/**
	 * The English slot reads "Free delivery" here, as it does for deliveryOn, so these two labels
	 * share an English text even though their other languages differ.
	 */
	public static final AllOptionsLabel deliveryTo = of("Doručení do", "Lieferung an die", "Free delivery", "TO TRANSLATE FR", "Ingyen", "Doručenie do", "TO TRANSLATE RU", "TO TRANSLATE UK");
	public static final AllOptionsLabel deliveryOn = of("Doručení na", "Kostenlose Lieferung", "Free delivery", "TO TRANSLATE FR", "Ingyenes", "Doručenie na", "TO TRANSLATE RU", "TO TRANSLATE UK");
	/**
	 * Holds a single word or short phrase per language. It does not form a full sentence on its
	 * own.
	 */
	public static final AllOptionsLabel freeOfCharge = of("zdarma", "Lieferung", "delivery", "TO TRANSLATE FR", "ingyenes", "zadarmo", "TO TRANSLATE RU", "TO TRANSLATE UK");
	/**
	 * Like the field above, this is a sentence fragment. The word it carries changes from language
	 * to language, for example "Doprava" in Czech and "Free" in English.
	 */
	public static final AllOptionsLabel shippingFree = of("Doprava", "Kostenlose", "Free", "TO TRANSLATE FR", "A kiszállítás", "Doprava", "TO TRANSLATE RU", "TO TRANSLATE UK");
	public static final AllOptionsLabel cardPayment = of("Při platbě kartou", "Bei der Zahlung mit Kreditkarte", "When paying by card", "En payant par carte", "Kártyás fizetés esetén", "Pri platbe kartou", "При оплате картой", "При оплаті карткою");
	public static final AllOptionsLabel freeJalleVan = of("Shopcoboxu zdarma", "Shopcobox gratis", "to Shopcobox", "TO TRANSLATE FR", "Shopcobox szállítás", "Shopcoboxu zadarmo", "TO TRANSLATE RU", "TO TRANSLATE UK");
	/**
	 * The German and English texts begin with a preposition, while the Czech and Slovak texts do
	 * not. The fragments are therefore not built the same way in each language.
	 */
	public static final AllOptionsLabel freeBranch = of("prodejnu zdarma", "an die Shopco-Filiale", "to Shopco branch", "TO TRANSLATE FR", "szállítás boltjainkba", "predajňu zadarmo", "TO TRANSLATE RU", "TO TRANSLATE UK");

	static {
		// The result of this call is discarded like the others in these blocks. It runs after
		// every field from variants upward is still unassigned, since those come later in the
		// source.
		of("Zobrazit hodnocení", "Bewertungen anzeigen", "Show reviews", "Montrer l´évaluation", "Értékelés megjelenítése", "Zobraziť hodnotenie", "Показать оценку", "Показати оцінювання");
	}

	public static final AllOptionsLabel variants = of("Varianty", "Varianten", "Options", "Variantes", "Változatok", "Varianty", "Варианты", "Варіанти");
	public static final AllOptionsLabel bought = of("Zakoupeno", "Gekauft", "Bought", "Acheté", "Megvásárolva", "Zakúpené", "Приобретено", "Придбано");

	static {
		of("Aktuální vydání", "Aktuelles Thema", "Current issue", "Édition actuelle", "Aktuális szám", "Aktuálne vydanie", "Текущая редакция", "Поточна редакція");
		of("Toto vydání", "Diese Ausgabe", "This edition", "Cette édition", "Ez a kiadás", "Toto vydanie", "Это издание", "Це видання");
	}

	public static final AllOptionsLabel alternatives = of("Alternativy", "Alternativen", "Alternatives", "Alternatives", "Alternatívák", "Alternatívy", "Альтернатива", "Альтернатива");
	public static final AllOptionsLabel displayedOn = of("Zboží vystaveno na", "Produkte ausgestellt auf", "Goods displayed on", "Le produit exposé sur", "Az áru kiállítva itt:", "Tovar vystavený na", "Товары выставлены на", "Товари виставлені на");
	public static final AllOptionsLabel servicesAccessories = of("Služby a příslušenství", "Dienste und Zubehör", "Services and accessories", "Services et accessoires", "Szolgáltatások és kiegészítők", "Služby a príslušenstvo", "Услуги и аксессуары", "Послуги та аксесуари");

	static {
		// Each text wraps a single %s in parentheses. With the value "2", the English text becomes
		// "Buy (2)" and the Russian "Купить (2)".
		of("Koupit (%s)", "Kaufen (%s)", "Buy (%s)", "Acheter (%s)", "Vásárlás (%s)", "Kúpiť (%s)", "Купить (%s)", "Купити (%s)");
		of("Celý popis", "Gesamte Beschreibung", "Whole description", "La description entière", "Teljes leírás", "Celý popis", "Полное описание", "Повний опис");
		of("Doporučit", "Empfehlen", "Recommend", "Recommander", "Ajánlani", "Odporučiť", "Порекомендовать", "Порекомендувати");
		// Very short texts like these are still given in all eight slots, even where they are only
		// a single word.
		of("Od", "Von", "From", "De", "From", "Od", "От", "Від");
	}

	public static final AllOptionsLabel loginRequired = of("Je potřeba se přihlásit", "Sie müssen sich einloggen", "You need to login", "Il faut s´inscrire", "Be kell jelentkezned", "Je potrebné sa prihlásiť", "Необходимо войти в систему", "Необхідно увійти в систему");
	/**
	 * preOrderAlt further down uses noun forms in several languages. This field uses the verb
	 * forms, so the two are separate labels.
	 */
	public static final AllOptionsLabel preOrder = of("Předobjednat", "Vorbestellen", "Pre-order", "Précommander", "Előrendelés", "Predobjednať", "Предварительный заказ", "Попереднє замовлення");
	public static final AllOptionsLabel playSample = of("Přehrát ukázku", "Spiel vorschauen", "Play sample", "Jouer l´enregistrement", "Minta lejátszása", "Prehrať ukážku", "Пример воспроизведения", "Приклад відтворення");
	public static final AllOptionsLabel video = of("Video", "Video", "Video", "Vidéo", "Videó", "Video", "Видео", "Відео");

	static {
		// These are the same eight texts that infoLabel passes further down. The result here is
		// dropped, and infoLabel keeps the object from its own later call.
		of("Info", "Info", "Info", "Info", "Info", "Info", "Информация", "Інформація");
	}

	public static final AllOptionsLabel stopPlaying = of("Zastavit přehrávání", "Spiel abbrechen", "Stop playing", "Arrêter la lecture", "Lejátszás leállítása", "Zastaviť prehrávanie", "Остановить воспроизведение", "Зупинити відтворення");
	public static final AllOptionsLabel readSample = of("Přečíst ukázku", "Vorschau lesen", "Read a sample", "Lire l´extrait", "Minta olvasása", "Prečítať ukážku", "Прочтите образец", "Прочитайте зразок");

	static {
		// The tax abbreviation differs by language, for example DPH, MwSt., VAT and TVA, so each
		// slot needs its own text.
		of("bez DPH", "ohne MwSt.", "excl. VAT", "sans TVA", "ÁFA nélkül", "bez DPH", "без НДС", "без ПДВ");
	}

	/**
	 * Holds one short word or phrase per language, with no placeholder. Any amount shown next to
	 * it has to come from somewhere other than this label.
	 */
	public static final AllOptionsLabel worth = of("v hodnotě", "Wert", "worth", "à la valeur", "érték", "v hodnote", "в стоимости", "у вартості");
	public static final AllOptionsLabel viewAlternatives = of("Zobrazit alternativy", "Alternativen anzeigen", "View alternatives", "Montrer les alternatives", "Alternatívák megtekintése", "Zobraziť alternatívy", "Показать альтернативы", "Показати альтернативи");
	public static final AllOptionsLabel contactBuyer = of("Napsat email nákupčímu", "E-Mail an den Einkäufer senden", "Write an email to the buyer", "Contacter l´acheteur par e-mail", "E-mail írása a beszerzőnek", "Napísať e-mail nákupcovi", "Написать электронное письмо покупателю", "Написати електронний лист покупцеві");
	public static final AllOptionsLabel buyerLabel = of("Nákupčí:", "Einkäufer:", "Buyer:", "Acheteur:", "Beszerző:", "Nákupca:", "Покупатель:", "Покупець:");
	public static final AllOptionsLabel ingredients = of("Složení", "Zutaten", "Ingredients", "Composition", "Összetevők", "Zloženie", "Ингредиенты", "Інгредієнти");

	static {
		// This block holds the longest run of discarded calls. All of them run in source order
		// between the ingredients and sellOld initializers.
		of("Výběr varianty", "Wahl der Variante", "Choice of variant", "Choix de la variante", "Változat kiválasztása", "Výber variantu", "Выбор варианта", "Вибір варіанту");
		of("Filtrovat dle parametrů, ve kterých se varianty liší", "Filter nach Parametern, in denen sich die Varianten unterscheiden", "Filter by parameters in which variants differ", "Filtrer par les paramètres dans lesquels les variantes diffèrent", "Szűrés olyan paraméterek szerint, amelyekben a változatok különböznek", "Filtrovať podľa parametrov, v ktorých sa varianty líšia", "Фильтровать по параметрам, в которых варианты отличаются", "Фільтрувати за параметрами, в яких варіанти відрізняються");
		of("Filtrovat dle parametrů", "Nach Parametern filtern", "Filter by parameters", "Filtrer par paramètres", "Szűrés paraméterek szerint", "Filtrovať podľa parametrov", "Фильтр по параметрам", "Фільтрувати за параметрами");
		of("Pouze skladem", "Nur auf Lager", "In stock only", "En stock uniquement", "Csak raktáron lévő", "Iba skladom", "Только в наличии", "Тільки в наявності");
		of("Zpět", "Rücken", "Back", "En arrière", "Vissza", "Späť", "Назад", "Назад");
		of("Zobrazit odpovídající varianty", "Passende Varianten anzeigen", "Show matching variants", "Afficher les variantes correspondantes", "Egyező változatok megjelenítése", "Zobraziť zodpovedajúce varianty", "Показать подходящие варианты", "Показати відповідні варіанти");
		// Each text holds two positional %s placeholders, which a formatter fills in argument
		// order. With the values 3 and 10, the English text reads "3 of 10 variants" and the
		// Hungarian "3/10 változat". A language that needs the numbers swapped would have to use
		// indexed specifiers such as %2$s.
		of("%s z %s variant", "%s von %s Varianten", "%s of %s variants", "%s de %s variantes", "%s/%s változat", "%s z %s variantov", "%s из %s вариант", "%s з %s варіант");
		of("Vybrat", "Wählen", "Select", "Sélectionner", "Választ", "Vybrať", "Выбрать", "Вибрати");
		of("Vybráno", "Ausgewählt", "Selected", "Sélectionné", "Kiválasztva", "Vybrané", "Выбран", "Вибрано");
		of("Zadaným parametrům neodpovídá žádná varianta", "Den eingegebenen Parametern entspricht keine passende Variante", "No variant matches the parameters you selected", "Aucune variante ne correspond aux paramètres saisis", "A megadott paramétereknek egy változat sem felel meg", "Zadaným parametrom nezodpovedá žiadny variant", "Ни один вариант не соответствует указанным параметрам", "Жоден варіант не відповідає зазначеним параметрам");
		of("Zrušit nastavené filtry", "Filtereinstellungen zurücksetzen", "Cancel filter settings", "Annuler les paramètres du filtre", "Beállított szűrők törlése", "Zrušiť nastavené filtre", "Отмена установленных фильтров", "Скасування встановлених фільтрів");
		of("Přidáno do košíku", "Wurde dem Warenkorb hinzugefügt", "Added to cart", "Ajouté dans le panier", "Hozzáadva a kosárhoz", "Pridané do košíka", "Добавлено в корзину", "Додано в кошик");
		of("Detail zboží", "Warendetail", "Product Detail", "Détail du produit", "Termék részletei", "Detail tovaru", "Детали продукта", "Деталі продукту");
	}

	public static final AllOptionsLabel sellOld = of("Prodejte staré, bude na nové", "Verkaufe das alte, du wirst für neues haben", "Sell the old one, get a new one", "Vendez l'ancien, vous aurez assez pour un nouveau", "Add el régit, vásárolj újat", "Predajte staré, bude na nové", "Продай старое, будет на новое", "Продай старе, буде на нове");
	/**
	 * This single-line call carries long texts. The argument order is the same as in every other
	 * call, even though the line is hard to scan.
	 */
	public static final AllOptionsLabel sellOldLong = of("Za výhodnou cenu od vás odkoupíme starý telefon, hodinky, tablet, notebook nebo herní konzoli a vy si můžete pořídit nové zařízení.", "Wir kaufen Ihr altes Telefon, Ihre Uhr, Ihr Tablet, Ihren Laptop oder Ihre Spielkonsole zu einem günstigen Preis, damit Sie sich ein neues Gerät zulegen können.", "We'll buy your old phone, watch, tablet, laptop or games console from you for a good price so you can get a new device.", "Nous rachetons votre ancien téléphone, montre, tablette, ordinateur portable ou console de jeux à un prix avantageux afin que vous puissiez acquérir un nouvel appareil.", "Megvásároljuk régi telefonodat, óradat, tabletedet, laptopodat vagy játékkonzolodat kedvező áron, te pedig új készüléket vásárolhatsz.", "Za výhodnú cenu od vás odkúpime starý telefón, hodinky, tablet, notebook alebo hernú konzolu a vy si môžete zaobstarať nové zariadenie.", "По выгодной цене мы купим у вас старый телефон, часы, планшет, ноутбук или игровую приставку, и вы сможете приобрести себе новое устройство.", "За вигідною ціною ми купимо у вас старий телефон, годинник, планшет, ноутбук або ігрову приставку, і ви зможете придбати собі новий пристрій.");
	/**
	 * The %s stands for a count. With 5, the English text becomes "You can buy a minimum of 5 of
	 * items." and the Czech "Lze koupit minimálně 5 ks zboží.".
	 */
	public static final AllOptionsLabel underMinimumCountTitle = of("Lze koupit minimálně %s ks zboží.", "Sie können ein Minimal %s Artikel kaufen.", "You can buy a minimum of %s of items.", "TO TRANSLATE FR", "Legalább %s darab áru megvásárlása szükséges", "Je možné kúpiť minimálne %s ks tovaru.", "Можно приобрести минимум %s товаров.", "Можна придбати мінімум %s товарів.");
	public static final AllOptionsLabel minimum = of("Minimální počet", "Mindestanzahl", "Minimum Quantity", "TO TRANSLATE FR", "Minimális darabszám", "Minimálny počet", "Минимальное количество", "Мінімальна кількість");
	/**
	 * The placeholder moves around in the sentence depending on the language. With 3, the English
	 * text reads "Buy 3 pcs", the German "3 Stück kaufen" and the Hungarian "3 db megvásárlása".
	 */
	public static final AllOptionsLabel buyXPieces = of("Koupit %s ks", "%s Stück kaufen", "Buy %s pcs", "%s TO TRANSLATE FR", "%s db megvásárlása", "Kúpiť %s ks", "Купить %s шт", "Купити %s шт");

	static {
		of("Vánoční dárky", "Weihnachtsgeschenke", "I want from santa", "Les cadeaux de Noël", "Karácsonyi ajándékok", "Vianočné darčeky", "Рождественские подарки", "Різдвяні подарунки");
		of("Chci od Ježíška", "Ich will von Sankt", "I want from santa", "Je veux pour le Noël", "A Télapótól szeretném", "Chcem od Ježíška", "Я хочу от Иисуса", "Я хочу від Ісуса");
		of("Přidat do seznamu", "Zur Liste hinzufügen", "Add to list", "Ajouter à la liste", "Hozzáadás a listához", "Pridať do zoznamu", "Добавить в список", "Додати в список");
		of("Odebrat ze seznamu", "Entfernen", "Remove from list", "Retirer de la liste", "Eltávolítás a listáról", "Odobrať zo zoznamu", "Удалить из списка", "Вилучити зі списку");
	}

	/**
	 * The qualified LabelFactory.of names the same method that the static import makes available
	 * as a bare of, so both spellings in this class call one factory.
	 */
	public static final AllOptionsLabel reviews = LabelFactory.of("Recenze", "Bewertungen", "Reviews", "Avis", "Vélemények", "Recenzie", "Оценка", "Оцінка");
	public static final AllOptionsLabel findDeliveryDate = of("Zjistit přesný termín doručení", "Genaues Lieferdatum ermitteln", "Find out exact delivery date", "TO TRANSLATE FR", "Pontos kiszállítási időpont lekérdezése", "Zistiť presný termín doručenia", "Узнать точную дату доставки", "Дізнайтеся точну дату доставки");
	public static final AllOptionsLabel helpManuals = of("Poradna a návody", "Ratschläge und Anweisungen", "Help and manuals", "TO TRANSLATE FR", "Tanácsok és útmutatók", "Poradňa a návody", "TO TRANSLATE RU", "TO TRANSLATE UK");
	/**
	 * The backslash before the apostrophe in the French text is a legal Java escape. It yields a
	 * plain apostrophe, the same as the unescaped apostrophes used elsewhere in this class.
	 */
	public static final AllOptionsLabel leaflet = of("Příbalový leták", "Packungsbeilage", "Package leaflet", "Notice d\'emballage", "Betegtájékoztató", "Príbalový leták", "Инструкция по применению", "Інструкція із застосування");

	static {
		// This call repeats the texts of the discussion field exactly. Its result is dropped, so
		// discussion still holds the object created by its own earlier call.
		of("Diskuze", "Diskussionforum", "Discussion Forum", "Discussion", "Fórum", "Diskusia", "Обсуждение", "Обговорення");
	}

	public static final AllOptionsLabel downloadManuals = of("Návody ke stažení", "Anleitungen zum Herunterladen", "Manuals for download", "TO TRANSLATE FR", "Kézikönyvek letöltése", "Návody na stiahnutie", "TO TRANSLATE RU", "TO TRANSLATE UK");

	static {
		of("Další návody", "Weitere Anleitungen", "More manuals", "TO TRANSLATE FR", "További kézikönyvek", "Ďalšie návody", "TO TRANSLATE RU", "TO TRANSLATE UK");
		of("Žádné návody k dispozici", "Keine Anleitungen vorhanden", "No manuals available", "TO TRANSLATE FR", "Nincs használati utasítás", "Žiadne návody nie sú k dispozícii", "TO TRANSLATE RU", "TO TRANSLATE UK");
		// In the texts that contain it, the \n splits the message into two lines. The space after
		// it stays at the start of the second line.
		of("Omlouváme se, k tomuto zboží nám výrobce neposkytl žádné návody.\n Potřebujete poradit? Zeptejte se zdarma našich expertů.", "Es tut uns leid, aber der Hersteller hat keine Anleitung für dieses Produkt bereitgestellt.\n Brauchen Sie Hilfe? Fragen Sie nach unseren Experten kostenlos.", "We are sorry, but the manufacturer has not provided any instructions for this product.\n Need help? Ask our experts for free.", "TO TRANSLATE FR", "Sajnáljuk, a gyártó nem adott használati utasítást ehhez a termékhez.\n Tanácsra van szükséged? Érdeklődjön ingyenesen szakértőinknél.", "Ospravedlňujeme sa, k tomuto tovaru nám výrobca neposkytol žiadne návody.\n Potrebujete poradiť? Spýtajte sa zadarmo našich expertov.", "TO TRANSLATE RU", "TO TRANSLATE UK");
	}

	/**
	 * This field is assigned between two discarded-call blocks. Like every field here, it is set
	 * once during class initialization and cannot be reassigned.
	 */
	public static final AllOptionsLabel close = of("Zavřít", "Schließen", "Close", "Fermer", "Bezárás", "Zavrieť", "Закрыть", "Закрити");

	static {
		of("Zobrazit vše", "Alle anzeigen", "Show All", "Afficher tout", "Összes megjelenítése", "Zobraziť všetko", "Показать все", "Показати все");
		of("Vše", "Alle", "All", "Tout", "Összes", "Všetko", "Все", "Всі");
	}

	public static final AllOptionsLabel otherServices = of("Další služby", "Weitere Dienstleistungen", "Other services", "Autres services", "További szolgáltatások", "Ďalšie služby", "TO TRANSLATE RU", "TO TRANSLATE UK");
	/**
	 * The first six texts match collapse below. Because each call creates its own label, the two
	 * fields are separate objects.
	 */
	public static final AllOptionsLabel showLess = of("Zobrazit méně", "Weniger anzeigen", "Show less", "Afficher moins", "Mutass kevesebbet", "Zobraziť menej", "TO TRANSLATE RU", "TO TRANSLATE UK");
	public static final AllOptionsLabel showFullDescription = of("Zobrazit celý popis", "Gesamte Beschreibung anzeigen", "Show entire description", "Afficher la description entière", "Teljes leírást megjelenít", "Zobraziť celý popis", "Показать полное описание", "Показати повний опис");
	public static final AllOptionsLabel showAllParameters = of("Zobrazit všechny parametry", "Alle Parameter anzeigen", "Show all parameters", "Afficher tous les paramètres", "Összes paraméter megjelenítése", "Zobraziť všetky parametre", "Показать все параметры", "Показати всі параметри");
	/**
	 * Despite the field name, the texts are the short word for "more" rather than a "show more"
	 * phrase. The discarded call at the top of the class carries the longer phrasing.
	 */
	public static final AllOptionsLabel showMore = of("Více", "Mehr", "More", "Plus", "Több", "Viac", "Более", "Більше");

	static {
		of("Zobrazit všechny recenze", "Alle Bewertungen anzeigen", "Show all reviews", "Afficher toutes les critiques", "Összes értékelés megjelenítése", "Zobraziť všetky recenzie", "Показать все отзывы", "Показати всі відгуки");
	}

	public static final AllOptionsLabel manufacturerInfo = of("Informace o výrobci", "Informationen über den Hersteller", "Information about the manufacturer", "TO TRANSLATE FR", "Információk a gyártóról", "Informácie o výrobcovi", "Информация о производителе", "Інформація про виробника");
	public static final AllOptionsLabel moreInfo = of("Více info", "Mehr Infos", "More info", "TO TRANSLATE FR", "Több információ", "Viac info", "Больше информации", "Більше інформації");
	/**
	 * Shares its first six texts with showLess but carries its own Russian and Ukrainian texts, so
	 * the two fields hold different content.
	 */
	public static final AllOptionsLabel collapse = of("Zobrazit méně", "Weniger anzeigen", "Show less", "Afficher moins", "Mutass kevesebbet", "Zobraziť menej", "Показать меньше", "Показати менше");
	public static final AllOptionsLabel discontinued = of("Nedostupné", "Nicht verfügbar", "Discontinued", "Arrêté", "Nem elérhető", "Nedostupné", "Прекращено", "Припинено");
	public static final AllOptionsLabel inStock = of("Skladem", "Auf Lager", "In stock", "En stock", "Készleten", "Na sklade", "В наличии", "В наявності");
	public static final AllOptionsLabel currentlyUnavailable = LabelFactory.of("Momentálně nedostupné", "Zur Zeit nicht verfügbar", "Currently unavailable", "Actuellement indisponible", "Jelenleg nem elérhető", "Momentálne nedostupné", "В настоящее время недоступно", "Наразі недоступно");
	/**
	 * The noun forms in Czech, German, French and Slovak set this apart from preOrder. The
	 * English, Hungarian, Russian and Ukrainian texts are identical in both fields.
	 */
	public static final AllOptionsLabel preOrderAlt = LabelFactory.of("Předobjednávka", "Vorbestellung", "Pre-order", "Précommande", "Előrendelés", "Predobjednávka", "Предварительный заказ", "Попереднє замовлення");
	public static final AllOptionsLabel availableToOrder = of("Na objednávku", "Auf Bestellung", "Available to order", "Disponible sur commande", "Rendelésre", "Na objednávku", "Доступно для заказа", "Доступно для замовлення");
	public static final AllOptionsLabel wearDifferences = of("Rozdíly mezi stavy produktu", "Unterschiede im Produktzustand", "Product wear differences", "Différences d'usure du produit", "A termék állapotának különbségei", "Rozdiely medzi stavmi produktu", "Различия в износе продукта", "Відмінності в стані продукту");
	public static final AllOptionsLabel conditionOfGoods = of("Stav zboží", "Warenstatus", "Condition of good", "État des marchandises", "Termék állapota", "Stav tovaru", "Состояние товара", "Стан товару");
	public static final AllOptionsLabel check = LabelFactory.of("Zkontrolujte", "Bitte überprüfen", "Check", "Vérifier", "Ellenőrizd", "Skontrolujte", "Проверьте", "Перевірте");
	/**
	 * This call uses the same eight texts as the discarded call in the block after video. This is
	 * the one whose result is kept.
	 */
	public static final AllOptionsLabel infoLabel = of("Info", "Info", "Info", "Info", "Info", "Info", "Информация", "Інформація");
	public static final AllOptionsLabel buyNow = of("Kup teď", "Sofort kaufen", "Buy now", "Acheter maintenant", "Vásárlás most", "Kúpiť teraz", "Купить сейчас", "Купити зараз");
	public static final AllOptionsLabel orderByMidnight = of("Do půlnoci objednáš, ráno v ShopcoBoxu", "Bestellt bis Mitternacht, morgens in die ShopcoBox", "Order by midnight, get it at the ShopcoBox", "TO TRANSLATE FR", "Éjfélig megrendeled, délelőtt az ShopcoBoxban", "Do polnoci objednáš, ráno v ShopcoBoxe", "TO TRANSLATE RU", "TO TRANSLATE UK");
	/**
	 * Each translated text starts with a space, so it reads as a continuation when placed directly
	 * after another text.
	 */
	public static final AllOptionsLabel inTheMorning = of(" máš!", " gebracht!", " in the morning!", "TO TRANSLATE FR", " leled!", " máš!", "TO TRANSLATE RU", "TO TRANSLATE UK");
	/**
	 * This is the only field built by LabelFactory.invariant, from a single string instead of
	 * eight, and the only one declared as TextStringResource rather than AllOptionsLabel.
	 */
	public static final TextStringResource plusBadge = LabelFactory.invariant("ShopcoPlus+");
	/**
	 * The translated texts end with a space, so a name appended right after them needs no
	 * separator of its own.
	 */
	public static final AllOptionsLabel freeShippingWith = LabelFactory.of("Doprava zdarma s ", "Kostenloser Versand mit ", "Free shipping with ", "TO TRANSLATE FR", "Ingyenes szállítás a ", "Doprava zdarma s ", "TO TRANSLATE RU", "TO TRANSLATE UK");
	/**
	 * As in the field above, the trailing space lets a place name follow directly. The English
	 * text then reads "delivered today to " plus that name.
	 */
	public static final AllOptionsLabel deliveredTodayTo = LabelFactory.of("doručíme ještě dnes do ", "heute noch liefern nach ", "delivered today to ", "TO TRANSLATE FR", "ma még kiszállítjuk ide: ", "doručíme ešte dnes do ", "доставим сегодня в ", "доставимо ще сьогодні до ");
	public static final AllOptionsLabel prideRex = LabelFactory.of("Garance nejlepší ceny", "Bestpreis-Garantie", "Price guarantee", "TO TRANSLATE FR", "Legjobb ár garancia", "Garancia najlepšej ceny", "TO TRANSLATE RU", "TO TRANSLATE UK");
	public static final AllOptionsLabel fps = of("FPS", "FPS", "FPS", "TO TRANSLATE FR", "FPS", "FPS", "TO TRANSLATE RU", "TO TRANSLATE UK");
	public static final AllOptionsLabel ourTip = of("Náš tip", "Unser Tipp", "Our tip", "TO TRANSLATE FR", "Tippünk", "Náš tip", "TO TRANSLATE RU", "TO TRANSLATE UK");
	/**
	 * The abbreviation changes with the language, for example RPSN, APR, TAEG and THM. The slot
	 * order still decides which one belongs to which language.
	 */
	public static final AllOptionsLabel apr = of("RPSN", "Jahresprozentsatz", "APR", "TAEG", "THM", "RPSN", "ГПС", "РПСН");
	public static final AllOptionsLabel payDirect = of("Přímá platba", "Direkte Zahlung", "Direct payment", "Paiement direct", "Önerő", "Priama platba", "Прямой платеж", "Прямий платіж");
	/**
	 * Several languages use typographic quotes around the button name. The English text writes its
	 * straight double quotes as \" escapes inside the Java literal.
	 */
	public static final AllOptionsLabel regularPriceNotice = of("Zboží do košíku vložíme s běžnou cenou. Nacenění proveď standardně tlačítkem “Nacenit” v detailu vytvořené objednávky.",
			"Die Ware wird zum regulären Preis in den Warenkorb gelegt. Die Preisberechnung erfolgt standardmäßig über die Schaltfläche „Preis berechnen“ in den Details der erstellten Bestellung.",
			"The items will be added to the cart at the regular price. Apply pricing as usual by clicking the \"Price\" button in the details of the created order.",
			"Le produit sera ajouté au panier au prix normal. Effectuez la tarification comme d'habitude en cliquant sur le bouton \"Tarifier\" dans les détails de la commande créée.",
			"A terméket a kosárba a szokásos áron tesszük. Az árazást a létrehozott rendelés részleteinél a „Árazás” gombbal végezd el.",
			"Tovar do košíka vložíme s bežnou cenou. Nacenenie vykonaj štandardne tlačidlom „Naceniť“ v detaile vytvorenej objednávky.",
			"Товар будет добавлен в корзину по обычной цене. Расценку выполните как обычно, нажав кнопку «Расценить» в деталях созданного заказа.",
			"Товар буде доданий до кошика за звичайною ціною. Розцінку виконайте як зазвичай, натиснувши кнопку «Розцінити» в деталях створеного замовлення.");

	/**
	 * Returns the object stored in alternatives during class initialization, not a new label.
	 * Calling it first triggers that initialization if it has not yet happened, which runs every
	 * of call in the class.
	 */
	public static AllOptionsLabel getAlternatives() {
		return alternatives;
	}
	/**
	 * Like getAlternatives, this returns the object already held in the video field and builds
	 * nothing of its own.
	 */
	public static AllOptionsLabel getVideo() {
		return video;
	}
}
