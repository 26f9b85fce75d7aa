/* Stand-in for the maker's Folme transition listener: told when an animation reaches its target. */
package miuix.animation.listener;

public class TransitionListener {
    public void onComplete(Object toTag) {
    }
}
