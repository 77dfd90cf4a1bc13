/*
 * Action provider for the Share item. It shows no action view and reports a submenu only while
 * some app accepts the share text. It fills that submenu with one entry per accepting app, using
 * the app's index in the query result as the item id, the numbering that IntentFactory.forItem
 * expects.
 */
package com.mivorio.dev395236.app371204;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The Share item: while some app takes the share text, its submenu lists those apps, and choosing
 * one starts it.
 */
public class ShareActionProvider extends ActionProvider {
    final Context context;
    final String shareInfo;
    ConditionCheck conditionCheck;

    public ShareActionProvider(final Context context) {
        super(context);
        this.context = context;
        this.shareInfo = context.getString(R.string.share_text);
        // Re-queries the package manager on each test, so installing or removing an app changes
        // the answer.
        this.conditionCheck = new ConditionCheck() {
            @Override
            public boolean test() {
                return !IntentFactory.create(context, shareInfo).targets.isEmpty();
            }
        };
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return new ProviderConditionCheck(this).isSatisfied();
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // The submenu is prepared again each time it opens, so it is cleared first; without this
        // the entries would repeat.
        subMenu.clear();
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> targets = IntentFactory.create(context, shareInfo).targets;
        for (int i = 0; i < targets.size(); i++) {
            // Group 0, with id and order both i: the list order is kept and each id maps back to
            // the same index in targets.
            subMenu.add(0, i, i, targets.get(i).loadLabel(packageManager))
                    .setOnMenuItemClickListener(new ShareItemClickListener(this));
        }
    }
}
