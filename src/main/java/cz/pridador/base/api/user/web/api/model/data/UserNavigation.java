package cz.pridador.base.api.user.web.api.model.data;

import cz.pridador.base.utils.action.model.data.AppAction;

/**
 * Navigation targets for user-related screens; each getter yields the AppAction to perform when
 * that destination is opened.
 */
public interface UserNavigation {

	AppAction getLogin();

	AppAction getRegister();

	AppAction getWhisperer();

	/**
	 * Separate from getWhisperer so the empty-query case can lead to its own action.
	 */
	AppAction getWhispererEmpty();

	AppAction getUserInfo();

	AppAction getFavorites();

	AppAction getAudioBooks();

	AppAction getWatchDogs();

	AppAction getPrivacySettings();

	AppAction getGames();

	AppAction getComparison();

	AppAction getCatalog();

	/**
	 * Kept apart from getLogin, which lets a caller pick the silent path without going through the
	 * regular login action.
	 */
	AppAction getSilentLogin();

	AppAction getChatNavigation();

	AppAction getCart();

	AppAction getContact();

	AppAction getContactForm();

	AppAction getInfoMessages();

	AppAction getBuyback();

	AppAction getElectronicLicences();

	AppAction getElectronicBooks();

	AppAction getCatalogNavigation();

	AppAction getAuthorizedServices();

	AppAction getEshopInfo();

	AppAction getDeliveryAddresses();

	AppAction getPaymentCards();

	AppAction getStatusSummary();

	AppAction getOrders();

	AppAction getParcelLockers();

	AppAction getUserAccount();

	AppAction getUserSubscription();

	AppAction getComplaints();

	AppAction getNotifications();

	AppAction getEarBanner();

	AppAction getOblaVelLandingPage();

	AppAction getProductReviews();

	AppAction getB2bVerification();

	AppAction getProductManuals();
}
