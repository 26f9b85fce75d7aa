/* Stand-in for the maker's Folme animation config: the ease and the listeners of an animation. */
package miuix.animation.base;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import miuix.animation.FolmeEase;
import miuix.animation.listener.TransitionListener;

public class AnimConfig {
    public FolmeEase ease;
    public final List<TransitionListener> listeners = new ArrayList<>();

    public AnimConfig setEase(FolmeEase ease) {
        this.ease = ease;
        return this;
    }

    public AnimConfig addListeners(TransitionListener... listeners) {
        this.listeners.addAll(Arrays.asList(listeners));
        return this;
    }
}
