/*
 * Collects static helpers over type and descriptor objects, plus three lazily created singletons.
 * A function type's argument list is laid out as context receivers, then an optional extension
 * receiver, then value parameters, then the return type. createFunctionType builds that list and
 * records the receiver and the context count as annotations, and the readers for context
 * receivers, the receiver and the value parameters use those annotations to slice the list back
 * apart. computeTypeBounds and substituteArguments call each other to turn a type into a lower and
 * upper pair, which isSpecialSubtype uses while substituting along a supertype path. The builtin
 * helpers all go through getBuiltinSpecialOverride, and the only shared state is the static
 * singleton fields, each filled on its first call.
 */
package xe

import Kb.j_2
import Qi.w_2
import cj.C_2
import cj.H
import cj.S_2
import cj.U_2
import cj.c0_2
import cj.e0_2
import cj.f0_2
import cj.y_2
import dj.m_2
import dj.n_2
import ki.i_2
import ki.o_2
import metadata.W
import android.os.Handler
import android.os.Looper
import java.util.ArrayDeque

// Moved out of xe/ComposeUtils.kt (class-merged): library code the shrinker merged into that class's companion, served
// libraries' own copies that no project code calls. kotlin-reflect's helpers (function types, captured-type
// approximation, special builtin members) are written against its internal descriptor API
// (kotlin.reflect.jvm.internal.impl: KotlinType, CallableMemberDescriptor, ...), which has no public counterpart; the
// last three are camera-core's executor singletons (getInstance of its package-private IoExecutor-like, MainThreadExecutor
// and DirectExecutor, reading their private static fields). Out of the build (README, "What stays out").
object MergedLibraryCode {

        /**
         * Returns the override that getBuiltinSpecialOverride finds when there is one. Otherwise,
         * only a name that wi.e_2.b accepts gets a second lookup through Si.e_2.b with wi.a.i, and
         * any other name gives null.
         */
        @JvmStatic
        fun findSpecialBuiltin(descriptor: ni.d_2): ni.d_2? {
            getBuiltinSpecialOverride(descriptor)?.let { return it }
            val name = descriptor.name
            if (!wi.e_2.b(name)) return null
            return Si.e_2.b(descriptor, wi.a.i)
        }

        /**
         * Returns null unless the type carries the extension annotation o_2.p, the one
         * createFunctionType adds for a receiver. The receiver follows the context receivers, so
         * its index is their count. With two context receivers, for example, the receiver is entry
         * 2 of n().
         */
        @JvmStatic
        fun getExtensionReceiverType(type: y_2): y_2? {
            isFunctionType(type)
            if (type.annotations.k(o_2.p) != null) {
                // This is 0 when the context annotation is absent, so a plain extension type reads
                // index 0.
                val index = getIntAnnotationValue(type)
                return (type.n()[index] as U_2).b()
            }
            return null
        }

        /**
         * Skips the context receivers and, when the extension annotation is present, one more
         * slot, then drops the last slot, which createFunctionType fills with the return type.
         * With 5 entries, 1 context receiver and a receiver, this gives subList(2, 4), the two
         * value parameters. The entries come back as n() holds them, not unwrapped through b().
         */
        @JvmStatic
        fun getValueParameterTypes(type: y_2): List<*> {
            isFunctionType(type)
            val all = type.n()
            val contextReceiverCount = getIntAnnotationValue(type)
            val extensionOffset = if (isFunctionType(type) && type.annotations.k(o_2.p) != null) 1 else 0
            return all.subList(extensionOffset + contextReceiverCount, all.size - 1)
        }

        /**
         * Walks up the chain that Oi.e_2.j yields for subtypeDescriptor. For each class that is
         * not a yi.c_2, it searches breadth-first for a supertype whose constructor equals that of
         * the special callable's containing class. At the first class with a match it returns true
         * unless i_2.A holds for that class. It returns false when the chain runs out with no
         * match.
         */
        @JvmStatic
        fun isSpecialSubtype(subtypeDescriptor: ni.f_2, specialCallableDescriptor: ni.d_2): Boolean {
            // A container that is not an ni.f_2 fails this cast with ClassCastException.
            val specialCallableContainer = specialCallableDescriptor.f_3() as ni.f_2
            val specialCallableClass: y_2 = specialCallableContainer.j()

            var superClass: ni.f_2? = Oi.e_2.j(subtypeDescriptor)
            while (superClass != null) {
                if (superClass !is yi.c_2) {
                    val superClassType: C_2 = superClass.j()
                    var matchingSuperType: e0_2? = null
                    m_2()

                    // Breadth-first walk over the supertypes, each node remembering the path back to the subtype
                    val superTypesQueue = ArrayDeque<n_2>()
                    // The root node has a null parent, which is where the path walk below stops.
                    superTypesQueue.add(n_2(superClassType, null))

                    val specialSuperClassType = specialCallableClass.r()
                    while (!superTypesQueue.isEmpty()) {
                        val element = superTypesQueue.poll()
                        var substitutedSuperType: y_2 = element.a
                        val currentSuperTypeConstructor = substitutedSuperType.r()
                        // A node that does not match queues every type from its constructor's g(),
                        // with itself as parent, and the search goes on.
                        if (currentSuperTypeConstructor != specialSuperClassType) {
                            for (type in currentSuperTypeConstructor.g() as Collection<y_2>) {
                                superTypesQueue.add(n_2(type, element))
                            }
                            continue
                        }
                        // Nullability starts from the matched node and is OR-ed with each
                        // ancestor's, so a nullable step anywhere on the path makes the result
                        // nullable.
                        var isMarkedNullable = substitutedSuperType.s()
                        // Follows parent links from the match back to the root, substituting each
                        // ancestor's arguments into the current type in turn.
                        var elem: n_2? = element.b
                        while (elem != null) {
                            val transformedSuperType = elem.a
                            val substitution = S_2.b
                            val arguments = transformedSuperType.n() as Iterable<*>
                            // When any ancestor argument is not INVARIANT, the substitution goes
                            // through j_2.T, and the type is replaced by field b of
                            // computeTypeBounds, the upper value.
                            if (arguments.any { (it as U_2).a() != f0_2.INVARIANT }) {
                                val projection = j_2.T(substitution.e(transformedSuperType.r(), transformedSuperType.n()))
                                    .c().h(substitutedSuperType, f0_2.INVARIANT)
                                substitutedSuperType = computeTypeBounds(projection).b as y_2
                            } else {
                                substitutedSuperType = substitution.e(transformedSuperType.r(), transformedSuperType.n())
                                    .c().h(substitutedSuperType, f0_2.INVARIANT)
                            }
                            isMarkedNullable = isMarkedNullable || transformedSuperType.s()
                            elem = elem.b
                        }
                        val substitutedSuperTypeConstructor = substitutedSuperType.r()
                        // After substitution the constructor must still equal the special class's
                        // constructor. Otherwise an AssertionError is thrown, showing both
                        // constructors as rendered by j_2.j.
                        if (substitutedSuperTypeConstructor != specialSuperClassType) {
                            throw AssertionError(
                                "Type constructors should be equals!\n" +
                                        "substitutedSuperType: " + j_2.j(substitutedSuperTypeConstructor) +
                                        ", \n\n" +
                                        "supertype: " + j_2.j(specialSuperClassType) + " \n" +
                                        (substitutedSuperTypeConstructor == specialSuperClassType)
                            )
                        }
                        // c0_2.g applies the collected nullability. The break keeps the first
                        // match in breadth-first order, the one fewest steps from superClassType.
                        matchingSuperType = c0_2.g(substitutedSuperType, isMarkedNullable)
                        break
                    }
                    if (matchingSuperType != null) {
                        return !i_2.A(superClass)
                    }
                }

                // Moves up one step. The walk ends when Oi.e_2.j returns null.
                superClass = Oi.e_2.j(superClass)
            }
            return false
        }

        /**
         * Returns false for a null descriptor and for any kind other than li.g_2.c or li.j_2.c.
         */
        @JvmStatic
        fun isFunctionType(type: y_2): Boolean {
            val descriptor = type.r().f()
            return descriptor != null && getFunctionTypeKind(descriptor).let {
                it == li.g_2.c || it == li.j_2.c
            }
        }

        /**
         * Only the li.j_2.c kind counts, so every type accepted here is also accepted by
         * isFunctionType.
         */
        @JvmStatic
        fun isSuspendFunctionType(type: y_2): Boolean {
            val descriptor = type.r().f()
            return (if (descriptor != null) getFunctionTypeKind(descriptor) else null) == li.j_2.c
        }

        /**
         * Turns each entry of list (a: parameter, b: lower, c: upper) into an H projection, then
         * rebuilds type with them. Equal bounds, or a parameter declared IN_VARIANCE, give a plain
         * H(lower). Otherwise the upper bound is used with OUT_VARIANCE, except when upper passes
         * i_2.y and is nullable and lower fails i_2.F; in that case the lower bound is used with
         * IN_VARIANCE. A use-site variance that matches the parameter's declared one becomes
         * INVARIANT. Example: an OUT parameter with i_2.F(lower) true gives H(upper, INVARIANT).
         */
        @JvmStatic
        fun substituteArguments(type: y_2, list: ArrayList<ij.d_2>): y_2 {
            type.n().size
            list.size
            val substitutionBindings = list.map { typeArgument ->
                val lower = typeArgument.b
                val upper = typeArgument.c
                dj.d_2.a.b(lower, upper)
                if (lower != upper) {
                    val parameter: W = typeArgument.a
                    if (parameter.D() != f0_2.IN_VARIANCE) {
                        if (i_2.F(lower) && parameter.D() != f0_2.IN_VARIANCE) {
                            return@map H(upper, if (f0_2.OUT_VARIANCE == parameter.D()) f0_2.INVARIANT else f0_2.OUT_VARIANCE)
                        }
                        return@map if (i_2.y(upper) && upper.s()) {
                            H(lower, if (f0_2.IN_VARIANCE == parameter.D()) f0_2.INVARIANT else f0_2.IN_VARIANCE)
                        } else {
                            H(upper, if (f0_2.OUT_VARIANCE == parameter.D()) f0_2.INVARIANT else f0_2.OUT_VARIANCE)
                        }
                    }
                }
                H(lower)
            }

            // The bindings follow the order of list, so list must follow the type's parameter
            // order, as computeTypeBounds builds it.
            return cj.c_2.q(type, substitutionBindings, null, 6)
        }

        /**
         * Returns ij.a(lower, upper). A type for which cj.c_2.l holds is split into its m and E
         * parts, each is bounded recursively, and the parts are recombined pairwise through
         * cj.c_2.f and cj.c_2.i.
         */
        @JvmStatic
        fun computeTypeBounds(type: y_2): ij.a {
            if (cj.c_2.l(type)) {
                val lowerBounds = computeTypeBounds(cj.c_2.m(type))
                val upperBounds = computeTypeBounds(cj.c_2.E(type))
                val a0 = cj.c_2.i(
                    cj.c_2.f(cj.c_2.m(lowerBounds.a as y_2), cj.c_2.E(upperBounds.a as y_2)),
                    type
                )
                val b0 = cj.c_2.i(
                    cj.c_2.f(cj.c_2.m(lowerBounds.b as y_2), cj.c_2.E(upperBounds.b as y_2)),
                    type
                )
                return ij.a(a0, b0)
            }

            val supertype = type.r()
            // For a Pi.b constructor, IN puts the projected type first (lower) and
            // c0.e_2.x(type).p() second. OUT puts c0.e_2.x(type).o() first and the projected type
            // second. Both keep type's nullability, and any other variance throws.
            if (type.r() is Pi.b) {
                val projection = (supertype as Pi.b).a()
                val projectionType = projection.b()
                val upperBound = c0_2.h(projectionType, type.s())
                return when (projection.a()) {
                    f0_2.IN_VARIANCE -> ij.a(upperBound, c0.e_2.x(type).p())
                    f0_2.OUT_VARIANCE -> ij.a(c0_2.h(c0.e_2.x(type).o(), type.s()), upperBound)
                    else -> throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
                }
            }

            // A type with no arguments, or whose argument count differs from its constructor's
            // parameter count, is its own lower and upper bound.
            if (type.n().isEmpty() || type.n().size != supertype.parameters.size) {
                return ij.a(type, type)
            }
            val innerTypeArguments = ArrayList<ij.d_2>()
            val outerTypeArguments = ArrayList<ij.d_2>()
            val parameters = supertype.parameters
            for ((argument, parameter) in (type.n() as Iterable<*>).zip(parameters as Iterable<*>)) {
                val typeProjection = argument as U_2
                val parameterDescriptor = parameter as W
                val variance = parameterDescriptor.D()
                // A projection with c() true counts as OUT_VARIANCE. Otherwise cj.Z_2.b combines
                // the declared variance with the use-site one.
                val projectionKind =
                    if (typeProjection.c()) f0_2.OUT_VARIANCE else cj.Z_2.b(variance, typeProjection.a())
                // INVARIANT uses the argument for both bounds. IN pairs it with the parameter's
                // Si.e_2.e(...).p() as the upper bound, and OUT pairs it with .o() as the lower
                // bound.
                val typeArgument = when (projectionKind) {
                    f0_2.INVARIANT -> ij.d_2(parameterDescriptor, typeProjection.b(), typeProjection.b())
                    f0_2.IN_VARIANCE -> ij.d_2(parameterDescriptor, typeProjection.b(), Si.e_2.e(parameterDescriptor).p())
                    f0_2.OUT_VARIANCE -> ij.d_2(parameterDescriptor, Si.e_2.e(parameterDescriptor).o(), typeProjection.b())
                }

                // Such a projection goes into both lists unchanged, with no recursion.
                if (typeProjection.c()) {
                    innerTypeArguments.add(typeArgument)
                    outerTypeArguments.add(typeArgument)
                    continue
                }
                // Each bound is bounded again. The inner list takes the narrower pair and the
                // outer list the wider one. If L bounds to (L1, L2) and U to (U1, U2), inner gets
                // (L2, U1) and outer gets (L1, U2).
                val lowerArgumentBounds = computeTypeBounds(typeArgument.b)
                val upperArgumentBounds = computeTypeBounds(typeArgument.c)
                val argumentParameter = typeArgument.a
                innerTypeArguments.add(
                    ij.d_2(argumentParameter, lowerArgumentBounds.b as y_2, upperArgumentBounds.a as y_2)
                )
                outerTypeArguments.add(
                    ij.d_2(argumentParameter, lowerArgumentBounds.a as y_2, upperArgumentBounds.b as y_2)
                )
            }

            // The lower bound collapses to Nothing when some argument's bounds are inconsistent
            val hasInconsistentBounds = innerTypeArguments.any { !dj.d_2.a.b(it.b, it.c) }
            val lower: y_2 = if (hasInconsistentBounds) {
                c0.e_2.x(type).o()
            } else {
                substituteArguments(type, innerTypeArguments)
            }
            // Only the lower result can fall back; the upper is always rebuilt from the outer
            // list.
            val upper = substituteArguments(type, outerTypeArguments)
            return ij.a(lower, upper)
        }

        /**
         * Returns 0 when the context annotation o_2.q is absent. Otherwise it reads the ki.p_2.e
         * entry as a Qi.k_2, the key and type createFunctionType writes.
         */
        @JvmStatic
        fun getIntAnnotationValue(type: y_2): Int {
            val annotation = type.annotations.k(o_2.q) ?: return 0
            val value = annotation.a().getValue(ki.p_2.e) as Qi.k_2
            return (value.a as Number).toInt()
        }

        /**
         * The when covers all three f0_2 values with no else branch, one to one.
         */
        @JvmStatic
        fun toVarianceKind(variance: f0_2): gj.i_2 {
            return when (variance) {
                f0_2.INVARIANT -> gj.i_2.INV
                f0_2.IN_VARIANCE -> gj.i_2.IN
                f0_2.OUT_VARIANCE -> gj.i_2.OUT
            }
        }

        /**
         * Builds the argument list in the order the readers above expect. The arity counts
         * everything except the return type. One context receiver, a receiver and two parameters
         * give 5 entries and arity 4, so the class is "Function4", or builtIns.w(4) when suspend.
         */
        @JvmStatic
        fun createFunctionType(
            builtIns: i_2,
            annotations: oi.h_2,
            receiverType: y_2?,
            contextReceiverTypes: List<y_2>,
            parameterTypes: List<y_2>,
            returnType: y_2,
            suspendFunction: Boolean
        ): C_2 {
            // The capacity is the exact final size: every part plus one slot for the return type.
            val contextReceiverAndValueParameterTypeArray =
                ArrayList<U_2>(contextReceiverTypes.size + parameterTypes.size + (if (receiverType != null) 1 else 0) + 1)

            contextReceiverAndValueParameterTypeArray.addAll(contextReceiverTypes.map { c0.e_2.l(it) })

            // The receiver projection, or null when there is none, is handed to mj.j_2.b right
            // after the context receivers, where getExtensionReceiverType looks for it.
            mj.j_2.b(
                contextReceiverAndValueParameterTypeArray,
                if (receiverType != null) c0.e_2.l(receiverType) else null
            )

            val emptyAnnotations = oi.g_2.a
            for (parameterType in parameterTypes) {
                contextReceiverAndValueParameterTypeArray.add(c0.e_2.l(parameterType))
            }

            contextReceiverAndValueParameterTypeArray.add(c0.e_2.l(returnType))
            val arity = contextReceiverTypes.size + parameterTypes.size + (if (receiverType == null) 0 else 1)
            val functionClass: ni.f_2 = if (suspendFunction) {
                builtIns.w(arity)
            } else {
                // The class is looked up by name, for example "Function3" for arity 3.
                builtIns.k("Function$arity")
            }

            var newAnnotations: oi.h_2 = annotations
            if (receiverType != null) {
                val extensionFqName = o_2.p
                // The annotation is added only when missing, so annotations passed in that already
                // carry it are kept as given.
                if (!newAnnotations.n(extensionFqName)) {
                    val combined = newAnnotations + oi.j_2(builtIns, extensionFqName, emptyMap<Any, Any>())
                    newAnnotations = if (combined.isEmpty()) emptyAnnotations else oi.i_2(combined, 0)
                }
            }
            if (contextReceiverTypes.isNotEmpty()) {
                val contextReceiverCount = contextReceiverTypes.size
                val contextFqName = o_2.q
                // An existing context annotation keeps its own count rather than being
                // overwritten.
                if (!newAnnotations.n(contextFqName)) {
                    // Stores the count under ki.p_2.e as a Qi.k_2, so getIntAnnotationValue can
                    // read it back.
                    val values = mapOf(ki.p_2.e to Qi.k_2(contextReceiverCount))
                    val combined = newAnnotations + oi.j_2(builtIns, contextFqName, values)
                    newAnnotations = if (!combined.isEmpty()) oi.i_2(combined, 0) else emptyAnnotations
                }
            }
            return cj.c_2.t(cj.c_2.C(newAnnotations), functionClass, contextReceiverAndValueParameterTypeArray)
        }

        /**
         * Reads the o_2.r annotation. A result comes back only when the annotation holds exactly
         * one value, that value is a w_2, and its string passes Li.e_2.g. No annotation, several
         * values, another value type, or a null or rejected string all give null.
         */
        @JvmStatic
        fun getNameAnnotationValue(type: y_2): Li.e_2? {
            val annotation = type.annotations.k(o_2.r) ?: return null
            val value = annotation.a().values.singleOrNull() as? w_2
            if (value != null) {
                val name = value.a as String?
                if (name != null && Li.e_2.g(name)) {
                    return Li.e_2.f(name)
                }
            }
            return null
        }

        /**
         * Returns the first count entries of n(), each unwrapped with b(); for example, a count of
         * 2 gives entries 0 and 1. A count of 0 returns an empty list without touching n().
         */
        @JvmStatic
        fun getContextReceiverTypes(type: y_2): List<y_2> {
            isFunctionType(type)
            val count = getIntAnnotationValue(type)
            if (count == 0) {
                return emptyList()
            }
            return (type.n().subList(0, count) as Iterable<*>).map { (it as U_2).b() }
        }

        /**
         * Returns null unless descriptor is an ni.f_2 for which i_2.I holds. Its fqName must also
         * pass d() and fail c(). The kind then comes from li.m_2.c, looked up by package and short
         * class name, and is null when there is no entry.
         */
        @JvmStatic
        fun getFunctionTypeKind(descriptor: ni.i_2): li.k_2? {
            if (descriptor !is ni.f_2) {
                return null
            }
            if (!i_2.I(descriptor)) {
                return null
            }
            val fqName = Si.e_2.h(descriptor)
            if (fqName.d() && !fqName.c()) {
                val kinds = li.m_2.c
                val packageFqName = fqName.g().b()
                val className = fqName.f().b()
                return kinds.a(packageFqName, className)?.a
            }
            return null
        }

        /**
         * Only members for which i_2.A holds are looked up. An ni.O_2 is resolved through Si.e_2.b
         * with wi.a.e, and its Si.e_2.g key is mapped in wi.f_2.a. A qi.J_2 has its signature from
         * l_2.t looked up in wi.H.i. Every other case returns null.
         */
        @JvmStatic
        fun getBuiltinSignatureName(callableMemberDescriptor: ni.v_2): String? {
            val builtinFunction: ni.d_2? =
                if (i_2.A(callableMemberDescriptor)) getBuiltinSpecialOverride(callableMemberDescriptor) else null
            if (builtinFunction != null) {
                val concreteBuiltinFunction = Si.e_2.k(builtinFunction)
                if (concreteBuiltinFunction != null) {
                    if (concreteBuiltinFunction is ni.O_2) {
                        i_2.A(concreteBuiltinFunction)
                        val property = Si.e_2.b(Si.e_2.k(concreteBuiltinFunction), wi.a.e)
                        if (property != null) {
                            return (wi.f_2.a[Si.e_2.g(property)] as Li.e_2?)?.b()
                        }
                    } else if (concreteBuiltinFunction is qi.J_2) {
                        val jvmNames = wi.H.i
                        val signature = com.facebook.appevents.l_2.t(concreteBuiltinFunction)
                        val name = if (signature == null) null else jvmNames[signature] as Li.e_2?
                        if (name != null) {
                            return name.b()
                        }
                    }
                }
            }
            return null
        }

        /**
         * A descriptor qualifies when its own name is in wi.H.j or its Si.e_2.k result's name is
         * in wi.f_2.d. Then ni.O_2 and ni.N_2 are resolved with wi.a.g and qi.J_2 with wi.a.h. Any
         * other kind, or a name in neither set, gives null.
         */
        @JvmStatic
        fun getBuiltinSpecialOverride(descriptor: ni.d_2): ni.d_2? {
            return if (
                descriptor.name in wi.H.j ||
                Si.e_2.k(descriptor).name in wi.f_2.d
            ) when (descriptor) {
                is ni.O_2, is ni.N_2 -> Si.e_2.b(descriptor, wi.a.g)
                is qi.J_2 -> Si.e_2.b(descriptor, wi.a.h)
                else -> null
            } else null
        }

        /**
         * Returns an existing c0.d_2.c without locking. Otherwise it repeats the null check under
         * the lock on c0.d_2's class before creating and storing the instance.
         */
        @JvmStatic
        fun getSharedInstance(): c0.d_2 {
            return c0.d_2.c ?: synchronized(c0.d_2::class.java) {
                if (c0.d_2.c == null) {
                    c0.d_2.c = c0.d_2()
                }
                c0.d_2.c
            }
        }

        /**
         * Uses the same lazy pattern for c0.e_2.a_3, a c0.c_2 built with a Handler on the main
         * Looper.
         */
        @JvmStatic
        fun getMainThreadExecutor(): c0.c_2 {
            return c0.e_2.a_3 ?: synchronized(c0.e_2::class.java) {
                if (c0.e_2.a_3 == null) {
                    c0.e_2.a_3 = c0.c_2(Handler(Looper.getMainLooper()))
                }
                c0.e_2.a_3
            }
        }

        /**
         * Uses the same lazy pattern for c0.a.b, created as c0.a(0).
         */
        @JvmStatic
        fun getDefaultInstance(): c0.a {
            return c0.a.b ?: synchronized(c0.a::class.java) {
                if (c0.a.b == null) {
                    c0.a.b = c0.a(0)
                }
                c0.a.b
            }
        }
}
