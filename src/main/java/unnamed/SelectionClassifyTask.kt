package unnamed

import android.view.textclassifier.TextClassifier

/**
 * One class holds three coroutine bodies chosen by type: 0 imports tracks, 1 runs ez1.a with a
 * TextClassifier, and 2 runs s01.c. arg, arg1 and arg2 hold different types per type.
 */
class SelectionClassifyTask : rr2, cp0 {
    val arg: Any?
    var arg1: Any? = null
    val arg2: Any?
    val offset: Long
    var started: Boolean = false
    val type: Byte

    /**
     * type 0 receives arg1 here. Types 1 and 2 get arg1 from the value passed to o.
     */
    constructor(i1: TrackImporter, l1: Long, list: ArrayList<*>, s: String?, y: y00?) : super(2, y) {
        this.type = 0
        this.arg1 = i1
        this.offset = l1
        this.arg = list
        this.arg2 = s
    }

    override fun i(p1: Any?, p2: Any?): Any? {
        return when (this.type.toInt()) {
            0 -> {
                val scope = p1 as g20
                (o(
                    p2 as y00,
                    scope
                ) as SelectionClassifyTask).q(l23.a)
            }

            1 -> {
                val classifier = p1 as TextClassifier
                (o(
                    p2 as y00,
                    classifier
                ) as SelectionClassifyTask).q(l23.a)
            }

            else -> {
                val sd = p1 as sd2
                (o(
                    p2 as y00,
                    sd
                ) as SelectionClassifyTask).q(l23.a)
            }
        }
    }

    override fun o(y: y00?, value: Any?): y00 {
        return when (type.toInt()) {
            0 -> {
                val i1 = arg1 as TrackImporter
                val list = arg as ArrayList<*>
                val s = arg2 as String?
                SelectionClassifyTask(i1, offset, list, s, y)
            }

            1 -> {
                val ez1 = arg as ez1
                val charSequence: CharSequence = arg2 as CharSequence
                val task = SelectionClassifyTask(
                    offset,
                    y,
                    ez1,
                    charSequence
                )
                // value is the TextClassifier from i. q reads it back from arg1.
                task.arg1 = value
                task
            }

            else -> {
                val ud2 = arg as ud2
                val floatRef = arg2 as FloatHolder
                val task = SelectionClassifyTask(
                    ud2,
                    offset,
                    floatRef,
                    y
                )
                // value is the sd2 from i and is read back in q as arg1.
                task.arg1 = value
                task
            }
        }
    }

    override fun q(value: Any?): Any? {
        val suspended = h20.COROUTINE_SUSPENDED
        return when (type.toInt()) {
            0 -> {
                val i1 = arg1 as TrackImporter
                val repository = i1.appState
                val await: Any?
                if (started) {
                    nd1.B(value)
                    await = value
                } else {
                    nd1.B(value)
                    val task = ImportTracksTask(
                        arg as ArrayList<*>,
                        i1,
                        arg2 as String?,
                        null
                    )
                    // started is set before suspending so the resume path only reads the imported
                    // list.
                    this.started = true
                    await = ob1.J(p50.j, task, this)
                    if (await === suspended) {
                        return suspended
                    }
                }
                val list = await as List<*>
                val e = i1.progressState
                val ss = ImportedTracks(offset, list)
                // The import result with its offset is published before the track list is
                // compared.
                e.updateState(null, ss)
                val current = (repository.state.value as PlayerState).items as Iterable<*>
                // URI lists are compared in order. The same URIs in the same order skip
                // replacement even if other Track fields changed.
                val ov1 = ArrayList<Any?>(iu.r(current))
                for (to in current) {
                    ov1.add((to as AudioItem).uri)
                }
                val mv1 = ArrayList<Any?>(iu.r(list))
                for (to in list) {
                    mv1.add((to as AudioItem).uri)
                }
                // Only replace the track list when the imported URIs differ
                if (!ov1.equals(mv1)) {
                    PlayerRepository.replaceTracks(
                        repository,
                        list
                    )

                }
                l23.a
            }

            1 -> {
                if (started) {
                    nd1.B(value)
                } else {
                    nd1.B(value)
                    val i = arg1 as TextClassifier
                    val ez = arg as ez1
                    val charSequence = arg2 as CharSequence
                    this.started = true
                    if (ez.a(charSequence, offset, i, this) === suspended) {
                        return suspended
                    }
                }
                l23.a
            }

            else -> {
                val ud2 = arg as ud2
                if (started) {
                    nd1.B(value)
                } else {
                    nd1.B(value)
                    val e = arg1 as sd2
                    // ud2.h(offset) is passed to s01.c along with n8, which wraps the t62, ud2 and
                    // sd2.
                    val h = ud2.h(offset)
                    val n8 = n8(
                        arg2 as FloatHolder,
                        ud2,
                        e,
                        12.toByte()
                    )
                    // started is set first so a resume returns Unit without starting s01.c again.
                    this.started = true
                    if (s01.c(0.0f, h, 0.0f, ob1.D(0.0f, 0.0f, null, 7), n8, this) === suspended) {
                        return suspended
                    }
                }
                l23.a
            }
        }
    }

    constructor(l1: Long, y: y00?, ez: ez1, sequence: CharSequence) : super(2, y) {
        this.type = 1
        this.arg = ez
        this.arg2 = sequence
        this.offset = l1
    }

    constructor(ud: ud2, l1: Long, t: FloatHolder, y: y00?) : super(2, y) {
        this.type = 2
        this.arg = ud
        this.offset = l1
        this.arg2 = t
    }
}
