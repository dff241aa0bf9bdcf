/*
 * Wraps a function as a DataHandler whose handle returns producer(event).
 */
package data.producer

import handler.DataHandler
import handler.HandlerEvent

class DataProducer : DataHandler<Any?> {
    lateinit var producer: (HandlerEvent) -> Any?

    constructor(produceNewData: (HandlerEvent) -> Any?) {
        this.producer = produceNewData
    }

    /**
     * producer must be assigned before handle is called, or reading it throws.
     */
    constructor()

    override fun handle(event: HandlerEvent): Any? {
        return this.producer(event)
    }
}
