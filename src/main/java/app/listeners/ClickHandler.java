/*
 * Serves as one View.OnClickListener for many unrelated screens, choosing the action by the kind
 * fixed at construction and casting the untyped owner and view fields to the types that action
 * needs. Kind 0 forwards to m8_2.a, kind 1 asks PlayerService to play the current pager page, kind
 * 4 toggles a password field, and kinds 5 to 11 handle taps on RecyclerView rows. Kinds 2, 3 and
 * 12 onward show a progress bar in an empty-state view and post a reload 500 ms later. A kind
 * paired with an owner or view of the wrong type fails with ClassCastException only when clicked.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.radio.list.CategoryAdapter;
import app.radio.list.CountryAdapter;
import app.radio.list.PodcastAdapter;
import app.radio.list.PodcastsAdapter;
import app.radio.list.RadioListAdapter;

import app.online.bahrain.radio1.R;

import app.browse.CategoriesFragment;
import app.browse.CountriesFragment;
import app.browse.PodcastsFragment;
import app.browse.SearchFragment;
import app.browse.SearchRadioFragment;

import config.AppConfig;

import dispatch.TaskRunnable;

import app.podcasts.ui.RecentlyFragment;
import app.podcasts.ui.CategoryFragment;
import app.podcasts.ui.CountryFragment;
import app.podcasts.ui.HomeFragment;
import app.podcasts.ui.LatestFragment;
import app.podcasts.ui.PodcastGridFragment;
import app.podcasts.ui.TrendingFragment;

import app.home.adapter.HomeRadioAdapter;
import app.home.adapter.HomeRadioViewHolder;
import app.home.adapter.NestedSectionAdapter;
import app.home.adapter.TrendingViewHolder;

import model.CategoryItem;
import model.CountryItem;
import model.PodcastItem;
import model.RadioItem;

import lantevik.landalia.activity.NSoftsPlayerActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.RecorderActivity;
import lantevik.landalia.activity.SignInActivity;

import runnables.MultiRunnable;

import dashboard.HomeSectionsFragment;

import ui.PlayerControls;
import handlers.NativeAdListener;

import utils.AppUtils;

/**
 * All three fields are final, so an instance performs the same action on every click.
 */
public final class ClickHandler implements View.OnClickListener {

	/** Selects which action this listener performs on click. */
	public final int kind;
	/**
	 * Host whose required type depends on kind: an m8_2, PlayerControls, activity, adapter or
	 * fragment.
	 */
	public final Object owner;
	/**
	 * Second object whose type also depends on kind: an a8_2, a button ImageView, the empty-state
	 * container View, or a row ViewHolder.
	 */
	public final Object view;

	/**
	 * No types are checked here; a mismatch with kind only surfaces in onClick.
	 */
	public ClickHandler(int kind, Object owner, Object view) {
		this.kind = kind;
		this.owner = owner;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// Each case returns right after its action, so no case falls through to the next.
		switch (kind) {
			case 0: {
				// The clicked view v goes in as the third argument, after the owner and view.
				com.inmobi.media.m8_2.a((com.inmobi.media.m8_2) owner, (com.inmobi.media.a8_2) view, v);
				return;
			}
			case 1: {
				// Start playback of the current pager item through PlayerService
				final ImageView button = (ImageView) view;
				final PlayerControls controls = (PlayerControls) owner;
				// The activity is read from the controls on every click rather than stored in this
				// listener.
				final NSoftsPlayerActivity activity = controls.activity;
				// Without a network only an error message is shown and the play button stays
				// visible.
				if (activity.apiRequests.isNetworkAvailable()) {
					try {
						// The shared static playPosition is written before startService is called,
						// so it already holds the current page index when the intent is sent.
						AppConfig.playPosition = activity.songViewPager.getCurrentItem();
						Intent intent = new Intent(activity, PlayerService.class);
						intent.setAction("action.ACTION_PLAY");
						activity.startService(intent);
						// The button is hidden only if startService returned without throwing;
						// after an exception it stays visible.
						button.setVisibility(View.GONE);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					AppUtils.showMessage(activity, R.string.err_internet_not_connected, activity, 0);
				}
				return;
			}
			case 2: {
				final RadioByActivity host = (RadioByActivity) owner;
				final View capturedView = (View) view;
				// getClass discards its result; a null owner throws NullPointerException before
				// either view is touched.
				host.getClass();
				// The empty-state icon is hidden and the progress bar shown straight away, and the
				// reload runs 500 ms later on the thread's Looper.
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				// MultiRunnable kind 24 gets the activity and the container. Each tap posts its
				// own reload, so two taps within 500 ms queue two reloads.
				new Handler().postDelayed(new MultiRunnable(24, host, capturedView), 500L);
				return;
			}
			case 3: {
				// Same sequence as kind 2, for RecorderActivity, with MultiRunnable kind 25.
				final RecorderActivity host = (RecorderActivity) owner;
				final View capturedView = (View) view;
				host.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				new Handler().postDelayed(new MultiRunnable(25, host, capturedView), 500L);
				return;
			}
			case 4: {
				// Worked example: if passwordVisible was false, the toggle sets it true, so the
				// ic_login_visibility icon is shown and HideReturnsTransformationMethod displays
				// the password as plain text. The next tap reverses both.
				final SignInActivity signInActivity = (SignInActivity) owner;
				final ImageView imageView = (ImageView) view;

				// Toggle the password visibility state
				signInActivity.passwordVisible = !signInActivity.passwordVisible;

				// Update the ImageView icon based on visibility status
				int drawableRes = Boolean.TRUE.equals(signInActivity.passwordVisible) ? R.drawable.ic_login_visibility : R.drawable.ic_login_visibility_off;
				imageView.setImageResource(drawableRes);

				// Set the transformation method for the password field
				signInActivity.passwordField.setTransformationMethod(Boolean.TRUE.equals(signInActivity.passwordVisible) ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
				return;
			}
			case 5: {
				final CategoryAdapter host = (CategoryAdapter) owner;
				final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view;
				// The position is read from the holder at click time, so it reflects moves since
				// the row was bound. Only the position, not the item, reaches the listener.
				int position = holder.getAbsoluteAdapterPosition();
				final CategoryItem item = (CategoryItem) host.items.get(position);
				position = holder.getAbsoluteAdapterPosition();
				host.listener.onItemClick(position);
				return;
			}
			case 6: {
				final CountryAdapter host = (CountryAdapter) owner;
				final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view;
				// Same pattern as kind 5, but with getAdapterPosition and listener.onItemSelect.
				int position = holder.getAdapterPosition();
				final CountryItem item = (CountryItem) host.items.get(position);
				position = holder.getAdapterPosition();
				host.listener.onItemSelect(position);
				return;
			}
			case 7: {
				final PodcastsAdapter host = (PodcastsAdapter) owner;
				final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view;
				int indexToCall = 0;

				// Translates the tapped row of items into an index in allItems by matching
				// RadioItem ids, so handleClick gets a position in allItems. For example, if items
				// shows ids x and y while allItems holds w, x and y, tapping y gives 2.
				String id = ((RadioItem) host.items.get(holder.getAdapterPosition())).id;
				// The first matching id wins; with no match indexToCall stays 0, so the first
				// entry of allItems is used.
				for (int index = 0; index < host.allItems.size(); index = index + 1) {
					if (id.equals(((RadioItem) host.allItems.get(index)).id)) {
						indexToCall = index;
						break;
					}
				}

				NativeAdListener clickListener = host.listener;
				// getClass discards its result and throws NullPointerException if the adapter has
				// no listener.
				clickListener.getClass();
				// The listener must hold an activity with an AppHelper; the second argument is
				// always an empty string.
				clickListener.activity.apiRequests.handleClick(indexToCall, "");
				return;
			}
			case 8: {
				final PodcastAdapter host = (PodcastAdapter) owner;
				final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view;
				// Same pattern as kind 5, but with getAdapterPosition and listener.onItemSelected.
				int position = holder.getAdapterPosition();
				final PodcastItem item = (PodcastItem) host.items.get(position);
				position = holder.getAdapterPosition();
				host.listener.onItemSelected(position);
				return;
			}
			case 9: {
				final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view;
				final RadioListAdapter host = (RadioListAdapter) owner;
				host.getClass();
				try {
					// Any exception from showBottomSheet, including one caused by the position, is
					// printed and the click otherwise does nothing.
					host.showBottomSheet(holder.getAbsoluteAdapterPosition());
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 10: {
				final HomeRadioViewHolder holder = (HomeRadioViewHolder) view;
				final HomeRadioAdapter host = (HomeRadioAdapter) owner;
				host.getClass();
				try {
					// Like kind 9, but the holder must be a HomeRadioViewHolder and the owner a
					// HomeRadioAdapter.
					host.showBottomSheet(holder.getAbsoluteAdapterPosition());
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 11: {
				final TrendingViewHolder holder = (TrendingViewHolder) view;
				// Like kind 9, with a TrendingViewHolder row and a NestedSectionAdapter owner.
				final NestedSectionAdapter host = (NestedSectionAdapter) owner;
				host.getClass();
				try {
					// Same catch-and-print handling as the other bottom-sheet cases; a stale
					// position is caught and printed too.
					host.showBottomSheet(holder.getAbsoluteAdapterPosition());
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 12: {
				// Kinds 12 to 23 and the default repeat the kind 2 sequence for a fragment,
				// differing only in the controller type and the TaskRunnable kind posted.
				final HomeSectionsFragment controller = (HomeSectionsFragment) owner;
				final View capturedView = (View) view;
				controller.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				// ClickHandler and TaskRunnable kinds do not line up: 12 posts TaskRunnable 5, 15
				// posts 9 and 18 posts 8, and only kinds 13 and 14 post the same number.
				new Handler().postDelayed(new TaskRunnable(5, controller, capturedView), 500L);
				return;
			}
			case 13: {
				final CategoryFragment controller = (CategoryFragment) owner;
				final View capturedView = (View) view;
				controller.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				new Handler().postDelayed(new TaskRunnable(13, controller, capturedView), 500L);
				return;
			}
			case 14: {
				final CountryFragment controller = (CountryFragment) owner;
				final View capturedView = (View) view;
				controller.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				new Handler().postDelayed(new TaskRunnable(14, controller, capturedView), 500L);
				return;
			}
			case 15: {
				final LatestFragment controller = (LatestFragment) owner;
				final View capturedView = (View) view;
				controller.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				new Handler().postDelayed(new TaskRunnable(9, controller, capturedView), 500L);
				return;
			}
			case 16: {
				final PodcastGridFragment controller = (PodcastGridFragment) owner;
				final View capturedView = (View) view;
				controller.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				new Handler().postDelayed(new TaskRunnable(10, controller, capturedView), 500L);
				return;
			}
			case 17: {
				final RecentlyFragment controller = (RecentlyFragment) owner;
				final View capturedView = (View) view;
				controller.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				new Handler().postDelayed(new TaskRunnable(12, controller, capturedView), 500L);
				return;
			}
			case 18: {
				final HomeFragment controller = (HomeFragment) owner;
				final View capturedView = (View) view;
				controller.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				new Handler().postDelayed(new TaskRunnable(8, controller, capturedView), 500L);
				return;
			}
			case 19: {
				final TrendingFragment controller = (TrendingFragment) owner;
				final View capturedView = (View) view;
				controller.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				new Handler().postDelayed(new TaskRunnable(11, controller, capturedView), 500L);
				return;
			}
			case 20: {
				final SearchFragment controller = (SearchFragment) owner;
				final View capturedView = (View) view;
				controller.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				// SearchFragment uses TaskRunnable kind 19, one below the kind 20 posted by the
				// default SearchRadioFragment case.
				new Handler().postDelayed(new TaskRunnable(19, controller, capturedView), 500L);
				return;
			}
			case 21: {
				// Kinds 21 to 23 post TaskRunnable kinds 16 to 18 in the same order.
				final CategoriesFragment categoriesFragment = (CategoriesFragment) owner;
				final View capturedView = (View) view;
				categoriesFragment.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				new Handler().postDelayed(new TaskRunnable(16, categoriesFragment, capturedView), 500L);
				return;
			}
			case 22: {
				final CountriesFragment countriesFragment = (CountriesFragment) owner;
				final View capturedView = (View) view;
				countriesFragment.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				new Handler().postDelayed(new TaskRunnable(17, countriesFragment, capturedView), 500L);
				return;
			}
			case 23: {
				final PodcastsFragment podcastsFragment = (PodcastsFragment) owner;
				final View capturedView = (View) view;
				podcastsFragment.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				new Handler().postDelayed(new TaskRunnable(18, podcastsFragment, capturedView), 500L);
				return;
			}
			// Every kind above 23, and every negative kind, lands here and is cast to
			// SearchRadioFragment.
			default: {
				final SearchRadioFragment searchRadioFragment = (SearchRadioFragment) owner;
				final View capturedView = (View) view;
				searchRadioFragment.getClass();
				capturedView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
				capturedView.findViewById(R.id.pb_empty).setVisibility(View.VISIBLE);
				// The posted reload keeps references to the fragment and the view until it runs
				// 500 ms later.
				new Handler().postDelayed(new TaskRunnable(20, searchRadioFragment, capturedView), 500L);
				return;
			}
		}
	}
}
