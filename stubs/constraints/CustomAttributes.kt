// Stand-in for constraintlayout's ConstraintAttribute.parse (renamed) (renamed internal): only the members this app's files call.
package constraints

import android.content.Context
import org.xmlpull.v1.XmlPullParser

object CustomAttributes {
    /**
     * Adds nothing to custom, unlike constraintlayout's parse.
     */
    @JvmStatic
    fun parse(context: Context, parser: XmlPullParser, custom: HashMap<String, Any?>) {}
}
