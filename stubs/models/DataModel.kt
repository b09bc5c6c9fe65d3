// Stand-in for an unidentified library's data model (renamed internal): only the members this app's files call.
package models

interface DataModel
