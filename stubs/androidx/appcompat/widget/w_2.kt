// Stand-in for kotlin-reflect's BinaryClassAnnotationAndConstantLoaderImpl (renamed) (renamed internal): only the members this app's files call.
package androidx.appcompat.widget

import androidx.appcompat.widget.c4_2

open class w_2 {
    open fun H(classId: Any?, source: Any?, result: MutableList<Any?>): c4_2 = throw UnsupportedOperationException()

    open fun F(classId: Any?): Boolean = false

    companion object {
        @JvmStatic
        fun g(loader: w_2, name: Any?, value: Any?): Any? = value
    }
}
