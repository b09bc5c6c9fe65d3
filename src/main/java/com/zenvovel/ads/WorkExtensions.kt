package com.zenvovel.ads

import androidx.work.d_2

/**
 * Modifies this builder in place and returns it, so the call can be chained.
 */
fun d_2.withPriority() = apply {
    // Sets the shrunk WorkManager builder field directly
    a = 2
}
