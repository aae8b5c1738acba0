/*
 * Binds the fragment_code layout, a ConstraintLayout root holding a FrameLayout buttonBack, a
 * LinearLayout codeLl, the module_base VerificationCodeInput inputCode, an ImageView logoBg, a
 * Button mNext and TextViews for codeTitle, sendCode and tips. The inflate overloads create the
 * tree and pass it to bind. bind finds all eight children by ID before building the binding, so
 * every field is set when an instance exists. If any child is absent, bind throws, naming the
 * first missing ID in lookup order.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.module_base.view.VerificationCodeInput;
import com.ixsavo.user.R;

public final class FragmentCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonBack;

  @NonNull
  public final LinearLayout codeLl;

  @NonNull
  public final TextView codeTitle;

  /**
   * Typed as the module_base VerificationCodeInput, so the view with ID inputCode must be that
   * class or the cast in bind fails.
   */
  @NonNull
  public final VerificationCodeInput inputCode;

  @NonNull
  public final ImageView logoBg;

  @NonNull
  public final Button mNext;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView tips;

  private FragmentCodeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout buttonBack,
      @NonNull LinearLayout codeLl, @NonNull TextView codeTitle,
      @NonNull VerificationCodeInput inputCode, @NonNull ImageView logoBg, @NonNull Button mNext,
      @NonNull TextView sendCode, @NonNull TextView tips) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.codeLl = codeLl;
    this.codeTitle = codeTitle;
    this.inputCode = inputCode;
    this.logoBg = logoBg;
    this.mNext = mNext;
    this.sendCode = sendCode;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only shapes layout parameters, and the manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order from button_back to tips; if codeTitle and mNext were both
    // missing, only codeTitle would be reported.
    missingId: {
      // The layout ID is button_back in snake case, while the field it fills is buttonBack.
      id = R.id.button_back;
      FrameLayout buttonBack = (FrameLayout) rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.codeLl;
      LinearLayout codeLl = (LinearLayout) rootView.findViewById(id);
      if (codeLl == null) {
        break missingId;
      }

      id = R.id.codeTitle;
      TextView codeTitle = (TextView) rootView.findViewById(id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.inputCode;
      VerificationCodeInput inputCode = (VerificationCodeInput) rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.logoBg;
      ImageView logoBg = (ImageView) rootView.findViewById(id);
      if (logoBg == null) {
        break missingId;
      }

      id = R.id.mNext;
      Button mNext = (Button) rootView.findViewById(id);
      if (mNext == null) {
        break missingId;
      }

      // This layout's ID is sendCode itself, unlike the send_code ID used in the bind-phone
      // binding, so the two layouts' IDs for this view differ.
      id = R.id.sendCode;
      TextView sendCode = (TextView) rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and getRoot returns it with that type.
      return new FragmentCodeBinding((ConstraintLayout) rootView, buttonBack, codeLl, codeTitle,
          inputCode, logoBg, mNext, sendCode, tips);
    }
    // Runs only after a break, with id on the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
