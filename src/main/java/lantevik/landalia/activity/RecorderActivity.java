/*
 * Shows a list screen built on the activity_recorder layout. onCreate sets up the toolbar, a
 * vertical RecyclerView and a banner ad, then starts an ActivityRef task with this activity and
 * code 1, logging and ignoring any exception from starting it. updateView switches between the
 * list and an empty panel depending on whether items holds entries. Leaving the screen by back or
 * by destruction calls PlaybackManager.clear, logging and ignoring any exception.
 */
package lantevik.landalia.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import playback.PlaybackManager;

import app.listeners.ClickHandler;

import iq.ActivityRef;

import java.util.ArrayList;

import app.radio.list.NotificationAdapter;

import utils.AppHelper;

import ui.ActivityHelper;

public class RecorderActivity extends AppCompatActivity {

	public RecyclerView recyclerView;
	public NotificationAdapter adapter;
	public FrameLayout emptyLayout;
	/**
	 * Nothing in this class adds to it; updateView only checks whether it is empty.
	 */
	public ArrayList items;
	public ProgressBar progressBar;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_recorder;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityHelper.setupWindow(this);
		ActivityHelper.setupDisplay(this);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
		// The navigation button goes through onBackPressed, so it also runs PlaybackManager.clear.
		toolbar.setNavigationOnClickListener(v -> onBackPressed());

		items = new ArrayList<>();

		progressBar = findViewById(R.id.pb);
		emptyLayout = findViewById(R.id.fl_empty);

		recyclerView = findViewById(R.id.rv);
		LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(mLinearLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setHasFixedSize(true);

		try {
			new ActivityRef(this, 1).execute();
		} catch (Exception e) {
			e.printStackTrace();
		}

		LinearLayout adContainer = findViewById(R.id.ll_adView);
		new AppHelper(RecorderActivity.this).showBannerAd(adContainer, "");
	}
	@Override
	public void onDestroy() {
		// Clearing here as well as on back means it runs however the activity ends; after a back
		// press it runs twice.
		try {
			PlaybackManager.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}
	@Override
	public void onBackPressed() {
		try {
			PlaybackManager.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onBackPressed();
	}
	/**
	 * Unlike RadioByActivity, the empty panel here shows row_empty as inflated with no message
	 * set, and its try row uses ClickHandler index 3.
	 */
	public void updateView () {
		if (!items.isEmpty()) {
			recyclerView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
		} else {
			recyclerView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			// Earlier rows are removed so repeated calls leave a single empty panel.
			emptyLayout.removeAllViews();

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			@SuppressLint("InflateParams") View rowView = inflater.inflate(R.layout.row_empty, null);
			rowView.findViewById(R.id.ll_empty_try)
					.setOnClickListener(new ClickHandler(3, this, rowView));
			emptyLayout.addView(rowView);
		}
	}
}
