/*
 * Stand-in for the system switch that turns notification folding off on this device. Folding is not
 * suppressed unless a test says so.
 */
package fold

object FoldSuppressor {
    @JvmStatic
    var isSuppressed: Boolean = false
}
