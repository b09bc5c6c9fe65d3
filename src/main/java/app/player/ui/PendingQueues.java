/*
 * Holds two untyped growable lists, one for items and one for callbacks.
 */
package app.player.ui;

import java.util.ArrayList;

public final class PendingQueues {

    public final ArrayList queuedItems = new ArrayList();

    public final ArrayList queuedCallbacks = new ArrayList();

}
