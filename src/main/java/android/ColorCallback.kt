/*
 * Acts as a one-argument callback whose behaviour depends on which constructor built it. Mode 0
 * takes a String and reflectively writes a single-state ColorStateList into a field of a
 * MyTextInputLayout. Mode 1 takes a composition and prunes a scope's tracked instance tokens,
 * removing the observation of each dropped key. Each constructor sets all four fields once, and
 * invoke reads them according to mode.
 */
package android

import android.content.res.ColorStateList
import com.simplemobiletools.commons.views.MyTextInputLayout
import java.lang.reflect.Field

class ColorCallback : LambdaBase, BooleanCallback {
    /**
     * Both branches return Unit; an argument of the wrong type for the mode fails with a cast
     * exception.
     */
    override fun invoke(o: Any?): Any {
        when (mode) {
            0 -> {
                val text = o as String
                val length = text.length
                // An empty text shows the color faded
                val i = if (length == 0) ColorTools.adjustAlpha(0.75F, color) else color
                val list = ColorStateList(arrayOf(intArrayOf(0)), intArrayOf(i))
                (target as Field).set(layoutTarget as MyTextInputLayout, list)
                return Unit
            }
            else -> {
                val composition = o as CompositionTarget
                val scope = target as ScopeTracker
                val token = scope.token
                // Pruning runs only when the scope's token equals the stored value, the given
                // instances are the scope's current tracked set, and the composition is a
                // CompositionCore; otherwise nothing changes.
                if (token == color) {
                    val tracked = scope.tracked
                    val instances = layoutTarget as InstanceTokens
                    if (instances == tracked && composition is CompositionCore) {
                        val size = instances.size
                        var kept = 0
                        // Example: values [5, 7, 5] with color 5 remove the middle key's
                        // observation, move the third entry to slot 1, and leave size 2.
                        for (i1 in 0 until size) {
                            val key = instances.keys[i1] as Any
                            val value = instances.values[i1]
                            val remove = value != color
                            if (remove) {
                                composition.observations.remove(key, scope)
                            }
                            if (!remove) {
                                // Compacts the kept entries to the front
                                if (kept != i1) {
                                    instances.keys[kept] = key
                                    instances.values[kept] = value
                                }
                                kept++
                            }
                        }
                        val size1 = instances.size
                        // Nulls the key slots past the kept count so the array no longer
                        // references removed keys.
                        for (i1 in kept until size1) {
                            instances.keys[i1] = null
                        }
                        instances.size = kept
                        // When no entry is kept, the scope stops pointing at the empty set.
                        if (kept == 0) {
                            scope.tracked = null
                        }
                    }
                }
                return Unit
            }
        }
    }

    constructor(i: Int, field: Field, myTextInputLayout: MyTextInputLayout) : super(1) {
        mode = 0
        color = i
        target = field
        layoutTarget = myTextInputLayout
    }

    constructor(scope: ScopeTracker, i: Int, instances: InstanceTokens) : super(1) {
        mode = 1
        target = scope
        color = i
        layoutTarget = instances
    }

    private val mode: Int
    private val color: Int
    private val target: Any
    private val layoutTarget: Any

}
