package config;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import model.RadioItem;
import model.RecordingItem;

/**
 * The app's global state, in static fields: the playing queue and its key and index, the ad
 * configuration, the search text, the launcher flags and the screen flags.
 */
public final class AppConfig {
    /**
     * Not instantiable. Every field is static, shared by every screen, and back at these values
     * when the process restarts.
     */
    private AppConfig() {
    }

    /** Base URL of the content server; api.php is posted here. A run or test points it at 127.0.0.1. */
    public static String baseUrl = "https://radio-backend.example/radio4/bahrain/";
    /** URL of the licence server asked by the launcher's check; a run points it at this machine. */
    public static String licenceUrl = "https://api.vendor.example/android/v1/api.php";

    // The playing queue, its key (the screen or list it came from), its index and flags.
    public static ArrayList<RadioItem> playList = new ArrayList<>();
    public static String currentListKey = "";
    /**
     * Index into playList; it must stay below the list's size when read.
     */
    public static int playPosition = 0;
    public static boolean isNewList = false;
    public static boolean isPlayed = false;
    public static boolean isRadio = true;
    public static boolean isPaused = false;
    public static boolean reloadPlayer = false;
    public static boolean isPlayingFromList = false;
    /** The player screen reschedules its once-a-second progress tick while this is on. */
    public static boolean isProgressUpdate = true;
    public static boolean isStreamOpen = false;
    public static int playingScreenId = 0;
    public static ArrayList<RadioItem> cachedPodcasts = new ArrayList<>();
    public static String currentPodcastsTag = "";

    // The recorder's playing item.
    public static ArrayList<RecordingItem> recorderItems = new ArrayList<>();
    /**
     * -1 means no recording is selected.
     */
    public static int recorderPosition = -1;
    public static boolean isRecording = false;
    /**
     * Both streams are null until assigned.
     */
    public static OutputStream streamOutput;
    public static InputStream streamInput;

    // Ads.
    public static String adNetwork = "";
    /**
     * The ad unit ids stay empty until assigned.
     */
    public static String admobNativeId = "";
    public static String applovinAdUnitId = "";
    public static String zenvovelAdUnitId = "";
    public static String admobInterstitialId = "";
    public static String admobRewardedId = "";
    public static String applovinInterstitialId = "";
    public static String applovinRewardedId = "";
    public static String unityInterstitialId = "";
    public static String unityRewardedId = "";
    public static String yandexInterstitialId = "";
    public static String zenvovelInterstitialId = "";
    public static String zenvovelRewardedId = "";
    public static boolean isInterstitialEnabled = false;
    public static boolean isRewardedEnabled = false;
    public static boolean adsEnabled = false;
    public static int adInterval = 0;
    public static boolean adWasDisplayed = false;
    /**
     * Credits added per granted reward; at 0, a reward adds nothing.
     */
    public static int rewardCredit = 0;
    public static boolean isPurchased = false;

    // Lists and search.
    public static String searchQuery = "";
    public static boolean searchMode = false;
    public static int itemsPerRow = 3;
    public static int maxPage = 10;

    // Launcher.
    public static Boolean upgradeFlag = Boolean.FALSE;
    public static int upgradeCode = 100;
    public static boolean maintenanceFlag = false;
    public static boolean loginRequired = false;
    public static boolean googleLoginEnabled = false;
    public static boolean directLaunch = false;

    // Screens.
    public static boolean isAppRunning = false;
    public static boolean needRecreate = false;
    public static boolean profileUpdated = false;
    public static int themeStyle = 0;
}
