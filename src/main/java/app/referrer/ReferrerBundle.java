/*
 * Wraps an Android Bundle and reads typed values from it, accepting notification keys in either
 * their short "gcm.n." or long "gcm.notification." form. getValue performs that key fallback, and
 * the integer, boolean, JSON and localized readers build on it. getLocalizedString combines a
 * literal value, a resource key and format arguments. The install referrer getters read their
 * fields straight from the bundle. filterPayload copies out only keys under "google.c.a." plus
 * "from".
 */
package app.referrer;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;

import org.json.JSONArray;
import org.json.JSONException;

public final class ReferrerBundle {
	public final Bundle bundle;

	/**
	 * Mode 1 copies the given bundle, so later changes on either side stay apart. Any other mode
	 * wraps the caller's bundle directly and shares it.
	 */
	public ReferrerBundle(int i, Bundle bundle) {
		switch (i) {
			case 1:
				this.bundle = new Bundle(bundle);
				break;
			default:
				this.bundle = bundle;
				break;
		}
	}

	/**
	 * True when the "e" flag equals "1" under either spelling; for example, a bundle holding only
	 * "gcm.notification.e"="1" passes the second check.
	 */
	public static boolean isGcmNotification(Bundle bundle) {
		if ("1".equals(bundle.getString("gcm.n.e"))) {
			return true;
		}
		return "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
	}

	public static void stripNotificationPrefix(String str) {
		if (str.startsWith("gcm.n.")) {
			str.substring(6);
		}
	}

	/**
	 * Accepts "1" or "true" in any letter case. A missing key yields null, which matches neither
	 * test, so the result is false.
	 */
	public boolean getBooleanValue(String str) {
		String value = getValue(str);
		return "1".equals(value) || Boolean.parseBoolean(value);
	}

	public boolean getGooglePlayInstantParam() {
		return this.bundle.getBoolean("google_play_instant");
	}

	/**
	 * Bundle.getLong gives 0 for an absent key, so 0 from these timestamp getters can mean missing
	 * as well as a real zero.
	 */
	public long getInstallBeginTimestampSeconds() {
		return this.bundle.getLong("install_begin_timestamp_seconds");
	}

	public long getInstallBeginTimestampServerSeconds() {
		return this.bundle.getLong("install_begin_timestamp_server_seconds");
	}

	public String getInstallReferrer() {
		return this.bundle.getString("install_referrer");
	}

	public String getInstallVersion() {
		return this.bundle.getString("install_version");
	}

	/**
	 * Returns null for a missing or empty value and for text that Integer.parseInt rejects, so
	 * "12" gives 12 while "12a" gives null.
	 */
	public Integer getIntegerValue(String str) {
		Integer numValueOf;
		String value = getValue(str);
		if (TextUtils.isEmpty(value)) {
			return null;
		}
		try {
			numValueOf = Integer.valueOf(Integer.parseInt(value));
		} catch (NumberFormatException unused) {
			if (str.startsWith("gcm.n.")) {
				str.substring(6);
			}
			numValueOf = null;
		}
		return numValueOf;
	}

	/**
	 * A missing, empty or malformed value all yield null rather than an exception.
	 */
	public JSONArray getJsonArrayValue(String str) {
		String value = getValue(str);
		if (TextUtils.isEmpty(value)) {
			return null;
		}
		try {
			return new JSONArray(value);
		} catch (JSONException unused) {
			if (str.startsWith("gcm.n.")) {
				str.substring(6);
			}
			return null;
		}
	}

	/**
	 * Resolution order: first the literal value under str2. Failing that, a string resource named
	 * by str2 + "_loc_key" in package str, formatted with arguments from str2 + "_loc_args" when
	 * that array exists. An unknown resource name or too few arguments ends in null.
	 */
	public String getLocalizedString(Resources resources, String str, String str2) {
		String value = getValue(str2);
		if (!TextUtils.isEmpty(value)) {
			return value;
		}
		String value2 = getValue(str2 + "_loc_key");
		if (TextUtils.isEmpty(value2)) {
			return null;
		}
		// getIdentifier returns 0 when the package has no string resource of that name.
		int identifier = resources.getIdentifier(value2, "string", str);
		if (identifier == 0) {
			String strSubstring = str2 + "_loc_key";
			if (strSubstring.startsWith("gcm.n.")) {
				strSubstring.substring(6);
			}
			return null;
		}
		JSONArray jsonArrayValue = getJsonArrayValue(str2 + "_loc_args");
		// optString turns each JSON element into text, so every format argument arrives as a
		// String.
		String[] strArr = jsonArrayValue == null ? null : new String[jsonArrayValue.length()];
		if (strArr != null) {
			for (int i = 0; i < strArr.length; i++) {
				strArr[i] = jsonArrayValue.optString(i);
			}
		}
		if (strArr == null) {
			return resources.getString(identifier);
		}
		try {
			// A format with more placeholders than supplied arguments throws
			// MissingFormatArgumentException, and the method then returns null.
			return resources.getString(identifier, (Object[]) strArr);
		} catch (MissingFormatArgumentException e) {
			if (str2.startsWith("gcm.n.")) {
				str2.substring(6);
			}
			Arrays.toString(strArr);
			return null;
		}
	}

	public long getReferrerClickTimestampSeconds() {
		return this.bundle.getLong("referrer_click_timestamp_seconds");
	}

	public long getReferrerClickTimestampServerSeconds() {
		return this.bundle.getLong("referrer_click_timestamp_server_seconds");
	}

	/**
	 * Example: with "gcm.n.title" absent and "gcm.notification.title" present, the long key is
	 * read. If neither exists, the short key is read and getString returns null.
	 */
	public String getValue(String str) {
		Bundle bundle = this.bundle;
		// fall back to the long "gcm.notification." form of a "gcm.n." key
		if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
			String strRemoveNotificationPrefix = str;
			if (strRemoveNotificationPrefix.startsWith("gcm.n.")) {
				strRemoveNotificationPrefix = strRemoveNotificationPrefix.replace("gcm.n.", "gcm.notification.");
			}
			if (bundle.containsKey(strRemoveNotificationPrefix)) {
				str = strRemoveNotificationPrefix;
			}
		}
		return bundle.getString(str);
	}

	/**
	 * Walks the original's keys while removing from the copy, so the loop never changes the set it
	 * iterates. For keys {from, google.c.a.e, body}, the result keeps from and google.c.a.e.
	 */
	public Bundle filterPayload() {
		Bundle bundle = this.bundle;
		Bundle bundle2 = new Bundle(bundle);
		Iterator it = bundle.keySet().iterator();
		while (it.hasNext()) {
			String str = (String) it.next();
			if (!str.startsWith("google.c.a.") && !str.equals("from")) {
				bundle2.remove(str);
			}
		}
		return bundle2;
	}
}
