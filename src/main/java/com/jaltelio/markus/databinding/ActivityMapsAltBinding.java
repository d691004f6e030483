/*
 * Binds the alternate maps screen layout, whose root is a LinearLayout, to thirteen typed TextView
 * fields: heads and values for accuracy, altitude, bearing, latitude, longitude and velocity, plus
 * a mode label. Callers reach it through either inflate overload or through bind on an already
 * inflated view. inflate feeds its result into bind, which looks each view up by id in a fixed
 * order and hands them to the private constructor. The fields are final and set once, so an
 * instance keeps referring to the views found when bind ran.
 */
package com.jaltelio.markus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltelio.markus.R;

public final class ActivityMapsAltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accuracyHead;

  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final TextView altitudeHead;

  @NonNull
  public final TextView altitudeText;

  @NonNull
  public final TextView bearingHead;

  @NonNull
  public final TextView bearingText;

  @NonNull
  public final TextView latitudeHead;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final TextView longitudeHead;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView velocityHead;

  @NonNull
  public final TextView velocityText;

  private ActivityMapsAltBinding(@NonNull LinearLayout rootView, @NonNull TextView accuracyHead,
      @NonNull TextView accuracyText, @NonNull TextView altitudeHead,
      @NonNull TextView altitudeText, @NonNull TextView bearingHead, @NonNull TextView bearingText,
      @NonNull TextView latitudeHead, @NonNull TextView latitudeText,
      @NonNull TextView longitudeHead, @NonNull TextView longitudeText, @NonNull TextView mode,
      @NonNull TextView velocityHead, @NonNull TextView velocityText) {
    this.rootView = rootView;
    this.accuracyHead = accuracyHead;
    this.accuracyText = accuracyText;
    this.altitudeHead = altitudeHead;
    this.altitudeText = altitudeText;
    this.bearingHead = bearingHead;
    this.bearingText = bearingText;
    this.latitudeHead = latitudeHead;
    this.latitudeText = latitudeText;
    this.longitudeHead = longitudeHead;
    this.longitudeText = longitudeText;
    this.mode = mode;
    this.velocityHead = velocityHead;
    this.velocityText = velocityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, typed as the LinearLayout it was cast to
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityMapsAltBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflater generates no parent layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; when attachToParent is
    // true the root is added by addView instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_maps_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsAltBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The id variable outlives the block so the code after it can report which lookup failed; for
    // example, if accuracy_head and accuracy_text resolve but altitude_head does not, id still
    // holds R.id.altitude_head when control leaves the block.
    missingId: {
      id = R.id.accuracy_head;
      TextView accuracyHead = rootView.findViewById(id);
      if (accuracyHead == null) {
        break missingId;
      }

      id = R.id.accuracy_text;
      TextView accuracyText = rootView.findViewById(id);
      if (accuracyText == null) {
        break missingId;
      }

      id = R.id.altitude_head;
      TextView altitudeHead = rootView.findViewById(id);
      if (altitudeHead == null) {
        break missingId;
      }

      id = R.id.altitude_text;
      TextView altitudeText = rootView.findViewById(id);
      if (altitudeText == null) {
        break missingId;
      }

      id = R.id.bearing_head;
      TextView bearingHead = rootView.findViewById(id);
      if (bearingHead == null) {
        break missingId;
      }

      id = R.id.bearing_text;
      TextView bearingText = rootView.findViewById(id);
      if (bearingText == null) {
        break missingId;
      }

      id = R.id.latitude_head;
      TextView latitudeHead = rootView.findViewById(id);
      if (latitudeHead == null) {
        break missingId;
      }

      id = R.id.latitude_text;
      TextView latitudeText = rootView.findViewById(id);
      if (latitudeText == null) {
        break missingId;
      }

      id = R.id.longitude_head;
      TextView longitudeHead = rootView.findViewById(id);
      if (longitudeHead == null) {
        break missingId;
      }

      id = R.id.longitude_text;
      TextView longitudeText = rootView.findViewById(id);
      if (longitudeText == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.velocity_head;
      TextView velocityHead = rootView.findViewById(id);
      if (velocityHead == null) {
        break missingId;
      }

      id = R.id.velocity_text;
      TextView velocityText = rootView.findViewById(id);
      if (velocityText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityMapsAltBinding((LinearLayout) rootView, accuracyHead, accuracyText,
          altitudeHead, altitudeText, bearingHead, bearingText, latitudeHead, latitudeText,
          longitudeHead, longitudeText, mode, velocityHead, velocityText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
