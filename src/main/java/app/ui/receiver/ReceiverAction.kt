/*
 * Yields a SpanBuilder block that does nothing when applied.
 */
package app.ui.receiver

val ReceiverAction: SpanBuilder.() -> Unit
    get() = {}
