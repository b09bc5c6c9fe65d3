// Stand-in for a renamed DivKit internal (divitems.DivItem, a div with its resolver): the div whose base value MultiTypeHolder reads.
package divitems

import divschema.AppearanceTransition
import divschema.ChangeTransition

open class DivItem {
    @JvmField var div = ItemDiv()

    // Div: value() gives the DivBase with its id and transitions.
    open class ItemDiv {
        open fun value(): Base = Base()
    }

    open class Base {
        @JvmField var id: String? = null

        open fun transitionIn(): AppearanceTransition? = null
        open fun transitionOut(): AppearanceTransition? = null
        open fun transitionChange(): ChangeTransition? = null
    }
}
