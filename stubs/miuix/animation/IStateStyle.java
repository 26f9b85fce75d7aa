/*
 * Stand-in for the maker's Folme value animation of an object: animates a float property through
 * its getter/setter (ObjectAnimator).
 */
package miuix.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import java.util.Map;
import java.util.WeakHashMap;

import miuix.animation.base.AnimConfig;
import miuix.animation.listener.TransitionListener;

public class IStateStyle {
    private static final Map<Object, ObjectAnimator> RUNNING = new WeakHashMap<>();
    private final Object mTarget;

    IStateStyle(Object target) {
        mTarget = target;
    }

    public IStateStyle setFlags(long flags) {
        return this;
    }

    public IStateStyle to(String property, float value, AnimConfig config) {
        cancel();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTarget, property, value);
        animator.setInterpolator(new LinearInterpolator());
        if (config.ease != null) {
            animator.setDuration(config.ease.duration);
        }
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCancelled) {
                    return;
                }
                RUNNING.remove(mTarget);
                for (TransitionListener l : config.listeners) {
                    l.onComplete(property);
                }
            }
        });
        RUNNING.put(mTarget, animator);
        animator.start();
        return this;
    }

    public void cancel() {
        ObjectAnimator running = RUNNING.remove(mTarget);
        if (running != null) {
            running.cancel();
        }
    }
}
