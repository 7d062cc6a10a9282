package com.ralvibex.android.spyimobile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.ralvibex.android.spyimobile.activities.Activity_IoPortsList;

import greendroid.widget.item.ThumbnailItem;

import unnamed.SwitchClickListener;

/**
 * A port row of Activity_IoPortsList: thumbnail, name and state, and a switch (android.R.id.toggle)
 * that sends the new state through SwitchClickListener. isOn follows the switch, so the listener
 * reads the state the user has just chosen.
 */
public class SwitchThumbnailItem extends ThumbnailItem implements CompoundButton.OnCheckedChangeListener {

	public Activity_IoPortsList act;
	public boolean isOn = false;
	public int portId;
	// Only outputs can be switched; an input's switch just shows its state.
	public boolean switchable = false;

	public SwitchThumbnailItem(String text, String subtitle, int drawableId) {
		super(text, subtitle, drawableId);
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		LinearLayout row = (LinearLayout) super.newView(context, parent);
		Switch portSwitch = new Switch(context);
		portSwitch.setId(android.R.id.toggle);
		portSwitch.setChecked(isOn);
		portSwitch.setEnabled(switchable);
		portSwitch.setOnCheckedChangeListener(this);
		portSwitch.setOnClickListener(new SwitchClickListener(this));
		row.addView(portSwitch);
		return row;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		isOn = isChecked;
	}
}
