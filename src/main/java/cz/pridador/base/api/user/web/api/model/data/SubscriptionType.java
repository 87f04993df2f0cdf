/*
 * Lists subscription tiers, each with a fixed integer code from 0 to 2 that getValue returns.
 */
package cz.pridador.base.api.user.web.api.model.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SubscriptionType {

	None(0),
	Premium(1),
	PlusPlus(2);

	private final int value;

	/**
	 * Built once from values(), so entries keeps the declaration order None, Premium, PlusPlus.
	 */
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}

	SubscriptionType(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}
}
