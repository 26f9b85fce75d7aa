/*
 * Runs a friction-slowed scroll on one axis, one frame per advance call after start. Each frame
 * takes the elapsed time from getDeltaTime, scales the velocity down in computeFriction, and moves
 * the position by the new velocity times dt. The scroll is marked settled when the speed drops to
 * 2000 or less, or when clampVelocity has to clamp the new position to ±600; the next advance then
 * sets finished. A non-zero pendingOffset replaces the position on the next advance instead of a
 * physics step.
 */
package app.scroll;

public class FlingScroller {
    public boolean finished = true;
    public SpringConfig spring;
    public double velocity;
    public long currentTime;
    public long lastTime;
    public double startX;
    public double startY;
    public double currentX;
    public double currentY;
    public int mode;
    public int pendingOffset;
    public boolean settled;

    private static final float MAX_VELOCITY = 600f;
    private static final float SLOW_THRESHOLD = 2000f;
    private static final float FRICTION = 18.0f;
    private static final float SPRING_LENGTH_FAST = 0.4f;
    private static final float SPRING_LENGTH_SLOW = 0.55f;
    private static final float FPS = 0.016f;

    /**
     * Treats System.nanoTime() as nanoseconds. A step is capped at 0.016 s so a stalled frame cannot
     * jump far, and a zero step also counts as 0.016 s.
     */
    public final double getDeltaTime() {
        double dt = (currentTime - lastTime) / 1_000_000_000.0;
        dt = Math.min(dt, FPS);
        if (dt == 0.0) {
            dt = FPS;
        }
        lastTime = currentTime;
        return dt;
    }

    /**
     * Limits its argument to ±600 and, when it has to clamp, marks the scroll settled so the next
     * advance finishes it. updateX and updateY pass it the new position.
     */
    public final double clampVelocity(double v) {
        if (Math.abs(v) > MAX_VELOCITY) {
            settled = true;
            return Math.signum(v) * MAX_VELOCITY;
        }
        return v;
    }

    /**
     * Returns v scaled by 1 − 18·dt, clamped to [0, 1], with its sign kept. Since getDeltaTime
     * caps dt at 0.016, the factor stays at 0.712 or above in updateX and updateY. A dt of 1/18 s
     * or more would stop the motion outright.
     */
    public final float computeFriction(float v, float dt) {
        float sign = v > 0.0f ? 1 : -1;
        float magnitude = Math.abs(v);
        float factor = Math.max(0.0f, Math.min(1.0f, 1.0f - FRICTION * dt));
        return sign * (magnitude * factor);
    }

    public final void markFinished() {
        finished = true;
    }

    public final void resetState() {
        finished = true;
        pendingOffset = 0;
    }

    public final void clearPendingOffset() {
        pendingOffset = 0;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final int getCurrentX() {
        return (int) currentX;
    }

    public final int getCurrentY() {
        return (int) currentY;
    }

    public final void jumpToX(int pos) {
        startX = currentX = pos;
    }

    public final void jumpToY(int pos) {
        startY = currentY = pos;
    }

    /**
     * Clears finished and settled and records the start point, speed and mode. currentY takes y
     * truncated to an int; currentX is not set here.
     */
    public void start(float x, float y, float v, int mode) {
        finished = false;
        settled = false;
        startX = x;
        startY = y;
        currentY = (int) y;
        velocity = v;
        // The SpringConfig is chosen by speed, but this class only tests it for null in advance,
        // which keeps advance inactive until start has run.
        if (Math.abs(v) <= 5000.0) {
            spring = new SpringConfig(1.0f, SPRING_LENGTH_FAST);
        } else {
            spring = new SpringConfig(1.0f, SPRING_LENGTH_SLOW);
        }
        this.mode = mode;
        // Starts the clock, so the first getDeltaTime measures from this call.
        lastTime = System.nanoTime();
    }

    public boolean advance() {
        if (spring == null || finished) {
            return false;
        }
        // A pending offset is consumed before any physics, and a frame that applies it moves
        // nothing else.
        if (pendingOffset != 0) {
            applyPendingOffset();
            return true;
        }
        // After settling, one more call sets finished and still returns true; the call after that
        // returns false.
        if (settled) {
            markFinished();
            return true;
        }
        updateTime();
        // mode 2 moves Y and every other mode moves X, while applyPendingOffset tests for mode 1
        // to choose X.
        if (mode == 2) {
            return updateY();
        } else {
            return updateX();
        }
    }

    public final void applyPendingOffset() {
        if (mode == 1) {
            jumpToX(pendingOffset);
        } else {
            jumpToY(pendingOffset);
        }
        clearPendingOffset();
    }

    public final void updateTime() {
        currentTime = System.nanoTime();
    }

    public final boolean updateX() {
        double dt = getDeltaTime();
        // Example at dt 0.016: the factor is 1 − 18 × 0.016 = 0.712, so velocity 5000 becomes 3560
        // and the position moves about 57. The next two frames give 2535 and then 1805, which is
        // at or below 2000 and settles.
        float friction = computeFriction((float) velocity, (float) dt);
        double x = startX + friction * dt;
        currentX = clampVelocity(x);
        velocity = friction;
        settleX();
        return true;
    }

    public final void settleX() {
        // Above 2000, the new position becomes the base for the next frame; otherwise the scroll
        // settles.
        if (Math.abs(velocity) <= SLOW_THRESHOLD) {
            settled = true;
        } else {
            startX = currentX;
        }
    }

    public final boolean updateY() {
        double dt = getDeltaTime();
        float friction = computeFriction((float) velocity, (float) dt);
        double y = startY + friction * dt;
        currentY = clampVelocity(y);
        velocity = friction;
        settleY();
        return true;
    }

    public final void settleY() {
        if (Math.abs(velocity) <= SLOW_THRESHOLD) {
            settled = true;
        } else {
            startY = currentY;
        }
    }
}
