/*
 * Shows a themed dialog that renders a message as HTML and closes itself when its one button is
 * pressed. The message is kept from construction and applied only in onCreate, after the
 * dialog_common layout is inflated.
 */
package com.melralin.healthexpress.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melralin.healthexpress.R;

public class AlertCommon extends Dialog {

	private TextView tv;
	private Button bt;

	private String msg;

	public AlertCommon(Context context, String msg) {
		// Wrapping the context applies the MyDialog style to this dialog.
		super(new ContextThemeWrapper(context, R.style.MyDialog));
		this.msg = msg;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_common);
		tv = (TextView) findViewById(R.id.dc_tv);
		bt = (Button) findViewById(R.id.dc_bt);
		// Html.fromHtml interprets tags in msg, so markup is rendered rather than shown literally.
		tv.setText(Html.fromHtml(msg));
		bt.setOnClickListener(clickListener);
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			AlertCommon.this.dismiss();
		}
	};
}
