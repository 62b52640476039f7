package app.rating.math;

public class FloatPoint
{
    public float x;
    public float y;
    
    public FloatPoint() {
    }
    
    public FloatPoint(final FloatPoint floatPoint) {
        this(floatPoint.x, floatPoint.y);
    }
    
    public FloatPoint(final float x, final float y) {
        this.x = x;
        this.y = y;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Point{");
        sb.append("x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append('}');
        return sb.toString();
    }
}
