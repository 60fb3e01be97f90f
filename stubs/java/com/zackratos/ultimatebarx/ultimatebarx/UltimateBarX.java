// Stand-in for com.zackratos.ultimatebarx (UltimateBarX), which no registry here serves.
package com.zackratos.ultimatebarx.ultimatebarx;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

/** Sets the colour, icon brightness and content fitting of an activity's status and navigation bars. */
public class UltimateBarX {

    public static Operator with(FragmentActivity activity) {
        return new Operator(activity.getWindow());
    }

    /** Adds the status bar height to the view's top padding (and to a fixed height). */
    public static void addStatusBarTopPadding(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static class Operator {
        private final Window window;
        private boolean fitWindow = true, light;
        private int color = Color.TRANSPARENT;

        Operator(Window window) {
            this.window = window;
        }

        /** false: the content is laid out under the bar. */
        public Operator fitWindow(boolean fitWindow) {
            this.fitWindow = fitWindow;
            return this;
        }

        public Operator color(int color) {
            this.color = color;
            return this;
        }

        /** true: dark icons for a light bar. */
        public Operator light(boolean light) {
            this.light = light;
            return this;
        }

        public void applyStatusBar() {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            setFlags(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        public void applyNavigationBar() {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(color);
            setFlags(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        private void setFlags(int layoutFlag, int lightFlag) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = fitWindow ? flags & ~layoutFlag : flags | layoutFlag | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            flags = light ? flags | lightFlag : flags & ~lightFlag;
            decor.setSystemUiVisibility(flags);
        }
    }
}
