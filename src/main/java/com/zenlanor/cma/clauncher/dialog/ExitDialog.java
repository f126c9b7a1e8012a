/*
 * Shows a centered, square exit dialog sized from the screen width, with two buttons. One closes
 * the dialog and finishes the hosting activity. The other closes the dialog and opens a store
 * search. Each display is recorded as a statistics event.
 */
package com.zenlanor.cma.clauncher.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import theme.fantasy.batcar.batman.returns.highway.war.weapon.cool.technology.vehicle.steampunk.R;
import com.zenlanor.cma.clauncher.statistics.StatisticsUtil;

/**
 * @Title: ExitDialog
 * @Description: 退出dialog
 */
public final class ExitDialog {
	/**
	 * The context must be an Activity, because the quit button casts it to one; any other context
	 * makes that click throw ClassCastException.
	 */
	public static void showMoreDialog(final Context context) {
		final AlertDialog alertDialog = new AlertDialog.Builder(context)
				.create();
		View inflate = View.inflate(context, R.layout.exit_dialog, null);
		int screenWidth = DisplayUtil.getScreenWidth(context);
		ImageView background = inflate.findViewById(R.id.iv_background);
		TextView mQuit = inflate.findViewById(R.id.bt_quit);
		TextView mGetMoreTheme = inflate.findViewById(R.id.bt_get_more_theme);
		// The background is half as tall as the dialog is wide. For a screen width of 1080, 1080 ×
		// 0.97 truncates to 1047, and the integer division gives 523.
		background.getLayoutParams().height = (int) (screenWidth * 0.97F) / 2;
		mQuit.setOnClickListener(new QuitClickListener(alertDialog, context));
		mGetMoreTheme.setOnClickListener(new GetMoreThemeClickListener(alertDialog,context));
		
		alertDialog.show();
		Window window = alertDialog.getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.gravity = Gravity.CENTER;
		// Width and height both come from the screen width, so the dialog is square: 1047 × 1047
		// for a 1080-wide screen.
		attributes.width = (int) (screenWidth * 0.97F);
		attributes.height =(int) (screenWidth * 0.97F);
		window.setAttributes(attributes);
		// The content view is set only after show(), because the dialog's layout is built there;
		// the window attributes are set after it too, as show() resets them.
		alertDialog.setContentView(inflate);
		// The event is tagged with the app's package name.
		StatisticsUtil.recordEvent("more_dialog_new", "show",
				context.getPackageName());
	}

	private static class QuitClickListener implements View.OnClickListener {
		private final AlertDialog dialog;
		private final Context context;

		QuitClickListener(AlertDialog dialog, Context context) {
			this.dialog = dialog;
			this.context = context;
		}

		@Override
		public void onClick(View v) {
			dialog.dismiss();
			((Activity) context).finish();
		}
	}

	private static class GetMoreThemeClickListener implements View.OnClickListener {
		private final AlertDialog dialog;
		private final Context context;

		GetMoreThemeClickListener(AlertDialog dialog, Context context) {
			this.dialog = dialog;
			this.context = context;
		}

		@Override
		public void onClick(View v) {
			dialog.dismiss();
			// If no installed app handles the market: scheme, startActivity throws
			// ActivityNotFoundException.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=theme")));
		}
	}
}
