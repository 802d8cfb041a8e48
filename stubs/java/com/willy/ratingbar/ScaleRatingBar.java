// Stand-in for com.willy.ratingbar.ScaleRatingBar (SimpleRatingBar 1.5, not served here): a View that draws
// numStars stars, the first `rating` of them filled. Reads android:numStars and android:rating from XML. With no
// rating given every star is filled: the app only sets numStars, to an accommodation's star count.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ScaleRatingBar extends View {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int numStars;
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // android:numStars and android:rating are read here, whereas SimpleRatingBar reads its own
        // srb_numStars and srb_rating attributes.
        numStars = attrs == null ? 5 : attrs.getAttributeIntValue(ANDROID_NS, "numStars", 5);
        rating = attrs == null ? Float.NaN : attrs.getAttributeFloatValue(ANDROID_NS, "rating", Float.NaN);
        filled.setColor(Color.rgb(0xFF, 0xC1, 0x07));
        empty.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        // Here zero or a negative count clamps to 0 and draws no stars, whereas SimpleRatingBar
        // ignores such a count and keeps the old one.
        this.numStars = Math.max(0, numStars);
        requestLayout();
        invalidate();
    }

    public float getRating() {
        // With no rating set, this gives numStars, so every star draws filled; SimpleRatingBar
        // starts at a rating of 0, with every star empty.
        return Float.isNaN(rating) ? numStars : rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    // One star is as tall as the view (20dp when the height is wrap_content); the width follows.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom()
                : (int) (20 * getResources().getDisplayMetrics().density);
        int width = numStars * size + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = getHeight() - getPaddingTop() - getPaddingBottom();
        if (size <= 0) return;
        for (int i = 0; i < numStars; i++) {
            buildStar(getPaddingLeft() + i * size + size / 2f, getPaddingTop() + size / 2f, size / 2f);
            canvas.drawPath(star, i < Math.round(getRating()) ? filled : empty);
        }
    }

    // Five-pointed star around (cx, cy): outer radius r, inner radius 0.4r.
    private void buildStar(float cx, float cy, float r) {
        star.reset();
        for (int p = 0; p < 10; p++) {
            double angle = -Math.PI / 2 + p * Math.PI / 5;
            float radius = p % 2 == 0 ? r * 0.95f : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (p == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }
}
