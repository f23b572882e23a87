/*
 * Settings screen that mirrors stored preferences into switches and text labels and writes each
 * change straight back through PreferenceHelper. onCreate binds views, builds the toolbar, creates
 * prefs and then reads every key, so prefs exists before any click or result handler runs. Toggle
 * rows flip their switch and store the new state; choice rows open a MaterialDialog of radio
 * buttons pre-checked from the label currently shown, with separate listener classes for the pick
 * and the cancel. The folder row starts FileActivity with request code 1, and onActivityResult
 * stores the path it returns.
 */
package com.norvevex.premium.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvevex.premium.R;
import com.norvevex.premium.filemanager.PreferenceHelper;

import me.drakeet.materialdialog.MaterialDialog;

public class SettingActivity extends AppCompatActivity {

    /**
     * Copies of the stored booleans, filled once in onCreate; the click handlers read the switches
     * instead, so these are not updated after a toggle.
     */
    private boolean isBackgroundPlay = false;
    private boolean isScanning = false;
    private boolean isPosition = false;
    private boolean isHeadset = false;

    /**
     * Injected by ButterKnife.bind in onCreate through SettingActivity_ViewBinding, so every bound
     * view is null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_catalog)
    LinearLayout mLlCatalog;
    /**
     * The three switches show the isScanning, isPosition and isHeadset flags; mCbMove carries the
     * isHeadset flag.
     */
    @BindView(R.id.cb_scan)
    Switch mCbScan;
    @BindView(R.id.cb_position)
    Switch mCbPosition;
    @BindView(R.id.cb_move)
    Switch mCbMove;
    @BindView(R.id.ll_decoding)
    LinearLayout mLlDecoding;
    @BindView(R.id.rl_headset)
    RelativeLayout mRlHeadset;
    @BindView(R.id.rl_video_size)
    LinearLayout mRlVideoSize;
    @BindView(R.id.ll_video_screen)
    RelativeLayout mLlVideoScreen;
    @BindView(R.id.rl_video_scan)
    RelativeLayout mRlVideoScan;
    @BindView(R.id.ll_screen_color)
    LinearLayout mLlScreenColor;
    /**
     * Clickable label that opens the clean-data confirmation dialog, separate from the mLlCatalog
     * row that opens the folder picker.
     */
    @BindView(R.id.tv_catlog)
    TextView mTvCatlog;
    /**
     * These labels also hold the current choice: each dialog compares their text with the option
     * strings to decide which radio to pre-check, so the text must match an option exactly.
     */
    @BindView(R.id.tv_decode)
    TextView mTvDecode;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.rl_postion)
    RelativeLayout mRlPostion;
    /**
     * Shows the photo folder; its default is the external storage root plus /cardImages.
     */
    @BindView(R.id.tv_imgPath)
    TextView mTvImgPath;
    @BindView(R.id.tv_direction)
    TextView mTvDirection;
    @BindView(R.id.tv_rgba)
    TextView mTvRgba;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initToolbar();
        // prefs is created after bind and before the reads below; the click and result handlers
        // dereference it, so it must stay ahead of any user interaction.
        prefs = new PreferenceHelper(this);
        // For example, a storage root of /storage/emulated/0 gives /storage/emulated/0/cardImages;
        // this text is replaced a few lines down by the stored photoPath when one exists.
        String sdCardDir = Environment.getExternalStorageDirectory().getPath();
        sdCardDir += "/cardImages";
        mTvImgPath.setText(sdCardDir);

        isBackgroundPlay = prefs.getBoolean("isBackgroundPlay", false);
        isScanning = prefs.getBoolean("isScanning", false);
        isPosition = prefs.getBoolean("isPosition", false);
        isHeadset = prefs.getBoolean("isHeadset", false);
        // Each switch takes its stored flag, which reads as false when the key has never been
        // written.
        if (isScanning) {
            mCbScan.setChecked(true);
        } else {
            mCbScan.setChecked(false);
        }
        if (isPosition) {
            mCbPosition.setChecked(true);
        } else {
            mCbPosition.setChecked(false);
        }
        if (isHeadset) {
            mCbMove.setChecked(true);
        } else {
            mCbMove.setChecked(false);
        }

        // Labels fall back to defaults when nothing is stored; the num, direction and rgb defaults
        // are the strings their dialogs pre-check as the first option.
        mTvImgPath.setText(prefs.getString("photoPath", sdCardDir));
        mTvDecode.setText(prefs.getString("decode", getString(R.string.decode_default)));
        mTvNum.setText(prefs.getString("num", getString(R.string.num_large)));
        mTvDirection.setText(prefs.getString("direction", getString(R.string.direction_1)));
        mTvRgba.setText(prefs.getString("rgb", "RGBA8888"));
    }

    /**
     * Installs the toolbar as the action bar with an up arrow and the settings title, and routes
     * the arrow to SettingCloseListener.
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setTitle(getString(R.string.setting));
        mToolbar.setNavigationOnClickListener(new SettingCloseListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1 is the FileActivity folder picker started from the catalog row; a result
        // with no intent or no extras leaves the shown and stored path unchanged.
        if (1 == requestCode) {
            if (intent != null && intent.getExtras() != null) {
                String path = intent.getStringExtra("path");
                mTvImgPath.setText(path);
                prefs.putString("photoPath", path);
            }
        }
    }

    /**
     * Set in onCreate and read by the toggle cases and onActivityResult to store each change.
     */
    PreferenceHelper prefs;

    /**
     * Single dispatcher for the nine views listed in the annotation, switching on the clicked
     * view's id.
     */
    @OnClick( {R.id.ll_catalog, R.id.ll_decoding, R.id.rl_video_size, R.id.ll_video_screen,
            R.id.rl_video_scan, R.id.rl_postion, R.id.rl_headset, R.id.ll_screen_color,
            R.id.tv_catlog})
    public void onClick(View view) {
        // Locals shared by the dialog cases; each case assigns the ones it uses before reading
        // them.
        MaterialDialog dialog;
        View dialogView;
        RadioButton r1, r2, r3;
        Button cancel_btn;
        RadioGroup.OnCheckedChangeListener checkedListener;
        DecodeRadioListener decodeRadioListener;
        RadioGroup radioGroup;

        switch (view.getId()) {
            // Toggle row: tapping anywhere on the row flips its switch, then the switch's new
            // state is written, so preference and switch stay in step.
            case R.id.rl_postion:
                if (mCbPosition.isChecked()) {
                    mCbPosition.setChecked(false);
                } else {
                    mCbPosition.setChecked(true);
                }
                prefs.putBoolean("isPosition", mCbPosition.isChecked());
                break;
            case R.id.ll_catalog:
                Intent intent = new Intent(this, FileActivity.class);
                // Request code 1 must match the check in onActivityResult for the chosen path to
                // be picked up.
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_video_scan:
                if (mCbScan.isChecked()) {
                    mCbScan.setChecked(false);
                } else {
                    mCbScan.setChecked(true);
                }
                prefs.putBoolean("isScanning", mCbScan.isChecked());
                break;
            case R.id.rl_headset:
                if (mCbMove.isChecked()) {
                    mCbMove.setChecked(false);
                } else {
                    mCbMove.setChecked(true);
                }
                prefs.putBoolean("isHeadset", mCbMove.isChecked());
                break;
            case R.id.ll_decoding:
                // Decode dialog: a radio is pre-checked only when the label equals mode_sw or
                // mode_hw; any other label leaves both unchecked.
                dialog = new MaterialDialog(this);
                dialog.setTitle(getString(R.string.decode_mode));

                dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_decode, null);
                r1 = dialogView.findViewById(R.id.r1);
                r2 = dialogView.findViewById(R.id.r2);
                radioGroup = dialogView.findViewById(R.id.rg);
                String decodeLabel = mTvDecode.getText().toString();
                if (getString(R.string.mode_sw).equals(decodeLabel)) {
                    r1.setChecked(true);
                } else if (getString(R.string.mode_hw).equals(decodeLabel)) {
                    r2.setChecked(true);
                }

                cancel_btn = dialogView.findViewById(R.id.cancel_btn);
                cancel_btn.setOnClickListener(new DecodeDialogCancelListener(this, dialog));
                decodeRadioListener = new DecodeRadioListener(this, r1, r2, dialog);
                // The group listener is attached after the pre-check above, so those setChecked
                // calls do not reach it.
                radioGroup.setOnCheckedChangeListener(decodeRadioListener);
                dialog.setContentView(dialogView);
                // Touching outside closes the dialog; no dismiss handler is set here, so the label
                // and preference stay as they were.
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.ll_video_screen:
                // Direction dialog has three options, direction_1 to direction_3, matched in that
                // order against mTvDirection's text.
                dialog = new MaterialDialog(this);
                dialog.setTitle(getString(R.string.direction));

                dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_direction, null);
                r1 = dialogView.findViewById(R.id.r1);
                r2 = dialogView.findViewById(R.id.r2);
                r3 = dialogView.findViewById(R.id.r3);
                radioGroup = dialogView.findViewById(R.id.rg);

                String directionLabel = mTvDirection.getText().toString();
                if (getString(R.string.direction_1).equals(directionLabel)) {
                    r1.setChecked(true);
                } else if (getString(R.string.direction_2).equals(directionLabel)) {
                    r2.setChecked(true);
                } else if (getString(R.string.direction_3).equals(directionLabel)) {
                    r3.setChecked(true);
                }
                cancel_btn = dialogView.findViewById(R.id.cancel_btn);
                cancel_btn.setOnClickListener(new DirectionDialogCancelListener(this, dialog));
                checkedListener = new DirectionRadioListener(this, r1, r2, r3, dialog);
                radioGroup.setOnCheckedChangeListener(checkedListener);
                dialog.setContentView(dialogView);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.rl_video_size:
                // Frame-count dialog: num_large pre-checks r1 and num_small pre-checks r2.
                dialog = new MaterialDialog(this);
                dialog.setTitle(getString(R.string.frame_num));

                dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_num, null);
                r1 = dialogView.findViewById(R.id.r1);
                r2 = dialogView.findViewById(R.id.r2);
                radioGroup = dialogView.findViewById(R.id.rg);

                String numLabel = mTvNum.getText().toString();
                if (getString(R.string.num_large).equals(numLabel)) {
                    r1.setChecked(true);
                } else if (getString(R.string.num_small).equals(numLabel)) {
                    r2.setChecked(true);
                }
                cancel_btn = dialogView.findViewById(R.id.cancel_btn);
                cancel_btn.setOnClickListener(new NumDialogCancelListener(this, dialog));
                checkedListener = new NumRadioListener(this, r1, r2, dialog);
                radioGroup.setOnCheckedChangeListener(checkedListener);
                dialog.setContentView(dialogView);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.ll_screen_color:
                dialog = new MaterialDialog(this);
                dialog.setTitle(getString(R.string.rgb));

                dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_rgb, null);
                r1 = dialogView.findViewById(R.id.r1);
                r2 = dialogView.findViewById(R.id.r2);
                radioGroup = dialogView.findViewById(R.id.rg);
                String rgbaLabel = mTvRgba.getText().toString();
                // The colour format is matched against the literals RGBA8888 and RGB565 rather
                // than resources; any other text leaves both radios unchecked.
                switch (rgbaLabel) {
                    case "RGBA8888":
                        r1.setChecked(true);
                        break;
                    case "RGB565":
                        r2.setChecked(true);
                        break;
                }
                cancel_btn = dialogView.findViewById(R.id.cancel_btn);
                cancel_btn.setOnClickListener(new RgbaDialogCancelListener(this, dialog));
                RgbaRadioListener rgbaRadioListener = new RgbaRadioListener(this, r1, r2, dialog);
                radioGroup.setOnCheckedChangeListener(rgbaRadioListener);
                dialog.setContentView(dialogView);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.tv_catlog:
                // Clean-data confirmation: a message view with two buttons, the negative labelled
                // with the delete string and the positive with the clean string, each handled by
                // its own listener.
                dialog = new MaterialDialog(this);
                View messageView = LayoutInflater.from(this).inflate(R.layout.dialog_message, null);
                TextView tv = messageView.findViewById(R.id.tv);
                tv.setText(R.string.clean_data);
                dialog.setContentView(messageView);
                dialog.setNegativeButton(getString(R.string.delete), new CleanDialogCancelListener(this, dialog));
                dialog.setPositiveButton(getString(R.string.clean), new CleanDataClickListener(this, dialog));
                dialog.show();
                break;
            default:
                break;
        }
    }

}
