/*
 * Holds typed references to the voice-packet layout's views and provides static inflate and bind
 * entry points for R.layout.activity_voice_packet. Each entry point goes through ViewDataBinding,
 * which creates the concrete subclass; that subclass fills the final fields through the protected
 * constructor. The overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

public abstract class ActivityVoicePacketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView high;

  @NonNull
  public final AppCompatImageView low;

  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final AppCompatTextView mUseChinese;

  @NonNull
  public final AppCompatTextView mUseEnglish;

  @NonNull
  public final AppCompatTextView mVoiceTips;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Only subclasses call this, once, with views already located. _localFieldCount is the number of
   * observable fields the subclass tracks, and the view fields are final, so they never change
   * afterwards.
   */
  protected ActivityVoicePacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView high, AppCompatImageView low, ActionBar mActionBar,
      AppCompatTextView mUseChinese, AppCompatTextView mUseEnglish, AppCompatTextView mVoiceTips,
      SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.high = high;
    this.low = low;
    this.mActionBar = mActionBar;
    this.mUseChinese = mUseChinese;
    this.mUseEnglish = mUseEnglish;
    this.mVoiceTips = mVoiceTips;
    this.seekBar = seekBar;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, root must be non-null to
   * receive the view.
   */
  @NonNull
  public static ActivityVoicePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoicePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for this layout. attachToRoot decides whether the inflated view is added
    // to root or root only supplies its layout parameters.
    return ViewDataBinding.<ActivityVoicePacketBinding>inflateInternal(inflater, R.layout.activity_voice_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoicePacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoicePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoicePacketBinding>inflateInternal(inflater, R.layout.activity_voice_packet, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from activity_voice_packet, using the default
   * component.
   */
  public static ActivityVoicePacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVoicePacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes the view really came from
    // activity_voice_packet.
    return (ActivityVoicePacketBinding)bind(component, view, R.layout.activity_voice_packet);
  }
}
