package unnamed

/** Stand-in for kotlin.coroutines.Continuation under the name a Kotlin user spells: y00. */
typealias Resumable = y00
