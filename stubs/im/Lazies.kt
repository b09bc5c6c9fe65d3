// Stand-in for kotlin stdlib's renamed Lazy implementations (SynchronizedLazyImpl, SafePublicationLazyImpl,
// UnsafeLazyImpl and UNINITIALIZED_VALUE; renamed internals): they hand on to kotlin.Lazy.
package im

/**
 * Unlike the stdlib classes, this, l_2 and y_2 keep the default toString instead of showing the
 * value or a not-initialized note.
 */
class m_2<T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

object u_2 {
    @JvmField
    val a: Any = Any()
}

class l_2<T> : Lazy<T> {
    @Volatile
    @JvmField
    var b: (() -> T)? = null

    @Volatile
    @JvmField
    var c: Any? = u_2.a

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (c === u_2.a) {
                val initializer = b
                if (initializer != null) {
                    val newValue = initializer()
                    synchronized(this) {
                        if (c === u_2.a) {
                            c = newValue
                            b = null
                        }
                    }
                }
            }
            return c as T
        }

    override fun isInitialized(): Boolean = c !== u_2.a
}

class y_2<T> : Lazy<T> {
    @JvmField
    var b: (() -> T)? = null

    @JvmField
    var c: Any? = u_2.a

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (c === u_2.a) {
                c = b!!()
                b = null
            }
            return c as T
        }

    override fun isInitialized(): Boolean = c !== u_2.a
}
