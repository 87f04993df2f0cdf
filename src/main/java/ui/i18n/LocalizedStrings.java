/*
 * Holds the app's user-facing texts. Each text is passed to LabelFactory.create as eight
 * translations in one fixed language order: Czech, German, English, French, Hungarian, Slovak,
 * Russian, Ukrainian. Calls whose result is stored in a public static final AllOptionsLabel field
 * give other code a handle to that label. Calls inside static blocks drop the returned value, so
 * they count only for whatever the factory does when it is called. Java runs field initializers
 * and static blocks in source order on first class initialization, so each create call here runs
 * once, in the order written.
 */
package ui.i18n;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * Declared abstract but with no abstract members, so it cannot be instantiated and works only as a
 * holder of static labels. Reading any field initializes the whole class, which runs every create
 * call in this file, not just the one behind that field.
 */
public abstract class LocalizedStrings {
	
	/**
	 * This is the first create call in initialization order. Every call in this class passes
	 * exactly eight strings in the same language order, and the argument position is all that
	 * separates one translation from another. A text moved to a different slot would therefore
	 * break that shared order.
	 */
	public static final AllOptionsLabel confirmButton = LabelFactory.create("Potvrdit", "Bestätigen", "Confirm", "Confirmer", "Jóváhagyás", "Potvrdiť", "Подтвердить", "Підтвердити");
	
	static {
		// Runs after confirmButton is assigned and before notificationsTitle. The returned label
		// is not stored anywhere. The same Security texts are created again for securityTitle near
		// the end of the class, and both calls run during initialization.
		LabelFactory.create("Zabezpečení", "Sicherheit", "Security", "Sécurisation", "Biztonság", "Zabezpečenie", "Безопасность", "Безпека");
	}
	
	/**
	 * Being final, the reference is set exactly once during class initialization and cannot be
	 * reassigned later. The same holds for every stored field below.
	 */
	public static final AllOptionsLabel notificationsTitle = LabelFactory.create("Notifikace", "Benachrichtigungen", "Notifications", "Notifications", "Értesítések", "Notifikácie", "Сообщения", "Повідомлення");
	
	public static final AllOptionsLabel shopTitle = LabelFactory.create("Obchod pro nakupování", "Shop zum Einkaufen", "Store for shopping", "Choisissez le pays", "Tovább a vásárláshoz", "Obchod na nakupovanie", "Магазин покупок", "Магазин для покупок");
	static {
		// The returned label is not kept. This call sits between shopTitle and appLanguageTitle in
		// the initialization sequence, so moving it changes the order in which the factory
		// receives calls.
		LabelFactory.create("Vyberte prosím zemi", "Bitte wählen Sie ein Land aus", "Please choose a country", " Veuillez choisir le pays", "Kérjük, válasszon országot", "Vyberte prosím krajinu", "Выберите страну", "Виберіть країну");
	}
	/**
	 * Stored as a field, unlike the country prompt just above and the about and privacy texts just
	 * below, which are only passed to the factory.
	 */
	public static final AllOptionsLabel appLanguageTitle = LabelFactory.create("Jazyk aplikace", "Sprache der App", "App language", "La langue de l´application", "Alkalmazás nyelve", "Jazyk aplikácie", "Язык приложения", "Мова програми");
	static {
		LabelFactory.create("O aplikaci", "Über die App", "About app", "À propos", "Alkalmazásunkról", "O aplikácii", "О приложении", "Про програму");
		// Each of the eight texts contains a single %s, so a formatter such as String.format needs
		// exactly one argument to fill it. The value lands at a different point per language: at
		// the start of the Hungarian text and at the end of the other seven. Extra arguments are
		// ignored by String.format, while a missing one makes it throw.
		LabelFactory.create("Nacházíte se v obchodě %s", "Sie sind bei %s", "You are in the store %s", "Vous êtes dans le magasin %s", "%s üzletünkben vagy", "Nachádzate sa v obchode %s", "Находитесь в магазине %s", "Знаходитесь в магазині %s");
		// The last of three calls in this block whose results are not kept. They run in the order
		// written, right after appLanguageTitle is assigned.
		LabelFactory.create("Zásady ochrany soukromí", "Datenschutzerklärung", "Privacy", "La politique de privée", "Adatvédelem", "Zásady ochrany súkromia", "Политика конфиденциальности", "Політика конфіденційності");
	}
	
	/**
	 * Stored label for the sound setting. The neighbouring vibration and login-related notices
	 * below are stored in fields too.
	 */
	public static final AllOptionsLabel notificationSoundTitle = LabelFactory.create("Zvuk notifikace", "Benachrichtigungston", "Notification sound", "Son de la notification", "Értesítési hang", " Zvuk notifikácie", "Звук уведомления", "Звук сповіщення");
	public static final AllOptionsLabel notificationVibrationTitle = LabelFactory.create("Vibrace notifikace", "Vibrierung für Mitteilungen", "Vibration for notification", "Vibration de la notification", "Rezgő értesítés", "Vibrácie notifikácie", "вибрация в уведомление.", "вібрація у сповіщення.");
	public static final AllOptionsLabel notificationsLoginNotice = LabelFactory.create(
		"Pro přijetí některých notifikací musíte být přihlášeni. Notifikace jsou nyní přijímány pro uživatele\u00a0%s",
		"Sie müssen für einige Operation eingeloggt sein. Benachrichtigungen sind nur für registrierte Benutzer -\u00a0%s",
		"You must be logged in to receive some notifications. Notifications are now for user -\u00a0%s",
		"Il faut s´inscrire pour recevoir des notifications. Elle sont acceptées pour ce moment pour usager %s",
		"Néhány értesítés fogadásához be kell jelentkezned.\u00a0%s",
		"Na prijatie niektorých notifikácií musíte byť prihlásený. Notifikáciu teraz prijímajú pre používateľa\u00a0%s",
		"Вы должны войти в систему, чтобы получать некоторые сообщения. Сообщения теперь принимаются для пользователей\u00a0%s",
		"Ви повинні увійти в систему, щоб отримувати деякі повідомлення. Повідомлення тепер приймаються для користувачів\u00a0%s"
	);
	/**
	 * Unlike notificationsLoginNotice just above, none of these texts has a placeholder, so they
	 * can be shown as they are without any formatting arguments.
	 */
	public static final AllOptionsLabel notLoggedInNotice = LabelFactory.create(
		"Nyní nejste přihlášeni a některé notifikace nebudou zobrazeny",
		"Du bist nicht eingeloggt, und Benachrichtigungen werden nicht angezeigt",
		"You are not logged in, and notifications will not be displayed.",
		"Vous n´êtes pas inscrit, certaines notifications ne seront pas disponibles.",
		"Nem vagy bejelentkezve, ezért néhány értesítés nem fog megjelenni.",
		"Teraz nie ste prihlásený a niektoré notifikácie nebudú zobrazené",
		"Вы не вошли в систему, поэтому некоторые сообщения не будут отображаться",
		"Ви не увійшли в систему, і тому деякі повідомлення не будуть відображатися"
		);

	static {
		// The ellipsis and the accented and Cyrillic letters are literal characters in the source.
		// Compiling them correctly depends on javac reading the file with a matching encoding such
		// as UTF-8.
		LabelFactory.create("Biometrické ověření (otisk prstu, rozpoznání obličeje, …)",
			"Biometrische Verifizierung (Fingerabdruck, Gesichtserkennung, …)", "Biometric Verification (finger print, FaceID, etc.)",
			"La vérification biométrique (empreintes digitales, reconnaissance du visage, …)", "Biometrikus Azonosítás (ujjlenyomat, arcfelismerés, stb.)",
			"Biometrické overenie (odtlačok prsta, rozpoznanie tváre, …)", "Биометрическая верификация (отпечатки пальцев, распознавание лица,…)", "Біометрична верифікація (відбитки пальців, розпізнавання обличчя,…)");
		// Written with one translation per line. This keeps the eight positions easy to compare
		// against each other when a text is edited.
		LabelFactory.create(
				"Pro platby uloženou kartou a Vendora kreditem",
				"Für die Zahlung per Kreditkarte gespeichert",
				"For payment with saved card and Vendora credit",
				"Pour les paiements par la carte mémorisée et Crédit Vendora",
				"A mentett bankkártyával és az Vendora kredittel történő fizetéskor",
				"Na platby uloženou kartou a Vendora kreditom",
				"Для оплат сохраненной картой и Vendora кредитом",
				"Для оплат збереженою карткою і Vendora кредитем"
				);
		// The rest of this block creates settings, shop and language picker texts one after
		// another. None of their results is stored.
		LabelFactory.create("Nastavení", "Einstellung", "Settings", "Paramètres", "Beállítások", "Nastavenie", "Настройки", "Налаштування");
		LabelFactory.create("Vybrat obchod", "Shop wählen", "Choose shop", "Choisir le magasin", "Válassz üzletet", "Vybrať obchod", "Выберите магазин", "Виберіть магазин");
		LabelFactory.create("Vyberte obchod, ve kterém máte svůj účet", "Wählen Sie das Shop wo Ihr Konto ist", "Select the shop for your account", "Veuillez choisir le magasin où vous avez votre compte", "Válaszd ki az üzleted, ahol a fiókodat regisztráltad", "Vyberte obchod, v ktorom máte svoj účet", "Выберите магазин, в котором у вас есть аккаунт", "Виберіть магазин, у якому у вас є обліковий запис");
		
		// A long single-line call. The eight arguments still follow the same language order as
		// every other call here.
		LabelFactory.create("Jazyk aplikace lze později změnit v Nastavení", "Die Sprache der App kann später in den Einstellungen geändert werden", "App Language is possible to be changed later in Settings", "La langue de l´application peut être changée plus tard dans la section Paramètres", "Alkalmazás Nyelve később a Beállításokban változtatható meg", "Jazyk aplikácie ide neskôr zmeniť v Nastavenia", "JЯзык программы можно изменить позже в настройках", "JМову програми можна змінити пізніше в налаштуваннях");
		LabelFactory.create("Vyberte prosím jazyk", "Bitte die Sprache auswählen", "Please select a language", "Veuillez choisir la langue", "Kérlek,\u00a0válassz nyelvet", "Vyberte prosím jazyk", "Выберите язык", "Виберіть мову");
		LabelFactory.create("Vaše jazyky", "Ihre Sprachen", "Your languages", "Vos langues", "Általad kiválasztott nyelvek", "Vaše jazyky", "Ваши языки", "Ваші мови");
		// The same eight texts are passed again later for otherTitle. This call runs first and its
		// result is not kept; the later one is stored.
		LabelFactory.create("Ostatní", "Sonstiges", "Other", "Les autres", "Más", "Ostatné", "Другие", "Інші");
		LabelFactory.create("Vyberte jazyk aplikace", "Wählen Sie die Sprache der App aus", "Select app language", "Sélectionnez la langue de l'application", "Alkalmazás nyelvének kiválasztása", "Vyberte jazyk aplikácie", "Выберите язык приложения", "Виберіть мову програми");
		// This is the final call in the block. It runs before countryChangeLogoutNotice is
		// assigned.
		LabelFactory.create("Vyberte zemi doručení", "Wählen Sie Ihr Zustellungsland aus", "Select shipping country", "Sélectionnez le pays de livraison", "Szállítási ország kiválasztása", "Vyberte krajinu doručenia", "Выберите страну доставки", "Виберіть країну доставки");
	}

	/**
	 * Stored as a field together with countryAccountNotice below. Both are complete sentences
	 * ending in periods, with no placeholders.
	 */
	public static final AllOptionsLabel countryChangeLogoutNotice = LabelFactory.create("Po změně země vás odhlásíme.",
		"Wir werden Sie abmelden, wenn Sie das Land wechseln.",
		"You will be logged out upon changing the country.",
		"Vous serez déconnecté lorsque vous changez de pays.",
		"Az ország módosítása után kijelentkeztetünk.",
		"Po zmene krajiny vás odhlásime.",
		"Мы выйдем из системы после изменения страны.",
		"Ми вийдемо з системи після зміни країни."
	);
	/**
	 * This is the second of the two country-change notices. It is assigned right after
	 * countryChangeLogoutNotice in initialization order.
	 */
	public static final AllOptionsLabel countryAccountNotice = LabelFactory.create("Budete se muset přihlásit k účtu, který je platný pro danou zemi.",
		"Sie müssen sich mit einem für das jeweilige Land gültigem Konto anmelden.",
		"You need to log in to an account that is valid for the selected country.",
		"Vous devez vous connecter à un compte qui est valide pour le pays sélectionné.",
		"Be kell jelentkezned egy olyan fiókba, amely az adott országban érvényes.",
		"Budete sa musieť prihlásiť do účtu, ktorý je platný pre danú krajinu.",
		"Вам нужно будет войти в аккаунт, действительный для этой страны.",
		"Вам потрібно буде увійти в обліковий запис, який є дійсний для цієї країни."
	);

	public static final AllOptionsLabel twoStepVerificationTitle = LabelFactory.create("Dvoufázové ověření", "Zwei-Faktor-Authentisierung", "Two-step verification", "Vérification en deux étapes", "Kétlépcsős ellenőrzés", "Dvojfázové overenie", "Двухэтапная проверка", "Двоетапна перевірка");

	/**
	 * The Czech and German texts are identical here. Each slot still gets its own argument,
	 * because position alone decides which language a string fills.
	 */
	public static final AllOptionsLabel categoryTitle = LabelFactory.create("Kategorie", "Kategorie", "Category", "Catégories", "Kategória", "Kategórie", "Категория", "Категорія");
	/**
	 * This repeats the eight texts from the earlier discarded call in the static block above, and
	 * this time the result is kept in a field.
	 */
	public static final AllOptionsLabel otherTitle = LabelFactory.create("Ostatní", "Sonstiges", "Other", "Les autres", "Más", "Ostatné", "Другие", "Інші");
	
	static {
		// The longest run of calls whose results are not kept. Several repeat a text across slots,
		// such as the German and English "Downloads", but each position is still filled.
		LabelFactory.create("Stažené soubory", "Downloads", "Downloads", "TO TRANSLATE FR", "Letöltések", "Stiahnuté súbory", "Загруженные файлы", "Завантажені файли");

		// This call and the next one cover the Wi-Fi-only download setting, as a short title and a
		// longer description.
		LabelFactory.create("Stahovat pouze na Wi-Fi", "Laden Sie nur auf Wi-Fi", "Download only on Wi-Fi", "TO TRANSLATE FR", "Letöltés csak Wi-Fi hálózaton", "Sťahovať iba na WiFi", "Загружать только через Wi-Fi", "Завантажувати лише через Wi-Fi");
		LabelFactory.create("Soubory stahovat pouze při přip. na Wi-Fi", "Dateien heruntergeladen nur bei Conn. Auf Wi-Fi", "Download files only via Wi-Fi", "TO TRANSLATE FR", "Fájlok letöltése kizárólagosan Wi-Fi hállózaton", "Súbory sťahovať iba pri WiFi", "Загружайте файлы только при подключении к Wi-Fi", "Завантажуйте файли лише при підключенні до Wi-Fi");
		LabelFactory.create("Přeinstalujte, prosím, aplikaci. Chyba v aplikaci.", "Bitte installieren Sie die App neu. Applikationsfehler.", "Please reinstall the app. The app has detected an error.", "TO TRANSLATE FR", "Kérjük, telepítsd újra az alklamazást. Az alkalmazás hibát észlelt.", "Chyba v aplikácii. Preinštalujte prosím aplikáciu.", "Переустановите программу. Ошибка программы.", "Перевстановіть програму. Помилка програми.");
		// Some languages use the same word as the earlier "Downloads" text. This is still a
		// separate create call with its own eight arguments.
		LabelFactory.create("Stahování", "Download", "Download", "TO TRANSLATE FR", "Letöltés", "Sťahovanie", "Сохранение", "Збереження");

		// Starts three folder-selection texts that are created one after another.
		LabelFactory.create("Žádná složka k dispozici", "Kein Ordner verfügbar", "No folder available", "TO TRANSLATE FR", "Nincs elérhető mappa", "Žiadna zložka k dispozícii", "Папка недоступна", "Папка недоступна");
		LabelFactory.create("Vyberte složku", "Ordner auswählen", "Choose a folder", "TO TRANSLATE FR", "Válassz mappát", "Vyberte zložku", "Выберите папку", "Виберіть папку");
		LabelFactory.create("Nelze vybrat", "Kann nicht ausgewählt werden", "Unable to select", "TO TRANSLATE FR", "Választás nem lehetséges", "Nie je možné vybrať", "Не удалось выбрать", "Не вдалося вибрати");

		// This text stands apart from the neighbouring downloads and folder texts and is created
		// on its own.
		LabelFactory.create("Pole je prázdné nebo špatně vyplněné", "Das Feld ist leer oder falsch gefüllt", "The field is empty or invalid", "La fenêtre est vide ou mal remplie", "A mező üres vagy érvénytelen", "Pole je prázdne alebo zle vyplnené", "Поле пустоe или заполнено неправильно", "Поле пусте або заповнене неправильно");

		// Created here only inside the static block. No field holds a "Save" label.
		LabelFactory.create("Uložit", "Speichern", "Save", "Sauvegarder", "Mentés", "Uložiť", "Сохранить", "Зберегти");

		// All eight slots hold the same literal, so the text is identical in every language
		// position.
		LabelFactory.create("DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG", "DEBUG");
		// The feedback text and countdown entries are created here. A related "Set feedback text"
		// entry follows later in the block.
		LabelFactory.create("Text zpětné vazby", "Feedback-Text", "Feedback text", "TO TRANSLATE FR", "Visszajelzés szövege", "Text spätnej väzby", "Текст отзыва", "Текст відгуку");
		LabelFactory.create("Nastavit odpočet", "Countdown einstellen", "Set the countdown", "TO TRANSLATE FR", "Számlálás beállítása", "Nastaviť odpočet", "Установить обратный отсчет", "Встановити зворотний відлік");

		// The only logout text in the class. Its result is not stored.
		LabelFactory.create("Odhlásit", "Ausloggen", "Log out", "Se déconnecter", "Kijeletkezés", "Odhlásiť", "Выйти", "Вийти");

		// There is no placeholder here, so any version number shown next to this text must come
		// from elsewhere.
		LabelFactory.create("Verze aplikace", "Version der App", "App version", "TO TRANSLATE FR", "Applikáció verziója", "Verzia aplikácie", "Версия программы", "Версія програми");

		// This text and the next two end with a colon inside the string itself. Whatever value
		// follows them is not part of these texts.
		LabelFactory.create("Aktuální vozidlo:", "Aktuelles Fahrzeug:", "Current vehicle:", "TO TRANSLATE FR", "Aktuális jármű:", "Aktuálne vozidlo:", "Текущий автомобиль:", "Поточний автомобіль:");
		LabelFactory.create("Aktuální terminál:", "Aktueller Terminal:", "Current terminal:", "TO TRANSLATE FR", "Aktuális terminál:", "Aktuálny terminál:", "Текущий терминал:", "Поточний термінал:");
		LabelFactory.create("Aktuální depo:", "Aktuelles Depot:", "Current depot:", "TO TRANSLATE FR", "Aktuális raktár:", "Aktuálne depo:", "Текущее депо:", "Поточне депо:");
		// Created after the three "current ..." texts, as a bare noun without a colon.
		LabelFactory.create("Depo", "Depot", "Depot", "TO TRANSLATE FR", "Raktár", "Depo", "Депо", "Депо");

		// A single text that names all three kinds of item together.
		LabelFactory.create("Změna depa, vozidla a terminálu", "Änderung des Depots, Fahrzeuges und Terminals", "Change depot, vehicle, or terminal", "TO TRANSLATE FR", "Jármű, raktár és terminál cseréje", "Zmena depa, vozidla a terminálu", "Смена депо, транспортного средства и терминала", "Зміна депо, транспортного засобу та терміналу");

		LabelFactory.create("Zobrazovat dialog s potvrzením", "Bestätigungsdialog anzeigen", "Display confirmation dialog box", "TO TRANSLATE FR", "Megjeleníti a megerősítő párbeszédet", "Zobrazovať dialóg s potvrdením", "Показать диалоговое окно подтверждения", "Показати діалогове вікно підтвердження");

		LabelFactory.create("Změna objednávky", "Bestellung ändern", "Edit order", "TO TRANSLATE FR", "Megrendelés megváltoztatása", "Zmena objednávky", "Изменение заказа", "Зміна замовлення");

		// Begins a group of lock-mode and device-administration texts, created in the order
		// written.
		LabelFactory.create("Vypnout zamčený režim", "Deaktivieren Sie den Sperrmodus", "Disable the locked mode", "TO TRANSLATE FR", "Zárt üzem kikapcsolása", "Vypnúť zamknutý režim", "Отключить режим блокировки", "Вимкнути режим блокування");
		LabelFactory.create("Odemčení", "Entsperren", "Unlock", "TO TRANSLATE FR", "Kioldás", "Odomknutie", "Разблокировка", "Розблокування");
		// The Slovak text mentions only unlocking, while the other seven also mention logging out.
		LabelFactory.create("Zadejte PIN pro odemčení nebo odhlášení", "Geben Sie die Sperr- oder Abmelde-PIN ein", "Enter the PIN to unlock or logout", "TO TRANSLATE FR", "A kioldáshoz vagy kijelentkezéshez, kérjük adja meg a PIN-t!", "Zadajte PIN pre odomknutie", "Введите PIN-код, чтобы разблокировать или выйти", "Введіть PIN-код, щоб розблокувати або вийти");

		// This is the turn-on counterpart of the disable text a few calls above. Each is a
		// separate create call.
		LabelFactory.create("Zapnout zamčený režim", "Aktivieren Sie den gesperrten Modus", "Turn on the locked mode", "TO TRANSLATE FR", "Zárt üzem bekapcsolása", "Zapnúť zamknutý režim", "Включите режим блокировки", "Увімкніть режим блокування");
		// The device admin and device owner texts use a typographic apostrophe (’) rather than
		// ASCII '. It is a literal character in the source.
		LabelFactory.create("Deaktivovat správce zařízení", "Deaktivieren Sie den Geräte-Manager", "Disable the device’s admin", "TO TRANSLATE FR", "Készülék adminjának kioldása", "Deaktivovať správcu zariadenia", "Выключите диспетчер устройств", "Вимкніть диспетчер пристроїв");
		LabelFactory.create("Aktivovat správce zařízení", "Aktivieren Sie den Geräte-Manager", "Activate the device’s admin", "TO TRANSLATE FR", "Készülék adminjának aktiválása", "Aktivovať správcu zariadenia", "Активируйте диспетчер устройств", "Активуйте диспетчер пристроїв");
		LabelFactory.create("Deaktivovat vlastníka zařízení", "Deaktivieren Sie den Geräteinhaber", "Deactivate the device’s owner", "TO TRANSLATE FR", "Készüléktulajdonos blokkolása", "Deaktivovať vlastníka zariadenia", "Деактивировать владельца устройства", "Деактивувати власника пристрою");
		LabelFactory.create("Nastavit text zpětné vazby", "Feedbacktext festlegen", "Set feedback text", "TO TRANSLATE FR", "Állítsa be a visszajelzés szövegét", "Nastaviť text spätnej väzby", "Установите текст отклика", "Встановіть текст відгуку");
		// Each \" escape puts a literal double quote inside the Java string literal, around the
		// feature name.
		LabelFactory.create("Zapnout funkci \"Zavolat manažerem\"", "Funktion einschalten \"Manager anrufen\"", "Enable the \"Call Manager\" feature", "TO TRANSLATE FR", "Funkció bekapcsolása \"Menedzser hívása\"", "Zapnúť funkciu \"Zavolať manažérovi\"", "Включите функцию \"Менеджер вызовов\"", "Увімкніть функцію \"Менеджер викликів\"");
		// Escaped quotes again. The English text ends with one more escaped quote after the
		// closing quote of the feature name.
		LabelFactory.create("Vypnout funkci \"Zavolat manažerem\"", "Funktion ausschalten \"Manager anrufen\"", "Disable the \"Call Manager\" feature\"", "TO TRANSLATE FR", "Funkció kikapcsolása \"Menedzser hívása\"", "Vypnúť funkciu \"Zavolať manažérovi\"", "Выключите функцию \"Менеджер вызовов\"", "Вимкніть функцію \"Менеджер викликів\"");
		
		// The extra spaces between arguments are outside the string literals, so they have no
		// effect on the texts.
		LabelFactory.create("Vybrat", "Wählen", "Choose", "TO TRANSLATE FR", "Választ", "Vybrať",  "Выбрать",  "Вибрати");
		LabelFactory.create("Zpětná vazba", "Feedback", "Feedback", "TO TRANSLATE FR", "Visszajelzés", "Spätná väzba", "Обратная связь", "Зворотній зв'язок");
		LabelFactory.create("Uživatel", "Benutzer", "User", "TO TRANSLATE FR", "Felhasználó", "Užívateľ", "Пользователь", "Користувач");
		// This is the last call of the large block. It runs before securityTitle is assigned.
		LabelFactory.create("Aplikace", "App", "App", "TO TRANSLATE FR", "Alkalmazás", "Aplikácia", "Приложение", "Додаток");
	}
	
	/**
	 * The stored Security label. Its texts match the call in the first static block except for the
	 * Slovak slot, and this call runs much later in initialization order.
	 */
	public static final AllOptionsLabel securityTitle = LabelFactory.create("Zabezpečení", "Sicherheit", "Security", "Sécurisation", "Biztonság", "Zabezpečenia", "Безопасность", "Безпека");

	static {
		// The final create call and the last static initializer in the class. It runs after
		// securityTitle is assigned, and class initialization finishes when it returns.
		LabelFactory.create("Tmavý režim", "Dunkler Modus", "Dark mode", "TO TRANSLATE FR", "Sötét mód", "Tmavý režim", "Темный режим", "Темний режим");
	}

}
