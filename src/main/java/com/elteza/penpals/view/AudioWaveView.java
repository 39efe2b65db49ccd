/*
 * Draws a waveform of up to 64 bars from the byte array passed to setWaveData, each bar mirrored
 * above and below the vertical middle. The top half and the bottom half each use their own
 * ShowStyle: a line for STYLE_ALL or an outlined rectangle for STYLE_HOLLOW_LUMP. setWaveData
 * redraws through postInvalidate, which may be called from any thread.
 */
package com.elteza.penpals.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The recording waveform: bars from the recorder's FFT bytes, above and below the middle line,
 * each half drawn in its style (filled or hollow lumps).
 */
public class AudioWaveView extends View {

    public enum ShowStyle {
        STYLE_HOLLOW_LUMP,
        STYLE_ALL;

        /**
         * A null or unknown name falls back to STYLE_ALL.
         */
        public static ShowStyle getStyle(String name) {
            for (ShowStyle style : values()) {
                if (style.name().equals(name)) return style;
            }
            return STYLE_ALL;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ShowStyle upStyle = ShowStyle.STYLE_ALL;
    private ShowStyle downStyle = ShowStyle.STYLE_ALL;
    private byte[] data;

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2F98FF"));
        // The stroke is 2 dp, converted to pixels with the display density.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public ShowStyle getUpStyle() {
        return upStyle;
    }

    public ShowStyle getDownStyle() {
        return downStyle;
    }

    public void setStyle(ShowStyle up, ShowStyle down) {
        upStyle = up;
        downStyle = down;
        invalidate();
    }

    public void setWaveData(byte[] data) {
        this.data = data;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.length == 0) return;
        // At most the first 64 bytes are shown, and a shorter array gives fewer, wider bars.
        int bars = Math.min(data.length, 64);
        float step = getWidth() / (float) bars;
        float middle = getHeight() / 2f;
        for (int i = 0; i < bars; i++) {
            // Bar height is the byte's magnitude over 128, times half the view height: byte -64 in
            // a 200 px tall view gives 64/128*100 = 50 px each way.
            float level = Math.abs(data[i]) / 128f * middle;
            // x is the centre of bar i's slot.
            float x = i * step + step / 2;
            drawHalf(canvas, x, middle, middle - level, upStyle);
            drawHalf(canvas, x, middle, middle + level, downStyle);
        }
    }

    private void drawHalf(Canvas canvas, float x, float from, float to, ShowStyle style) {
        paint.setStyle(style == ShowStyle.STYLE_HOLLOW_LUMP ? Paint.Style.STROKE : Paint.Style.FILL);
        if (style == ShowStyle.STYLE_HOLLOW_LUMP) {
            // The rectangle's half-width is half a slot minus one stroke, but never less than one
            // stroke: 640 px wide with 64 bars and a 5 px stroke gives 5 - 5 = 0, raised to 5.
            float half = Math.max(getWidth() / (2f * Math.min(data.length, 64)) - paint.getStrokeWidth(),
                    paint.getStrokeWidth());
            // min and max order the edges, because the top half runs upward from the middle.
            canvas.drawRect(x - half, Math.min(from, to), x + half, Math.max(from, to), paint);
        } else {
            canvas.drawLine(x, from, x, to, paint);
        }
    }
}
