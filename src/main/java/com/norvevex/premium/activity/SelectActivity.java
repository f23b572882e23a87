/*
 * A title search screen. Each edit of the text box reruns a LIKE query on VideoFileInfo titles and
 * refreshes the adapter, which shares the searchResults list. It also subscribes to VideoFileInfo
 * events under the RxBus "Collection" tag and hands them to SelectInfoUpdateAction on the main
 * thread. That subscription lasts until onDestroy signals the destroyed subject.
 */
package com.norvevex.premium.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvevex.premium.R;
import com.norvevex.premium.adapter.VideoListAdapter;
import com.norvevex.premium.bean.VideoFileInfo;
import com.norvevex.premium.filemanager.RxBus;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class SelectActivity extends AppCompatActivity {


    @BindView(R.id.iv_null)
    ImageView mIvNull;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.back)
    ImageView mBack;
    VideoListAdapter adapter;
    /**
     * The adapter is given this same list instance, so results must be cleared and refilled in
     * place rather than the list being replaced.
     */
    List<VideoFileInfo> searchResults = new ArrayList<>();

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    /**
     * The text is wrapped in %...%, so "cat" matches any title that contains it, and an empty box
     * matches every row with a non-null title. Any % or _ the user types also acts as a wildcard.
     * The query runs synchronously on the calling thread.
     */
    final void filterByTitle(String title) {
        searchResults.clear();
        searchResults.addAll(DataSupport.where("videotitle like ?", "%" + title + "%")
                .find(VideoFileInfo.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);

        ButterKnife.bind(this);
        adapter = new VideoListAdapter(SelectActivity.this, searchResults);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        adapter.setClickListener(new SelectItemClickListener(this));


        mEdit.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged fires on every edit, so the query runs once per keystroke.
                filterByTitle(mEdit.getText().toString());

            }
        });

        // takeUntil ends the subscription as soon as destroyed emits, so bus events stop reaching
        // this activity after it is destroyed.
        RxBus.getInstance().toObservable("Collection", VideoFileInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed)
                .subscribe(new SelectInfoUpdateAction(this));


    }


    /** Ends the event-bus subscriptions made in onCreate. */
    private final PublishSubject<Void> destroyed = PublishSubject.create();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any emission ends takeUntil; null is the only value a Void subject can carry.
        destroyed.onNext(null);
    }
}
