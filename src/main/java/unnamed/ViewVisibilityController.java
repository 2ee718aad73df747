/*
 * Shows an ad view by moving it from any current parent into the target group and making that
 * group visible. Hiding only sets the group to gone and leaves the view attached.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdView;

public class ViewVisibilityController extends VisibilityController {

  public final ViewGroup viewGroup;

  public final AdView container;

  public final ViewState state;

  public ViewVisibilityController(AdView container, ViewGroup viewGroup) {
    this.container = container;
    this.viewGroup = viewGroup;
    this.state = null;
  }

  @Override
  public void onChanged(int value) {}

  @Override
  public void show() {
    ViewParent parent = container.getParent();
    // The view is detached first because Android refuses to add a view that already has a parent
    // to another group.
    if (parent != null) {
      ((ViewGroup) parent).removeView(container);
    }
    viewGroup.addView(container);
    viewGroup.setVisibility(View.VISIBLE);
  }

  @Override
  public void hide() {
    viewGroup.setVisibility(View.GONE);
  }
}
