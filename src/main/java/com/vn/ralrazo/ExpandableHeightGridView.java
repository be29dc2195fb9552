package com.vn.ralrazo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that, once expanded, measures tall enough to show every cell, so it can sit inside
 * other scrolling or wrapping layouts.
 */
public class ExpandableHeightGridView extends GridView
{
	private boolean expanded = false;

	public ExpandableHeightGridView(Context context)
	{
		super(context);
	}

	public ExpandableHeightGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setExpanded(boolean expanded)
	{
		this.expanded = expanded;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		if (expanded)
		{
			// The largest height a measure spec can carry, so every row is measured.
			int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);
			getLayoutParams().height = getMeasuredHeight();
		} else
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
