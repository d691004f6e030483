/*
 * Gives typed access to the button and text1 views of the sharing_dialog layout, whose root must
 * be a RelativeLayout. Inflating and binding work as in the other bindings: every path ends in
 * bind, which checks both ids and throws on the first one missing.
 */
package com.jaltelio.markus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltelio.markus.R;

public final class SharingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView text1;

  private SharingDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.button = button;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the dialog's own root for bind; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.sharing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // button is checked before text1, so when both are missing the message names button.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only with both views non-null; the cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new SharingDialogBinding((RelativeLayout) rootView, button, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
