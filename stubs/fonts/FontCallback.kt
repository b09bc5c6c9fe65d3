// Stand-in for androidx.core's FontsContractCompat.FontRequestCallback / CallbackWithHandler (renamed) (renamed internal): only the members this app's files call.
package fonts

interface FontCallback
