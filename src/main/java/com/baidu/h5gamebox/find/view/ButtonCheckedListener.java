/*
 * Keeps the default button and the radio group exclusive from the button's side: when the default
 * button becomes checked, any selection in the group is cleared.
 */
package com.baidu.h5gamebox.find.view;

import android.widget.CompoundButton;

/**
 * Clears the group selection when the default button gets checked.
 */
final class ButtonCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final SingleSelectorView owner;

	ButtonCheckedListener(SingleSelectorView view) {
        owner = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    	if (isChecked) {
    		if (owner.radioGroup.getCheckedRadioButtonId() != -1) {
    			// The flag makes GroupCheckedListener ignore the change that clearCheck raises.
    			owner.suppressCheck = true;
    			owner.radioGroup.clearCheck();
    			owner.suppressCheck = false;
    			if (owner.listener != null) {
    				owner.getSelectedItem();
    			}
    		}
    	}
    }
}
