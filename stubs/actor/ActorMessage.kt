// Stand-in for kotlinx.coroutines' actor message (renamed internal): only the members this app's files call.
package actor

interface ActorMessage
