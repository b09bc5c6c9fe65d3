// Stand-in for an unidentified library's event payload (renamed internal): only the members this app's files call.
package events

open class EventData
