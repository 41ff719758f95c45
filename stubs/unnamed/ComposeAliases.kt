package unnamed

// Names the library Kotlin copies give to classes the stand-in has under another name.

/** kotlin.coroutines.intrinsics.CoroutineSingletons. */
typealias SuspendMarker = h20

/** kotlinx.coroutines.CoroutineScope. */
typealias Scope = g20

/** kotlin.jvm.internal.Ref.ObjectRef. */
typealias ValueRef = ObjectHolder

/** androidx.compose.foundation.gestures.Orientation. */
typealias fu1 = LayoutAxis

/** androidx.compose.ui.text.AnnotatedString. */
typealias StyledText = TextContent

/** androidx.compose.ui.text.TextRange's helpers. */
typealias TextRanges = TextRange

/** androidx.compose.foundation.gestures.ScrollScope (sd2 is the same interface as ad2). */
typealias sd2 = ad2

/** An Animatable as a sheet's offset animation takes it. */
typealias AnimationTarget = gc

/** androidx.compose.animation.core.Animatable<Float>. */
typealias AnimatedFloat = gc
