/*
 * One Function1 class whose behaviour is picked by an integer selector, with the five variants
 * exposed as shared companion instances. Each branch casts its argument first, so an argument of
 * the wrong type throws ClassCastException. A selector outside 0 to 3 falls into the
 * type-parameters branch.
 */
package metadata

import holders.PropertyHolder
import names.ClassIdOwner

class ClassSelector(private val selector: Int) : Function1<Any, Any?> {
    override fun invoke(o: Any): Any? = when (selector) {
        0 -> {
            o as ClassIdOwner
            // The cast only checks the type; the result is always 0.
            0
        }
        1 -> {
            ((o as Holder) as PropertyHolder).value
        }
        2 -> {
            (o as DeclarationDescriptor) is ClassDescriptor
        }
        3 -> {
            (o as DeclarationDescriptor) !is PropertyDescriptor
        }
        else -> { // 4
            (o as ClassDescriptor).typeParameters.asSequence()
        }
    }

    companion object {
        val alwaysZero = ClassSelector(0)
        val propertyGetter = ClassSelector(1)
        val isClassCheck = ClassSelector(2)
        val isNotClassCheck = ClassSelector(3)
        val typeParameters = ClassSelector(4)
    }
}
