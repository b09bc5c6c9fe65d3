// Stand-in for a renamed Firebase internal (inappmessaging.DismissType, FIAM's InAppMessagingDismissType).
package inappmessaging

enum class DismissType { UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE }
