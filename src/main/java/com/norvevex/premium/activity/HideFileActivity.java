/*
 * Lists the videos stored with hide = 0, which are the hidden ones, and shows an image in place of
 * the list when none remain. onCreate binds views, loads the rows from LitePal and builds the
 * adapter. It then subscribes to four RxBus topics, each handler receiving this activity and the
 * adapter, and registers a broadcast receiver. onDestroy undoes both steps: it unregisters the
 * receiver and emits on destroyed, which ends every subscription through takeUntil.
 */
package com.norvevex.premium.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevex.premium.R;
import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;

import java.util.List;

import org.litepal.crud.DataSupport;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class HideFileActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_null)
    ImageView mIvNull;
    @BindView(R.id.rv_hide)
    RecyclerView mRvHide;
    /**
     * Rows loaded in onCreate and also handed to the adapter; they must be set before
     * updateEmptyView runs, because that method reads their size.
     */
    List<VideoFileInfo> hiddenFiles;
    HideFileScreenReceiver mScreenReceiver;
    /** Ends the event-bus subscriptions made in onCreate. */
    private final PublishSubject<Void> destroyed = PublishSubject.create();

    /**
     * Needs mToolbar bound, so it runs after ButterKnife.bind; getSupportActionBar is non-null
     * only after setSupportActionBar has run.
     */
    private void setupToolbar(){
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setTitle(R.string.app_name);
        mToolbar.setNavigationOnClickListener(new HideFileBackClickListener(this));
    }

    /**
     * Shows the empty-list image when hiddenFiles has zero entries, and removes it from layout
     * otherwise.
     */
    final void updateEmptyView() {
        mIvNull.setVisibility(hiddenFiles.size() == 0 ? View.VISIBLE:View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hidefileactivity);
        ButterKnife.bind(this);
        setupToolbar();
        // Rows with hide 0 are the hidden ones; the 0 is passed as a string bind argument.
        hiddenFiles = DataSupport.where("hide = ?", String.valueOf(0)).find(VideoFileInfo.class);
        updateEmptyView();
        VideoListAdapter adapter = new VideoListAdapter(this, hiddenFiles, true);
        mRvHide.setLayoutManager(new LinearLayoutManager(this));
        mRvHide.setAdapter(adapter);
        adapter.setClickListener(new HideFileItemClickListener(this));
        // The Collection, del and rename events are observed on the main thread, where the adapter
        // is changed.
        RxBus.getInstance().toObservable("Collection", VideoFileInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new HideFileUpdateAction(this, adapter));
        RxBus.getInstance().toObservable("del", VideoFileInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new HideFileRemoveAction(this, adapter));
        // There is no scheduler switch here, so the handler runs on whichever thread posts ishide,
        // such as the thread that ends a file scan.
        RxBus.getInstance().toObservable("ishide", String.class)
                .takeUntil(destroyed)
                .subscribe(new HideFileLoadAction(this, adapter));
        RxBus.getInstance().toObservable("rename", VideoFileInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new HideFileRenameAction(this, adapter));

        // Screen off, screen on, unlock and close-system-dialogs broadcasts all go to one
        // receiver, which is registered here and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        mScreenReceiver = new HideFileScreenReceiver(this);
        Log.d("lwt","registerReceiver");
        registerReceiver(mScreenReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mScreenReceiver);
        // Emitting on destroyed completes all four takeUntil chains, so bus events no longer reach
        // this activity or its adapter.
        destroyed.onNext(null);
    }
}
