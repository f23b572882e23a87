/*
 * A four-digit PIN screen in front of HideFileActivity, driven by the custom number keyboard's
 * insert and delete callbacks. Typed digits collect in digits, and the four indicator images
 * follow their count. Once four are in, the prompt currently shown in mTvPasswordInfo picks the
 * mode: first-time setup (entered twice), checking the old PIN for a reset, saving a new PIN, or a
 * plain unlock. The stored PIN and the "isfrist" flag live in PreferenceHelper. Each branch that
 * does not navigate away hands its outcome to a helper thread started with this activity.
 */
package com.norvevex.premium.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevex.premium.R;
import com.norvevex.premium.filemanager.PreferenceHelper;
import com.norvevex.premium.view.XNumberKeyboardView;

import java.util.ArrayList;
import java.util.List;

public class PassWordActivity extends AppCompatActivity implements XNumberKeyboardView.IOnKeyboardListener {
    @BindView(R.id.view_keyboard)
    XNumberKeyboardView mViewKeyboard;//自定义数字键盘
    @BindView(R.id.iv_1)
    ImageView mIv1;
    @BindView(R.id.iv_2)
    ImageView mIv2;
    @BindView(R.id.iv_3)
    ImageView mIv3;
    @BindView(R.id.iv_4)
    ImageView mIv4;

    @BindView(R.id.tv_passwordinfo)
    TextView mTvPasswordInfo;
    private Toolbar toolbar;

    /**
     * Set from "isfrist" in onCreate. It is a boxed Boolean, so onInsertKeyEvent and
     * onCreateOptionsMenu depend on onCreate running first; unboxing an unset null would throw.
     */
    private Boolean firstRun;
    private MenuItem mResetItem;
    /**
     * Digits typed so far, in order. The size, from 0 to 4, decides which indicator shows the
     * input marker.
     */
    List<String> digits = new ArrayList<>();
    Handler handler = new PasswordMessageHandler(this);//初始化一个Handler
    private PreferenceHelper passwordStore;
    /**
     * The first of the two setup entries, kept so the second can be compared with it.
     */
    private String firstPassWord;
    /**
     * True between the first and second setup entries.
     */
    private boolean firstPasswordEntered = false;

    @Override
    public void onInsertKeyEvent(String value) {
        Log.i("keypad", "key input");
        // Four digits are held until a delay thread clears them: keys until then are ignored.
        if (digits.size() == 4) return;
        if (digits.size() < 4) {
            digits.add(value);
        }
        // The slot for the newest digit shows ic_pass_input and the earlier slots ic_pass_on. For
        // example, after the third digit slot 2 turns on and slot 3 shows the input marker.
        if (digits.size() == 1) {
            mIv1.setImageResource(R.mipmap.ic_pass_input);
        } else if (digits.size() == 2) {
            mIv1.setImageResource(R.drawable.ic_pass_on);
            mIv2.setImageResource(R.mipmap.ic_pass_input);
        } else if (digits.size() == 3) {

            mIv2.setImageResource(R.drawable.ic_pass_on);
            mIv3.setImageResource(R.mipmap.ic_pass_input);
        } else if (digits.size() == 4) {
            mIv3.setImageResource(R.drawable.ic_pass_on);
            mIv4.setImageResource(R.drawable.ic_pass_on);
            // Joins the digits in typing order, so ["1","2","3","4"] gives "1234".
            StringBuffer sb = new StringBuffer();
            for (String s : digits) {
                sb.append(s);
            }
            final String password = sb.toString();

            // Setup mode is checked before any prompt text. The reset menu item is hidden while
            // firstRun is true, so the prompt-based branches below apply only once a PIN has been
            // saved.
            if (firstRun) {
                // first run: the password has to be entered twice
                if (!firstPasswordEntered) {
                    // The first entry is only remembered; nothing is stored until a second entry
                    // matches it.
                    firstPassWord = password;
                    firstPasswordEntered = true;
                    new HintDelayThread(this).start();
                } else {

                    if (password.equals(firstPassWord)) {
                        startActivity(new Intent(PassWordActivity.this, HideFileActivity.class));
                        finish();
                        // finish() only schedules teardown, so these writes still run. Clearing
                        // "isfrist" puts later launches into unlock mode.
                        passwordStore.putBoolean("isfrist", false);
                        passwordStore.putString("password", password);
                    } else {
                        // firstPasswordEntered stays true and firstPassWord is kept, so the next
                        // four digits are checked against the same first entry.
                        new PasswordMismatchThread(this).start();
                    }
                }
            } else if (getString(R.string.reset_password_info).equals(mTvPasswordInfo.getText().toString())) {

                if (password.equals(passwordStore.getString("password"))) {
                    new OldPasswordCorrectThread(this).start();
                } else {
                    new OldPasswordWrongThread(this).start();
                }

            } else if (getString(R.string.sure_password).equals(mTvPasswordInfo.getText().toString())) {

                // Saved without a second confirming entry. The prompt then changes to
                // set_password, so the next four digits are checked against this new PIN.
                passwordStore.putString("password", password);
                mTvPasswordInfo.setText(R.string.set_password);
                new NewPasswordSavedThread(this).start();

            } else if (getString(R.string.set_password).equals(mTvPasswordInfo.getText().toString())) {
                if (password.equals(passwordStore.getString("password"))) {

                    startActivity(new Intent(PassWordActivity.this, HideFileActivity.class));
                    finish();
                } else {
                    new SetPasswordWrongThread(this).start();
                }

            } else if (password.equals(passwordStore.getString("password"))) {

                startActivity(new Intent(PassWordActivity.this, HideFileActivity.class));
                finish();
            } else {
                new UnlockWrongThread(this).start();
            }

        }
    }

    @Override
    public void onDeleteKeyEvent() {
        // Delete does nothing when no digits have been typed.
        if (digits.size() != 0) {
            digits.remove(digits.size() - 1);
            // After a removal the new last slot shows the input marker and the slot just freed
            // goes off. For example, going from 4 digits to 3 turns slot 4 off and gives slot 3
            // the input marker.
            if (digits.size() == 3) {
                mIv2.setImageResource(R.drawable.ic_pass_on);
                mIv3.setImageResource(R.mipmap.ic_pass_input);
                mIv4.setImageResource(R.drawable.ic_pass_off);
            } else if (digits.size() == 2) {
                mIv1.setImageResource(R.drawable.ic_pass_on);
                mIv2.setImageResource(R.mipmap.ic_pass_input);
                mIv3.setImageResource(R.drawable.ic_pass_off);
            } else if (digits.size() == 1) {
                mIv1.setImageResource(R.mipmap.ic_pass_input);
                mIv2.setImageResource(R.drawable.ic_pass_off);
            } else if (digits.size() == 0) {
                mIv1.setImageResource(R.drawable.ic_pass_off);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_word);
        ButterKnife.bind(this);
        mViewKeyboard.setIOnKeyboardListener(this);
        passwordStore = new PreferenceHelper(this);


        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.privatefile));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });

        // Defaults to true, so a fresh install starts in setup mode with the prompt from the
        // layout.
        firstRun = passwordStore.getBoolean("isfrist", true);
        if (!firstRun) {
            mTvPasswordInfo.setText(getString(R.string.input_password));
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_forgot_password, menu);
        mResetItem = menu.findItem(R.id.action_reset);
        // Reset is offered only once a PIN exists.
        if (!firstRun) {
            mResetItem.setVisible(true);
        } else {
            mResetItem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_reset) {
            // Switches onInsertKeyEvent into old-PIN checking and clears any partial entry along
            // with its indicators.
            mTvPasswordInfo.setText(getString(R.string.reset_password_info));
            mIv1.setImageResource(R.drawable.ic_pass_off);
            mIv2.setImageResource(R.drawable.ic_pass_off);
            mIv3.setImageResource(R.drawable.ic_pass_off);
            mIv4.setImageResource(R.drawable.ic_pass_off);
            digits.clear();
        }
        return super.onOptionsItemSelected(item);
    }
}
