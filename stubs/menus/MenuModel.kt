// Stand-in for androidx.core's SupportMenu (appcompat MenuBuilder, renamed); hands on to it (renamed internal): only the members this app's files call.
package menus

interface MenuModel : androidx.core.internal.view.SupportMenu
