// Stand-in for a renamed RxJava2 internal (slots.DisposableSlot, an AtomicReference<Disposable> holder): a type only.
package slots

open class DisposableSlot
