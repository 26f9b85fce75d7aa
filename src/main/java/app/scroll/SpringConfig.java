/*
 * Precomputes (2π/stiffness)² and 4π·length/stiffness once, and computeStep combines them with its
 * four arguments in a single update.
 */
package app.scroll;

public class SpringConfig {
    public final double angularFrequencySq;
    public final double dampingCoeff;

    public SpringConfig(float length, float stiffness) {
        double omega = (Math.PI * 2) / stiffness;
        this.angularFrequencySq = Math.pow(omega, 2);
        this.dampingCoeff = (4 * Math.PI * length) / stiffness;
    }

    /**
     * SpringScroller passes its dt in the velocity slot. With length 1 and stiffness 0.4 the
     * constants are about 246.7 and 31.4. The second term is narrowed to float before it is added.
     */
    public double computeStep(double position, double velocity, double targetPosition, double currentPosition) {
        final double distance = (targetPosition - currentPosition) * angularFrequencySq;
        return position * (1.0 - dampingCoeff * velocity) + (float) (distance * velocity);
    }
}
