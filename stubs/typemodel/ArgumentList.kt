// Stand-in for kotlin-reflect's ArgumentList (renamed internal): only the members this app's files call.
package typemodel

abstract class ArgumentList : ArrayList<Any?>(), ArgumentListRef
