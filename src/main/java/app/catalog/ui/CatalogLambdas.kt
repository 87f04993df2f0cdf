/*
 * Maps an Any? input to a derived value through the branch chosen by caseId, casting input to the
 * type that branch expects, so a wrong type throws ClassCastException. Branches build prefixed
 * list keys, return SuggestItem::class, copy order and discussion view states with a busy flag
 * set, or build a unit label from a count.
 */
package app.catalog.ui

import app.cache.IdentityInfo
import app.cache.KeyedItem
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.catalog.api.model.data.SuggestItem
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItems
import app.discussion.postlist.DiscussionPostListViewState
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import app.order.flow.OrderViewState
import resource.FrenchRule
import app.resource.GermanRule
import app.resource.HungarianRule
import resource.KsPluralRule
import resource.KsRule
import app.resource.LabelFactory
import resource.PcsRule
import resource.PluralRuleSet
import resource.RussianGenitiveRule
import resource.RussianRule

class CatalogLambdas(val caseId: Int) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    when(caseId) {
      0 -> {
        // Cases 0 to 8, 10 and 11 return this same expression and ignore input.
        return u1.e_2(bh1.c_2.b(u1.c0_2.b))
      }
      1 -> {
        return u1.e_2(bh1.c_2.b(u1.c0_2.b))
      }
      2 -> {
        return u1.e_2(bh1.c_2.b(u1.c0_2.b))
      }
      3 -> {
        return u1.e_2(bh1.c_2.b(u1.c0_2.b))
      }
      4 -> {
        return u1.e_2(bh1.c_2.b(u1.c0_2.b))
      }
      5 -> {
        return u1.e_2(bh1.c_2.b(u1.c0_2.b))
      }
      6 -> {
        return u1.e_2(bh1.c_2.b(u1.c0_2.b))
      }
      7 -> {
        return u1.e_2(bh1.c_2.b(u1.c0_2.b))
      }
      8 -> {
        return u1.e_2(bh1.c_2.b(u1.c0_2.b))
      }
      9 -> {
        // Products whose self values share a hash code get the same key.
        return IdentityInfo("product-" + (input as ProductWithAction).self.hashCode(), false)
      }
      10 -> {
        return u1.e_2(bh1.c_2.b(u1.c0_2.b))
      }
      11 -> {
        return u1.e_2(bh1.c_2.b(u1.c0_2.b))
      }
      12 -> {
        // Returns Unit after the call, because the function type requires a return value.
        u4.y_2.a(input as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
        return Unit
      }
      13 -> {
        return Unit
      }
      // The Int input goes in as the count; each rule gets null first, then its own number of word
      // forms, such as four for Russian and two for German.
      14 -> {
        // Unit labels for each supported language
        return LabelFactory.create(PluralRuleSet(KsRule(null, "ks", "ks", "ks"), GermanRule(null, "Stk.", "Stk."), PcsRule(null, "pc", "pcs"), FrenchRule(null, "pièce", "de pièces", "pièces"), HungarianRule(null, "db", "db"), KsPluralRule(null, "ks", "ks", "ks"), RussianRule(null, "шт", "шт", "шт", "шт"), RussianGenitiveRule(null, "шт", "шт", "шт", "шт")), input as Int)
      }
      15 -> {
        return (input as OrderViewState).copy(isProcessing = true)
      }
      16 -> {
        return (input as OrderViewState).copy(isProcessing = true)
      }
      17 -> {
        return (input as DiscussionPostListViewState).copy(isLoading = true)
      }
      18 -> {
        val state = input as DiscussionPostListViewState
        // requireNotNull throws IllegalArgumentException when posts holds no data, so this case
        // needs loaded posts.
        val items = requireNotNull(state.posts.dataOrNull()) as DiscussionPostItems
        return state.copy(posts = SuccessResult(items.copy(isDeleteDiscussionsInProgress = true)))
      }
      19 -> {
        return (input as DiscussionPostListViewState).copy(isLoading = true)
      }
      20 -> {
        // Replaces the posts result; the other state fields are kept.
        return (input as DiscussionPostListViewState).copy(posts = PrilaNorEmpty)
      }
      21 -> {
        // Cases 21 to 28 pair a key prefixed by suggestion kind with SuggestItem::class; for key 5
        // the prefixes give user-phrase-5 and phrase-5, which keeps the kinds apart.
        return "user-phrase-" + (input as KeyedItem).key
      }
      22 -> {
        return SuggestItem::class
      }
      23 -> {
        return "phrase-" + (input as KeyedItem).key
      }
      24 -> {
        return SuggestItem::class
      }
      25 -> {
        return "producer-" + (input as KeyedItem).key
      }
      26 -> {
        return SuggestItem::class
      }
      27 -> {
        return "category-" + (input as KeyedItem).item
      }
      28 -> {
        return SuggestItem::class
      }
      else -> return input as Int
    }
  }
}
