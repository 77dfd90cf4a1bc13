/*
 * Static helpers that a page calls to colour its action bar, set logo and up display, inflate the
 * share menu and route the Home item. getActionBar gives null for any activity that is not a
 * SherlockActivity, which is why refreshActionBarStyle checks for null before styling.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The pages' action bar: the app's colour, home-as-up, the Share item and the Home item.
 */
public final class ActionBarHelper {

    static int getActionBarStyle(Context context) {
        // Reads the colour from resources on each call; nothing is cached here.
        return context.getResources().getColor(R.color.action_bar);
    }

    static void setActionBarStyle(ActionBar actionBar, int color) {
        actionBar.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * Lets the result of getActionBar be passed straight in, since that may be null.
     */
    static void refreshActionBarStyle(ActionBar actionBar, int color) {
        if (actionBar != null) {
            setActionBarStyle(actionBar, color);
        }
    }

    static void configureActionBar(ActionBar actionBar, boolean useLogo, boolean homeAsUp) {
        actionBar.setDisplayUseLogoEnabled(useLogo);
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    static void addMenuItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.share_menu, menu);
    }

    /**
     * Home finishes the page; other items are left to the caller.
     */
    static boolean handleMenuItem(Activity activity, MenuItem item) {
        // android.R.id.home is the id of the home-as-up button that configureActionBar can enable;
        // true tells the caller the event is consumed.
        if (item.getItemId() == android.R.id.home) {
            activity.finish();
            return true;
        }
        return false;
    }

    /**
     * A null activity also fails the instanceof test, so it gives null rather than throwing.
     */
    static ActionBar getActionBar(Activity activity) {
        if (activity instanceof SherlockActivity) {
            return ((SherlockActivity) activity).getSupportActionBar();
        }
        return null;
    }
}
