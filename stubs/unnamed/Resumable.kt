package unnamed

/** Stand-in for kotlin.coroutines.Continuation under the name a Kotlin user spells: Continuation. */
typealias Resumable = Continuation
