/*
 * Inflates every generated view-binding class with an activity's layout inflater and checks one
 * field of each against its layout id. A match shows that the binding reached its layout and bound
 * its views.
 */
package com.jaltelio.markus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltelio.markus.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void eachBindingInflatesItsLayoutAndReturnsItsViews() {
        LayoutInflater inflater = Robolectric.setupActivity(AppCompatActivity.class).getLayoutInflater();
        // For the maps layout the check is identity: the bound field must be the very view that
        // findViewById returns under the root.
        ActivityMapsBinding maps = ActivityMapsBinding.inflate(inflater);
        assertSame(maps.mapframe, maps.getRoot().findViewById(R.id.mapframe));
        assertEquals(R.id.mode, ActivityMapsAltBinding.inflate(inflater).mode.getId());
        assertEquals(R.id.fab, ActivityLocationListBinding.inflate(inflater).fab.getId());
        assertEquals(R.id.et_accuracy, AddLocationLayoutBinding.inflate(inflater).etAccuracy.getId());
        // This layout is checked by its child count instead, so its root must inflate with no
        // children.
        assertEquals(0, ContentLocationListBinding.inflate(inflater).getRoot().getChildCount());
        assertEquals(R.id.button_first, FragmentFirstBinding.inflate(inflater).buttonFirst.getId());
        assertEquals(R.id.textview_second, FragmentSecondBinding.inflate(inflater).textviewSecond.getId());
        assertEquals(R.id.imageView, LocationListItemBinding.inflate(inflater).imageView.getId());
        assertEquals(R.id.recycler_view, LocationListLayoutBinding.inflate(inflater).recyclerView.getId());
        assertEquals(R.id.text1, SharingDialogBinding.inflate(inflater).text1.getId());
    }
}
