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
 * Draws view c from inside a GhostViewHolder added to another ViewGroup, while c itself stays
 * hidden. d counts the callers sharing this ghost.
 */
@SuppressLint("ViewConstructor")

class g extends GhostViewPort {

    final View c;

    int d;

    @Nullable
    private Matrix e_3;

    ViewGroup a;
    View b_3;

    g(View view) {
        super(view);
        c = view;
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Returns the ghost for view inside viewGroup's holder and adds one to its count. A ghost
     * already in that holder is reused. A null matrix is computed from the view's parent.
     */
    static g b(View view, ViewGroup viewGroup, Matrix matrix) {

        if (!(view.getParent() instanceof ViewGroup)) {
            throw new IllegalArgumentException("Ghosted views must be parented by a ViewGroup");
        }
        GhostViewHolder viewOverlay = GhostViewHolder.getHolder(viewGroup);
        g ghostView = g.e(view);
        int count = 0;
        if (ghostView != null) {
            // A ghost held by a different holder is removed, but its count carries over to the new
            // ghost.
            FrameLayout oldParent = (GhostViewHolder) ghostView.getParent();
            if (oldParent != viewOverlay) {
                count = ghostView.d;
                oldParent.removeView(ghostView);
                ghostView = null;
            }
        }
        if (ghostView == null) {
            if (matrix == null) {
                matrix = new Matrix();
                c(view, viewGroup, matrix);
            }
            ghostView = new g(view);
            ghostView.h(matrix);
            if (viewOverlay == null) {
                viewOverlay = new GhostViewHolder(viewGroup);
            } else {
                viewOverlay.popToOverlayTop();
            }

            // Holder and ghost both take viewGroup's width and height and keep their left and top.
            d(viewGroup, viewOverlay);
            d(viewGroup, ghostView);
            viewOverlay.addGhostView(ghostView);

            ghostView.d = count;
        } else if (matrix != null) {
            ghostView.h(matrix);
        }
        ghostView.d++;
        return ghostView;
    }

    /**
     * Maps the parent's scrolled content into viewGroup's coordinates. A parent scrolled to y 50
     * offsets points by -50 before the global transform.
     */
    static void c(View view, ViewGroup viewGroup, Matrix matrix) {
        ViewGroup parent = (ViewGroup) view.getParent();
        matrix.reset();
        ViewUtils.transformMatrixToGlobal(parent, matrix);
        matrix.preTranslate(-parent.getScrollX(), -parent.getScrollY());
        ViewUtils.transformMatrixToLocal(viewGroup, matrix);
    }

    /**
     * Example: left 10 and a view width of 200 give right 210. Left and top stay as they are.
     */
    static void d(View view, View ghostView) {
        int right = ghostView.getLeft() + view.getWidth();
        int bottom = ghostView.getTop() + view.getHeight();
        ViewUtils.setLeftTopRightBottom(ghostView, ghostView.getLeft(), ghostView.getTop(), right, bottom);
    }

    static g e(View view) {
        return (g) view.getTag(R.id.ghost_view);
    }

    static void f(View view) {
        g ghostView = e(view);
        if (ghostView != null) {
            // Removed only when the last user releases it. The tag is cleared in
            // onDetachedFromWindow.
            if (--ghostView.d <= 0) {
                GhostViewHolder ghostParent = (GhostViewHolder) ghostView.getParent();
                ghostParent.removeView(ghostView);
            }
        }
    }

    static void g(@NonNull View view, @Nullable g ghostView) {
        view.setTag(R.id.ghost_view, ghostView);
    }

    @Override
    public void reserveEndViewTransition(ViewGroup group, View view){
        // This pair is released once, on the host's next pre-draw.
        a = group;
        b_3 = view;
    }

    void h(@NonNull Matrix matrix) {
        e_3 = matrix;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The host is hidden while the ghost is attached and shown again on detach, in the reverse
        // order.
        g(c, this);
        c.getViewTreeObserver().addOnPreDrawListener(f);
        ViewUtils.setTransitionVisibility(c, View.INVISIBLE);
        if (c.getParent() != null) {
            ((View) c.getParent()).invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        c.getViewTreeObserver().removeOnPreDrawListener(f);
        ViewUtils.setTransitionVisibility(c, View.VISIBLE);
        g(c, null);
        if(c.getParent() != null) {
            ((View) c.getParent()).invalidate();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CanvasUtils.enableZ(canvas, true);
        canvas.setMatrix(e_3);
        // Briefly make the host visible so it can be drawn here, then hide it again
        ViewUtils.setTransitionVisibility(c, View.VISIBLE);
        c.invalidate();
        ViewUtils.setTransitionVisibility(c, View.INVISIBLE);
        drawChild(canvas, c, getDrawingTime());
        CanvasUtils.enableZ(canvas, false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only the ghost currently tagged on c changes it, and the host always takes the opposite
        // visibility.
        if (e(c) == this) {
            int hostVisibility = visibility == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
            ViewUtils.setTransitionVisibility(c, hostVisibility);
        }

    }

    private final ViewTreeObserver.OnPreDrawListener f =
            new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Every host pre-draw redraws the ghost. A reserved view transition is ended
                    // once and then cleared.
                    ViewCompat.postInvalidateOnAnimation(g.this);
                    if (a != null && b_3 != null) {
                        a.endViewTransition(b_3);
                        ViewCompat.postInvalidateOnAnimation(a);
                        a = null;
                        b_3 = null;
                    }

                    return true;
                }
            };
}
