/*
 * Slides a main RelativeLayout sideways to reveal a left menu sized to 80% of the screen width,
 * and slides it back. toggleSliding picks the slide-out or slide-in animation from the static
 * isMainSlideOut flag and registers this object as the listener. onAnimationEnd then fixes the
 * final position through layout margins and flips the flag. Both initialize methods must run
 * before toggleSliding, which reads mainLayout and menulayout.
 */
package com.vn.raltaria;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.vn.calteto.R;

public class AnimationMenuLeft implements Animation.AnimationListener {
	/**
	 * Open state is static, so all instances share it; it changes only when an animation ends or
	 * SetLeftMenuBack runs.
	 */
	public static boolean isMainSlideOut = false;
	private Animation MainAnimation;
	private int deviceWidth;
	private static int mainLayoutWidth, menuLayoutHeight;
	RelativeLayout mainLayout;
	RelativeLayout menulayout;
	private int width, height;
	AnimParams animParams = new AnimParams();
	Context context;

	public AnimationMenuLeft(Context context) {
		this.context = context;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Example: a 1080-pixel-wide screen gives 864, and the cast drops any fraction.
		deviceWidth = (int) (metrics.widthPixels * 0.8); // we set 80% of total
															// width to the menu
	}

	public void initializeMainAnimations(RelativeLayout MainLayout) {
		mainLayout = MainLayout;
	}

	public void initializeMenuAnimations(RelativeLayout MenuLayout) {
		menulayout = MenuLayout;

		// Size the menu layout to the menu width
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) MenuLayout.getLayoutParams();
		// The menu gets exactly the distance the main layout is shifted by in onAnimationEnd, so
		// it fills the revealed gap.
		layoutParams.width = deviceWidth;
		MenuLayout.setLayoutParams(layoutParams);
		MenuLayout.requestLayout();
		MenuLayout.invalidate();
	}

	public void toggleSliding() {
		// Sizes are read on every toggle so the stored bounds match the current layout.
		width = mainLayout.getWidth();
		height = mainLayout.getHeight();
		if (isMainSlideOut) {
			MainAnimation = AnimationUtils.loadAnimation(context, R.anim.menu_left_slide_in);

			MainAnimation.setAnimationListener(this);

			animParams.init(0, 0, width, height);
			mainLayout.startAnimation(MainAnimation);

		} else {
			MainAnimation = AnimationUtils.loadAnimation(context, R.anim.menu_left_slide_out);

			MainAnimation.setAnimationListener(this);

			// Example: width 1080 and deviceWidth 864 store left 864 and right 1944; only
			// layoutApp uses these bounds.
			animParams.init(deviceWidth, 0, deviceWidth + width, height);
			// The menu is shown before the slide starts and hidden only after a close animation
			// ends.
			menulayout.setVisibility(RelativeLayout.VISIBLE);

			mainLayout.startAnimation(MainAnimation);
		}

	}
	
	/**
	 * Closes at once without animation; does nothing when already closed, and the new params carry
	 * no margins, so the layout returns to the left edge.
	 */
	public void SetLeftMenuBack()
	{
		if (isMainSlideOut) {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mainLayout.getWidth(),
					mainLayout.getHeight());
			mainLayout.setLayoutParams(layoutParams);

			menulayout.setVisibility(RelativeLayout.GONE);

			isMainSlideOut = false;

		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mainLayout.getWidth(),
				mainLayout.getHeight());
		if (!isMainSlideOut) {
			// A negative right margin paired with the left margin shifts the layout right by
			// deviceWidth while keeping its full width.
			layoutParams.rightMargin = -deviceWidth;
			layoutParams.leftMargin = deviceWidth;
			mainLayout.setLayoutParams(layoutParams);

			isMainSlideOut = true;

		} else {

			mainLayout.setLayoutParams(layoutParams);
			menulayout.setVisibility(RelativeLayout.GONE);

			isMainSlideOut = false;

		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Applies the bounds stored by the last toggleSliding and stops the running animation.
	 */
	void layoutApp() {
		mainLayout.layout(animParams.left, animParams.top, animParams.right, animParams.bottom);
		mainLayout.clearAnimation();

	}

	static class AnimParams {
		int left, top, right, bottom;

		void init(int l, int t, int r, int b) {
			left = l;
			top = t;
			right = r;
			bottom = b;

		}
	}
}
