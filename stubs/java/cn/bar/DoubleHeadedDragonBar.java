// Stand-in for cn.bar (DoubleHeadedDragonBar), which no registry here serves.
package cn.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A range bar over 0..max with two thumbs, minValue and maxValue. Touch moves the nearer thumb;
 * the label above each thumb comes from the callBack's getMinString/getMaxString.
 */
public class DoubleHeadedDragonBar extends View {

    public static class DhdBarCallBack {
        public String getMinString(int value) {
            return String.valueOf(value);
        }

        public String getMaxString(int value) {
            return String.valueOf(value);
        }
    }

    private int minValue, maxValue = 100, max = 100;
    private DhdBarCallBack callBack = new DhdBarCallBack();
    private boolean movingMin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;

    public DoubleHeadedDragonBar(Context context) {
        this(context, null);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(3 * density);
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public DhdBarCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(DhdBarCallBack callBack) {
        this.callBack = callBack;
        invalidate();
    }

    private float radius() {
        return 10 * density;
    }

    private float xOf(int value) {
        return radius() + (getWidth() - 2 * radius()) * value / Math.max(max, 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize((int) (50 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - radius() - 2 * density, left = xOf(minValue), right = xOf(maxValue);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius(), y, getWidth() - radius(), y, paint);
        paint.setColor(0xFF9622F2);
        canvas.drawLine(left, y, right, y, paint);
        canvas.drawCircle(left, y, radius(), paint);
        canvas.drawCircle(right, y, radius(), paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(callBack.getMinString(minValue), left, y - 2 * radius(), paint);
        canvas.drawText(callBack.getMaxString(maxValue), right, y - 2 * radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        int value = Math.round((x - radius()) / (getWidth() - 2 * radius()) * max);
        value = Math.max(0, Math.min(max, value));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float toMin = Math.abs(x - xOf(minValue)), toMax = Math.abs(x - xOf(maxValue));
            movingMin = toMin < toMax || toMin == toMax && x < xOf(minValue);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (movingMin) {
            minValue = Math.min(value, maxValue);
        } else {
            maxValue = Math.max(value, minValue);
        }
        invalidate();
        return true;
    }
}
