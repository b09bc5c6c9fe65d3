/*
 * Wraps a lambda in an anonymous BroadcastReceiver; crossinline is required because the lambda
 * runs inside onReceive, not in the inline call itself.
 */
package com.zenvovel.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal inline fun createReceiver(crossinline block: (Context, Intent) -> Unit): BroadcastReceiver {
    return object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            block(context, intent)
        }
    }
}
