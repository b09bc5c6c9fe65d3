// Stand-in for androidx.collection's ArraySet (renamed internal; the real class is final): only the members this app's files call.
package smallmaps

open class SmallArraySet<E> : java.util.HashSet<E>()
