// Stand-in for a renamed WorkManager internal (tokens.TokenContinuation), used by ImageBinder: only the members these files call.
package tokens

open class TokenContinuation {
}
