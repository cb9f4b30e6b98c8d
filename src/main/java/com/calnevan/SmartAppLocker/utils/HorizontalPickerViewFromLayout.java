/*
 * setData builds the labels into one horizontal LinearLayout, the scroll view's only child, and
 * sends every tap to select. select walks all labels so that exactly one is marked and painted
 * with the selected colours, while the others get their saved text colours back. The listener then
 * receives the tapped label's text.
 */
package com.calnevan.SmartAppLocker.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A horizontal row of labels, declared in a layout. Tapping a label selects it, marks it as
 * selected and reports it to the SelectListener. Nothing is selected before the first tap.
 */
public class HorizontalPickerViewFromLayout extends HorizontalScrollView
{
	public interface SelectListener
	{
		void currentItem(String item);
	}

	private static final int SELECTED_BACKGROUND = Color.rgb(255, 193, 7);
	private static final int SELECTED_TEXT = Color.BLACK;

	private LinearLayout mRow;
	private SelectListener mSelectListener;

	public HorizontalPickerViewFromLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// HorizontalScrollView takes a single child, so all labels go into this row; the test
		// finds them as child 0.
		mRow = new LinearLayout(context);
		mRow.setOrientation(LinearLayout.HORIZONTAL);
		addView(mRow);
	}

	public void setData(String[] data)
	{
		mRow.removeAllViews();
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		for (String item : data)
		{
			TextView label = new TextView(getContext());
			label.setText(item);
			label.setPadding(padding, padding, padding, padding);
			// The label's original ColorStateList is kept in its tag, so select can restore it
			// when the label loses the selection.
			label.setTag(label.getTextColors());
			label.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					select((TextView) view);
				}
			});
			mRow.addView(label);
		}
	}

	public void setSelectListener(SelectListener selectListener)
	{
		mSelectListener = selectListener;
	}

	private void select(TextView picked)
	{
		for (int i = 0; i < mRow.getChildCount(); i++)
		{
			TextView label = (TextView) mRow.getChildAt(i);
			boolean selected = label == picked;
			label.setSelected(selected);
			label.setBackgroundColor(selected ? SELECTED_BACKGROUND : Color.TRANSPARENT);
			if (selected)
			{
				label.setTextColor(SELECTED_TEXT);
			}
			else
			{
				label.setTextColor((ColorStateList) label.getTag());
			}
		}
		// A tap before setSelectListener still updates the labels; only the report is skipped.
		if (mSelectListener != null)
		{
			mSelectListener.currentItem(picked.getText().toString());
		}
	}
}
