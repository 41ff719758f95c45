/*
 * One SuspendLambda class serves three coroutine bodies, keyed by the type field. Each constructor
 * fills the arg, arg2 and offset slots for its type. create copies those slots into a fresh
 * instance, and for types 1 and 2 it stores invoke's first argument into arg1. invokeSuspend
 * switches on type, and each body has a single suspension point guarded by started. Type 0 runs
 * ImportTracksTask on Dispatchers.IO, posts ImportedTracks to the importer's progress state, and
 * replaces the repository's track list when the imported URIs differ.
 */
package unnamed

import android.view.textclassifier.TextClassifier

/**
 * One class holds three coroutine bodies chosen by type: 0 imports tracks, 1 runs
 * SelectionClassifier.classify with a TextClassifier, and 2 runs SuspendAnimations.animate. arg,
 * arg1 and arg2 hold different types per type.
 */
class SelectionClassifyTask : SuspendLambda, Function2 {
    /**
     * Holds an ArrayList for type 0, a SelectionClassifier for type 1 and TextFieldCoordinates for
     * type 2.
     */
    val arg: Any?
    var arg1: Any? = null
    /**
     * Holds a mime type String? for type 0, a CharSequence for type 1 and the previous-value
     * FloatHolder for type 2. offset is the import id for type 0 and the Long passed to classify
     * or coordinates.toFloat for the other types.
     */
    val arg2: Any?
    val offset: Long
    var started: Boolean = false
    /**
     * Fixed by the constructor. Every when in this class branches on it, and any value other than
     * 0 or 1 takes the type-2 path.
     */
    val type: Byte

    /**
     * type 0 receives arg1 here. Types 1 and 2 get arg1 from the value passed to create.
     */
    constructor(importer: TrackImporter, importId: Long, list: ArrayList<*>, mimeType: String?, continuation: Continuation?) : super(2, continuation) {
        // Type 0 fills all four slots itself, so create can copy them straight across without
        // using its value argument.
        this.type = 0
        this.arg1 = importer
        this.offset = importId
        this.arg = list
        this.arg2 = mimeType
    }

    /**
     * Each branch casts p1 to the receiver its type expects, so a wrong receiver fails with
     * ClassCastException before any work starts. For type 0 the scope is passed on, but create
     * ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.type.toInt()) {
            0 -> {
                val scope = p1 as CoroutineScope
                (create(
                    p2 as Continuation,
                    scope
                ) as SelectionClassifyTask).invokeSuspend(Unit.INSTANCE)
            }

            1 -> {
                val classifier = p1 as TextClassifier
                (create(
                    p2 as Continuation,
                    classifier
                ) as SelectionClassifyTask).invokeSuspend(Unit.INSTANCE)
            }

            else -> {
                val scrollScope = p1 as ScrollScope
                (create(
                    p2 as Continuation,
                    scrollScope
                ) as SelectionClassifyTask).invokeSuspend(Unit.INSTANCE)
            }
        }
    }

    /**
     * The new instance starts with started false, so its invokeSuspend begins at the
     * pre-suspension branch.
     */
    override fun create(continuation: Continuation?, value: Any?): Continuation {
        return when (type.toInt()) {
            0 -> {
                val importer = arg1 as TrackImporter
                val list = arg as ArrayList<*>
                val mimeType = arg2 as String?
                SelectionClassifyTask(importer, offset, list, mimeType, continuation)
            }

            1 -> {
                val classifier = arg as SelectionClassifier
                val charSequence: CharSequence = arg2 as CharSequence
                val task = SelectionClassifyTask(
                    offset,
                    continuation,
                    classifier,
                    charSequence
                )
                // value is the TextClassifier from invoke. invokeSuspend reads it back from arg1.
                task.arg1 = value
                task
            }

            else -> {
                val coordinates = arg as TextFieldCoordinates
                val floatRef = arg2 as FloatHolder
                val task = SelectionClassifyTask(
                    coordinates,
                    offset,
                    floatRef,
                    continuation
                )
                // value is the ScrollScope from invoke and is read back in invokeSuspend as arg1.
                task.arg1 = value
                task
            }
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (type.toInt()) {
            0 -> {
                val importer = arg1 as TrackImporter
                val repository = importer.appState
                val await: Any?
                if (started) {
                    ResultKt.throwOnFailure(value)
                    await = value
                } else {
                    ResultKt.throwOnFailure(value)
                    val task = ImportTracksTask(
                        arg as ArrayList<*>,
                        importer,
                        arg2 as String?,
                        null
                    )
                    this.started = true
                    // A COROUTINE_SUSPENDED result ends this call. The later resume brings the
                    // imported List in value.
                    await = CoroutineBuilders.withContext(Dispatchers.IO, task, this)
                    if (await === suspended) {
                        return suspended
                    }
                }
                val list = await as List<*>
                val progressState = importer.progressState
                // offset serves as the import id attached to the imported list.
                val imported = ImportedTracks(offset, list)
                progressState.updateState(null, imported)
                val current = (repository.state.value as PlayerState).items as Iterable<*>
                // The capacity matches the current list when it is a Collection, and falls back to
                // 10 otherwise.
                val uris = ArrayList<Any?>(if (current is Collection<*>) current.size else 10)
                for (to in current) {
                    uris.add((to as AudioItem).uri)
                }
                val importedUris = ArrayList<Any?>(list.size)
                for (to in list) {
                    importedUris.add((to as AudioItem).uri)
                }
                // Only replace the track list when the imported URIs differ
                if (!uris.equals(importedUris)) {
                    // ArrayList equality is order-sensitive. For example, current [a, b] and
                    // imported [a, b] skip the replacement, while [b, a] triggers it.
                    PlayerRepository.replaceTracks(
                        repository,
                        list
                    )

                }
                Unit.INSTANCE
            }

            1 -> {
                if (started) {
                    ResultKt.throwOnFailure(value)
                } else {
                    ResultKt.throwOnFailure(value)
                    val textClassifier = arg1 as TextClassifier
                    val classifier = arg as SelectionClassifier
                    val charSequence = arg2 as CharSequence
                    this.started = true
                    // The return value of classify matters only as a suspension signal. After it
                    // completes or resumes, the body yields Unit.
                    if (classifier.classify(charSequence, offset, textClassifier, this) === suspended) {
                        return suspended
                    }
                }
                Unit.INSTANCE
            }

            else -> {
                val coordinates = arg as TextFieldCoordinates
                if (started) {
                    ResultKt.throwOnFailure(value)
                } else {
                    ResultKt.throwOnFailure(value)
                    val scrollScope = arg1 as ScrollScope
                    // coordinates.toFloat(offset) is passed to SuspendAnimations.animate along with
                    // AnimateScrollStep, which wraps the previous value, the coordinates and the
                    // ScrollScope.
                    val target = coordinates.toFloat(offset)
                    val step = AnimateScrollStep(
                        arg2 as FloatHolder,
                        coordinates,
                        scrollScope,
                        12.toByte()
                    )
                    // started is set first so a resume returns Unit without starting
                    // SuspendAnimations.animate again.
                    this.started = true
                    if (SuspendAnimations.animate(0.0f, target, 0.0f, CoroutineBuilders.spring(0.0f, 0.0f, null, 7), step, this) === suspended) {
                        return suspended
                    }
                }
                Unit.INSTANCE
            }
        }
    }

    /**
     * The type-1 constructor leaves arg1 null. create fills it with the TextClassifier before
     * invokeSuspend reads it.
     */
    constructor(offset: Long, continuation: Continuation?, classifier: SelectionClassifier, sequence: CharSequence) : super(2, continuation) {
        this.type = 1
        this.arg = classifier
        this.arg2 = sequence
        this.offset = offset
    }

    /**
     * The type-2 constructor likewise leaves arg1 null until create stores the ScrollScope in it.
     */
    constructor(coordinates: TextFieldCoordinates, offset: Long, previous: FloatHolder, continuation: Continuation?) : super(2, continuation) {
        this.type = 2
        this.arg = coordinates
        this.offset = offset
        this.arg2 = previous
    }
}
