package app.core

import kotlinx.coroutines.Job

/** A running job paired with the value its start produced; atomicSwapCoroutine keeps the current one. */
class JobValue(@JvmField val job: Job, @JvmField val value: Any?)
