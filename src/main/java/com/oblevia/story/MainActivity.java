/*
 * Main screen: a radio group switches between four story lists built from paired title and content
 * string arrays, plus a fifth tab with a web page. Picking a row starts ContentActivity with that
 * story's name and text. The ad flow is a chain: the asynchronous config callback posts message 0
 * to mHandler, which starts MyTask. MyTask re-reads the key and posts message 1, and the handler
 * loads the spot ad and adds a banner unless the value is "2". Back and the menu's exit item both
 * finish the activity, report exit to OffersManager and end the process.
 */
package com.oblevia.story;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.oblevia.ui.SampleAdapter;

import java.util.ArrayList;

import net.youmi.android.AdManager;
import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.dev.OnlineConfigCallBack;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.spot.SpotManager;

public class MainActivity extends Activity {

	/**
	 * Config key shared by the asynchronous fetch in onCreate and the synchronous read in MyTask.
	 */
	private String key = "mkey";
	private String values_key = "";
	
	private View mLocalView;
	private RadioGroup mGroup;
	private RadioButton mButton;
	/**
	 * Per-category resources: suffix n (1 to 4) belongs to radio button btnN, and mTitleN[i] with
	 * mContentN[i] forms one story. Each content array must therefore be at least as long as its
	 * title array.
	 */
	private int mColor1, mColor2, mColor3, mColor4;
	private Drawable mDrawable1, mDrawable2, mDrawable3, mDrawable4;
	private String[] mTitle1, mTitle2, mTitle3, mTitle4;
	private String[] mContent1, mContent2, mContent3, mContent4;
	private Resources mResources;
	private View mTopView, mBackView;
	private ListView mListView;
	private SampleAdapter mAdapter;
	private ArrayList<SampleAdapter.ContentItem> mList;
	/**
	 * Page that the fifth radio button loads into mOnlineView.
	 */
	private String WEB_URL = "http://m.baidu.com/from=2001a/bd_page_type=1/ssid=0/uid=0/pu=usm%400%2Csz%401320_1003%2Cta%40iphone_2_4.0_1_9.6/baiduid=78DC398546892C7798CF76F2934DCAE7/w=0_10_%E6%95%85%E4%BA%8B%E5%A4%A7%E5%85%A8/t=iphone/l=3/tc?ref=www_iphone&lid=9794507753451834206&order=1&vit=osres&tj=www_normal_1_0_10&m=8&srd=1&rr=2&cltj=cloud_title&dict=21&sec=37309&di=037b6180c63b4055&bdenc=1&nsrc=IlPT2AEptyoA_yixCFOxXnANedT62v3IEhmOKWBA2jz5nk4yqRLrGBEsR_&qq-pf-to=pcqq.c2c";
	private WebView mOnlineView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManager.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);
		// Paired with onAppExit, which onDestroy, the Back key and the exit dialog each call.
		OffersManager.getInstance(this).onAppLaunch();
		AdManager.getInstance(this).setEnableDebugLog(false);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		mOnlineView = (WebView) findViewById(R.id.online);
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
		mResources = getResources();
		mDrawable1 = mResources.getDrawable(R.drawable.app_gushi_1);
		mDrawable2 = mResources.getDrawable(R.drawable.app_gushi_2);
		mDrawable3 = mResources.getDrawable(R.drawable.app_gushi_3);
		mDrawable4 = mResources.getDrawable(R.drawable.app_gushi_4);
		mColor1 = mResources.getColor(R.color.list_text_color_1);
		mColor2 = mResources.getColor(R.color.list_text_color_2);
		mColor3 = mResources.getColor(R.color.list_text_color_3);
		mColor4 = mResources.getColor(R.color.list_text_color_4);
		mTitle1 = mResources.getStringArray(R.array.array_1_title);
		mContent1 = mResources.getStringArray(R.array.array_1_content);
		mTitle2 = mResources.getStringArray(R.array.array_2_title);
		mContent2 = mResources.getStringArray(R.array.array_2_content);
		mTitle3 = mResources.getStringArray(R.array.array_3_title);
		mContent3 = mResources.getStringArray(R.array.array_3_content);
		mTitle4 = mResources.getStringArray(R.array.array_4_title);
		mContent4 = mResources.getStringArray(R.array.array_4_content);
		mTopView = findViewById(R.id.title);
		mBackView = mTopView.findViewById(R.id.back);
		// The top bar's back view is hidden on this screen; the hardware Back key is handled in
		// onKeyDown instead.
		mBackView.setVisibility(View.GONE);
		mListView = (ListView) findViewById(R.id.comm_listview);
		mList = new ArrayList<SampleAdapter.ContentItem>();
		mAdapter = new SampleAdapter(mList, this);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The position indexes mList directly, so mList must hold exactly what the adapter
				// shows. The cast holds because only MainContentItem objects are added.
				MainContentItem item = (MainContentItem) mList.get(position);
				Intent it = new Intent(MainActivity.this, ContentActivity.class);
				it.putExtra("name", item.name);
				it.putExtra("content", item.content);
				startActivity(it);
			}
			
		});
		// Fills the first category up front to match btn1, which is checked below.
		for(int i = 0; i < mTitle1.length; i++) {
			MainContentItem item = new MainContentItem();
			item.name = mTitle1[i];
			item.content = mContent1[i];
			item.mDrawable = mDrawable1;
			item.mColor = mColor1;
			mList.add(item);
		}
		mAdapter.notifyDataSetChanged();
		mGroup = (RadioGroup) findViewById(R.id.group);
		mButton = (RadioButton) findViewById(R.id.btn1);
		// Checked before the listener is attached, so this does not fire onCheckedChanged and the
		// first list is not built twice.
		mButton.setChecked(true);
		mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Emptied before each refill so categories do not pile up. For btn5 the list is
				// left empty behind the WebView, and picking a list button again refills it.
				if(mList.size() > 0) {
					mList.clear();
				}
				switch(checkedId) { 
				case R.id.btn1:
					mOnlineView.setVisibility(View.GONE);
					mListView.setVisibility(View.VISIBLE);
					for(int i = 0; i < mTitle1.length; i++) {
						MainContentItem item = new MainContentItem();
						item.name = mTitle1[i];
						item.content = mContent1[i];
						item.mDrawable = mDrawable1;
						item.mColor = mColor1;
						mList.add(item);
					}
					mAdapter.notifyDataSetChanged();
					break;
				case R.id.btn2:
					mOnlineView.setVisibility(View.GONE);
					mListView.setVisibility(View.VISIBLE);
					for(int i = 0; i < mTitle2.length; i++) {
						MainContentItem item = new MainContentItem();
						item.name = mTitle2[i];
						item.content = mContent2[i];
						item.mColor = mColor2;
						item.mDrawable = mDrawable2;
						mList.add(item);
					}
					mAdapter.notifyDataSetChanged();
					break;
				case R.id.btn3:
					mOnlineView.setVisibility(View.GONE);
					mListView.setVisibility(View.VISIBLE);
					for(int i = 0; i < mTitle3.length; i++) {
						MainContentItem item = new MainContentItem();
						item.name = mTitle3[i];
						item.content = mContent3[i];
						item.mColor = mColor3;
						item.mDrawable = mDrawable3;
						mList.add(item);
					}
					mAdapter.notifyDataSetChanged();
					break;
				case R.id.btn4:
					mOnlineView.setVisibility(View.GONE);
					mListView.setVisibility(View.VISIBLE);
					for(int i = 0; i < mTitle4.length; i++) {
						MainContentItem item = new MainContentItem();
						item.name = mTitle4[i];
						item.content = mContent4[i];
						item.mColor = mColor4;
						item.mDrawable = mDrawable4;
						mList.add(item);
					}
					mAdapter.notifyDataSetChanged();
					break;
				case R.id.btn5:
					mOnlineView.setVisibility(View.VISIBLE);
					mListView.setVisibility(View.GONE);
					// JavaScript is enabled and a new client is set on every btn5 selection; the
					// client keeps followed links inside this WebView.
					mOnlineView.getSettings().setJavaScriptEnabled(true);
					mOnlineView.loadUrl(WEB_URL);
					mOnlineView.setWebViewClient(new MyWebViewClient());
					break;
				}
			}
		});
	}
	
	/**
	 * Back steps through the history of the shown WebView first. Otherwise it finishes and ends the
	 * process. Only Back is reported handled; other keys go on to the system.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && mOnlineView.getVisibility() == View.VISIBLE && mOnlineView.canGoBack()) {
			mOnlineView.goBack();
		} else if(keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			OffersManager.getInstance(this).onAppExit();
			System.exit(0);
		}
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	private class MyWebViewClient extends WebViewClient {

		/**
		 * Loads each link in this same view and returns true so the system does not open it
		 * elsewhere. That also builds the history that onKeyDown walks back through.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
		
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// The item id Menu.FIRST is the id that onOptionsItemSelected checks to open the exit dialog.
    	menu.add(Menu.NONE, Menu.FIRST, 1, "退出");
        return super.onCreateOptionsMenu(menu);
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == Menu.FIRST) {
			showExitDlg();
		}
		// Returns true for every item, so no menu selection is passed on to the system.
		return true;
	}
	
	/**
	 * Confirm runs the same exit steps as Back: finish, onAppExit, then end the process. Cancel
	 * has a null listener and only closes the dialog.
	 */
	private void showExitDlg() {
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
		builder.setTitle("退出程序？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				finish();
				OffersManager.getInstance(MainActivity.this).onAppExit();
				System.exit(0);
			}
		});
		builder.setNegativeButton("取消", null);
		builder.create().show();
	}
	
	/**
	 * Created during field setup on the main thread, so case 1 can load ads and add the banner
	 * view directly.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case 0:
				new MyTask().execute();
				break;
			case 1:
				// The value comes from MyTask; any value other than "2", including the empty
				// default from the synchronous read, leaves ads on.
				values_key = (String) msg.obj;
				// An online config value of "2" turns the ads off
				boolean adsOff = values_key.equals("2");
				Log.e("values_key", values_key);
				Log.e("is", adsOff + "--");
				if(!adsOff) { 
					AdManager.getInstance(MainActivity.this).setEnableDebugLog(true);
					SpotManager.getInstance(MainActivity.this).loadSpotAds();
					SpotManager.getInstance(MainActivity.this).setSpotTimeout(5000);	
					SpotManager.getInstance(MainActivity.this).showSpotAds(MainActivity.this);
					AdView adView = new AdView(MainActivity.this, AdSize.FIT_SCREEN);
					LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
					adLayout.addView(adView);
				}
				break;
			}
		}
		
	};
	
	/**
	 * Runs the blocking config read off the main thread and posts the value as message 1 to
	 * mHandler.
	 */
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
			return AdManager.getInstance(MainActivity.this).syncGetOnlineConfig(key, "");
		}
		
	} 
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This pairs with onAppLaunch in onCreate. The exit paths tell it before ending the process,
		// which skips this method.
		OffersManager.getInstance(this).onAppExit();
	}
}
