// Stand-in for com.zerobranch.layout.SwipeLayout (SwipeLayout 1.3, not served here): a FrameLayout whose first
// child is the actions view and whose second child, the surface, is dragged sideways to uncover it. The surface
// moves towards the side away from the actions (left when they sit on the right) by the actions' width.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout {

    /** Direction passed to onOpen: the surface was dragged to the left / to the right. */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    public interface SwipeActionsListener {
        void onOpen(int direction, boolean isContinuous);

        void onClose();
    }

    private final ViewDragHelper dragHelper;
    private SwipeActionsListener actionsListener;
    // The surface's distance from where FrameLayout places it; kept across layout passes.
    private int offset;
    private int restLeft;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setOnActionsListener(SwipeActionsListener listener) {
        actionsListener = listener;
    }

    private View actions() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View surface() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int range() {
        View actions = actions();
        return actions == null ? 0 : actions.getWidth();
    }

    // Actions on the right half are uncovered by dragging left, otherwise by dragging right.
    private boolean opensToLeft() {
        View actions = actions();
        return actions == null || actions.getLeft() + actions.getRight() >= getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = surface();
        if (surface != null) {
            restLeft = surface.getLeft();
            surface.offsetLeftAndRight(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    private void reportState() {
        boolean nowOpen = offset != 0;
        if (nowOpen == open) return;
        open = nowOpen;
        if (actionsListener == null) return;
        // isContinuous is always false here because this stub has no continuous swipe, whereas
        // SwipeLayout passes true after a full continuous swipe when that mode is on.
        if (open) actionsListener.onOpen(offset < 0 ? LEFT : RIGHT, false);
        else actionsListener.onClose();
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == surface() && range() > 0;
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            // A horizontal drag belongs to this row, not to the scrolling list around it.
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return range();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int min = opensToLeft() ? restLeft - range() : restLeft;
            int max = opensToLeft() ? restLeft : restLeft + range();
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            offset = left - restLeft;
        }

        // Settles open past half way (or on a fling towards opening), closed otherwise.
        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int sign = opensToLeft() ? -1 : 1;
            boolean toOpen = xvel * sign > 0 || (xvel == 0 && Math.abs(offset) > range() / 2);
            dragHelper.settleCapturedViewAt(restLeft + (toOpen ? sign * range() : 0), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) reportState();
        }
    }
}
