// The start: stands in for the phone that hosts the app. It launches the manifest's launcher
// activity under Robolectric, grants the location permission when the app asks, as the user
// would, and delivers the GPS fixes given on the command line through the platform location
// service, as the device would. Then it prints what the main screen shows and writes a PNG of it.
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.jaltelio.markus.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    /** Arguments: fixes, each "latitude,longitude,altitude,bearing,speed,accuracy". */
    public static void main(String[] args) {
        System.setProperty("phone.fixes", String.join(" ", args));
        Result result = new JUnitCore().run(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle(Duration.ZERO);

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(application).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            idle(Duration.ZERO);
        }

        LocationManager locationManager = application.getSystemService(LocationManager.class);
        for (String fix : System.getProperty("phone.fixes").trim().split("\\s+")) {
            if (fix.isEmpty()) {
                continue;
            }
            // the GPS chip reports a fix every few seconds
            idle(Duration.ofSeconds(4));
            double[] v = Arrays.stream(fix.split(",")).mapToDouble(Double::parseDouble).toArray();
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(v[0]);
            location.setLongitude(v[1]);
            location.setAltitude(v[2]);
            location.setBearing((float) v[3]);
            location.setSpeed((float) v[4]);
            location.setAccuracy((float) v[5]);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(location);
            idle(Duration.ZERO);
        }

        System.out.println(text(activity, R.id.mode));
        int[][] rows = {{R.id.latitude_head, R.id.latitude_text}, {R.id.longitude_head, R.id.longitude_text},
                {R.id.altitude_head, R.id.altitude_text}, {R.id.bearing_head, R.id.bearing_text},
                {R.id.velocity_head, R.id.velocity_text}, {R.id.accuracy_head, R.id.accuracy_text}};
        for (int[] row : rows) {
            System.out.println(text(activity, row[0]) + " " + text(activity, row[1]));
        }
        System.out.println(text(activity, R.id.map));

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        String shot = System.getProperty("shot", "screen.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + shot);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
