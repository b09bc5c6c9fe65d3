// Stand-in for androidx.core's MenuProvider (renamed) (renamed internal): only the members this app's files call.
package menuhost

interface MenuEntryProvider
