/*
 * ButterKnife-style binding for SettingActivity: the constructor looks up each annotated view
 * under source, fails with an exception if one is absent or of the wrong type, assigns it to the
 * activity's field and gives each of the nine clickable views its own listener. Those clickable
 * views are also kept here so unbind can detach their listeners. unbind clears the activity's
 * fields and listeners and may run only once; a second call throws IllegalStateException.
 */
package com.norvevex.premium.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevex.premium.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * One kept reference per clickable view, so unbind can remove listeners without looking the
   * views up again.
   */
  private View viewLlCatalog;

  private View viewLlDecoding;

  private View viewRlVideoSize;

  private View viewLlVideoScreen;

  private View viewRlVideoScan;

  private View viewRlPostion;

  private View viewRlHeadset;

  private View viewLlScreenColor;

  private View viewTvCatlog;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.ll_catalog, "field 'mLlCatalog' and method 'onClick'");
    // castView checks the type the activity field expects; the video size view is a LinearLayout
    // though its field starts with mRl, and mLlVideoScreen is a RelativeLayout.
    target.mLlCatalog = Utils.castView(view, R.id.ll_catalog, "field 'mLlCatalog'", LinearLayout.class);
    viewLlCatalog = view;
    // Each click listener receives both this binding and the activity.
    view.setOnClickListener(new SettingCatalogClickListener(this, target));
    // Views with no click handler are fetched and cast in one step.
    target.mCbScan = Utils.findRequiredViewAsType(source, R.id.cb_scan, "field 'mCbScan'", Switch.class);
    target.mCbPosition = Utils.findRequiredViewAsType(source, R.id.cb_position, "field 'mCbPosition'", Switch.class);
    target.mCbMove = Utils.findRequiredViewAsType(source, R.id.cb_move, "field 'mCbMove'", Switch.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_decoding, "field 'mLlDecoding' and method 'onClick'");
    target.mLlDecoding = Utils.castView(view, R.id.ll_decoding, "field 'mLlDecoding'", LinearLayout.class);
    viewLlDecoding = view;
    view.setOnClickListener(new SettingDecodingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_video_size, "field 'mRlVideoSize' and method 'onClick'");
    target.mRlVideoSize = Utils.castView(view, R.id.rl_video_size, "field 'mRlVideoSize'", LinearLayout.class);
    viewRlVideoSize = view;
    view.setOnClickListener(new SettingVideoSizeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_video_screen, "field 'mLlVideoScreen' and method 'onClick'");
    target.mLlVideoScreen = Utils.castView(view, R.id.ll_video_screen, "field 'mLlVideoScreen'", RelativeLayout.class);
    viewLlVideoScreen = view;
    view.setOnClickListener(new SettingVideoScreenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_video_scan, "field 'mRlVideoScan' and method 'onClick'");
    target.mRlVideoScan = Utils.castView(view, R.id.rl_video_scan, "field 'mRlVideoScan'", RelativeLayout.class);
    viewRlVideoScan = view;
    // The listener class names follow the row names, so keep each row paired with its own
    // listener here when editing.
    view.setOnClickListener(new SettingVideoScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_postion, "field 'mRlPostion' and method 'onClick'");
    target.mRlPostion = Utils.castView(view, R.id.rl_postion, "field 'mRlPostion'", RelativeLayout.class);
    viewRlPostion = view;
    view.setOnClickListener(new SettingPositionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_headset, "field 'mRlHeadset' and method 'onClick'");
    target.mRlHeadset = Utils.castView(view, R.id.rl_headset, "field 'mRlHeadset'", RelativeLayout.class);
    viewRlHeadset = view;
    view.setOnClickListener(new SettingHeadsetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_screen_color, "field 'mLlScreenColor' and method 'onClick'");
    target.mLlScreenColor = Utils.castView(view, R.id.ll_screen_color, "field 'mLlScreenColor'", LinearLayout.class);
    viewLlScreenColor = view;
    view.setOnClickListener(new SettingScreenColorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_catlog, "field 'mTvCatlog' and method 'onClick'");
    target.mTvCatlog = Utils.castView(view, R.id.tv_catlog, "field 'mTvCatlog'", TextView.class);
    viewTvCatlog = view;
    // The clean-data label uses the R.id.tv_catlog id and is stored in mTvCatlog.
    view.setOnClickListener(new SettingCleanClickListener(this, target));
    // Remaining labels are plain lookups; SettingActivity.onCreate writes their text right after
    // binding.
    target.mTvDecode = Utils.findRequiredViewAsType(source, R.id.tv_decode, "field 'mTvDecode'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvImgPath = Utils.findRequiredViewAsType(source, R.id.tv_imgPath, "field 'mTvImgPath'", TextView.class);
    target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", TextView.class);
    target.mTvRgba = Utils.findRequiredViewAsType(source, R.id.tv_rgba, "field 'mTvRgba'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared straight after this check, so any second call fails here before touching
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mLlCatalog = null;
    target.mCbScan = null;
    target.mCbPosition = null;
    target.mCbMove = null;
    target.mToolbar = null;
    target.mLlDecoding = null;
    target.mRlVideoSize = null;
    target.mLlVideoScreen = null;
    target.mRlVideoScan = null;
    target.mRlPostion = null;
    target.mRlHeadset = null;
    target.mLlScreenColor = null;
    target.mTvCatlog = null;
    target.mTvDecode = null;
    target.mTvNum = null;
    target.mTvImgPath = null;
    target.mTvDirection = null;
    target.mTvRgba = null;

    // Listeners are removed from the kept views before the references are dropped; these fields
    // are non-null only after the constructor has completed.
    viewLlCatalog.setOnClickListener(null);
    viewLlCatalog = null;
    viewLlDecoding.setOnClickListener(null);
    viewLlDecoding = null;
    viewRlVideoSize.setOnClickListener(null);
    viewRlVideoSize = null;
    viewLlVideoScreen.setOnClickListener(null);
    viewLlVideoScreen = null;
    viewRlVideoScan.setOnClickListener(null);
    viewRlVideoScan = null;
    viewRlPostion.setOnClickListener(null);
    viewRlPostion = null;
    viewRlHeadset.setOnClickListener(null);
    viewRlHeadset = null;
    viewLlScreenColor.setOnClickListener(null);
    viewLlScreenColor = null;
    viewTvCatlog.setOnClickListener(null);
    viewTvCatlog = null;
  }
}
