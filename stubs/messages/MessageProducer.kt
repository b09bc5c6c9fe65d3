// Stand-in for gRPC's StreamListener.MessageProducer (renamed internal).
package messages

interface MessageProducer
