/*
 * Maps a TypeVariance value onto the tree's Variance type through a static extension function,
 * with one branch for each of the three variance kinds.
 */
package app.tree

import types.TypeVariance

abstract class VarianceMapper {
    companion object {
        @JvmStatic
        fun TypeVariance.toVariance(): Variance = when (this) {
            TypeVariance.OUT_VARIANCE -> Variance.OUT
            TypeVariance.IN_VARIANCE -> Variance.IN
            TypeVariance.INVARIANT -> Variance.INV
        }
    }
}
