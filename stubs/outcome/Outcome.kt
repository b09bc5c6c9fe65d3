// Stand-in for an unidentified library's result base type (renamed internal).
package outcome

open class Outcome
