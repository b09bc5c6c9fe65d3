// Stand-in for androidx.core's SupportMenuItem (renamed); hands on to it (renamed internal): only the members this app's files call.
package menuitems

interface CompatMenuItem : androidx.core.internal.view.SupportMenuItem
