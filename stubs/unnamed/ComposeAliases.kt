package unnamed

// Names the library Kotlin copies give to classes the stand-in has under another name.

/** kotlin.coroutines.intrinsics.CoroutineSingletons. */
typealias SuspendMarker = CoroutineSingletons

/** kotlinx.coroutines.CoroutineScope. */
typealias Scope = CoroutineScope

/** kotlin.jvm.internal.Ref.ObjectRef. */
typealias ValueRef = ObjectHolder

/** androidx.compose.ui.text.AnnotatedString. */
typealias StyledText = TextContent

/** androidx.compose.ui.text.TextRange's helpers. */
typealias TextRanges = TextRange

/** An Animatable as a sheet's offset animation takes it. */
typealias AnimationTarget = Animatable

/** androidx.compose.animation.core.Animatable<Float>. */
typealias AnimatedFloat = Animatable
