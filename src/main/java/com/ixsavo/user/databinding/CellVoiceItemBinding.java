/*
 * Inflates or wraps the cell_voice_item layout, holding its LinearLayout root with the mVoiceIv
 * image and mVoiceTv text views. inflate delegates to bind, which resolves the image first, then
 * the text. It throws naming whichever id is absent first.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.user.R;

public final class CellVoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mVoiceIv;

  @NonNull
  public final TextView mVoiceTv;

  private CellVoiceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mVoiceIv,
      @NonNull TextView mVoiceTv) {
    this.rootView = rootView;
    this.mVoiceIv = mVoiceIv;
    this.mVoiceTv = mVoiceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, not parent. Adding happens below only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVoiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mVoiceIv;
      ImageView mVoiceIv = rootView.findViewById(id);
      if (mVoiceIv == null) {
        break missingId;
      }

      id = R.id.mVoiceTv;
      TextView mVoiceTv = rootView.findViewById(id);
      if (mVoiceTv == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the given view is not a LinearLayout.
      return new CellVoiceItemBinding((LinearLayout) rootView, mVoiceIv, mVoiceTv);
    }
    // If both views are missing, only mVoiceIv is reported, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
