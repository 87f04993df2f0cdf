/*
 * Picks one of many small functions by the integer passed to the constructor, so one class can
 * stand in for many lambdas. Each call casts its argument to the type that branch expects, so a
 * wrong argument type throws ClassCastException. Several branches build a date-time format: some
 * add fields and literals to a kotlinx-datetime builder and then create further instances of this
 * class for nested optional or alternative sections. Other branches copy a view state with one
 * flag changed, read a keyed item, add list items, or save a snapshot state.
 */
package app.format

import account.AccountState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import app.cache.KeyedItem
import app.flow11.ComparisonPickProductViewState
import app.inbox.InboxSortOrders
import app.mvi.PrilaNorEmpty
import app.resource.LocalizedText
import androidx.compose.foundation.lazy.LazyListScope
import app.ui4.lazyItems
import box2box.recipient.reducer.RecipientViewState
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional
import text.editing.TextFieldValue

/**
 * Saves a state: require throws IllegalArgumentException for null or for a state that is not a
 * snapshot state. A null value is saved as null; any other value goes through the text field value
 * saver.
 */
@Suppress("UNCHECKED_CAST")
internal class FormatLambda(private val arity: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (arity) {
    0 -> {
      p1 as LocalizedText
      error(Unit)
    }
    // Same result as 3: the dialog flag is set to true.
    1 -> (p1 as RecipientViewState).copy(progressDialogVisible = true)
    2 -> (p1 as RecipientViewState).copy(state = PrilaNorEmpty)
    3 -> (p1 as RecipientViewState).copy(progressDialogVisible = true)
    4 -> {
      val builder = p1 as DateTimeFormatBuilder.WithDateTime
      builder.date(LocalDate.Formats.ISO)
      builder.alternativeParsing(
          FormatLambda(5) as (DateTimeFormatBuilder.WithDateTime) -> Unit,
          primaryFormat = FormatLambda(6) as (DateTimeFormatBuilder.WithDateTime) -> Unit
      )
      builder.time(LocalTime.Formats.ISO)
      Unit
    }
    5 -> {
      val builder = p1 as DateTimeFormatBuilder.WithDateTime
      builder.char('t')
      Unit
    }
    6 -> {
      val builder = p1 as DateTimeFormatBuilder.WithDateTime
      builder.char('T')
      Unit
    }
    7 -> {
      p1 as DateTimeFormatBuilder.WithTime
      Unit
    }
    8 -> {
      val parser = p1 as DateTimeFormatBuilder.WithTime
      parser.char(':')
      parser.second(Padding.ZERO)
      parser.optional("", FormatLambda(9) as (DateTimeFormatBuilder.WithTime) -> Unit)
      Unit
    }
    9 -> {
      val parser = p1 as DateTimeFormatBuilder.WithTime
      parser.char('.')
      parser.secondFraction()
      Unit
    }
    10 -> {
      val builder = p1 as DateTimeFormatBuilder.WithUtcOffset
      builder.char(':')
      builder.offsetSecondsOfMinute()
      Unit
    }
    11 -> {
      val builder = p1 as DateTimeFormatBuilder.WithUtcOffset
      builder.offsetSecondsOfMinute()
      Unit
    }
    12 -> {
      val builder = p1 as DateTimeFormatBuilder.WithUtcOffset
      builder.chars("z")
      Unit
    }
    13 -> {
      val builder = p1 as DateTimeFormatBuilder.WithUtcOffset
      builder.optional("Z", FormatLambda(16) as (DateTimeFormatBuilder.WithUtcOffset) -> Unit)
      Unit
    }
    14 -> {
      val builder = p1 as DateTimeFormatBuilder.WithUtcOffset
      builder.chars("z")
      Unit
    }
    15 -> {
      val builder = p1 as DateTimeFormatBuilder.WithUtcOffset
      builder.optional("Z", FormatLambda(17) as (DateTimeFormatBuilder.WithUtcOffset) -> Unit)
      Unit
    }
    16 -> {
      val builder = p1 as DateTimeFormatBuilder.WithUtcOffset
      builder.offsetHours()
      builder.char(':')
      builder.offsetMinutesOfHour()
      builder.optional("", FormatLambda(10) as (DateTimeFormatBuilder.WithUtcOffset) -> Unit)
      Unit
    }
    17 -> {
      val builder = p1 as DateTimeFormatBuilder.WithUtcOffset
      builder.offsetHours()
      builder.optional("", FormatLambda(18) as (DateTimeFormatBuilder.WithUtcOffset) -> Unit)
      Unit
    }
    18 -> {
      val builder = p1 as DateTimeFormatBuilder.WithUtcOffset
      builder.offsetMinutesOfHour()
      builder.optional("", FormatLambda(11) as (DateTimeFormatBuilder.WithUtcOffset) -> Unit)
      Unit
    }
    19 -> (p1 as ComparisonPickProductViewState).copy(progressDialogVisible = true)
    20 -> (p1 as ComparisonPickProductViewState).copy(progressDialogVisible = true)
    21 -> (p1 as ComparisonPickProductViewState).copy(progressDialogVisible = false)
    22 -> Unit.also { lazyItems(p1 as LazyListScope, numSections = 5, sort = InboxSortOrders.sortByPriority) }
    23 -> (p1 as KeyedItem<*>).key
    24 -> {
      p1 as KeyedItem<*>
      KeyedItem::class
    }
    25 -> {
      p1 as LocalizedText
      null
    }
    26 -> {
      // Saves a snapshot state by saving its value and keeping its mutation policy.
      val state = p1 as MutableState<*>?
      require(state is SnapshotMutableState<*>)
      var saved: Any? = null
      if (state.value != null) {
        val value = state.value!!
        saved = (TextFieldValue.saver.save as (Any?) -> Any?).invoke(value)
      }
      mutableStateOf(saved, state.policy as SnapshotMutationPolicy<Any?>)
    }
    27 -> (p1 as AccountState).copy(mySettings = false)
    28 -> (p1 as AccountState).copy(mySettings = true)
    else -> {
      val b = p1 as AccountState
      b.copy(
        mySettings = false,
        profile = true,
        phone = b.phone,
        email = b.email,
        logout = false,
        deleteAccount = false,
        managementToken = b.managementToken,
        registrationSource = b.registrationSource,
        calmeVan = b.calmeVan,
        myExpenses = b.myExpenses,
        mySettingsCustomerLoginFlow = b.mySettingsCustomerLoginFlow,
        myComparisons = b.myComparisons,
        federatedIdentitiesAccounts = b.federatedIdentitiesAccounts,
      )
    }
  }
}
