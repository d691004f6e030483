/*
 * Binds the main maps screen layout to typed fields: a LinearLayout root, the infodisplay
 * LinearLayout, the mapframe FrameLayout and thirteen TextViews for the position readouts and
 * mode. Compared with the alternate maps binding, it also requires those two containers. inflate
 * builds the view tree and passes it to bind. bind looks up each of the fifteen child views by id,
 * in alphabetical order of the id names, then calls the private constructor, or throws naming the
 * first missing id.
 */
package com.jaltelio.markus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltelio.markus.R;

public final class ActivityMapsBinding implements ViewBinding {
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
  public final LinearLayout infodisplay;

  @NonNull
  public final TextView latitudeHead;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final TextView longitudeHead;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final FrameLayout mapframe;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView velocityHead;

  @NonNull
  public final TextView velocityText;

  private ActivityMapsBinding(@NonNull LinearLayout rootView, @NonNull TextView accuracyHead,
      @NonNull TextView accuracyText, @NonNull TextView altitudeHead,
      @NonNull TextView altitudeText, @NonNull TextView bearingHead, @NonNull TextView bearingText,
      @NonNull LinearLayout infodisplay, @NonNull TextView latitudeHead,
      @NonNull TextView latitudeText, @NonNull TextView longitudeHead,
      @NonNull TextView longitudeText, @NonNull FrameLayout mapframe, @NonNull TextView mode,
      @NonNull TextView velocityHead, @NonNull TextView velocityText) {
    // Stores references only; the constructor is private, so instances come only from bind, which
    // has already checked that every argument is non-null.
    this.rootView = rootView;
    this.accuracyHead = accuracyHead;
    this.accuracyText = accuracyText;
    this.altitudeHead = altitudeHead;
    this.altitudeText = altitudeText;
    this.bearingHead = bearingHead;
    this.bearingText = bearingText;
    this.infodisplay = infodisplay;
    this.latitudeHead = latitudeHead;
    this.latitudeText = latitudeText;
    this.longitudeHead = longitudeHead;
    this.longitudeText = longitudeText;
    this.mapframe = mapframe;
    this.mode = mode;
    this.velocityHead = velocityHead;
    this.velocityText = velocityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; when attachToParent is
    // true the root is added by addView instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If a lookup fails, control jumps past the return to the exception code with id still naming
    // that view; with infodisplay absent but the six preceding views present, the message names
    // infodisplay even if later views are also missing.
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

      // findViewById is generic, so the local's declared type sets the cast; a view with this id
      // of an incompatible class fails with ClassCastException rather than the missing-view
      // exception.
      id = R.id.infodisplay;
      LinearLayout infodisplay = rootView.findViewById(id);
      if (infodisplay == null) {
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

      // mapframe is required like every other view here, so a layout variant without it makes bind
      // throw.
      id = R.id.mapframe;
      FrameLayout mapframe = rootView.findViewById(id);
      if (mapframe == null) {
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

      // Reached only after all fifteen lookups return non-null; the root cast requires rootView to
      // be a LinearLayout.
      return new ActivityMapsBinding((LinearLayout) rootView, accuracyHead, accuracyText,
          altitudeHead, altitudeText, bearingHead, bearingText, infodisplay, latitudeHead,
          latitudeText, longitudeHead, longitudeText, mapframe, mode, velocityHead, velocityText);
    }
    // Converts the failing id into its full resource name for the message, e.g. a name ending in
    // id/mapframe when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
