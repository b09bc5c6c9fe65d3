// Stand-in for a renamed DivKit internal (divmodel.TabsElement, DivTabs): the title fields ViewBindingLambda reads.
package divmodel

open class TabsElement {
    @JvmField var titleStyle: TitleStyle? = null
    @JvmField var titlePaddings = TitleStyle.Paddings()
}
