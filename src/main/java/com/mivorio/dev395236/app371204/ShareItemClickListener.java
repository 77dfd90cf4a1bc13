/*
 * A menu click handler that builds a share Intent for the clicked item's id from the provider's
 * context and share info, then starts it.
 */
package com.mivorio.dev395236.app371204;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener
  implements MenuItem.OnMenuItemClickListener
{
  final ShareActionProvider provider;

  ShareItemClickListener(ShareActionProvider provider)
  {
    this.provider = provider;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem)
  {
    Intent intent = IntentFactory.create(provider.context, provider.shareInfo).forItem(menuItem.getItemId());
    if (intent != null)
        provider.context.startActivity(intent);
    // Returns true even when no intent was built, so the click counts as handled.
    return true;
  }
}
