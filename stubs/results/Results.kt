// Stand-in for an unidentified library's result types (renamed internals): only the members media/codec uses.
package results

import outcome.Outcome

enum class ResultStatus { DEFAULT }

class ResultDetail

class StatusResult(val status: ResultStatus?, val detail: ResultDetail?) : Outcome()

interface ResultFactory {
    fun createDefault(): Outcome
    fun create(status: ResultStatus?, detail: ResultDetail?): Outcome
}
