/*
 * Shows one story passed in by the list screen and, depending on an online config value, adds ads
 * below it. onCreate sets the layout, puts the "name" extra in the top bar and the "content" extra
 * in the text view, and starts an asynchronous config fetch. A successful fetch posts message 0 to
 * mHandler, which runs MyTask to read the same key again off the main thread. MyTask returns its
 * result as message 1, and the handler then adds the smart banner and a banner view unless the
 * value is "2". A failed fetch does nothing, so no ads appear.
 */
package com.oblevia.story;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblevia.ui.SetTopView;

import net.youmi.android.AdManager;
import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.dev.OnlineConfigCallBack;
import net.youmi.android.smart.SmartBannerManager;

public class ContentActivity extends Activity {

	private TextView mContent;
	
	/**
	 * Config key read both by the asynchronous fetch in onCreate and by the synchronous one in
	 * MyTask.
	 */
	private String key = "mkey";
	private String values_key = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManager.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);
		AdManager.getInstance(this).setEnableDebugLog(false);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.content_activity);
		AdManager.getInstance(this).asyncGetOnlineConfig(key, new OnlineConfigCallBack() {

			@Override
			public void onGetOnlineConfigSuccessful(String key, String value) {
				Message message = Message.obtain();
				message.what = 0;
				message.obj = value;
				mHandler.sendMessage(message);
			}

			@Override
			public void onGetOnlineConfigFailed(String key) {
			}
		});
		mContent = (TextView) findViewById(R.id.content);
		if(getIntent() != null) {
			Intent it = getIntent();
			String name = it.getStringExtra("name");
			String content = it.getStringExtra("content");
			new SetTopView(ContentActivity.this, name);
			// The two tabs indent the first line of the story; a missing "content" extra shows as
			// the text null.
			mContent.setText("\t\t" + content);
		}
	}
	
	/**
	 * Built during field setup on the main thread, so handleMessage runs there too, which case 1
	 * needs because it adds views to the layout.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case 0:
				new MyTask().execute();
				break;
			case 1:
				values_key = (String) msg.obj;
				// An online config value of "2" turns the ads off
				boolean adsOff = values_key.equals("2");
				Log.e("values_key", values_key);
				Log.e("is", adsOff + "--");
				if(!adsOff) { 
					SmartBannerManager.init(ContentActivity.this);
					SmartBannerManager.show(ContentActivity.this);
					AdManager.getInstance(ContentActivity.this).setEnableDebugLog(true);
					AdView adView = new AdView(ContentActivity.this, AdSize.FIT_SCREEN);
					LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
					adLayout.addView(adView);
				}
				break;
			}
		}
		
	};
	
	private class MyTask extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Log.e("resutlt", result);
			Message msg = Message.obtain();
			msg.what = 1;
			msg.obj = result;
			mHandler.sendMessage(msg);
		}

		@Override
		protected String doInBackground(Void... params) {
			// Runs on a worker thread because the call blocks; onPostExecute then hands the value
			// back through mHandler.
			return AdManager.getInstance(ContentActivity.this).syncGetOnlineConfig(key, "");
		}
		
	} 
}
