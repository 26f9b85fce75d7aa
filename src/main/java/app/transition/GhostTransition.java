/*
 * Morphs the end holder's container between the start holder's container geometry and its own.
 * Folme animates one TransitionState, and its values are copied onto views each frame. prepare()
 * waits for the end container's next pre-draw; there prepareGeometry() measures both holders and
 * initStates() builds fraction-0 and fraction-1 targets, then the state springs from startState to
 * endState under endConfig. startEnter() springs the same state back toward startState with a
 * GhostTransitionListener on startConfig, and startExit() can detach that listener and turn the
 * state toward endState again. Registered TransitionCallbacks hear about begin, update, complete,
 * cancel and end.
 */
package app.transition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import util.ViewPropertyUtils;
import miuix.animation.Folme;
import miuix.animation.FolmeEase;
import miuix.animation.base.AnimConfig;
import miuix.animation.controller.AnimState;
import miuix.animation.listener.TransitionListener;
import miuix.animation.property.ValueProperty;
import miuix.view.GhostView;

public class GhostTransition implements ViewTransition {
    /**
     * The holders supply the container, content and elevation views and the corner radius, and
     * both are fixed for the life of the transition.
     */
    public final miuix.view.k_2 startHolder;
    public final miuix.view.k_2 endHolder;
    /**
     * Callbacks are notified in insertion order from a snapshot copy, so a callback may add or
     * remove callbacks while it is being notified.
     */
    public final List<TransitionCallback> callbacks = new ArrayList<>();
    /**
     * This scratch buffer is shared by every getLocationOnScreen and getLocationInWindow call in
     * computeLocations and prepareGeometry, so each pair must be read out before the next call
     * overwrites it.
     */
    public final int[] location = new int[2];
    /**
     * Drives startEnter's run back toward startState; the GhostTransitionListener is attached here
     * and removes itself when it finishes or is cancelled.
     */
    public final AnimConfig startConfig;
    /**
     * Drives prepare()'s run and startExit()'s run toward endState; their anonymous listeners are
     * added here and remove themselves on completion or cancel.
     */
    public final AnimConfig endConfig;
    /**
     * The single animation target: Folme writes the five ValueProperty tracks into it, and the
     * apply methods read from it.
     */
    public final TransitionState state;
    /**
     * Holds the ghost of the start content during startEnter, or null when noGhost is set or once
     * the listener has cleaned up.
     */
    public GhostView ghostView;
    /**
     * startState and endState stay null until prepareGeometry finds all three views it needs, and
     * startEnter treats a null startState as nothing to animate.
     */
    public AnimState startState;
    public AnimState endState;
    /**
     * Non-null only from startEnter until its listener completes or is cancelled, or until
     * startExit takes over; isTouchInside and startExit both depend on it.
     */
    public TransitionListener listener;
    /**
     * True while an animation runs; prepareGeometry refuses to re-measure then, so live state is
     * not overwritten mid-flight.
     */
    public boolean running = false;
    /**
     * Holds the start container's on-screen rect, captured in prepareGeometry and used only for
     * hit-testing.
     */
    public final Rect bounds;
    /**
     * True when k() is true on either holder. In that case no ghost is created, the start content
     * stays visible, and GhostTransitionListener ends the animation once the fraction reaches 0.
     */
    public boolean noGhost = false;
    /**
     * Chooses screen rather than window coordinates in computeLocations, so it must be set before
     * prepareGeometry runs to have any effect.
     */
    public boolean useScreenLocation = false;

    public GhostTransition(miuix.view.k_2 fromScreen, miuix.view.k_2 toScreen) {
        this.bounds = new Rect();
        this.state = new TransitionState();
        this.startHolder = fromScreen;
        this.endHolder = toScreen;
        this.noGhost = fromScreen.k() || toScreen.k();
        // Sets up the config for runs toward endState. The center tracks use spring(0.8, 0.25)
        // against a default of spring(0.8, 0.4), both material tracks run linearly for 80 ms, and
        // the content-material entry carries the extra 50L argument.
        this.endConfig = new AnimConfig().setEase(FolmeEase.spring(0.8f, 0.4f)).setSpecial(TransitionState.CONTAINER_CENTER_X_PROPERTY, FolmeEase.spring(0.8f, 0.25f)).setSpecial(TransitionState.CONTAINER_CENTER_Y_PROPERTY, FolmeEase.spring(0.8f, 0.25f)).setSpecial(TransitionState.ICON_MATERIAL_PROPERTY, FolmeEase.linear(80L)).setSpecial(TransitionState.CONTENT_MATERIAL_PROPERTY, FolmeEase.linear(80L), 50L);
        // Sets up the mirror config for the run toward startState. The default is spring(0.8,
        // 0.28), the center tracks use spring(0.8, 0.4), and the extra 50L argument sits on the
        // icon-material entry instead of the content-material one.
        this.startConfig = new AnimConfig().setEase(FolmeEase.spring(0.8f, 0.28f)).setSpecial(TransitionState.CONTAINER_CENTER_X_PROPERTY, FolmeEase.spring(0.8f, 0.4f)).setSpecial(TransitionState.CONTAINER_CENTER_Y_PROPERTY, FolmeEase.spring(0.8f, 0.4f)).setSpecial(TransitionState.ICON_MATERIAL_PROPERTY, FolmeEase.linear(80L), 50L).setSpecial(TransitionState.CONTENT_MATERIAL_PROPERTY, FolmeEase.linear(80L));
    }

    /**
     * These static accessors and setters let GhostTransitionListener read and change this
     * transition's fields; each setter returns the value it stored.
     */
    public static miuix.view.k_2 getStartHolder(GhostTransition transition) {
        return transition.startHolder;
    }

    public static TransitionState getState(GhostTransition transition) {
        return transition.state;
    }

    public static boolean setRunning(GhostTransition transition, boolean running) {
        transition.running = running;
        return running;
    }

    public static miuix.view.k_2 getEndHolder(GhostTransition transition) {
        return transition.endHolder;
    }

    /**
     * dispatchUpdate and dispatchEnd give the listener class access to the private notify loops.
     */
    public static void dispatchUpdate(GhostTransition transition) {
        transition.notifyUpdate();
    }

    public static boolean isNoGhost(GhostTransition transition) {
        return transition.noGhost;
    }

    public static AnimConfig getStartConfig(GhostTransition transition) {
        return transition.startConfig;
    }

    public static TransitionListener setActiveListener(GhostTransition transition, TransitionListener listener) {
        transition.listener = listener;
        return listener;
    }

    public static GhostView setGhostView(GhostTransition transition, GhostView ghostView) {
        transition.ghostView = ghostView;
        return ghostView;
    }

    public static void dispatchEnd(GhostTransition transition) {
        transition.notifyEnd();
    }

    // Records the start content bounds in the state and returns the start and end container positions.
    public final int[] computeLocations(View startContainerView, View startContentView, View endContainerView) {
        int startContentLeft;
        int startContentTop;
        int endContainerLeft;
        int endContainerTop;
        // In screen mode, the start content's screen position is shifted by the end container's
        // screen-minus-window offset, so the recorded content rect uses the end window's
        // coordinates. For example, an end container at screen y 80 and window y 0 gives an offset
        // of 80, so content at screen y 500 is stored as 420.
        if (this.useScreenLocation) {
            startContainerView.getLocationOnScreen(this.location);
            int startContainerLeft = this.location[0];
            int startContainerTop = this.location[1];
            startContentView.getLocationOnScreen(this.location);
            int startContentLeft2 = this.location[0];
            int startContentTop2 = this.location[1];
            endContainerView.getLocationOnScreen(this.location);
            endContainerLeft = this.location[0];
            endContainerTop = this.location[1];
            endContainerView.getLocationInWindow(this.location);
            int windowLeft = this.location[0];
            int windowTop = this.location[1];
            int diffX = endContainerLeft - windowLeft;
            int diffY = endContainerTop - windowTop;
            TransitionState.setContentLeft(this.state, startContentLeft2 - diffX);
            TransitionState.setContentTop(this.state, startContentTop2 - diffY);
            TransitionState state = this.state;
            TransitionState.setContentRight(state, TransitionState.getContentLeft(state) + startContentView.getWidth());
            TransitionState state2 = this.state;
            TransitionState.setContentBottom(state2, TransitionState.getContentTop(state2) + startContentView.getHeight());
            // The first returned pair holds the start container's screen position, not the
            // content's.
            startContentLeft = startContainerLeft;
            startContentTop = startContainerTop;
        } else {
            // In window mode, all three positions come from getLocationInWindow, so the content
            // rect and the returned positions share window coordinates.
            startContainerView.getLocationInWindow(this.location);
            startContentLeft = this.location[0];
            startContentTop = this.location[1];
            startContentView.getLocationInWindow(this.location);
            TransitionState.setContentLeft(this.state, this.location[0]);
            TransitionState.setContentTop(this.state, this.location[1]);
            TransitionState.setContentRight(this.state, this.location[0] + startContentView.getWidth());
            TransitionState.setContentBottom(this.state, this.location[1] + startContentView.getHeight());
            endContainerView.getLocationInWindow(this.location);
            endContainerLeft = this.location[0];
            endContainerTop = this.location[1];
        }
        // Returns {startContainerX, startContainerY, endContainerX, endContainerY};
        // prepareGeometry reads the entries by that order.
        return new int[]{startContentLeft, startContentTop, endContainerLeft, endContainerTop};
    }

    /**
     * Shows the start holder's content again if it exists, then calls m() on the start holder
     * whether or not it did.
     */
    public void restoreContent() {
        View contentView = this.startHolder.getContentView();
        if (contentView != null) {
            contentView.setVisibility(0);
        }
        this.startHolder.m();
    }

    public void setUseScreenLocation(boolean use) {
        this.useScreenLocation = use;
    }

    /**
     * startState pins the fraction and both materials at 0 at the start center, and endState sets
     * them to 1 at the target center. This must run after the centers are stored in state, which
     * is why prepareGeometry calls it last.
     */
    public final void initStates() {
        this.startState = new AnimState().add(TransitionState.FRACTION_PROPERTY, 0.0d).add(TransitionState.CONTAINER_CENTER_X_PROPERTY, TransitionState.getStartCenterX(this.state)).add(TransitionState.CONTAINER_CENTER_Y_PROPERTY, TransitionState.getStartCenterY(this.state)).add(TransitionState.CONTENT_MATERIAL_PROPERTY, 0.0d).add(TransitionState.ICON_MATERIAL_PROPERTY, 0.0d);
        this.endState = new AnimState().add(TransitionState.FRACTION_PROPERTY, 1.0d).add(TransitionState.CONTAINER_CENTER_X_PROPERTY, TransitionState.getTargetCenterX(this.state)).add(TransitionState.CONTAINER_CENTER_Y_PROPERTY, TransitionState.getTargetCenterY(this.state)).add(TransitionState.CONTENT_MATERIAL_PROPERTY, 1.0d).add(TransitionState.ICON_MATERIAL_PROPERTY, 1.0d);
    }

    public void prepareGeometry() {
        // Does nothing while running, or when any of the three views is null; in the null case,
        // startState keeps whatever value it had before.
        if (!this.running) {
            View endContainerView = this.endHolder.getContainerView();
            // This local holds the start holder's content view, which computeLocations uses for
            // the content rect.
            View endContentView = this.startHolder.getContentView();
            View container = this.startHolder.getContainerView();
            if (endContainerView != null && container != null && endContentView != null) {
                int startWidth = container.getWidth();
                int startHeight = container.getHeight();
                int endWidth = endContainerView.getWidth();
                int endHeight = endContainerView.getHeight();
                int[] locations = computeLocations(container, endContentView, endContainerView);
                int realStartX = locations[0];
                int realStartY = locations[1];
                int endContainerX = locations[2];
                int endContainerY = locations[3];
                // The cur values are the end container's layout bounds in its parent, the same
                // space applyBounds later writes into.
                int curLeft = endContainerView.getLeft();
                int curTop = endContainerView.getTop();
                int curRight = endContainerView.getRight();
                int curBottom = endContainerView.getBottom();
                // Maps the start container into the end container's parent by subtracting, from
                // the end container's left, how far it sits right of the start container. For
                // example, end left 100, end window x 300 and start window x 50 give 100 - 250 =
                // -150.
                int realEndX = curLeft - (endContainerX - realStartX);
                int realEndY = curTop - (endContainerY - realStartY);
                // This equals realEndX + startWidth / 2, so realEndX -150 with a start width of
                // 200 gives a start center x of -50.
                float startCenterX = (realEndX + startWidth + realEndX) / 2.0f;
                float startCenterY = (realEndY + startHeight + realEndY) / 2.0f;
                float targetCenterX = (curLeft + curRight) / 2.0f;
                float targetCenterY = (curTop + curBottom) / 2.0f;
                int sourceRadius = (int) this.startHolder.getCornerRadius();
                int targetRadius = (int) this.endHolder.getCornerRadius();
                TransitionState.setSourceWidth(this.state, startWidth);
                TransitionState.setSourceHeight(this.state, startHeight);
                TransitionState.setTargetWidth(this.state, endWidth);
                TransitionState.setTargetHeight(this.state, endHeight);
                TransitionState.setStartCenterX(this.state, startCenterX);
                TransitionState.setStartCenterY(this.state, startCenterY);
                TransitionState.setTargetCenterX(this.state, targetCenterX);
                TransitionState.setTargetCenterY(this.state, targetCenterY);
                TransitionState.setSourceCornerRadius(this.state, sourceRadius);
                TransitionState.setTargetCornerRadius(this.state, targetRadius);
                // The live values are set to the end geometry here; prepare() then uses
                // setTo(startState), whose fraction 0 recomputes size, radius and scales from the
                // source values.
                TransitionState.setEndWidth(this.state, endWidth);
                TransitionState.setEndHeight(this.state, endHeight);
                TransitionState.setCenterX(this.state, targetCenterX);
                TransitionState.setCenterY(this.state, targetCenterY);
                TransitionState.setLeft(this.state, curLeft);
                TransitionState.setTop(this.state, curTop);
                TransitionState.setRight(this.state, curRight);
                TransitionState.setBottom(this.state, curBottom);
                TransitionState.setCornerRadius(this.state, targetRadius);
                // Records the start container's screen rect for isTouchInside, reusing the scratch
                // location buffer.
                container.getLocationOnScreen(this.location);
                Rect rect = this.bounds;
                int i = this.location[0];
                rect.set(i, this.location[1], container.getWidth() + i, this.location[1] + container.getHeight());
                initStates();
            }
        }
    }

    @Override
    public void removeCallback(TransitionCallback callback) {
        this.callbacks.remove(callback);
    }

    @Override
    public void startExit() {
        // Acts only while the enter listener is attached; otherwise the call is ignored and no
        // callback fires.
        if (this.listener != null) {
            View endContainerView = this.endHolder.getContainerView();
            final View endContentView = this.endHolder.getContentView();
            if (endContainerView != null && endContentView != null) {
                // Captures the current ghost so the exit listener can still reach it after
                // ghostView is cleared.
                final GhostView tempGhostView = this.ghostView;
                // Detaches the enter listener so its onComplete and onCancel cleanup does not run
                // for this reversed animation.
                this.startConfig.removeListeners(this.listener);
                this.listener = null;
                // Lifts the layout suppression that startEnter set on the end content.
                if (endContentView instanceof ViewGroup) {
                    ((ViewGroup) endContentView).suppressLayout(false);
                }
                TransitionListener reverseListener = new TransitionListener() {
                    @Override
                    public void onBegin(Object toTag) {
                        GhostTransition.this.notifyBegin();
                    }

                    @Override
                    public void onUpdate(Object toTag, Collection updateList) {
                        // Uses the same per-frame order as the other listeners: lay out the
                        // container, style the content, move the ghost, then set the container
                        // alpha.
                        GhostTransition.this.state.applyBounds(GhostTransition.this.endHolder);
                        GhostTransition.this.state.applyContentStyle(endContentView);
                        GhostTransition.this.state.applyToGhost(tempGhostView);
                        GhostTransition.this.state.applyContainerAlpha(GhostTransition.this.startHolder, GhostTransition.this.endHolder);
                    }

                    @Override
                    public void onComplete(Object toTag) {
                        // Removes itself so a later run on endConfig does not fire it again.
                        GhostTransition.this.endConfig.removeListeners(this);
                        GhostTransition.this.ghostView = null;
                        endContentView.setTranslationX(0.0f);
                        endContentView.setTranslationY(0.0f);
                        if (tempGhostView != null) {
                            // Calls c() only when a ghost was captured.
                            tempGhostView.c();
                        }
                        GhostTransition.this.running = false;
                        GhostTransition.this.notifyComplete();
                    }

                    @Override
                    public void onCancel(Object toTag) {
                        GhostTransition.this.endConfig.removeListeners(this);
                        endContentView.setTranslationX(0.0f);
                        endContentView.setTranslationY(0.0f);
                        GhostTransition.this.running = false;
                        GhostTransition.this.notifyCancel();
                    }
                };
                this.endConfig.addListeners(reverseListener);
                // Retargets the same state object to endState, so motion continues from wherever
                // the enter run left the values.
                Folme.use(this.state).to(this.endState, this.endConfig);
            }
        }
    }

    @Override
    public void startEnter() {
        // Needs all four holder views; if any is null, or prepareGeometry never built startState,
        // callbacks get onEnd at once and nothing animates.
        final View endContainerView = this.endHolder.getContainerView();
        final View endContentView = this.endHolder.getContentView();
        View startContainerView = this.startHolder.getContainerView();
        final View startContentView = this.startHolder.getContentView();
        if (endContainerView != null && endContentView != null && startContainerView != null && startContentView != null) {
            if (this.startState == null) {
                notifyEnd();
                return;
            }
            this.running = true;
            // Before any ghost is made, this calls s() on the start holder, and n() with the end
            // holder's elevation view when that view exists.
            this.startHolder.s();
            View patchView = this.endHolder.getElevationView();
            if (patchView != null) {
                this.startHolder.n(patchView);
            }
            GhostView ghost;
            if (!this.noGhost) {
                // The ghost goes under the end container's root view, and the start content is
                // hidden so only the ghost shows its pixels.
                ghost = GhostView.a(startContentView, (ViewGroup) endContainerView.getRootView());
                startContentView.setVisibility(View.INVISIBLE);
            } else {
                ghost = null;
            }
            this.ghostView = ghost;
            this.listener = new GhostTransitionListener(this, endContentView, ghost, startContentView, endContainerView);
            this.startConfig.addListeners(this.listener);
            // Layout requests on the end content are held back until GhostTransitionListener or
            // startExit calls suppressLayout(false).
            if (endContentView instanceof ViewGroup) {
                ((ViewGroup) endContentView).suppressLayout(true);
            }
            // Unlike prepare(), there is no setTo here: the state animates from its current values
            // toward startState.
            Folme.use(this.state).to(this.startState, this.startConfig);
            return;
        }
        notifyEnd();
    }

    @Override
    public void addCallback(TransitionCallback callback) {
        this.callbacks.add(callback);
    }

    @Override
    public void onVisibilityChanged(int visibility) {
    }

    @Override
    public boolean isTouchInside(float x, float y) {
        // Reports hits only while the enter listener is attached and bounds were measured.
        // Coordinates are truncated to int and tested against the start container's screen rect.
        if (this.listener == null || this.bounds.isEmpty()) {
            return false;
        }
        return this.bounds.contains((int) x, (int) y);
    }

    @Override
    public void prepare() {
        // Geometry is not read here but in a one-shot pre-draw listener on the end container,
        // which runs after that container's layout pass.
        View endContainerView = this.endHolder.getContainerView();
        View endContentView = this.endHolder.getContentView();
        View startContainerView = this.startHolder.getContainerView();
        final View startContentView = this.startHolder.getContentView();
        if (endContainerView != null && endContentView != null && startContainerView != null && startContentView != null) {
            // Calls l() on the start holder and creates the ghost here, before the geometry pass.
            this.startHolder.l();
            GhostView ghost;
            if (!this.noGhost) {
                ghost = GhostView.a(startContentView, (ViewGroup) endContainerView.getRootView());
                startContentView.setVisibility(View.INVISIBLE);
            } else {
                ghost = null;
            }
            final GhostView finalGhostView = ghost;
            endContainerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removes itself first, so the body runs for one pre-draw only, even on the
                    // early return below.
                    endContainerView.getViewTreeObserver().removeOnPreDrawListener(this);
                    GhostTransition.this.startHolder.s();
                    GhostTransition.this.prepareGeometry();
                    // A zero width or height on either side ends the pre-draw here, without
                    // marking running or starting an animation.
                    if (TransitionState.getSourceWidth(GhostTransition.this.state) == 0 || TransitionState.getTargetWidth(GhostTransition.this.state) == 0 || TransitionState.getSourceHeight(GhostTransition.this.state) == 0 || TransitionState.getTargetHeight(GhostTransition.this.state) == 0) {
                        return false;
                    }
                    // Set before the animation starts, so prepareGeometry will not re-measure
                    // during the run.
                    GhostTransition.this.running = true;
                    GhostTransition.this.endConfig.addListeners(new TransitionListener() {
                        @Override
                        public void onBegin(Object toTag) {
                            GhostTransition.this.notifyBegin();
                        }

                        @Override
                        public void onUpdate(Object toTag, Collection updateList) {
                            GhostTransition.this.state.applyBounds(GhostTransition.this.endHolder);
                            GhostTransition.this.state.applyContentStyle(endContentView);
                            GhostTransition.this.state.applyToGhost(finalGhostView);
                            GhostTransition.this.state.applyContainerAlpha(GhostTransition.this.startHolder, GhostTransition.this.endHolder);
                        }

                        @Override
                        public void onComplete(Object toTag) {
                            GhostTransition.this.endConfig.removeListeners(this);
                            endContentView.setTranslationX(0.0f);
                            endContentView.setTranslationY(0.0f);
                            if (finalGhostView != null) {
                                finalGhostView.c();
                            }
                            GhostTransition.this.running = false;
                            GhostTransition.this.notifyComplete();
                        }

                        @Override
                        public void onCancel(Object toTag) {
                            GhostTransition.this.endConfig.removeListeners(this);
                            endContentView.setTranslationX(0.0f);
                            endContentView.setTranslationY(0.0f);
                            GhostTransition.this.running = false;
                            GhostTransition.this.notifyCancel();
                        }
                    });
                    // setTo snaps the state to startState, then springs it to endState under
                    // endConfig.
                    Folme.use(GhostTransition.this.state).setTo(GhostTransition.this.startState).to(GhostTransition.this.endState, GhostTransition.this.endConfig);
                    // Both returns give false, which tells the view tree to cancel the current
                    // draw pass.
                    return false;
                }
            });
        }
    }

    /**
     * Each notify method loops over a copy of callbacks and skips null entries, so a callback may
     * remove itself during dispatch.
     */
    private void notifyBegin() {
        for (TransitionCallback cb : new ArrayList<>(this.callbacks)) {
            if (cb != null) {
                cb.onBegin();
            }
        }
    }

    private void notifyEnd() {
        for (TransitionCallback cb : new ArrayList<>(this.callbacks)) {
            if (cb != null) {
                cb.onEnd();
            }
        }
    }

    private void notifyUpdate() {
        for (TransitionCallback cb : new ArrayList<>(this.callbacks)) {
            if (cb != null) {
                cb.onUpdate();
            }
        }
    }

    private void notifyComplete() {
        for (TransitionCallback cb : new ArrayList<>(this.callbacks)) {
            if (cb != null) {
                cb.onComplete();
            }
        }
    }

    private void notifyCancel() {
        for (TransitionCallback cb : new ArrayList<>(this.callbacks)) {
            if (cb != null) {
                cb.onCancel();
            }
        }
    }

    /**
     * Holds every animated and derived value; the ValueProperty tracks below are how Folme reads
     * and writes it.
     */
    public static class TransitionState {
        /**
         * Setting the fraction derives size, corner radius and scales. With source width 200,
         * target width 1000 and fraction 0.5, endWidth is 600, scaleX is 0.6 and ghostScaleX is 3.
         */
        public static final ValueProperty FRACTION_PROPERTY = new ValueProperty("fraction") {
            @Override
            public float getValue(Object target) {
                TransitionState object = (TransitionState) target;
                return object.fraction;
            }

            @Override
            public void setValue(Object target, float value) {
                TransitionState object = (TransitionState) target;
                object.fraction = value;
                object.endWidth = ((object.targetWidth - object.sourceWidth) * value) + object.sourceWidth;
                object.endHeight = ((object.targetHeight - object.sourceHeight) * value) + object.sourceHeight;
                // The radius is interpolated as a float, then truncated toward zero by the int
                // cast.
                object.cornerRadius = (int) ((((object.targetCornerRadius - object.sourceCornerRadius) * value) + object.sourceCornerRadius) + 0.0f);
                // A width of zero or less falls back to a scale of 1 instead of being divided by.
                if (object.targetWidth > 0) {
                    object.scaleX = object.endWidth / object.targetWidth;
                } else {
                    object.scaleX = 1.0f;
                }
                // The scale is uniform and comes from widths only; endHeight never affects it.
                object.scaleY = object.scaleX;
                if (object.sourceWidth > 0) {
                    object.ghostScaleX = object.endWidth / object.sourceWidth;
                } else {
                    object.ghostScaleX = 1.0f;
                }
            }
        };
        /**
         * Icon material fades and blurs the ghost: value 0.5 gives iconAlpha 0.5 and iconBlur 25,
         * and value 1 gives alpha 0 and blur 50.
         */
        public static final ValueProperty ICON_MATERIAL_PROPERTY = new ValueProperty("icon_material") {
            @Override
            public float getValue(Object target) {
                TransitionState object = (TransitionState) target;
                return object.iconMaterial;
            }

            @Override
            public void setValue(Object target, float value) {
                TransitionState object = (TransitionState) target;
                object.iconMaterial = value;
                object.iconAlpha = (1.0f * (-1.0f)) * value;
                object.iconAlpha += 1.0f;
                object.iconBlur = (int) ((50 * value) + 0);
            }
        };
        /**
         * Content material runs the other way: value 0 gives contentAlpha 0 and contentBlur 50,
         * and value 1 gives alpha 1 and blur 0.
         */
        public static final ValueProperty CONTENT_MATERIAL_PROPERTY = new ValueProperty("content_material") {
            @Override
            public float getValue(Object target) {
                TransitionState object = (TransitionState) target;
                return object.contentMaterial;
            }

            @Override
            public void setValue(Object target, float value) {
                TransitionState object = (TransitionState) target;
                object.contentMaterial = value;
                object.contentAlpha = (1.0f * value) + 0.0f;
                object.contentBlur = (int) ((((-50) * value) + 0.0f) + 50);
            }
        };
        /**
         * The center tracks only store their value; applyBounds and applyToGhost turn it into
         * positions.
         */
        public static final ValueProperty CONTAINER_CENTER_X_PROPERTY = new ValueProperty("container_center_x", 1.0f) {
            @Override
            public float getValue(Object target) {
                TransitionState object = (TransitionState) target;
                return object.centerX;
            }

            @Override
            public void setValue(Object target, float value) {
                TransitionState object = (TransitionState) target;
                object.centerX = value;
            }
        };
        public static final ValueProperty CONTAINER_CENTER_Y_PROPERTY = new ValueProperty("container_center_y", 1.0f) {
            @Override
            public float getValue(Object target) {
                TransitionState object = (TransitionState) target;
                return object.centerY;
            }

            @Override
            public void setValue(Object target, float value) {
                TransitionState object = (TransitionState) target;
                object.centerY = value;
            }
        };
        /**
         * These outputs are written by the ValueProperty setters and read by the apply methods.
         */
        public float iconAlpha;
        public int iconBlur;
        public float iconMaterial;
        public float contentAlpha;
        public int contentBlur;
        public float contentMaterial;
        public float fraction;
        public float scaleX;
        public float scaleY;
        public float centerX;
        public float centerY;
        public float endWidth;
        public float endHeight;
        public int cornerRadius;
        /**
         * This is the start content rect recorded by computeLocations; applyToGhost offsets it by
         * the center delta.
         */
        public int contentLeft;
        public int contentTop;
        public int contentRight;
        public int contentBottom;
        /**
         * These are the last rounded bounds given to the end container, set by prepareGeometry and
         * then by applyBounds.
         */
        public int left;
        public int top;
        public int right;
        public int bottom;
        /**
         * These geometry inputs are set by prepareGeometry and read by the FRACTION setter and
         * applyToGhost.
         */
        public int sourceWidth;
        public int sourceHeight;
        public int targetWidth;
        public int targetHeight;
        public float startCenterX;
        public float startCenterY;
        public float targetCenterX;
        public float targetCenterY;
        public int sourceCornerRadius;
        public int targetCornerRadius;
        public float ghostScaleX;
        public final float startAlpha = 0.0f;
        public final float startScale = 1.0f;
        public final float endScale = 1.0f;
        public final float endAlpha = 0.0f;
        public final int maxRadius = 50;
        public final int minX = 0;
        public final int minY = 0;
        public final int maxBlur = 50;

        /**
         * Static setters and getters used by GhostTransition; each setter returns the stored
         * value.
         */
        public static int setContentTop(TransitionState state, int value) {
            state.contentTop = value;
            return value;
        }

        public static int setContentRight(TransitionState state, int value) {
            state.contentRight = value;
            return value;
        }

        public static int setContentBottom(TransitionState state, int value) {
            state.contentBottom = value;
            return value;
        }

        public static int getSourceWidth(TransitionState state) {
            return state.sourceWidth;
        }

        public static float getFraction(TransitionState state) {
            return state.fraction;
        }

        public static int setSourceWidth(TransitionState state, int value) {
            state.sourceWidth = value;
            return value;
        }

        public static int getSourceHeight(TransitionState state) {
            return state.sourceHeight;
        }

        public static int setSourceHeight(TransitionState state, int value) {
            state.sourceHeight = value;
            return value;
        }

        public static int getTargetWidth(TransitionState state) {
            return state.targetWidth;
        }

        public static int setTargetWidth(TransitionState state, int value) {
            state.targetWidth = value;
            return value;
        }

        public static int getTargetHeight(TransitionState state) {
            return state.targetHeight;
        }

        public static int setTargetHeight(TransitionState state, int value) {
            state.targetHeight = value;
            return value;
        }

        public static float getStartCenterX(TransitionState state) {
            return state.startCenterX;
        }

        public static float getTargetCenterX(TransitionState state) {
            return state.targetCenterX;
        }

        public static float setStartCenterX(TransitionState state, float value) {
            state.startCenterX = value;
            return value;
        }

        public static float setTargetCenterX(TransitionState state, float value) {
            state.targetCenterX = value;
            return value;
        }

        public static float getStartCenterY(TransitionState state) {
            return state.startCenterY;
        }

        public static float getTargetCenterY(TransitionState state) {
            return state.targetCenterY;
        }

        public static float setStartCenterY(TransitionState state, float value) {
            state.startCenterY = value;
            return value;
        }

        public static float setTargetCenterY(TransitionState state, float value) {
            state.targetCenterY = value;
            return value;
        }

        public static int setSourceCornerRadius(TransitionState state, int value) {
            state.sourceCornerRadius = value;
            return value;
        }

        public static int setTargetCornerRadius(TransitionState state, int value) {
            state.targetCornerRadius = value;
            return value;
        }

        public static float setEndWidth(TransitionState state, float value) {
            state.endWidth = value;
            return value;
        }

        public static float setEndHeight(TransitionState state, float value) {
            state.endHeight = value;
            return value;
        }

        public static float setCenterX(TransitionState state, float value) {
            state.centerX = value;
            return value;
        }

        public static float setCenterY(TransitionState state, float value) {
            state.centerY = value;
            return value;
        }

        public static int setLeft(TransitionState state, int value) {
            state.left = value;
            return value;
        }

        public static int setTop(TransitionState state, int value) {
            state.top = value;
            return value;
        }

        public static int setRight(TransitionState state, int value) {
            state.right = value;
            return value;
        }

        public static int setBottom(TransitionState state, int value) {
            state.bottom = value;
            return value;
        }

        public static int setCornerRadius(TransitionState state, int value) {
            state.cornerRadius = value;
            return value;
        }

        public static int getContentLeft(TransitionState state) {
            return state.contentLeft;
        }

        public static int setContentLeft(TransitionState state, int value) {
            state.contentLeft = value;
            return value;
        }

        public static int getContentTop(TransitionState state) {
            return state.contentTop;
        }

        /**
         * Fades the end container with the icon-material value unless p() on the start holder is
         * true, in which case it stays fully opaque.
         */
        public void applyContainerAlpha(miuix.view.k_2 from, miuix.view.k_2 to) {
            View targetContainerView = to.getContainerView();
            if (!from.p()) {
                targetContainerView.setAlpha(iconMaterial);
            } else {
                targetContainerView.setAlpha(1.0f);
            }
        }

        public void applyToGhost(GhostView ghostView) {
            if (ghostView == null) return;
            // Moves the ghost by how far the animated center has travelled from the start center;
            // for example, center x 350 against start 300 shifts the recorded content rect 50 px
            // right.
            int deltaX = Math.round(this.centerX - this.startCenterX);
            int deltaY = Math.round(this.centerY - this.startCenterY);
            int finalLeft = this.contentLeft + deltaX;
            int finalTop = this.contentTop + deltaY;
            int finalRight = this.contentRight + deltaX;
            int finalBottom = this.contentBottom + deltaY;
            // The translation is relative to the ghost's own layout position, so its layout bounds
            // are never changed.
            ghostView.setTranslationX(finalLeft - ghostView.getLeft());
            ghostView.setTranslationY(finalTop - ghostView.getTop());
            ghostView.setAlpha(this.iconAlpha);
            ghostView.setScaleX(this.ghostScaleX);
            ghostView.setScaleY(this.ghostScaleX);
            // The pivot sits at the middle of the content rect, so ghostScaleX grows or shrinks
            // the ghost about its center.
            ghostView.setPivotX((finalRight - finalLeft) / 2.0f);
            ghostView.setPivotY((finalBottom - finalTop) / 2.0f);
            ViewPropertyUtils.setBlur(ghostView, this.iconBlur, null);
        }

        public void applyBounds(miuix.view.k_2 toScreen) {
            // Lays out the end container directly at the animated center and size, and keeps the
            // sub-pixel remainder as content translation. For example, centerX 300.3 and endWidth
            // 200 give left 200, right 400 and translationX 0.3.
            float fLeft = this.centerX - (this.endWidth / 2.0f);
            float fTop = this.centerY - (this.endHeight / 2.0f);
            this.left = Math.round(fLeft);
            this.top = Math.round(fTop);
            // right and bottom are rounded from the already rounded left and top, so the laid-out
            // width always equals round(endWidth).
            this.right = Math.round(this.left + this.endWidth);
            int roundedBottom = Math.round(this.top + this.endHeight);
            this.bottom = roundedBottom;
            View toContainer = toScreen.getContainerView();
            View toContent = toScreen.getContentView();
            toContainer.setLeftTopRightBottom(this.left, this.top, this.right, roundedBottom);
            toContent.setTranslationX(fLeft - this.left);
            toContent.setTranslationY(fTop - this.top);
            // Pushes the interpolated corner radius to the end holder on each frame.
            toScreen.setCornerRadius(this.cornerRadius);
        }

        public void applyContentStyle(View target) {
            // The pivot is at the top-left, so scaling keeps the content's top-left corner fixed
            // while it shrinks or grows.
            target.setPivotX(0.0f);
            target.setPivotY(0.0f);
            target.setScaleX(this.scaleX);
            target.setScaleY(this.scaleY);
            target.setAlpha(this.contentAlpha);
            ViewPropertyUtils.setBlur(target, this.contentBlur, null);
        }
    }
}
