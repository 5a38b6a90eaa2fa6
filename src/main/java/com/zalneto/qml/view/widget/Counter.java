/*
 * Shows a count with minus and plus buttons, keeping the value in amount and mirroring it into the
 * number text. A click changes amount, notifies an optional listener with the new value, then
 * redraws through setNumber. Calling setNumber directly updates the value and text without
 * notifying anyone. The layout must be inflated and bound before setNumber runs, because it writes
 * to the bound views.
 */
package com.zalneto.qml.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalneto.qml.R;

public class Counter extends LinearLayout {

	@Bind(R.id.subtract) ImageView subtractImage;
	@Bind(R.id.number) TextView number;

	private int amount = 0;

	public interface OnNumberChangedListener {

		void onNumberChanged(int number);
	}

	private OnNumberChangedListener onNumberChangedListener;

	/**
	 * At zero, amount stays 0, yet the listener is still called with 0.
	 */
	@OnClick(R.id.subtract) void subtract() {
		if (amount > 0) {
			amount -= 1;
		}
		if (onNumberChangedListener != null) {
			onNumberChangedListener.onNumberChanged(amount);
		}
		setNumber(amount);
	}

	@OnClick(R.id.plus) void plus() {
		amount += 1;
		if (onNumberChangedListener != null) {
			onNumberChangedListener.onNumberChanged(amount);
		}
		setNumber(amount);
	}

	public void setOnNumberChangedListener(OnNumberChangedListener onNumberChangedListener) {
		this.onNumberChangedListener = onNumberChangedListener;
	}

	public Counter(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.counter, this, true);
		// Binding must come before init, which writes to the bound text and image.
		ButterKnife.bind(this, layout);
		init();
	}

	private void init() {
		number.setText(String.valueOf(0));
		setNumber(0);
	}

	public void setNumber(int number) {
		this.amount = number;
		this.number.setText(String.valueOf(number));
		// hide the minus button at zero but keep its space in the layout
		if (number == 0) {
			subtractImage.setVisibility(INVISIBLE);
		} else {
			subtractImage.setVisibility(VISIBLE);
		}

	}
}
