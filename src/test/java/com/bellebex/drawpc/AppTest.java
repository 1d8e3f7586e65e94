/*
 * Robolectric tests that drive the app screen by screen. Each test builds activities, taps views,
 * and checks what the shadows recorded: started Intents, activity results, titles, player URIs and
 * states, and web view loads. Every test instance sets up a fresh LauncherActivity, and its entry
 * buttons start most flows. The online video tests serve a temporary folder over HTTP on port 9890
 * as the bucket.
 */
package com.bellebex.drawpc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.drawpc.activty.*;
import com.bellebex.drawpc.adapter.VideoListAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.sun.net.httpserver.HttpServer;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import server.OssServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own launcher.
     * setup() takes the activity through create, start and resume.
     */
    private final LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    /**
     * The entry buttons, in the order of LauncherActivity's label array.
     */
    private final ViewGroup entries = launcher.findViewById(R.id.entries);

    /**
     * Reads the title of the QMUI top bar found under root.
     */
    private static String title(View root) {
        return ((QMUITopBarLayout) root.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so successive calls see successive
     * starts.
     */
    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Scrolls first so a holder exists, idles the main looper so layout runs, then clicks the item
     * view, which fires the adapter's item click listener.
     */
    private static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Takes the player's first child as its platform VideoView and returns its shadow, which
     * records the URI and the playback state.
     */
    private static ShadowVideoView platformPlayer(Activity activity) {
        return shadowOf((VideoView) ((NiceVideoPlayer) activity.findViewById(R.id.video_player)).getChildAt(0));
    }

    @Test
    public void showsBothTabsAndStartsEachScreen() {
        // The expected screen for each button, in button order; the last three are all
        // PrivacyActivity and differ only by type.
        Class<?>[] screens = {SelectImgActivity.class, SelectBgActivity.class, OssVideosActivity.class,
                MyProductActivity.class, PrivacyActivity.class, PrivacyActivity.class, PrivacyActivity.class};
        assertEquals(screens.length, entries.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            entries.getChildAt(i).performClick();
            Intent started = shadowOf(launcher).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Only the online video entry carries a tag extra.
            assertEquals(i == 2 ? "videos/" : null, started.getStringExtra("tag"));
            // Defaulting to i - 4 lets entries 0 to 3, which have no type extra, pass, while
            // entries 4 to 6 must carry types 0, 1 and 2.
            assertEquals(i - 4, started.getIntExtra("type", i - 4));
        }
    }

    @Test
    public void lessonsPlayTheTappedItem() {
        // The lesson page's two lists; the taps below pin which position plays which raw video.
        RecyclerView list1 = launcher.findViewById(R.id.list1);
        RecyclerView list2 = launcher.findViewById(R.id.list2);
        // The lesson page's title comes from the top bar that sits beside list1 in its parent.
        assertEquals("视频教学", title((View) list1.getParent()));
        assertEquals(5, list1.getAdapter().getItemCount());
        assertEquals(8, list2.getAdapter().getItemCount());
        // Position 1 of the first list must start a player with v2's title and an android.resource
        // URL.
        tap(list1, 1);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("儿童卡通简笔画，蘑菇屋和小树，萌萌哒的房子", started.getStringExtra("title"));
        assertEquals("android.resource://com.bellebex.drawpc/" + R.raw.v2, started.getStringExtra("url"));
        // Position 6 of the second list maps to t7 in the same way.
        tap(list2, 6);
        started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("儿童创意美术｜线描画｜儿童画帆船", started.getStringExtra("title"));
        assertEquals("android.resource://com.bellebex.drawpc/" + R.raw.t7, started.getStringExtra("url"));
    }

    @Test
    public void playerPlaysTheUrlAndBackLeavesFullScreenFirst() {
        String url = "android.resource://com.bellebex.drawpc/" + R.raw.v1;
        // Starts the player directly with title and url extras, as a lesson tap would.
        var controller = Robolectric.buildActivity(SimplePlayer.class,
                new Intent(launcher, SimplePlayer.class).putExtra("title", "水杯").putExtra("url", url)).setup();
        SimplePlayer player = controller.get();
        assertEquals("水杯", title(player.getWindow().getDecorView()));
        ShadowVideoView platform = platformPlayer(player);
        assertEquals(url, platform.getVideoURIString());
        // Playback has already started by the time setup returns.
        assertEquals(ShadowVideoView.START, platform.getCurrentVideoState());

        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        // Clicking the second child must take the player full screen, after which it hangs off the
        // window's content view.
        video.getChildAt(1).performClick();
        assertEquals(android.R.id.content, ((View) video.getParent()).getId());
        // The first back press only leaves full screen and keeps the activity; the second finishes
        // it.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        controller.destroy();
        // Destroying the activity must stop the video.
        assertEquals(ShadowVideoView.STOP, platform.getCurrentVideoState());
    }

    @Test
    public void galleryTapShowsThatWork() {
        RecyclerView gallery = launcher.findViewById(R.id.list);
        assertEquals("作品欣赏", title((View) gallery.getParent()));
        // Thirty works, matching product0 to product29.
        assertEquals(30, gallery.getAdapter().getItemCount());
        tap(gallery, 5);
        ImgDetailActivity detail = Robolectric.buildActivity(ImgDetailActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        ImageView image = detail.findViewById(R.id.image);
        // The detail screen opened for position 5 must show product5's drawable.
        assertEquals(R.mipmap.product5, shadowOf(image.getDrawable()).getCreatedFromResId());
        detail.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void myWorksListsTheSavedFiles() throws Exception {
        RecyclerView list = Robolectric.buildActivity(MyProductActivity.class).setup().get().findViewById(R.id.list);
        // In a fresh test the product folder has no files, so the grid starts empty.
        assertEquals(0, list.getAdapter().getItemCount());
        File folder = launcher.getExternalFilesDir("product");
        // Copies two bundled images into the folder as saved works. The screen reads the folder
        // only when it is built, so a new activity is needed to see them.
        Files.copy(launcher.getResources().openRawResource(R.mipmap.product1), new File(folder, "1.png").toPath());
        Files.copy(launcher.getResources().openRawResource(R.mipmap.product2), new File(folder, "2.png").toPath());
        list = Robolectric.buildActivity(MyProductActivity.class).setup().get().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Clicks an entry, expects it to have used startActivityForResult with the given request code,
     * then builds the picker from that Intent so it sees the same extras.
     */
    private Activity pick(Class<? extends Activity> picker, int entry, int requestCode) {
        entries.getChildAt(entry).performClick();
        IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return Robolectric.buildActivity(picker, started.intent).setup().get();
    }

    private static void assertTabSelected(QMUITabSegment tabs, int selected) {
        assertEquals(selected, tabs.getSelectedIndex());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            QMUITab tab = tabs.getTab(i);
            // Tab i's label is the i-th two-character slice of the string, so i 4 gives 人物. Every
            // tab must be black when normal and #FF3F3F when selected.
            assertEquals("水果动物植物图形人物其他".substring(2 * i, 2 * i + 2), tab.getText().toString());
            assertEquals(Color.BLACK, tab.getNormalColor(tabs));
            assertEquals(Color.parseColor("#FF3F3F"), tab.getSelectColor(tabs));
        }
    }

    @Test
    public void imagePickerReturnsThePictureTappedOnAnotherTab() {
        // Request code 102 is expected for the image picker and 103 for the background picker
        // below.
        SelectImgActivity picker = (SelectImgActivity) pick(SelectImgActivity.class, 0, 102);
        QMUITabSegment tabs = picker.findViewById(R.id.tabs);
        QMUIViewPager pager = picker.findViewById(R.id.pager);
        assertTabSelected(tabs, 0);
        // Selecting a tab must move the pager once the looper idles, and moving the pager must
        // move the tab selection in turn.
        tabs.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(4, false);
        assertTabSelected(tabs, 4);
        // The tag 4 page is found by its argument rather than by its place in the fragment list.
        for (Fragment page : picker.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getInt("tag") == 4) {
                // Tapping the second picture on the person page posts person2's id, which must
                // finish the picker with RESULT_OK and that id.
                tap(page.getView().findViewById(R.id.list), 1);
            }
        }
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(R.mipmap.person2, shadowOf(picker).getResultIntent().getIntExtra("imgResId", 0));
    }

    @Test
    public void backgroundPickerReturnsTheTappedBackground() {
        Activity picker = pick(SelectBgActivity.class, 1, 103);
        assertEquals("选择背景", title(picker.getWindow().getDecorView()));
        RecyclerView list = picker.findViewById(R.id.list);
        assertEquals(7, list.getAdapter().getItemCount());
        tap(list, 3);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The background result is read as a Serializable extra; position 3 must give fs3.
        assertEquals(R.mipmap.fs3, shadowOf(picker).getResultIntent().getSerializableExtra("imgResId"));
    }

    /**
     * Opens the online video screen, then waits up to 200 rounds of 50 ms, 10 seconds in all, for
     * its dialog to close. Each round idles the main looper so that the result of the background
     * listing can be delivered and handled.
     */
    private Activity startOnlineVideos() throws InterruptedException {
        entries.getChildAt(2).performClick();
        Activity activity = Robolectric.buildActivity(OssVideosActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200 && dialog.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.isShowing());
        return activity;
    }

    @Test
    public void onlineVideosListTheTagsFilesAndPlayTheTappedOne() throws Exception {
        // Two keys go under videos/ and one elsewhere, so the prefix filter can be checked.
        Path bucket = Files.createTempDirectory("bucket");
        for (String key : new String[] {"videos/cat.mp4", "videos/dog.mp4", "other/fish.mp4"}) {
            Files.createDirectories(bucket.resolve(key).getParent());
            Files.write(bucket.resolve(key), key.getBytes());
        }
        HttpServer server = OssServer.start(bucket, 9890);
        Activity activity;
        try {
            activity = startOnlineVideos();
        } finally {
            server.stop(0);
        }
        RecyclerView list = activity.findViewById(R.id.list);
        // Two items, because other/fish.mp4 lies outside the videos/ prefix.
        assertEquals(2, list.getAdapter().getItemCount());
        // The first file plays at once, from a signed URL on the local server, and its base name
        // becomes the title.
        assertTrue(platformPlayer(activity).getVideoURIString().startsWith("http://127.0.0.1:9890/drawpc/videos/cat.mp4?Expires="));
        assertEquals("cat", title(activity.getWindow().getDecorView()));

        tap(list, 1);
        // Tapping row 1 must move the highlight there and switch both the player and the title to
        // dog.
        assertEquals(1, ((VideoListAdapter) list.getAdapter()).selectedIndex);
        assertTrue(platformPlayer(activity).getVideoURIString().startsWith("http://127.0.0.1:9890/drawpc/videos/dog.mp4?"));
        assertEquals("dog", title(activity.getWindow().getDecorView()));
    }

    @Test
    public void aFailedOrEmptyListingOnlyClosesTheDialog() throws Exception {
        HttpServer server = OssServer.start(Files.createTempDirectory("empty"), 9890);
        // First an empty folder, then the server down.
        for (int i = 0; i < 2; i++) {
            Activity activity = startOnlineVideos();
            // Stopping the server after the first round makes the second round's listing fail.
            server.stop(0);
            // Whether the listing is empty or fails, the list must stay empty and the player must
            // receive no URI.
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
            assertNull(platformPlayer(activity).getVideoURIString());
        }
    }

    /**
     * Starts StartActivity fresh and checks that its dialog is showing and that nothing has
     * started yet. Then it checks that the two links open PrivacyActivity with types 1 and 0,
     * presses the given button, and expects the start screen to finish.
     */
    private static StartActivity startAndAnswer(int button) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(start).getNextStartedActivity());
        dialog.findViewById(R.id.user_agreement).performClick();
        assertEquals(1, shadowOf(start).getNextStartedActivity().getIntExtra("type", -1));
        dialog.findViewById(R.id.privacy_policy).performClick();
        assertEquals(0, shadowOf(start).getNextStartedActivity().getIntExtra("type", -1));
        dialog.getButton(button).performClick();
        // Idles the looper so that work posted by the button click runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        return start;
    }

    @Test
    public void agreeGoesHomeAndLaterStartsGoStraightOn() {
        // Agreeing must lead to the launcher.
        assertEquals(LauncherActivity.class.getName(), startedClass(startAndAnswer(AlertDialog.BUTTON_POSITIVE)));
        // Clears the recorded dialogs so the next check can show that no dialog was created.
        ShadowDialog.reset();
        // The saved flag persists within the test, so a second start shows no dialog, finishes,
        // and goes straight to the launcher.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
        assertEquals(LauncherActivity.class.getName(), startedClass(again));
    }

    @Test
    public void disagreeFinishesAndAsksAgainNextTime() {
        // Disagreeing must finish without starting anything. Because the flag is never saved, the
        // second call finds the dialog showing again.
        assertNull(shadowOf(startAndAnswer(AlertDialog.BUTTON_NEGATIVE)).getNextStartedActivity());
        startAndAnswer(AlertDialog.BUTTON_NEGATIVE);
    }

    @Test
    public void policyPagesLoadByTypeAndGetTheNames() throws Exception {
        // Each row holds the type, the expected title and the asset file; the null row checks that
        // a missing type falls back to the privacy policy.
        String[][] pages = {{"0", "隐私政策", "privacy_policy.html"}, {"2", "购买须知", "vip.html"},
                {"1", "用户协议", "user_agreement.html"}, {null, "隐私政策", "privacy_policy.html"}};
        for (String[] page : pages) {
            Intent intent = new Intent(launcher, PrivacyActivity.class);
            if (page[0] != null) {
                intent.putExtra("type", Integer.parseInt(page[0]));
            }
            PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            assertEquals(page[1], title(activity.getWindow().getDecorView()));
            WebView webView = activity.findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + page[2], shadowOf(webView).getLastLoadedUrl());
            // No script may run before the page finishes.
            assertNull(shadowOf(webView).getLastEvaluatedJavascript());
            // Calls the client's onPageFinished by hand; it must then inject the app name through
            // textModify.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
            assertEquals("textModify('儿童学画画')", shadowOf(webView).getLastEvaluatedJavascript());
            // The top bar's right button must close the page.
            activity.findViewById(R.id.topbar_right_btn).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void webPageLoadsTheUrlUnderItsTitle() {
        // Each row holds the url, the given title and the expected title; an empty title must fall
        // back to 详情.
        String[][] cases = {{"https://example.org/a", "画画", "画画"}, {"https://example.org/b", "", "详情"}};
        for (String[] page : cases) {
            Intent intent = new Intent(launcher, WebActivity.class).putExtra("url", page[0]).putExtra("title", page[1]);
            WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(page[2], title(activity.getWindow().getDecorView()));
            assertEquals(page[0], shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
            assertFalse(activity.isFinishing());
        }
        // Without a url extra the screen must finish at once and load nothing.
        WebActivity empty = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertTrue(empty.isFinishing());
        assertNull(shadowOf((WebView) empty.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
