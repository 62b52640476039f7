package app.rating.math;

public class FractionCalculator
{
    public float computeFraction(final float value, final float start, final float end) {
        if (start == end) {
            return 1.0f;
        }
        return (value - start) / (end - start);
    }
}
