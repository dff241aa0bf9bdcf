// Stand-in: an AdColony SDK message handler (registered under a message type) under the shrunk build's name. Plain
// stand-in.
package ads

interface MessageHandler
