// Stand-in for a renamed library internal (tokens.TokenContinuation), used by ImageBinder: only the members these files call.
package tokens

open class TokenContinuation {
}
