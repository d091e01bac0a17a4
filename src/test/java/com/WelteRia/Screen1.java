/*
 * Runs the WelteRia component once through each of its calls inside a Robolectric activity's
 * onCreate. After every step it prints, rather than asserts, the shadow vibrator's state, and it
 * echoes any event the component raises. The test method only builds the activity; all the work
 * happens in the lifecycle callback.
 */
package com.WelteRia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Vibrator;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class Screen1 {
    public static class Screen extends Form {
        @Override
        protected void onCreate(Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            WelteRia welteRia = new WelteRia(this);
            System.out.println("HasVibrator: " + welteRia.HasVibrator());
            welteRia.Vibrate(500);
            show("Vibrate 500");
            welteRia.VibratePattern(500, 200, true);
            show("VibratePattern 500 200 true");
            welteRia.VibrateCustomPattern(300, false);
            show("VibrateCustomPattern 300 false");
            welteRia.CancelVibrate();
            show("CancelVibrate");
        }

        private void show(String block){
            // Reads Robolectric's shadow of the activity's system Vibrator, so each printed line
            // shows what the preceding call left behind.
            ShadowVibrator vibrator = shadowOf(getSystemService(Vibrator.class));
            System.out.println(block + ": vibrating " + vibrator.isVibrating() + ", " + vibrator.getMilliseconds()
                    + " ms, pattern " + Arrays.toString(vibrator.getPattern()) + " repeat " + vibrator.getRepeat());
        }

        @Override
        public boolean dispatchEvent(Component component, String eventName, Object... args){
            System.out.println("Event " + eventName + Arrays.toString(args));
            // Returning true reports the event as handled, whereas the stub Form would return
            // false.
            return true;
        }
    }

    @Test
    public void open(){
        // Sends Android log output to stdout so it interleaves with the printed lines.
        ShadowLog.stream = System.out;
        // setup() drives create, start and resume, so onCreate runs the whole sequence before the
        // test returns.
        Robolectric.buildActivity(Screen.class).setup();
    }
}
