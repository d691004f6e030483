/*
 * Binds the add-location form layout: a LinearLayout root holding one save Button, seven EditText
 * inputs for name, latitude, longitude, altitude, accuracy, bearing and velocity, and seven
 * matching TextView labels. Callers reach the fields after inflate or bind. inflate creates the
 * tree and delegates to bind, which fetches all fifteen children by id and passes them to the
 * private constructor. The binding only holds references; it reads no text and sets no listeners,
 * leaving both to its callers.
 */
package com.jaltelio.markus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltelio.markus.R;

public final class AddLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAccuracy;

  @NonNull
  public final EditText etAltitude;

  @NonNull
  public final EditText etBearing;

  /**
   * This and the other etHead fields are typed TextView rather than EditText, and bind looks them
   * up as TextView.
   */
  @NonNull
  public final TextView etHeadAccuracy;

  @NonNull
  public final TextView etHeadAltitude;

  @NonNull
  public final TextView etHeadBearing;

  @NonNull
  public final TextView etHeadLatitude;

  @NonNull
  public final TextView etHeadLongitude;

  @NonNull
  public final TextView etHeadName;

  @NonNull
  public final TextView etHeadVelocity;

  @NonNull
  public final EditText etLatitude;

  @NonNull
  public final EditText etLongitude;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVelocity;

  /**
   * Parameter order must match the argument order in bind's return statement; since most
   * parameters share a type, a swap would still compile and quietly cross-wire fields.
   */
  private AddLocationLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAccuracy, @NonNull EditText etAltitude, @NonNull EditText etBearing,
      @NonNull TextView etHeadAccuracy, @NonNull TextView etHeadAltitude,
      @NonNull TextView etHeadBearing, @NonNull TextView etHeadLatitude,
      @NonNull TextView etHeadLongitude, @NonNull TextView etHeadName,
      @NonNull TextView etHeadVelocity, @NonNull EditText etLatitude, @NonNull EditText etLongitude,
      @NonNull EditText etName, @NonNull EditText etVelocity) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAccuracy = etAccuracy;
    this.etAltitude = etAltitude;
    this.etBearing = etBearing;
    this.etHeadAccuracy = etHeadAccuracy;
    this.etHeadAltitude = etHeadAltitude;
    this.etHeadBearing = etHeadBearing;
    this.etHeadLatitude = etHeadLatitude;
    this.etHeadLongitude = etHeadLongitude;
    this.etHeadName = etHeadName;
    this.etHeadVelocity = etHeadVelocity;
    this.etLatitude = etLatitude;
    this.etLongitude = etLongitude;
    this.etName = etName;
    this.etVelocity = etVelocity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; when attachToParent is
    // true the root is added by addView instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.add_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLocationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in id-name order, button first, then inputs and labels interleaved by name; the
    // first null found decides the reported id, e.g. a missing et_bearing is reported even if
    // et_velocity is also missing.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_accuracy;
      EditText etAccuracy = rootView.findViewById(id);
      if (etAccuracy == null) {
        break missingId;
      }

      id = R.id.et_altitude;
      EditText etAltitude = rootView.findViewById(id);
      if (etAltitude == null) {
        break missingId;
      }

      id = R.id.et_bearing;
      EditText etBearing = rootView.findViewById(id);
      if (etBearing == null) {
        break missingId;
      }

      id = R.id.et_head_accuracy;
      TextView etHeadAccuracy = rootView.findViewById(id);
      if (etHeadAccuracy == null) {
        break missingId;
      }

      id = R.id.et_head_altitude;
      TextView etHeadAltitude = rootView.findViewById(id);
      if (etHeadAltitude == null) {
        break missingId;
      }

      id = R.id.et_head_bearing;
      TextView etHeadBearing = rootView.findViewById(id);
      if (etHeadBearing == null) {
        break missingId;
      }

      id = R.id.et_head_latitude;
      TextView etHeadLatitude = rootView.findViewById(id);
      if (etHeadLatitude == null) {
        break missingId;
      }

      id = R.id.et_head_longitude;
      TextView etHeadLongitude = rootView.findViewById(id);
      if (etHeadLongitude == null) {
        break missingId;
      }

      id = R.id.et_head_name;
      TextView etHeadName = rootView.findViewById(id);
      if (etHeadName == null) {
        break missingId;
      }

      id = R.id.et_head_velocity;
      TextView etHeadVelocity = rootView.findViewById(id);
      if (etHeadVelocity == null) {
        break missingId;
      }

      id = R.id.et_latitude;
      EditText etLatitude = rootView.findViewById(id);
      if (etLatitude == null) {
        break missingId;
      }

      id = R.id.et_longitude;
      EditText etLongitude = rootView.findViewById(id);
      if (etLongitude == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_velocity;
      EditText etVelocity = rootView.findViewById(id);
      if (etVelocity == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView must be a LinearLayout or the
      // cast throws ClassCastException.
      return new AddLocationLayoutBinding((LinearLayout) rootView, btnSave, etAccuracy, etAltitude,
          etBearing, etHeadAccuracy, etHeadAltitude, etHeadBearing, etHeadLatitude, etHeadLongitude,
          etHeadName, etHeadVelocity, etLatitude, etLongitude, etName, etVelocity);
    }
    // Turns the stored id into its resource name so the NullPointerException message names the
    // missing view, for instance one ending in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
