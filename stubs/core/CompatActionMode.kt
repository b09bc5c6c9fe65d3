// Stand-in for appcompat's androidx.appcompat.view.ActionMode (renamed); hands on to it (renamed internal): only the members this app's files call.
package core

abstract class CompatActionMode : androidx.appcompat.view.ActionMode()
