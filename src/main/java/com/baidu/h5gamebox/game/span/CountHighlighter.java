/*
 * Formats a play-count string from a resource template and colours the leading digits dark yellow.
 */
package com.baidu.h5gamebox.game.span;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.baidu.h5gamebox.R;

/**
 * 在指定的字词上加上色彩
 */
public final class CountHighlighter {

    public static SpannableString highlightCount(Context context, int count) {
        String timesText = String.format(context.getString(R.string.string_play_all_times), String.valueOf(count));
        SpannableString styledText = new SpannableString(timesText);
        // The span always covers indices 0 to the digit count, so the template must start with the
        // number. With count 1234 the span is 0 to 4, and a template that puts the number later
        // would colour the wrong characters.
        styledText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.dark_yellow)), 0, String.valueOf(count).length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }
    
}
