package app.firstopen.language

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The LFO1 screen's watch on the language state (kind 3): collecting it keeps the state flow
 * active while the screen lives; every state is passed on unchanged.
 */
class LanguageStateFlow(private val source: Flow<MessagesState>, @Suppress("unused") private val kind: Int) : Flow<MessagesState> {
    override suspend fun collect(collector: FlowCollector<MessagesState>) = source.collect(collector)
}
