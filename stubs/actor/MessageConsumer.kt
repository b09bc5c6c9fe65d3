// Stand-in for kotlinx.coroutines' actor consumer (renamed internal): only the members this app's files call.
package actor

interface MessageConsumer
