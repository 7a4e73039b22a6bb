/*
 * init reads the rb_ attributes and builds rippleAmount child views of one size, centered in the
 * layout. It prepares one AnimatorSet with three looping animators per circle, for scale X, scale
 * Y and alpha. The circles start invisible; start shows them and starts the set, stop ends the set
 * and hides them, and animationRunning makes repeated calls to either method do nothing. All
 * circles draw with the shared paint and stroke width fields.
 */
package com.valdetia.petsounds.dogwhistle.ui.ripple;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.valdetia.petsounds.dogwhistle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A RelativeLayout that draws rippleAmount circles behind its children. startRippleAnimation grows
 * and fades them out in turn, each one started duration / rippleAmount after the previous one;
 * stopRippleAnimation ends the animation and hides the circles.
 */
public class RippleBackground extends RelativeLayout {
    private static final int DEFAULT_RIPPLE_COUNT = 6;
    private static final int DEFAULT_DURATION_TIME = 3000;
    /**
     * Final scale of a circle against its starting size: with 6, a circle ends six times as wide
     * as it starts.
     */
    private static final float DEFAULT_SCALE = 6.0f;
    /**
     * The rb_type value that selects filled circles; any other value gives stroked rings.
     */
    private static final int DEFAULT_FILL_TYPE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A field because RippleView.onDraw insets each circle by it.
     */
    private float rippleStrokeWidth;
    private boolean animationRunning = false;
    private AnimatorSet animatorSet;
    private final List<RippleView> rippleViewList = new ArrayList<>();

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
        int rippleColor = a.getColor(R.styleable.RippleBackground_rb_color, ContextCompat.getColor(context, R.color.rippelColor));
        rippleStrokeWidth = a.getDimension(R.styleable.RippleBackground_rb_strokeWidth, getResources().getDimension(R.dimen.rippleStrokeWidth));
        float rippleRadius = a.getDimension(R.styleable.RippleBackground_rb_radius, getResources().getDimension(R.dimen.rippleRadius));
        int rippleDurationTime = a.getInt(R.styleable.RippleBackground_rb_duration, DEFAULT_DURATION_TIME);
        // Clamped to at least 1, so a value of 0 or below still gives one circle and the delay
        // division below never divides by zero.
        int rippleAmount = Math.max(1, a.getInt(R.styleable.RippleBackground_rb_rippleAmount, DEFAULT_RIPPLE_COUNT));
        float rippleScale = a.getFloat(R.styleable.RippleBackground_rb_scale, DEFAULT_SCALE);
        int rippleType = a.getInt(R.styleable.RippleBackground_rb_type, DEFAULT_FILL_TYPE);
        a.recycle();

        // fillRipple draws solid discs, strokeRipple draws rings of the stroke width.
        if (rippleType == DEFAULT_FILL_TYPE) {
            // Set to zero so that filled circles use the full radius both in the view size and in
            // onDraw.
            rippleStrokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(rippleStrokeWidth);
        }
        paint.setColor(rippleColor);

        // Room for the radius plus one stroke on each side. With radius 64 and stroke 2 the view
        // is 132 pixels, and onDraw then draws radius 66 - 2 = 64, so the ring stays inside the
        // view.
        int size = (int) (2 * (rippleRadius + rippleStrokeWidth));
        // This one LayoutParams object is passed for every circle, so all of them get the same
        // size and are centered in the layout.
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT, TRUE);
        // Integer division: 3000 ms over 6 circles gives 500 ms, so circle i starts at i × 500 ms
        // and the last one at 2500 ms.
        int rippleDelay = rippleDurationTime / rippleAmount;
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < rippleAmount; i++) {
            // Added before the layout's own children, so the circles stay behind them.
            RippleView rippleView = new RippleView(context);
            addView(rippleView, params);
            rippleViewList.add(rippleView);
            // Scale and alpha share the same delay and duration, so each circle fades to 0 just as
            // it reaches full size, then restarts at scale 1 and full alpha.
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, rippleScale), i * rippleDelay, rippleDurationTime));
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, rippleScale), i * rippleDelay, rippleDurationTime));
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f), i * rippleDelay, rippleDurationTime));
        }
        animatorSet = new AnimatorSet();
        // Set on the AnimatorSet, the interpolator applies to every child animator, so each cycle
        // grows slowly at its start and end.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animators);
    }

    private static ObjectAnimator repeating(ObjectAnimator animator, long startDelay, long duration) {
        // With infinite repeats the set never ends by itself; only the end call in
        // stopRippleAnimation stops it. The start delay applies only before the first run, so the
        // stagger from init carries into later cycles.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    public void startRippleAnimation() {
        if (!animationRunning) {
            for (RippleView rippleView : rippleViewList) {
                rippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            animationRunning = true;
        }
    }

    public void stopRippleAnimation() {
        if (animationRunning) {
            // end moves the animators to their end values before the circles are hidden. The next
            // start runs them again from their start values.
            animatorSet.end();
            for (RippleView rippleView : rippleViewList) {
                rippleView.setVisibility(INVISIBLE);
            }
            animationRunning = false;
        }
    }

    private class RippleView extends View {
        RippleView(Context context) {
            super(context);
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The smaller side is used so the circle fits even in a view that is not square, and
            // it is centered at (radius, radius).
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(radius, radius, radius - rippleStrokeWidth, paint);
        }
    }
}
