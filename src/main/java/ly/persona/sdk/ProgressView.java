/*
 * Custom View drawing a white bar from the left edge across the progress share of its width; each
 * setter stores its value and invalidates, so onDraw runs again.
 */
package ly.persona.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar filled to progress / maxProgress.
 */
public final class ProgressView extends View {
    private final Paint paint = new Paint();
    private float maxProgress = 1f;
    private float progress;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(0xFFFFFFFF);
    }

    public float getMaxProgress() {
        return this.maxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The share is clamped to 0..1: progress 18,000 of 30,000 gives 0.6, a 300 px bar on a 500
        // px view; negative or excess progress draws empty or full.
        float share = Math.max(0f, Math.min(1f, this.progress / this.maxProgress));
        canvas.drawRect(0, 0, getWidth() * share, getHeight(), this.paint);
    }
}
