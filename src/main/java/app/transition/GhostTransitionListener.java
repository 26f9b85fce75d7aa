/*
 * Listens to the startConfig animation that GhostTransition.startEnter launches, reaching the
 * state and holders through the transition's static accessors. Each frame it applies the shared
 * state to the end holder, its content and the ghost. On completion or cancel it undoes what
 * startEnter changed on the views and detaches itself.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

import miuix.animation.Folme;
import miuix.animation.listener.TransitionListener;
import miuix.view.GhostView;

public class GhostTransitionListener extends TransitionListener {
  public final GhostTransition ghostTransition;
  public final  View endContentView;
  public final  View startContentView;
  public final  GhostView ghostView;
  public final  View endContainerView;
  public GhostTransitionListener(GhostTransition ghostTransition,View endContentView,GhostView ghostView,View startContentView,View endContainerView){
    this.ghostTransition = ghostTransition;
    this.ghostView = ghostView;
    this.endContentView = endContentView;
      this.startContentView = startContentView;
      this.endContainerView = endContainerView;
  }
  @Override
  public void onBegin(Object toTag) {
      // Begin is reported to callbacks as onUpdate, not as onBegin.
      GhostTransition.dispatchUpdate(ghostTransition);
  }

  @Override
  public void onUpdate(Object toTag, Collection updateList) {
      GhostTransition.getState(ghostTransition).applyBounds(GhostTransition.getEndHolder(ghostTransition));
      GhostTransition.getState(ghostTransition).applyContentStyle(this.endContentView);
      GhostTransition.getState(ghostTransition).applyToGhost(this.ghostView);
      GhostTransition.getState(ghostTransition).applyContainerAlpha(GhostTransition.getStartHolder(ghostTransition), GhostTransition.getEndHolder(ghostTransition));
      // Without a ghost, the Folme animation is ended as soon as the fraction reaches 0, rather
      // than waiting for every track to settle.
      if(GhostTransition.isNoGhost(ghostTransition) && GhostTransition.TransitionState.getFraction(GhostTransition.getState(ghostTransition))<=0.0f){
          Folme.use(GhostTransition.getState(ghostTransition)).end();
      }
  }

  @Override
  public void onComplete(Object toTag) {
      if(endContentView instanceof ViewGroup){
          ((ViewGroup) endContentView).suppressLayout(false);
      }
      this.startContentView.setVisibility(View.VISIBLE);
      // Removes itself from startConfig and clears the transition's listener and ghost references,
      // so isTouchInside stops reporting hits.
      GhostTransition.getStartConfig(ghostTransition).removeListeners(this);
      GhostTransition.setActiveListener(ghostTransition,null);
      GhostTransition.setGhostView(ghostTransition,null);
      this.endContainerView.setTranslationX(0.0f);
      this.endContainerView.setTranslationY(0.0f);
      GhostTransition.getStartHolder(ghostTransition).m();
      GhostTransition.setRunning(ghostTransition,false);
      if(this.ghostView != null){
          this.ghostView.c();
      }
      // The end container is left fully transparent once the run completes.
      this.endContainerView.setAlpha(0.0f);
      View targetView = this.endContainerView;
      // onEnd is posted to the end container's message queue, so callbacks run after this
      // completion handler has returned.
      targetView.post(()->{
          GhostTransition.dispatchEnd(ghostTransition);
      });
  }

  @Override
  public void onCancel(Object toTag) {
      // Cancel restores layout, visibility and references like completion does, but it resets the
      // end content's translation instead of the container's. It leaves alpha alone, skips m(),
      // and notifies no callbacks.
      if(endContentView instanceof ViewGroup){
          ((ViewGroup) endContentView).suppressLayout(false);
      }
      GhostTransition.getStartConfig(ghostTransition).removeListeners(this);
      GhostTransition.setActiveListener(ghostTransition,null);
      this.startContentView.setVisibility(View.VISIBLE);
      GhostTransition.setGhostView(ghostTransition,null);
      this.endContentView.setTranslationX(0.0f);
      this.endContentView.setTranslationY(0.0f);
      GhostTransition.setRunning(ghostTransition,false);
      if(this.ghostView != null){
          this.ghostView.c();
      }
  }
}
