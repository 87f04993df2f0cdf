/*
 * Lists four ordered complaint-rate levels, each holding a fixed integer code from 0 for UNKNOWN
 * to 3 for HIGH, which getValue reads back.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ComplaintRateType {
   UNKNOWN(0),
   LOW(1),
   AVERAGE(2),
   HIGH(3);

   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final int value;

   private ComplaintRateType(int value) {
      this.value = value;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final int getValue() {
      return this.value;
   }
}
