package com.mivorio.dev395236.app371204;

import android.app.Activity;

public final class HomeAsUpResolver
{
  private boolean homeAsUpChecked = false;
  private boolean homeAsUpEnabled = false;

  /**
   * Decided once per instance, and later calls ignore both arguments. Home-as-up is enabled unless
   * theme is "none" and no action bar exists. A null theme enables it, and the action bar is looked
   * up only when theme is "none".
   */
  public final boolean shouldUseHomeAsUp(Activity activity, String theme)
  {
    if (!homeAsUpChecked)
    {
      this.homeAsUpEnabled = (!"none".equals(theme)) || (ActionBarHelper.getActionBar(activity) != null);
      this.homeAsUpChecked = true;
    }
    return this.homeAsUpEnabled;
  }
}
