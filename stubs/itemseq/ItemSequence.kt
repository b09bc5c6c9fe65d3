// Stand-in for a renamed DivKit internal (itemseq.ItemSequence, the div tree walk DivTransitionBuilder iterates): a type only.
package itemseq

open class ItemSequence
