// Stand-in for a renamed DivKit internal (divmodel.CardElement, a DivTabs item): a type only.
package divmodel

open class CardElement
