package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the WaveLineView library (not served by any registry), written from this app's
 * calls: a view that draws three sine lines across its middle, moving while animated
 * (startAnim/stopAnim), and still while the screen is paused or after release().
 */
public class WaveLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean animating;
    private boolean paused;
    private boolean released;
    private float phase;
    private long lastFrame;

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#2E9BFF"));
    }

    public void startAnim() {
        animating = true;
        lastFrame = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stopAnim() {
        animating = false;
        invalidate();
    }

    public void onResume() {
        paused = false;
        lastFrame = SystemClock.uptimeMillis();
        invalidate();
    }

    public void onPause() {
        paused = true;
    }

    public void release() {
        released = true;
        animating = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (released) return;
        boolean moving = animating && !paused;
        long now = SystemClock.uptimeMillis();
        if (moving) phase += (now - lastFrame) / 150f;
        lastFrame = now;
        float width = getWidth(), middle = getHeight() / 2f;
        float amplitude = moving ? getHeight() * 0.4f : getHeight() * 0.05f;
        for (int line = 0; line < 3; line++) {
            path.reset();
            for (float x = 0; x <= width; x += 4) {
                // The envelope keeps the line's ends on the middle.
                double envelope = Math.sin(Math.PI * x / width);
                float y = middle + (float) (amplitude / (line + 1) * envelope
                        * Math.sin(2 * Math.PI * x / width * 2 + phase + line));
                if (x == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            paint.setAlpha(255 - line * 70);
            canvas.drawPath(path, paint);
        }
        if (moving) postInvalidateOnAnimation();
    }
}
