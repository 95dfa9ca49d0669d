/*
 * Keeps a copy of a view drawn inside a holder added to another ViewGroup, while the view itself
 * is hidden through transition visibility. addGhost creates or reuses a port, and a reference
 * count lets several callers share one. removeGhost drops the port from its holder once that count
 * reaches zero. Attaching a port tags the view, hides it and listens for its pre-draws; detaching
 * undoes all three, so the tag follows the attached port.
 */
package androidx.transition;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/**
 * Draws view mView from inside a GhostViewHolder added to another ViewGroup, while mView itself
 * stays hidden. mReferences counts the callers sharing this ghost.
 */
@SuppressLint("ViewConstructor")

class GhostViewPort extends ViewGroup implements GhostView {

    final View mView;

    /**
     * Number of addGhost calls not yet matched by removeGhost; it is carried over when the ghost
     * moves to another holder.
     */
    int mReferences;

    /**
     * Transform from mView's parent coordinates into the holder's coordinates, applied to the
     * canvas in onDraw; it stays null until setMatrix is called.
     */
    @Nullable
    private Matrix mMatrix;

    /**
     * Parent and child handed to reserveEndViewTransition; the next pre-draw ends that transition
     * and clears both fields.
     */
    ViewGroup mStartParent;
    View mStartView;

    GhostViewPort(View view) {
        super(view.getContext());
        mView = view;
        // ViewGroup skips onDraw by default, so drawing must be enabled for the copy to appear at
        // all.
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    static GhostViewPort addGhost(View view, ViewGroup viewGroup, Matrix matrix) {

        // Precondition: calculateMatrix casts the parent to ViewGroup, so any other parent is
        // rejected up front.
        if (!(view.getParent() instanceof ViewGroup)) {
            throw new IllegalArgumentException("Ghosted views must be parented by a ViewGroup");
        }
        GhostViewHolder viewOverlay = GhostViewHolder.getHolder(viewGroup);
        GhostViewPort ghostView = GhostViewPort.getGhostView(view);
        int count = 0;
        if (ghostView != null) {
            // A ghost already in a different holder is removed and rebuilt in the new one, keeping
            // its count: with mReferences 2 in holder A and a call for holder B, the new port
            // starts at 2 and leaves this method at 3.
            FrameLayout oldParent = (GhostViewHolder) ghostView.getParent();
            if (oldParent != viewOverlay) {
                count = ghostView.mReferences;
                oldParent.removeView(ghostView);
                ghostView = null;
            }
        }
        if (ghostView == null) {
            // Without a given matrix, one is derived from the current positions of the view's
            // parent and of viewGroup.
            if (matrix == null) {
                matrix = new Matrix();
                calculateMatrix(view, viewGroup, matrix);
            }
            ghostView = new GhostViewPort(view);
            ghostView.setMatrix(matrix);
            if (viewOverlay == null) {
                viewOverlay = new GhostViewHolder(viewGroup);
            } else {
                viewOverlay.popToOverlayTop();
            }

            // Holder and port both take viewGroup's width and height, so the ghost can draw
            // anywhere over it.
            copySize(viewGroup, viewOverlay);
            copySize(viewGroup, ghostView);
            viewOverlay.addGhostView(ghostView);

            ghostView.mReferences = count;
        } else if (matrix != null) {
            ghostView.setMatrix(matrix);
        }
        ghostView.mReferences++;
        return ghostView;
    }

    static void calculateMatrix(View view, ViewGroup viewGroup, Matrix matrix) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // The reset keeps earlier contents of the caller's matrix out of the result; the steps map
        // parent coordinates to global ones, undo the parent's scroll, then map into viewGroup.
        matrix.reset();
        ViewUtils.transformMatrixToGlobal(parent, matrix);
        matrix.preTranslate(-parent.getScrollX(), -parent.getScrollY());
        ViewUtils.transformMatrixToLocal(viewGroup, matrix);
    }

    static void copySize(View view, View ghostView) {
        // Keeps the ghost's left and top and gives it the view's size: at left 0, top 0 and a 1080
        // by 1920 view, the bounds become 0, 0, 1080, 1920.
        int right = ghostView.getLeft() + view.getWidth();
        int bottom = ghostView.getTop() + view.getHeight();
        ViewUtils.setLeftTopRightBottom(ghostView, ghostView.getLeft(), ghostView.getTop(), right, bottom);
    }

    static GhostViewPort getGhostView(View view) {
        return (GhostViewPort) view.getTag(R.id.ghost_view);
    }

    static void removeGhost(View view) {
        GhostViewPort ghostView = getGhostView(view);
        if (ghostView != null) {
            // The port leaves its holder only when the last reference goes, so two adds and one
            // remove keep it; removing it detaches it, which restores mView.
            if (--ghostView.mReferences <= 0) {
                GhostViewHolder ghostParent = (GhostViewHolder) ghostView.getParent();
                ghostParent.removeView(ghostView);
            }
        }
    }

    static void setGhostView(@NonNull View view, @Nullable GhostViewPort ghostView) {
        view.setTag(R.id.ghost_view, ghostView);
    }

    @Override
    public void reserveEndViewTransition(ViewGroup group, View view){
        // Only stored here; the pre-draw listener acts on the pair later.
        mStartParent = group;
        mStartView = view;
    }

    void setMatrix(@NonNull Matrix matrix) {
        mMatrix = matrix;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The tag lets getGhostView find this port, and the listener keeps the copy redrawn while
        // mView's tree draws.
        setGhostView(mView, this);
        mView.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);
        ViewUtils.setTransitionVisibility(mView, View.INVISIBLE);
        // The parent is invalidated so it redraws without the now hidden view.
        if (mView.getParent() != null) {
            ((View) mView.getParent()).invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Undoes the attach steps; clearing the tag makes a later addGhost build a new port.
        mView.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
        ViewUtils.setTransitionVisibility(mView, View.VISIBLE);
        setGhostView(mView, null);
        if(mView.getParent() != null) {
            ((View) mView.getParent()).invalidate();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CanvasUtils.enableZ(canvas, true);
        // The canvas takes mMatrix, so mView is drawn at the place it has in its own parent.
        canvas.setMatrix(mMatrix);
        // Briefly make the host visible so it can be drawn here, then hide it again
        ViewUtils.setTransitionVisibility(mView, View.VISIBLE);
        mView.invalidate();
        ViewUtils.setTransitionVisibility(mView, View.INVISIBLE);
        // drawChild draws mView even though it is not a child of this group.
        drawChild(canvas, mView, getDrawingTime());
        CanvasUtils.enableZ(canvas, false);
    }

    /**
     * Nothing is laid out here; mView keeps the bounds its own parent gave it.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only the ghost currently tagged on mView changes it, and the host always takes the
        // opposite visibility.
        if (getGhostView(mView) == this) {
            // VISIBLE makes the host INVISIBLE; INVISIBLE or GONE makes it VISIBLE.
            int hostVisibility = visibility == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
            ViewUtils.setTransitionVisibility(mView, hostVisibility);
        }

    }

    private final ViewTreeObserver.OnPreDrawListener mOnPreDrawListener =
            new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Invalidating the ghost on every pre-draw keeps its copy in step with the
                    // hidden view.
                    ViewCompat.postInvalidateOnAnimation(GhostViewPort.this);
                    // A reserved end of transition runs once; the pair is then cleared, so later
                    // pre-draws skip it.
                    if (mStartParent != null && mStartView != null) {
                        mStartParent.endViewTransition(mStartView);
                        ViewCompat.postInvalidateOnAnimation(mStartParent);
                        mStartParent = null;
                        mStartView = null;
                    }

                    // Returning true lets the current draw pass go ahead.
                    return true;
                }
            };
}
