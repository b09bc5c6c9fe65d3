/*
 * Lists radio stations for one category, country or banner, or the user's favourites, or the
 * latest entries, chosen by the "type" extra. It runs inside the NSoftsPlayerActivity frame with
 * the drawer locked and the bottom navigation and main toolbar hidden. loadRadios builds a request
 * for the current page and cache key and runs a ContentLoadTask; onLoadStart and onLoadResult then
 * show the spinner, append each page and advance page. showEmptyState chooses between the list and
 * an empty panel that shows errorMessage. playRadio copies the list into the shared AppConfig play
 * queue when the cache key differs, then starts PlayerService with a play action.
 */
package lantevik.landalia.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import network.ApiRequest;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import billing.BillingState;

import app.listeners.ClickHandler;

import app.landalia.listeners.RadioNativeAdListener;
import pagination.PaginationScrollListener;
import app.landalia.listeners.RadioSearchListener;
import app.landalia.listeners.RadioScrollListener;

import java.util.ArrayList;

import app.radio.list.RadioListAdapter;

import app.landalia.loader.ContentLoadTask;

import config.AppConfig;

import org.greenrobot.eventbus.ThreadMode;

import interfaces.ResultListener;

import model.CategoryItem;
import model.RadioItem;

import prefs.ImageLoader;

import utils.AppHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class RadioByActivity extends NSoftsPlayerActivity {

	public ProgressBar progressBar;
	public RecyclerView recyclerView;
	public RadioListAdapter adapter;
	public FrameLayout emptyLayout;
	public SearchView searchView;
	/**
	 * This class only appends to it, in onLoadResult; playRadio copies it whole into
	 * AppConfig.playList, so the queue matches the order shown on screen.
	 */
	public ArrayList items;
	public FloatingActionButton floatingButton;

	/**
	 * Boxed Booleans; isPush is read through Boolean.TRUE.equals, and isLoadingMore is set back to
	 * false after every result.
	 */
	public Boolean isRefreshing = false, isSearching = false, isLoadingMore = false,isPush = false;

	/**
	 * Starts at 1 and rises by one only after a successful, non-empty page, so a failed or empty
	 * response requests the same page again on the next load.
	 */
	public int page = 1;
	/**
	 * loadRadios sets cacheKey from the type and the category name; playRadio compares it with
	 * AppConfig.currentListKey. errorMessage stays null until some failure sets it.
	 */
	public String cacheKey = "", categoryId = "", categoryName = "", errorMessage;
	public String type ="";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout parent = findViewById(R.id.content_frame);
		getLayoutInflater().inflate(R.layout.activity_radio_by, parent);
		// The base frame's drawer, bottom navigation and toolbar are switched off so the inflated
		// layout's toolbar_audio serves as the action bar.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		bottomNav.setVisibility(View.GONE);
		adViewContainer.setVisibility(View.VISIBLE);
		toolbar.setVisibility(View.GONE);

		isPush = getIntent().getBooleanExtra("isPush",false);
		// type must be present: onCreate, loadRadios and showEmptyState all call equals on it, so
		// a missing extra ends in a NullPointerException.
		type = getIntent().getStringExtra("type");
		categoryId = getIntent().getStringExtra("id");
		categoryName = getIntent().getStringExtra("name");

		Toolbar toolbar = findViewById(R.id.toolbar_audio);
		toolbar.setTitle(categoryName);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}

		sessionManager = new ImageLoader(this);
		apiRequests = new AppHelper(this, new RadioNativeAdListener(this));
		apiRequests.showBannerAd(adViewContainer,"category_details");

		items = new ArrayList<>();
		emptyLayout = findViewById(R.id.fl_empty);

		floatingButton = findViewById(R.id.fab);
		progressBar = findViewById(R.id.pb);

		recyclerView = findViewById(R.id.rv);
		recyclerView.setHasFixedSize(true);

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setHasFixedSize(true);
		recyclerView.setNestedScrollingEnabled(false);

		recyclerView.addOnScrollListener(new PaginationScrollListener(
				RadioByActivity.this, mLayoutManager, 2));
		recyclerView.addOnScrollListener(new RadioScrollListener(RadioByActivity.this, mLayoutManager));

		// The floating button only scrolls the list smoothly back to the first row.
		floatingButton.setOnClickListener(view -> recyclerView.smoothScrollToPosition(0));

		// Favourites require a login: when logged out, no request is sent and the empty panel
		// shows err_login_required with a login prompt.
		if (type.equals(getString(R.string.favourite))){
			if (sessionManager.isLogged()){
				loadRadios();
			}else {
				errorMessage = getString(R.string.err_login_required);
				showEmptyState();
			}
		}else {
			loadRadios();
		}
	}
	@Override
	public void onBackPressed() {
		// Back first collapses an expanded player panel, so a second press is needed to leave. A
		// screen opened with isPush starts MainActivity before finishing, so the user lands on the
		// main screen rather than whatever lay beneath.
		if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)){
			slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
		} else {
			if(Boolean.TRUE.equals(isPush)){
				startActivity(new Intent(this, MainActivity.class));
				finish();
			}else {
				super.onBackPressed();
			}
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_search, menu);
		menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
		if (searchView != null) {
			searchView.setOnQueryTextListener(queryListener);
		}
		return super.onCreateOptionsMenu(menu);
	}
	/**
	 * Sticky delivery also passes on an event posted before this subscriber received it; removing
	 * it once handled keeps it from being delivered again later.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEquilizerChange(CategoryItem itemHolder) {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		EventBus.getDefault().removeStickyEvent(itemHolder);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The home button runs the same back logic, so the panel-collapse and push rules also
			// apply to the toolbar; it then still falls through to super.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}
	/**
	 * One instance is shared with the search view and with the adapter that onLoadResult creates.
	 */
	public final RadioSearchListener queryListener =  new RadioSearchListener(this);
	public void loadRadios() {
		ApiRequest request;

		if (apiRequests.isNetworkAvailable()) {
			// Each branch builds cacheKey as a prefix plus the category name, so categories with
			// name "Pop" give "catPop" and countries with the same name give "cunPop", keeping the
			// two queues apart.
			if (type.equals(getString(R.string.categories))) {
				cacheKey = "cat" + categoryName;
				request = apiRequests.getApiRequest(
						"cat_radio",
						page,
						"",
						categoryId,
						"",
						"",
						sessionManager.getUserId(),
						"",
						"",
						"",
						"",
						"",
						"",
						"",
						null
				);
			} else if (type.equals(getString(R.string.countries))) {
				cacheKey = "cun" + categoryName;
				request = apiRequests.getApiRequest(
						"cou_radio",
						page,
						"",
						categoryId,
						"",
						"",
						sessionManager.getUserId(),
						"",
						"",
						"",
						"",
						"",
						"",
						"",
						null
				);
			} else if (type.equals(getString(R.string.banner))) {
				cacheKey = "banner" + categoryName;
				// Banner requests carry the id in the third argument, where category and country
				// requests put it in the fourth.
				request = apiRequests.getApiRequest(
						"banner_radio",
						page,
						categoryId,
						"",
						"",
						"",
						sessionManager.getUserId(),
						"",
						"",
						"",
						"",
						"",
						"",
						"",
						null
				);
			} else if (type.equals(getString(R.string.favourite))) {
				cacheKey = "favourite" + categoryName;
				// Favourite requests send no category id and pass "radio" as the fourteenth
				// argument.
				request = apiRequests.getApiRequest(
						"get_favourite",
						page,
						"",
						"",
						"",
						"",
						sessionManager.getUserId(),
						"",
						"",
						"",
						"",
						"",
						"",
						"radio",
						null
				);
			} else {
				// Any type not matched above, latest included, falls here; every such screen
				// shares the key "latest".
				cacheKey = "latest";
				request = apiRequests.getApiRequest(
						"get_latest",
						page,
						"",
						"",
						"",
						"",
						sessionManager.getUserId(),
						"",
						"",
						"",
						"",
						"",
						"",
						"",
						null
				);
			}

			// The BillingState built with code 12 is cast to ResultListener before being handed to
			// the task together with the request.
			new ContentLoadTask(
					(ResultListener) new BillingState(
							this,
							12
					),
					request
			).execute();
		} else {
			// With items already loaded, showEmptyState keeps the list visible and this message is
			// never shown.
			errorMessage = getString(R.string.err_internet_not_connected);
			showEmptyState();
		}
	}

	/** The list request starts (BillingState 12 hands it on): the spinner replaces the list only on the first load. */
	public void onLoadStart() {
		// Later pages leave the list visible while they load; only an empty list gives way to the
		// spinner.
		if (items.isEmpty()) {
			progressBar.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.GONE);
		}
	}

	/** A page of stations (BillingState 12 hands it on): added to the list, the next page follows on scroll. */
	public void onLoadResult(String result, ArrayList<RadioItem> list) {
		// Only "1" counts as success. For "0", items stays unchanged and the server error is set;
		// for "1" with an empty list, the no-data message is set. If earlier pages exist, the list
		// stays and either message remains hidden.
		if (!result.equals("1")) {
			errorMessage = getString(R.string.err_server_not_connected);
		} else if (list.isEmpty()) {
			errorMessage = getString(R.string.err_no_data_found);
		} else {
			items.addAll(list);
			page++;
			// The first successful page creates and attaches the adapter; later pages only notify
			// it, since it already holds the same items list.
			if (adapter == null) {
				adapter = new RadioListAdapter(this, false, items, queryListener);
				recyclerView.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
		}
		isLoadingMore = false;
		showEmptyState();
	}

	public void playRadio(int position) {
		// Set on every play, whether or not the queue below is replaced.
		AppConfig.isPlayingFromList = true;

		// Replace the player queue only when another list is played
		if (!AppConfig.currentListKey.equals(cacheKey)) {
			// Replaced only when the key differs. Playing again from a "catPop" screen while the
			// queue already holds "catPop" keeps the queue, leaves isNewList unchanged and only
			// moves playPosition.
			AppConfig.playList.clear();
			AppConfig.playList.addAll(items);
			AppConfig.currentListKey = cacheKey;
			AppConfig.isNewList = true;
		}
		// The position indexes items, which matches playList when the keys were equal or the list
		// was just copied.
		AppConfig.playPosition = position;
		Intent intent = new Intent(this, PlayerService.class);
		intent.setAction("action.ACTION_PLAY");
		startService(intent);
	}
	public void showEmptyState() {
		if (!items.isEmpty()) {
			recyclerView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			emptyLayout.setVisibility(View.GONE);
		} else {
			progressBar.setVisibility(View.INVISIBLE);
			recyclerView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			// Old rows are removed first so repeated calls do not stack several empty panels.
			emptyLayout.removeAllViews();

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			@SuppressLint("InflateParams") View rowView = inflater.inflate(R.layout.row_empty, null);

			TextView textView = rowView.findViewById(R.id.tv_empty_msg);
			textView.setText(errorMessage);

			// A logged-out favourites screen turns the retry row into a login prompt by swapping
			// its text and icon.
			if (type.equals(getString(R.string.favourite)) && !sessionManager.isLogged()){
				TextView tryAgain = rowView.findViewById(R.id.tv_empty);
				tryAgain.setText(getString(R.string.login));
				ImageView imageView = rowView.findViewById(R.id.iv_empty);
				imageView.setImageResource(R.drawable.ic_login);
			}

			// ClickHandler index 2 gets this activity and the inflated row; RecorderActivity uses
			// index 3 for the same row.
			rowView.findViewById(R.id.ll_empty_try)
					.setOnClickListener(new ClickHandler(2, this, rowView));

			emptyLayout.addView(rowView);
		}
	}

}
