/*
 * The main screen has a drawer with navigation and an ad slot, a toolbar whose menu changes with
 * the page, and four swipeable pages (videos, folders, history, favorites) backed by fragments.
 * initView wires the toolbar and drawer, and decides from stored flags whether to run a blocking
 * full storage scan. It then builds the tabs and pager and requests the two native ads. Scans run
 * on an IO thread and report on the main thread to observers that hold this activity.
 * onCreateOptionsMenu records whether the favorites page is current, and that flag decides which
 * list the clear action empties.
 */
package com.norvevex.premium.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.norvevex.premium.R;
import com.norvevex.premium.adapter.VideoTabPagerAdapter;
import com.norvevex.premium.base.BaseActivity;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.PreferenceHelper;
import com.norvevex.premium.fragment.AllVideoFragment;
import com.norvevex.premium.fragment.FavoritesFragment;
import com.norvevex.premium.fragment.FolderFragment;
import com.norvevex.premium.fragment.PlayHistoryFragment;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.litepal.crud.DataSupport;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.tabs)
    TabLayout mTabs;

    @BindView(R.id.main_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.main_nav_view)
    NavigationView mNavView;

    @BindView(R.id.main_drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Filled in initView before setupViewPager reads it, so the pager adapter gets all four
     * titles.
     */
    private List<String> tabTitles;

    /**
     * Set by onCreateOptionsMenu: true on page 3 (favorites) and false on page 2 (history). On
     * pages 0 and 1 it keeps its last value. The clear action reads it to choose between the
     * favorites dialog and the history dialog.
     */
    private boolean isFavoritesTab = false;

    //内置SD卡路径
    private File externalStorage = Environment.getExternalStorageDirectory();
    //视频文件
    List<VideoFileInfo> videoList = new ArrayList<>();

    /**
     * Read from the "frist" preference, which defaults to true. onDestroy writes false, so only
     * launches before the first destroy count as first.
     */
    private boolean isFirstLaunch;

    /**
     * Created in initView, and onDestroy uses it, so initView must have run before the activity is
     * destroyed.
     */
    PreferenceHelper preferences;

    MediaMetadataRetriever metadataRetriever;
    VideoFileInfo videoInfo;

    /**
     * Read from the stored "isScanning" flag. When it is true on a non-first launch, the saved
     * video table is wiped and a full scan runs again.
     */
    private boolean isScanning;

    // dialog
    AlertDialog dialog;

    /**
     * Both containers are looked up in setupAdViews. The ad listeners read these fields directly
     * and skip the add when a container is null or already has a child.
     */
    LinearLayout bannerContainer;
    LinearLayout leftAdContainer;

    private void loadLeftNativeAd() {
        // Requests the drawer ad under the key "home_left". LeftNativeAdListener puts the ad into
        // leftAdContainer, so that container has to be looked up first, as setupAdViews does.
        AdManager.loadNativeAd(this, "home_left", "YOUR_AD_UNIT_ID_HOME_LEFT", new LeftNativeAdListener(this));
    }

    private void loadBannerNativeAd() {
        AdManager.loadNativeAd(this, "home_banner", "YOUR_AD_UNIT_ID_HOME_BANNER", new BannerNativeAdListener(this));
    }

    private void setupViewPager(){
        // The fragment order must match tabTitles and the index switch in onCreateOptionsMenu: 0
        // videos, 1 folders, 2 history, 3 favorites.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new AllVideoFragment());
        fragmentList.add(new FolderFragment());
        fragmentList.add(new PlayHistoryFragment());
        fragmentList.add(new FavoritesFragment());

        VideoTabPagerAdapter viewPagerAdapter = new VideoTabPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        mViewpager.setAdapter(viewPagerAdapter);
        // A limit of 4 with only four pages keeps each created fragment alive, so switching tabs
        // does not rebuild them.
        mViewpager.setOffscreenPageLimit(4);
        // Swipes move the tab indicator from here; taps on the tabs go the other way through
        // TabPageChangeListener, set in initView.
        mViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabs));
    }

    private void showTipsIfNeeded() {
        // The tips banner shows only when "tips" is true and "has_tips" is still false. Both
        // default to false, so nothing shows while neither key is stored.
        if (getBooleanPreference(this, "tips", false)
                && !getBooleanPreference(this, "has_tips", false)) {
            findViewById(R.id.main_tips).setVisibility(View.VISIBLE);
            findViewById(R.id.tips_dismiss).setOnClickListener(new TipsDismissListener(this));
        }
    }

    private void openActivity(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivity(intent);
        // Passing zero for both animations makes the switch to the new screen instant.
        overridePendingTransition(0, 0);
    }

    /**
     * Reads the default shared preferences; a key that is not stored returns defaultValue.
     */
    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }


    private void scanVideos() {
        // The scan starts from the external storage root inside MainFileMapper on an IO thread,
        // and VideoScanCallback gets the results on the main thread.
        Observable.just(externalStorage).flatMap(new MainFileMapper(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoScanCallback(this));
    }

    private void rescanVideos() {
        // Same pipeline as scanVideos, but with FileObservableMapper and VideoFileScanObserver;
        // the scan menu action uses it.
        Observable.just(externalStorage).flatMap(new FileObservableMapper(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoFileScanObserver(this));
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // An unknown item id opens nothing, but the drawer still closes and the method still
        // returns true, marking the selection as handled.
        switch (menuItem.getItemId()) {
            case R.id.nav_network_video:
                openActivity(NetworkVideoActivity.class);
                break;
            case R.id.nav_password:
                openActivity(PassWordActivity.class);
                break;
            case R.id.nav_file_manage:
                openActivity(FileManagementActivity.class);
                break;
            case R.id.nav_setting:
                openActivity(SettingActivity.class);
                break;
        }
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is already closed does it fall
        // through to the default handling.
        if(mDrawerLayout.isDrawerOpen(GravityCompat.START)){
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.videos, menu);
        MenuItem item_sort = menu.findItem(R.id.action_sort);
        MenuItem item_clear = menu.findItem(R.id.action_clear);
        MenuItem item_scan = menu.findItem(R.id.action_scan);

        // Which items show depends on the current page. Example: on page 3 only clear is visible
        // and isFavoritesTab becomes true. On page 0 the scan item keeps its inflated visibility.
        int index = mViewpager.getCurrentItem();
        switch (index) {
            case 0: // 视频页面
                item_sort.setVisible(true);
                item_clear.setVisible(false);
                break;
            case 1: // 文件夹页面
                item_sort.setVisible(false);
                item_clear.setVisible(false);
                item_scan.setVisible(false);
                break;
            case 2: // 历史记录页面
                item_sort.setVisible(false);
                item_clear.setVisible(true);
                item_scan.setVisible(false);
                isFavoritesTab = false;
                break;
            case 3:// 收藏页面
                item_sort.setVisible(false);
                item_clear.setVisible(true);
                item_scan.setVisible(false);
                isFavoritesTab = true;
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // dialog holds the last scanning dialog shown; it is dismissed here so it does not outlive
        // the activity.
        if(dialog != null){
            dialog.dismiss();
        }
        // Writing false ends the first-launch state, so the next initView reads "frist" as false
        // and skips the first-launch scan.
        preferences.putBoolean("frist", false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_sort:
                // The popup is anchored to the view that has the menu item's id, and
                // SortMenuItemClickListener handles the choice the user makes.
                PopupMenu popup = new PopupMenu(this, findViewById(item.getItemId())); //第一个参数是上下文，第二个是依附的View
                MenuInflater menuInflater = popup.getMenuInflater(); //获取MenuInflater
                menuInflater.inflate(R.menu.video_sort, popup.getMenu()); //inflate到menu上
                popup.show();
                //根据序号设置不同的响应
                popup.setOnMenuItemClickListener(new SortMenuItemClickListener(this));
                break;
            case R.id.action_scan:
                // The scanning dialog is non-cancelable, so back or an outside touch cannot close
                // it while rescanVideos runs. It is kept in dialog.
                View view = getLayoutInflater().inflate(R.layout.scanning_alert_dialog, findViewById(R.id.linear_layout));

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(view);
                builder.setCancelable(false);
                dialog = builder.show();

                rescanVideos();
                break;
            default:
                // Items without their own case, such as the clear action, land here.
                // isFavoritesTab, set when the menu was last built, picks the favorites or the
                // history confirmation. action_search still matches its own case even though it
                // comes after default.
                if(isFavoritesTab) {

                    MaterialDialog materialDialog = new MaterialDialog(this);
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.button_dialog2, null);
                    TextView tv_title =  dialogView.findViewById(R.id.tv_title);
                    tv_title.setText(R.string.collection_clean_message);
                    materialDialog.setContentView(dialogView);
                    materialDialog.setNegativeButton("no", new CollectionDialogDismissListener(this, materialDialog));
                    materialDialog.setPositiveButton("yes", new CleanCollectionListener(this, materialDialog));
                    materialDialog.show();
                }else {
                    MaterialDialog materialDialog = new MaterialDialog(this);
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.button_dialog2, null);
                    TextView tv_title =  dialogView.findViewById(R.id.tv_title);
                    tv_title.setText(R.string.clean_history);
                    materialDialog.setContentView(dialogView);
                    materialDialog.setNegativeButton("no", new HistoryDialogDismissListener(this, materialDialog));
                    materialDialog.setPositiveButton("yes", new CleanHistoryClickListener(this, materialDialog));
                    materialDialog.show();
                }
                break;
            case R.id.action_search:
                startActivity(new Intent(MainActivity.this, SelectActivity.class));
                break;
        }
        // The result is whatever the base class returns, even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The analytics session is paused here and resumed in onResume, so the two calls stay
        // paired.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        setSupportActionBar(mToolbar);

        // 左侧通知点击图标小菜单
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.open_right_menu, R.string.close_right_menu);
        mDrawerLayout.setDrawerListener(toggle);
        toggle.syncState();


        preferences = new PreferenceHelper(this);
        // The "VideoImages" folder under external storage is created only when storage is mounted.
        // If mkdirs fails, the failure is not checked.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VideoImages";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }

        // Both flags come from PreferenceHelper. A first launch takes priority over isScanning, so
        // a first launch never deletes stored records before it scans.
        isScanning = preferences.getBoolean("isScanning", false);
        isFirstLaunch = preferences.getBoolean("frist", true);

        if (isFirstLaunch) {
            View view = getLayoutInflater().inflate(R.layout.scanning_alert_dialog, findViewById(R.id.linear_layout));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            builder.setCancelable(false);
            dialog = builder.show();
            scanVideos();
        }else if(isScanning){
            View view = getLayoutInflater().inflate(R.layout.scanning_alert_dialog, findViewById(R.id.linear_layout));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            builder.setCancelable(false);
            dialog = builder.show();

            // Every stored VideoFileInfo row is deleted before the rescan, so the new results do
            // not pile onto old entries.
            DataSupport.deleteAll(VideoFileInfo.class);

            scanVideos();
        }

        mNavView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the drawer icons in their own colors.
        mNavView.setItemIconTintList(null);

        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.video));
        tabTitles.add(getString(R.string.floder));
        tabTitles.add(getString(R.string.history));
        tabTitles.add(getString(R.string.collection));

        // Tabs are added in the same order as the fragments in setupViewPager, so a tab's index
        // equals its page index.
        mTabs.addTab(mTabs.newTab().setText(tabTitles.get(0)));
        mTabs.addTab(mTabs.newTab().setText(tabTitles.get(1)));
        mTabs.addTab(mTabs.newTab().setText(tabTitles.get(2)));
        mTabs.addTab(mTabs.newTab().setText(tabTitles.get(3)));
        // Tab selections go to TabPageChangeListener and page changes to ViewPagerPageListener.
        // setupViewPager then adds the listener that moves the tab indicator during swipes.
        mTabs.setOnTabSelectedListener(new TabPageChangeListener(this));
        mViewpager.setOnPageChangeListener(new ViewPagerPageListener(this));
        setupViewPager();

        showTipsIfNeeded();
        // The ads are requested last, after the layout and the drawer header are in place.
        setupAdViews();
    }



    public void setupAdViews() {
        bannerContainer = findViewById(R.id.ad_banner_container);
        loadBannerNativeAd();
        // The left container is in the first navigation header view, not in the activity layout.
        leftAdContainer = mNavView.getHeaderView(0).findViewById(R.id.ad_left_container);
        loadLeftNativeAd();
    }

    /**
     * The menu depends on the current page, so it is rebuilt on every page change.
     */
    void onPageChanged() {
        invalidateOptionsMenu();
    }
}
