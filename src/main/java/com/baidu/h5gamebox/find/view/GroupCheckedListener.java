/*
 * Handles the group's side of the exclusion: once a group button is truly checked, outside a
 * suppressed clear, the default button is unchecked.
 */
package com.baidu.h5gamebox.find.view;

import android.widget.RadioGroup;

/**
 * A radio group selected. 
 */
final class GroupCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final SingleSelectorView owner;

	GroupCheckedListener(SingleSelectorView view) {
        owner = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
		if ((owner.radioGroup.getCheckedRadioButtonId() != -1) && owner.suppressCheck == false) {
			owner.defaultButton.setChecked(false);
			if (owner.listener != null) {
				owner.getSelectedItem();
			}
		}
    }
}
