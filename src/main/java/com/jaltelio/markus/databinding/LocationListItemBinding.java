/*
 * Gives typed, non-null access to the eighteen views of the location_list_item layout, whose root
 * must be a CardView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind, and both routes end in bind. bind looks up each view by
 * id under the root and stops at the first one it cannot find. The private constructor runs only
 * once every lookup has succeeded, so a finished instance holds no null view field.
 */
package com.jaltelio.markus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltelio.markus.R;

public final class LocationListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The view fields come in head/text pairs, one pair each for accuracy, altitude, bearing, date,
   * latitude, longitude, name and velocity, and each is filled from the matching _head2 or _text2
   * id.
   */
  @NonNull
  public final TextView accuracyHead2;

  @NonNull
  public final TextView accuracyText2;

  @NonNull
  public final TextView altitudeHead2;

  @NonNull
  public final TextView altitudeText2;

  @NonNull
  public final TextView bearingHead2;

  @NonNull
  public final TextView bearingText2;

  @NonNull
  public final TextView dateHead2;

  @NonNull
  public final TextView dateText2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemHead;

  @NonNull
  public final TextView latitudeHead2;

  @NonNull
  public final TextView latitudeText2;

  @NonNull
  public final TextView longitudeHead2;

  @NonNull
  public final TextView longitudeText2;

  @NonNull
  public final TextView nameHead2;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView velocityHead2;

  @NonNull
  public final TextView velocityText2;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private LocationListItemBinding(@NonNull CardView rootView, @NonNull TextView accuracyHead2,
      @NonNull TextView accuracyText2, @NonNull TextView altitudeHead2,
      @NonNull TextView altitudeText2, @NonNull TextView bearingHead2,
      @NonNull TextView bearingText2, @NonNull TextView dateHead2, @NonNull TextView dateText2,
      @NonNull ImageView imageView, @NonNull TextView itemHead, @NonNull TextView latitudeHead2,
      @NonNull TextView latitudeText2, @NonNull TextView longitudeHead2,
      @NonNull TextView longitudeText2, @NonNull TextView nameHead2, @NonNull TextView nameText2,
      @NonNull TextView velocityHead2, @NonNull TextView velocityText2) {
    this.rootView = rootView;
    this.accuracyHead2 = accuracyHead2;
    this.accuracyText2 = accuracyText2;
    this.altitudeHead2 = altitudeHead2;
    this.altitudeText2 = altitudeText2;
    this.bearingHead2 = bearingHead2;
    this.bearingText2 = bearingText2;
    this.dateHead2 = dateHead2;
    this.dateText2 = dateText2;
    this.imageView = imageView;
    this.itemHead = itemHead;
    this.latitudeHead2 = latitudeHead2;
    this.latitudeText2 = latitudeText2;
    this.longitudeHead2 = longitudeHead2;
    this.longitudeText2 = longitudeText2;
    this.nameHead2 = nameHead2;
    this.nameText2 = nameText2;
    this.velocityHead2 = velocityHead2;
    this.velocityText2 = velocityText2;
  }

  /**
   * Narrows the View type declared by ViewBinding to CardView, so callers can use card methods
   * without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is left unattached; the
   * caller must add it somewhere.
   */
  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating always with false makes the inflater return the layout's own root rather than the
    // parent, and bind needs that root. A given parent still supplies the layout params, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // findViewById searches the root and its descendants. For example, if item_head is absent, the
    // break runs after the nine earlier lookups have succeeded, and id still holds R.id.item_head.
    missingId: {
      id = R.id.accuracy_head2;
      TextView accuracyHead2 = rootView.findViewById(id);
      if (accuracyHead2 == null) {
        break missingId;
      }

      id = R.id.accuracy_text2;
      TextView accuracyText2 = rootView.findViewById(id);
      if (accuracyText2 == null) {
        break missingId;
      }

      id = R.id.altitude_head2;
      TextView altitudeHead2 = rootView.findViewById(id);
      if (altitudeHead2 == null) {
        break missingId;
      }

      id = R.id.altitude_text2;
      TextView altitudeText2 = rootView.findViewById(id);
      if (altitudeText2 == null) {
        break missingId;
      }

      id = R.id.bearing_head2;
      TextView bearingHead2 = rootView.findViewById(id);
      if (bearingHead2 == null) {
        break missingId;
      }

      id = R.id.bearing_text2;
      TextView bearingText2 = rootView.findViewById(id);
      if (bearingText2 == null) {
        break missingId;
      }

      id = R.id.date_head2;
      TextView dateHead2 = rootView.findViewById(id);
      if (dateHead2 == null) {
        break missingId;
      }

      id = R.id.date_text2;
      TextView dateText2 = rootView.findViewById(id);
      if (dateText2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_head;
      TextView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.latitude_head2;
      TextView latitudeHead2 = rootView.findViewById(id);
      if (latitudeHead2 == null) {
        break missingId;
      }

      id = R.id.latitude_text2;
      TextView latitudeText2 = rootView.findViewById(id);
      if (latitudeText2 == null) {
        break missingId;
      }

      id = R.id.longitude_head2;
      TextView longitudeHead2 = rootView.findViewById(id);
      if (longitudeHead2 == null) {
        break missingId;
      }

      id = R.id.longitude_text2;
      TextView longitudeText2 = rootView.findViewById(id);
      if (longitudeText2 == null) {
        break missingId;
      }

      id = R.id.name_head2;
      TextView nameHead2 = rootView.findViewById(id);
      if (nameHead2 == null) {
        break missingId;
      }

      id = R.id.name_text2;
      TextView nameText2 = rootView.findViewById(id);
      if (nameText2 == null) {
        break missingId;
      }

      id = R.id.velocity_head2;
      TextView velocityHead2 = rootView.findViewById(id);
      if (velocityHead2 == null) {
        break missingId;
      }

      id = R.id.velocity_text2;
      TextView velocityText2 = rootView.findViewById(id);
      if (velocityText2 == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; a root of another type that contains all
      // eighteen ids passes every lookup and then fails here with ClassCastException.
      return new LocationListItemBinding((CardView) rootView, accuracyHead2, accuracyText2,
          altitudeHead2, altitudeText2, bearingHead2, bearingText2, dateHead2, dateText2, imageView,
          itemHead, latitudeHead2, latitudeText2, longitudeHead2, longitudeText2, nameHead2,
          nameText2, velocityHead2, velocityText2);
    }
    // getResourceName yields "package:type/entry", so the message reads like
    // "com.jaltelio.markus:id/item_head".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a binding with a null field, so callers never
    // see a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
