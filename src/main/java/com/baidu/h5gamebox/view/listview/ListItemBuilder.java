/*
 * Collects settings for a swipe-menu button through its setters, and build turns them into views
 * that ListItem.setContent adds. The setters may be called in any order before build. Each build
 * call returns a new horizontal LinearLayout holding an optional divider followed by a TextView
 * button.
 */
package com.baidu.h5gamebox.view.listview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Describes a row's menu button; the looks are fixed: white title on the background, a darker
 * pressed state when highlighted, a trailing arrow, a line on the left as divider.
 */
public final class ListItemBuilder {

    private final Context context;
    private Drawable background;
    private String title;
    /**
     * The flags start false, and the setters only ever turn them on.
     */
    private boolean highlight, arrow, divider;

    public ListItemBuilder(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setHighlight() {
        highlight = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void showArrow() {
        arrow = true;
    }

    public void showDivider() {
        divider = true;
    }

    /**
     * The button takes its pressed state from the menu holding it.
     */
    View build() {
        // 16 dp of side padding, e.g. 32 px at density 2.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView button = new TextView(context);
        // With the arrow flag, a title "Delete" shows as "Delete ›".
        button.setText(arrow ? title + " \u203a" : title);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, 0, padding, 0);
        // Duplicating the parent state here and on the layout lets the ListItem's pressed state
        // reach the button, so the highlight shows while the menu is pressed.
        button.setDuplicateParentStateEnabled(true);
        if (highlight) {
            StateListDrawable states = new StateListDrawable();
            // The pressed entry must come first, because StateListDrawable picks the first
            // matching entry and the empty state set matches every state, acting as the fallback.
            states.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(Color.GRAY));
            states.addState(new int[0], background);
            button.setBackgroundDrawable(states);
        } else {
            button.setBackgroundDrawable(background);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setDuplicateParentStateEnabled(true);
        if (divider) {
            View line = new View(context);
            line.setBackgroundColor(Color.LTGRAY);
            // The divider is 1 px wide, as tall as the menu, and sits left of the button.
            layout.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        layout.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }
}
