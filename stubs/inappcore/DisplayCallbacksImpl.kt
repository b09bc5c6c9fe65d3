// Stand-in for a renamed Firebase internal (inappcore.DisplayCallbacksImpl, FIAM's DisplayCallbacks): the dismissal report.
package inappcore

import inappmessaging.DismissType

open class DisplayCallbacksImpl {
    open fun messageDismissed(dismissType: DismissType) {}
}
