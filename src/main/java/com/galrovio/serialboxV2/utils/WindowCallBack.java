/*
 * Gives every Window.Callback method an empty body: the dispatch and menu hooks return false, the
 * panel-view and action-mode factories return null, and the notification hooks do nothing. A
 * subclass overrides only the hooks it needs. None of these bodies forwards to another callback. A
 * subclass that wraps a window's existing callback must therefore pass on every event it wants the
 * activity to keep handling. Otherwise a false return reports the event as unhandled, and nothing
 * else sees it.
 */
package com.galrovio.serialboxV2.utils;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * A Window.Callback that handles nothing, so callers override only the events they need.
 */
public abstract class WindowCallBack implements android.view.Window.Callback {
    /**
     * false means the key event was not consumed.
     */
    @Override public boolean dispatchKeyEvent(KeyEvent event) { return false; }
    @Override public boolean dispatchKeyShortcutEvent(KeyEvent event) { return false; }
    @Override public boolean dispatchTouchEvent(MotionEvent event) { return false; }
    @Override public boolean dispatchTrackballEvent(MotionEvent event) { return false; }
    @Override public boolean dispatchGenericMotionEvent(MotionEvent event) { return false; }
    @Override public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) { return false; }
    /**
     * null lets the window use its default panel view.
     */
    @Override public View onCreatePanelView(int featureId) { return null; }
    /**
     * false from onCreatePanelMenu keeps the panel from being shown.
     */
    @Override public boolean onCreatePanelMenu(int featureId, Menu menu) { return false; }
    @Override public boolean onPreparePanel(int featureId, View view, Menu menu) { return false; }
    @Override public boolean onMenuOpened(int featureId, Menu menu) { return false; }
    @Override public boolean onMenuItemSelected(int featureId, MenuItem item) { return false; }
    @Override public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) { }
    @Override public void onContentChanged() { }
    @Override public void onWindowFocusChanged(boolean hasFocus) { }
    @Override public void onAttachedToWindow() { }
    @Override public void onDetachedFromWindow() { }
    @Override public void onPanelClosed(int featureId, Menu menu) { }
    @Override public boolean onSearchRequested() { return false; }
    /**
     * Both search overloads return false, so no search is started.
     */
    @Override public boolean onSearchRequested(android.view.SearchEvent searchEvent) { return false; }
    /**
     * null lets the system handle the action mode the default way.
     */
    @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) { return null; }
    @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) { return null; }
    @Override public void onActionModeStarted(ActionMode mode) { }
    @Override public void onActionModeFinished(ActionMode mode) { }
}
