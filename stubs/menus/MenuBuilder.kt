// Stand-in for appcompat's MenuBuilder (renamed) (renamed internal): only the members this app's files call.
package menus

interface MenuBuilder : MenuModel
