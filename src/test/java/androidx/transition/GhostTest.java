/*
 * Exercises ghost views under Robolectric on view trees in an activity. One test adds, shares and
 * releases a ghost and checks the view's visibility at each step; the other expects a view outside
 * any group to be refused.
 */
package androidx.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/** A view ghosted into another group's overlay, on views in an activity. */
@RunWith(RobolectricTestRunner.class)
public class GhostTest {

	@Test
	public void ghostIsSharedCountedAndRemovedOnTheLastRelease() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout root = new FrameLayout(activity);
		FrameLayout parent = new FrameLayout(activity);
		View view = new View(activity);
		parent.addView(view);
		root.addView(parent);
		activity.setContentView(root);

		// Ghosting the view into root, two levels above it, hides the view and puts the ghost
		// under root's holder.
		GhostViewPort ghost = GhostViewPort.addGhost(view, root, null);
		assertSame(GhostViewHolder.getHolder(root), ghost.getParent());
		assertSame(ghost, GhostViewPort.getGhostView(view));
		assertEquals(View.INVISIBLE, view.getVisibility());
		// A second add for the same view returns the same ghost and counts two references instead
		// of making another.
		assertSame(ghost, GhostViewPort.addGhost(view, root, null));
		assertEquals(2, ghost.mReferences);

		GhostViewPort.removeGhost(view);
		assertSame(GhostViewHolder.getHolder(root), ghost.getParent());
		// Only the second remove, with the count back to zero, detaches the ghost, drops the
		// lookup and shows the view again.
		GhostViewPort.removeGhost(view);
		assertNull(ghost.getParent());
		assertNull(GhostViewPort.getGhostView(view));
		assertEquals(View.VISIBLE, view.getVisibility());
	}

	@Test
	public void aViewWithoutAGroupParentCannotBeGhosted() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout root = new FrameLayout(activity);
		activity.setContentView(root);
		assertThrows(IllegalArgumentException.class, () -> GhostViewPort.addGhost(new View(activity), root, null));
	}
}
