package com.zenvovel.ads

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that safely propagates nullable values.
 *
 * If original throws an exception or returns null, [getValue] returns null.
 * Null values are not set, and any error occurring while setting the value is ignored.
 *
 * @param getter Function that retrieves the current value from the owner.
 * @param setter Function that sets the new value to the owner.
 */
class PropertyDelegate<T, U : Any>(
    private val getter: (T) -> () -> U?,
    private val setter: (T) -> (U) -> Unit
) : ReadWriteProperty<T, U?> {

    /**
     * Returns the value safely.
     */
    override fun getValue(thisRef: T, property: KProperty<*>): U? = runCatching { getter(thisRef)() }.getOrNull()

    /**
     * Sets the new value safely.
     */
    override fun setValue(thisRef: T, property: KProperty<*>, value: U?) {
        // Failures in the setter are swallowed, so a failed write leaves the owner unchanged
        // without notice.
        runCatching {
            // A null assignment never reaches the setter, so a property cannot be cleared through
            // this delegate.
            value?.let { setter(thisRef)(it) }
        }
    }

}
