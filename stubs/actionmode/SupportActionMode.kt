// Stand-in for appcompat's androidx.appcompat.view.ActionMode (renamed); hands on to it (renamed internal): only the members this app's files call.
package actionmode

import core.CompatActionMode

abstract class SupportActionMode : CompatActionMode()
