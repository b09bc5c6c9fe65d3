/*
 * Hosts the main screen inside the base player activity's content frame: a dashboard fragment sits
 * at the bottom of the fragment container, and showFragment stacks at most one list screen above
 * it. The drawer menu and the five bottom tabs are kept in step through setCheckedItem and
 * updateNavBadges. onCreate requests consent info and opens the database, after a startup load
 * when online. It also prepares an in-app review and asks for notification permission on Android
 * 13 and later. Back unwinds the drawer, the player panel and the fragment stacks before exiting,
 * going through the review flow first when one was prepared.
 */
package lantevik.landalia.activity;

import ads.StartAppAdListener;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.online.bahrain.radio1.R;

import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import ui.NavItem;
import ui.ShutdownHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import consent.ConsentManager;
import consent.ConsentUpdateListener;

import ui.ActivityHelper;

import config.AppConfig;

import utils.AppHelper;

import dashboard.DashboardFragment;

import tasks.StartupLoadTask;

import app.landalia.listeners.MainTabClickListener;

import app.podcasts.ui.RecentlyFragment;
import app.podcasts.ui.CategoryFragment;
import app.podcasts.ui.CountryFragment;
import app.podcasts.ui.LatestFragment;
import app.podcasts.ui.PodcastGridFragment;
import app.podcasts.ui.TrendingFragment;

public class MainActivity extends NSoftsPlayerActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate and used by back handling, the drawer and showFragment, so it is null
     * until onCreate has run.
     */
    public FragmentManager fragmentManager;
    /**
     * Cached from the drawer menu in onCreate. updateLoginMenu only checks loginMenuItem for null,
     * so both items must be set together.
     */
    public MenuItem loginMenuItem;
    public MenuItem profileMenuItem;

    /**
     * Stays null until requestReviewFlow completes successfully. onBackPressed shows the review
     * before exiting only when it is set.
     */
    public ReviewInfo reviewInfo;
    public ReviewManager reviewManager;

    // Request code for notification
    public static final int REQUEST_NOTIFICATION_PERMISSION_CODE = 1;

    /**
     * Back is handled in priority order: close the drawer, collapse an expanded player panel, pop
     * one fragment, pop the dashboard's search, and only then exit the app.
     */
    @Override
    public final void onBackPressed() {
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Looked up before the branches because the search case further down needs the dashboard's
        // child back stack.
        Fragment dashboard = fragmentManager.findFragmentByTag(getString(R.string.dashboard));
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
        } else if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (fragmentManager.getBackStackEntryCount() != 0) {
            // Reads the fragment at index count - 1 of the manager's list, which is the one shown
            // after the pop. For example, with the dashboard plus Latest the count is 1, so get(0)
            // is the dashboard, and the tab and title return to home.
            String currentFragmentTag = fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount() - 1).getTag();

            if (currentFragmentTag != null) {
                // Fragment tag -> navigation item and badge position
                Map<String, NavItem> fragmentMap = new HashMap<>();
                // Rebuilt on every press. Several tags share nav_home, and position 5 stands for
                // screens with no bottom tab, which updateNavBadges turns fully off.
                fragmentMap.put(getString(R.string.dashboard),      new NavItem(R.id.nav_home, 0));
                fragmentMap.put(getString(R.string.nav_home),       new NavItem(R.id.nav_home, 0));
                fragmentMap.put(getString(R.string.latest),         new NavItem(R.id.nav_latest, 1));
                fragmentMap.put(getString(R.string.trending),       new NavItem(R.id.nav_trending, 2));
                fragmentMap.put(getString(R.string.categories),     new NavItem(R.id.nav_categories, 3));
                fragmentMap.put(getString(R.string.recently),       new NavItem(R.id.nav_recently, 4));
                fragmentMap.put(getString(R.string.countries),      new NavItem(R.id.nav_countries, 5));
                fragmentMap.put(getString(R.string.podcasts),       new NavItem(R.id.nav_podcasts, 5));
                fragmentMap.put(getString(R.string.search),         new NavItem(R.id.nav_home, 5));
                fragmentMap.put(getString(R.string.radio),          new NavItem(R.id.nav_home, 5));

                // A tag missing from the map leaves the drawer check and the tabs as they were.
                NavItem fragmentInfo = fragmentMap.get(currentFragmentTag);
                if (fragmentInfo != null) {
                    navigationView.setCheckedItem(fragmentInfo.itemId);
                    updateNavBadges(fragmentInfo.position);
                }
            }

            // The dashboard's tag is shown as the home title. Any other tag becomes the title
            // unchanged.
            if (getSupportActionBar() != null)
                getSupportActionBar().setTitle(Objects.equals(currentFragmentTag, getString(R.string.dashboard)) ? getString(R.string.nav_home) : currentFragmentTag);
            // The selection and title are updated before super pops the entry.
            super.onBackPressed();
        } else if (dashboard != null && dashboard.getChildFragmentManager().getBackStackEntryCount() != 0) {
            // The home search's results open in the dashboard's own container and back stack.
            dashboard.getChildFragmentManager().popBackStack();
            // Popping the child stack leaves the dashboard itself, so the title returns to home.
            if (getSupportActionBar() != null)
                getSupportActionBar().setTitle(getString(R.string.nav_home));
        } else if(reviewInfo != null) {
            // addOnCompleteListener fires on success or failure, so the app exits once the review
            // flow ends either way.
            reviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(task -> StartAppAdListener.exitApp(this));
        } else {
            StartAppAdListener.exitApp(this);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // content_frame is looked up only after super.onCreate, so the frame comes from the base
        // activity's setup.
        super.onCreate(bundle);
        FrameLayout contentView =  findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.content_main, contentView);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupDisplay(this);

        // onDestroy clears this flag again.
        AppConfig.isAppRunning = true;
        // Both apiRequests and fragmentManager must exist before the network check and
        // showFragment below use them.
        apiRequests = new AppHelper(this);
        fragmentManager = getSupportFragmentManager();

        navigationView.setNavigationItemSelectedListener(this);
        Menu menu = navigationView.getMenu();
        // Cached so that updateLoginMenu, both here and on each resume, can switch them without
        // another lookup.
        loginMenuItem = menu.findItem(R.id.nav_login);
        profileMenuItem = menu.findItem(R.id.nav_profile);

        // The manager gets the activity and the consent information before the request is made.
        // ConsentUpdateListener handles the update, and form errors are ignored.
        ConsentManager consentManager = new ConsentManager();
        consentManager.activity = this;
        consentManager.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentManager.consentInformation.requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                new ConsentUpdateListener(consentManager),
                formError -> { });

        updateLoginMenu();

        // Both branches open the database. When online, this waits for StartupLoadTask's callback,
        // whose success flag is not checked. Failures are only printed.
        if (apiRequests.isNetworkAvailable()) {
            new StartupLoadTask(this, success -> {
                try {
                    dataHelper.openDatabase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).execute();
        } else {
            try {
                dataHelper.openDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The application context is preferred for the ReviewManager, and the activity is the
        // fallback when it is null.
        Context context = this;
        Context applicationContext = context.getApplicationContext();
        context = applicationContext != null ? applicationContext : context;
        reviewManager = ReviewManagerFactory.create(context);

        // The request is asynchronous. A back press before it succeeds finds reviewInfo null and
        // exits directly.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });

        // Set click listeners
        navHome.setOnClickListener(v -> {
            // Each tab checks its drawer item and then delegates to MainTabClickListener with
            // positions 0 to 4, the same numbering that updateNavBadges uses.
            navigationView.setCheckedItem(R.id.nav_home);
            new MainTabClickListener(this, 0).onClick(v);
        });
        navLatest.setOnClickListener(v -> {
            navigationView.setCheckedItem(R.id.nav_latest);
            new MainTabClickListener(this, 1).onClick(v);
        });
        navMost.setOnClickListener(v -> {
            navigationView.setCheckedItem(R.id.nav_trending);
            new MainTabClickListener(this, 2).onClick(v);
        });
        navCategory.setOnClickListener(v -> {
            navigationView.setCheckedItem(R.id.nav_categories);
            new MainTabClickListener(this, 3).onClick(v);
        });
        navRestore.setOnClickListener(v -> {
            navigationView.setCheckedItem(R.id.nav_recently);
            new MainTabClickListener(this, 4).onClick(v);
        });

        // The dashboard tag makes showFragment use replace, so the dashboard becomes the base with
        // no back stack entry.
        showFragment(new DashboardFragment(), getResources().getString(R.string.dashboard), fragmentManager);
        navigationView.setCheckedItem(R.id.nav_home);
        updateNavBadges(0);

        // POST_NOTIFICATIONS is a runtime permission only from API 33. The answer arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        REQUEST_NOTIFICATION_PERMISSION_CODE);
            }
        }
    }

    @Override
    public final void onDestroy() {
        AppConfig.isAppRunning = false;
        // Only a player that exists and is idle is stopped through the service. Playback that is
        // running continues after the activity is destroyed.
        if (PlayerService.player != null && !PlayerService.player.isPlaying()) {
            Intent playerService = new Intent(getApplicationContext(), PlayerService.class);
            playerService.setAction("action.ACTION_STOP");
            startService(playerService);
        }
        ShutdownHelper.release();
        try {
            // The database is closed after the player and shutdown steps. An exception is printed,
            // not rethrown.
            dataHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button runs the same back sequence as the system back key, and
        // returning true consumes the event.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // An empty result array, as when the request is cancelled, counts as a denial. Only the
        // first entry is read because a single permission is requested.
        if (requestCode == REQUEST_NOTIFICATION_PERMISSION_CODE
                && (grantResults.length <= 0
                || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        // Refreshed on every resume, so a login state changed in another activity shows up here.
        updateLoginMenu();
        // Boolean.TRUE.equals also tolerates a null flag. The flag is cleared before recreate so
        // that the recreated activity does not recreate again.
        if (Boolean.TRUE.equals(AppConfig.needRecreate)) {
            AppConfig.needRecreate = false;
            recreate();
        }
        super.onResume();
    }

    /**
     * Positions 0 to 4 activate the matching tab with an empty badge and deactivate every other
     * tab with a null badge. Only tabs whose state changes are touched. Any other value, such as
     * 5, leaves all five inactive. For example, 2 activates navMost and switches off any other
     * active tab.
     */
    public final void updateNavBadges(int currentSelectedItem) {
        if (currentSelectedItem == 0) {
            if (!navHome.isActive()) {
                navHome.activate();
                navHome.setBadgeText("");
            }
        } else {
            if (navHome.isActive()) {
                navHome.deactivate();
                navHome.setBadgeText(null);
            }
        }

        if (currentSelectedItem == 1) {
            if (!navLatest.isActive()) {
                navLatest.activate();
                navLatest.setBadgeText("");
            }
        } else {
            if (navLatest.isActive()) {
                navLatest.deactivate();
                navLatest.setBadgeText(null);
            }
        }

        if (currentSelectedItem == 2) {
            if (!navMost.isActive()) {
                navMost.activate();
                navMost.setBadgeText("");
            }
        } else {
            if (navMost.isActive()) {
                navMost.deactivate();
                navMost.setBadgeText(null);
            }
        }

        if (currentSelectedItem == 3) {
            if (!navCategory.isActive()) {
                navCategory.activate();
                navCategory.setBadgeText("");
            }
        } else {
            if (navCategory.isActive()) {
                navCategory.deactivate();
                navCategory.setBadgeText(null);
            }
        }

        if (currentSelectedItem == 4) {
            if (!navRestore.isActive()) {
                navRestore.activate();
                navRestore.setBadgeText("");
            }
        } else {
            if (navRestore.isActive()) {
                navRestore.deactivate();
                navRestore.setBadgeText(null);
            }
        }

        if (currentSelectedItem == 5) {
            if (navHome.isActive()) {
                navHome.deactivate();
                navHome.setBadgeText(null);
            }

            if (navLatest.isActive()) {
                navLatest.deactivate();
                navLatest.setBadgeText(null);
            }

            if (navMost.isActive()) {
                navMost.deactivate();
                navMost.setBadgeText(null);
            }

            if (navCategory.isActive()) {
                navCategory.deactivate();
                navCategory.setBadgeText(null);
            }

            if (navRestore.isActive()) {
                navRestore.deactivate();
                navRestore.setBadgeText(null);
            }
        }
    }

    /**
     * The drawer: the list screens open in the fragment container through showFragment (with
     * their bottom tab, 5 = none), the other items open their activity; login signs in or out.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer is closed for every item before the selection is handled.
        drawer.closeDrawers();
        if (id == R.id.nav_home) {
            showFragment(new DashboardFragment(), getString(R.string.dashboard), fragmentManager);
            updateNavBadges(0);
        } else if (id == R.id.nav_latest) {
            showFragment(new LatestFragment(), getString(R.string.latest), fragmentManager);
            updateNavBadges(1);
        } else if (id == R.id.nav_trending) {
            showFragment(new TrendingFragment(), getString(R.string.trending), fragmentManager);
            updateNavBadges(2);
        } else if (id == R.id.nav_categories) {
            showFragment(new CategoryFragment(), getString(R.string.categories), fragmentManager);
            updateNavBadges(3);
        } else if (id == R.id.nav_recently) {
            showFragment(new RecentlyFragment(), getString(R.string.recently), fragmentManager);
            updateNavBadges(4);
        } else if (id == R.id.nav_countries) {
            showFragment(new CountryFragment(), getString(R.string.countries), fragmentManager);
            updateNavBadges(5);
        } else if (id == R.id.nav_podcasts) {
            showFragment(new PodcastGridFragment(), getString(R.string.podcasts), fragmentManager);
            updateNavBadges(5);
        } else {
            if (id == R.id.nav_favourite) {
                Intent intent = new Intent(this, RadioByActivity.class);
                intent.putExtra("type", getString(R.string.favourite));
                intent.putExtra("id", "");
                intent.putExtra("name", getString(R.string.favourite));
                startActivity(intent);
            } else if (id == R.id.nav_recordings) {
                startActivity(new Intent(this, RecorderActivity.class));
            } else if (id == R.id.nav_subscription) {
                startActivity(new Intent(this, BillingSubscribeActivity.class));
            } else if (id == R.id.nav_suggestion) {
                startActivity(new Intent(this, SuggestionActivity.class));
            } else if (id == R.id.nav_settings) {
                startActivity(new Intent(this, SettingActivity.class));
            } else if (id == R.id.nav_profile) {
                startActivity(new Intent(this, ProfileActivity.class));
            } else if (id == R.id.nav_login) {
                // This only starts the logout or login. The menu title and icon are refreshed by
                // updateLoginMenu on the next resume.
                if (sessionManager.isLogged()) {
                    apiRequests.logout();
                } else {
                    apiRequests.openLogin();
                }
            }
            // An activity item leaves the checked screen item as it was.
            return false;
        }
        // Returning true lets the navigation view mark the tapped screen item as checked.
        return true;
    }

    public final void updateLoginMenu() {
        // This guard skips the update when onCreate has not yet looked up the items.
        if (loginMenuItem != null) {
            if(Boolean.TRUE.equals(sessionManager.isLogged())) {
                profileMenuItem.setVisible(true);
                loginMenuItem.setTitle(getResources().getString(R.string.logout));
                loginMenuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_logout));
            } else {
                profileMenuItem.setVisible(false);
                loginMenuItem.setTitle(getResources().getString(R.string.login));
                loginMenuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_login));
            }
        }
    }

    /**
     * Clears the back stack, then either replaces the container with the dashboard or adds the new
     * screen above the hidden base, so at most one screen is stacked.
     */
    public final void showFragment(final Fragment fragment, String tag, FragmentManager fragmentManager) {
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
        // The pops are queued: they run now, so the fragment hidden below is the one that stays.
        fragmentManager.executePendingTransactions();
        // TRANSIT_FRAGMENT_OPEN gives both the add and the replace the same opening animation.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (!tag.equals(getString(R.string.dashboard))) {
            int count = fragmentManager.getBackStackEntryCount();
            // After the pops the count is 0, so get(0) is the base fragment. It is hidden rather
            // than removed, and popping this entry shows it again. For example, choosing Latest
            // while Trending is open pops Trending, hides the dashboard and adds Latest.
            Fragment lastFragment = fragmentManager.getFragments().get(count);
            ft.hide(lastFragment);
            ft.add(R.id.fragment, fragment, tag);
            ft.addToBackStack(tag);
        } else {
            // replace swaps out what is in the container and records no back stack entry, so back
            // from the dashboard falls through to the search or exit branches.
            ft.replace(R.id.fragment, fragment, tag);
        }
        ft.commit();
        // The title is the tag itself, including the dashboard's own tag.
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(tag);
        // The player panel is collapsed so that the new screen is not covered.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }
}
