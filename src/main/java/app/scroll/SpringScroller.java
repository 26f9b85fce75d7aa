/*
 * Moves one axis toward a target, one frame per advance call, using SpringConfig.computeStep.
 * start loads the start, target and velocity and picks a SpringConfig by speed. Each advance then
 * takes the elapsed time, capped at 0.016 s, gets a new rate from the spring and moves the
 * position by rate times dt. It snaps to the target once isOvershooting reports the target passed
 * or within 1 unit. axis 2 drives Y and axis 1 drives X; a non-zero pendingDelta replaces the
 * position on the next advance instead.
 */
package app.scroll;

public class SpringScroller {
    private static final float SPRING_LENGTH_FAST = 0.4f;
    private static final float SPRING_LENGTH_SLOW = 0.55f;
    private static final float MAX_VELOCITY = 5000.0f;
    private static final float FPS = 0.016f;
    public boolean finished = true;
    public SpringConfig spring;
    public double velocity;
    public long currentTime;
    public long lastTime;
    public double startX;
    public double startY;
    public double currentX;
    public double currentY;
    public int axis;
    public int pendingDelta;
    public boolean settled;
    public double targetX;
    public double positionY;
    public double targetY;
    public double accel;
    public double limitY;

    public boolean advance() {
        if (spring == null || finished) {
            return false;
        }
        // Any other axis value moves Y here, while the physics step below moves X for it.
        if (pendingDelta != 0) {
            if (axis == 1) {
                currentX = pendingDelta;
                startX = pendingDelta;
            } else {
                currentY = pendingDelta;
                positionY = pendingDelta;
            }
            pendingDelta = 0;
            return true;
        }
        // After settling, one more call sets finished and returns true; the call after that
        // returns false.
        if (settled) {
            finished = true;
            return true;
        }
        currentTime = System.nanoTime();
        double dt = (currentTime - lastTime) / 1_000_000_000.0;
        dt = Math.min(dt, FPS);
        if (dt == 0.0) {
            dt = FPS;
        }
        lastTime = currentTime;
        if (axis == 2) {
            // dt goes into computeStep's velocity slot, and accel carries the rate from one frame
            // to the next.
            double newVY = spring.computeStep(accel, dt, targetY, positionY);
            currentY = positionY + newVY * dt;
            accel = newVY;
            if (isOvershooting(currentY, limitY, targetY)) {
                settled = true;
                currentY = targetY;
            } else {
                positionY = currentY;
            }
        } else {
            double newV = spring.computeStep(accel, dt, targetX, startX);
            currentX = startX + newV * dt;
            accel = newV;
            // startY still holds the X start set by start(), and advance never changes it, so it
            // marks the side the X motion began from.
            if (isOvershooting(currentX, startY, targetX)) {
                settled = true;
                currentX = targetX;
            } else {
                startX = currentX;
            }
        }
        return true;
    }

    /**
     * limit is the side the motion started from. Example with limit 0 and target 300: position
     * 300.5 has passed the target and 299.4 is within the 1.0 tolerance, so both return true,
     * while 250 returns false. When limit equals target, the sign of the velocity field, set once
     * in start, is compared with the sign of the position instead.
     */
    public boolean isOvershooting(double position, double limit, double target) {
        boolean overshot = false;
        if (limit < target && position > target) {
            overshot = true;
        } else if (limit > target && position < target) {
            overshot = true;
        } else if (limit == target && Math.signum(velocity) != Math.signum(position)) {
            overshot = true;
        }
        if (!overshot) {
            double threshold = 1.0;
            overshot = Math.abs(position - target) < threshold;
        }
        return overshot;
    }

    public final void reset() {
        finished = true;
        pendingDelta = 0;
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

    /**
     * Arguments land in fields with other names: xi goes to startX and startY, yi to targetX,
     * targetXVal to positionY, limitY and currentY, targetYVal to targetY, and velY to both
     * velocity and accel. startY and limitY are never changed by advance, so they keep the start
     * points that isOvershooting compares against.
     */
    public void start(float xi, float yi, float targetXVal, float targetYVal, float velY, int axisVal, boolean skipSpring) {
        finished = false;
        settled = false;
        startX = xi;
        startY = xi;
        targetX = yi;
        positionY = targetXVal;
        limitY = targetXVal;
        currentY = (int) targetXVal;
        targetY = targetYVal;
        velocity = velY;
        accel = velY;
        // The slower spring is used only when abs(velY) exceeds 5000 and skipSpring is false. For
        // example, velY −6000 gives SPRING_LENGTH_SLOW, but with skipSpring it gives
        // SPRING_LENGTH_FAST.
        if (!(Math.abs(velY) <= MAX_VELOCITY) && !skipSpring) {
            spring = new SpringConfig(1.0f, SPRING_LENGTH_SLOW);
        } else {
            spring = new SpringConfig(1.0f, SPRING_LENGTH_FAST);
        }
        axis = axisVal;
        lastTime = System.nanoTime();
    }

    public void setPendingDelta(int delta) {
        pendingDelta = delta;
    }
}
