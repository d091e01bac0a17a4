/*
 * Checks the WelteRia component against Robolectric's shadow vibrator. The @Before method gives
 * each test a fresh activity, component and shadow. Each test then calls one operation and asserts
 * the recorded duration, pattern, repeat index or vibrating flag. Events the component raises go
 * through the overridden dispatchEvent into a list, so tests can assert that cancelling raises one
 * event and that every call on a device without a vibrator raises an error event.
 */
package com.WelteRia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class WelteRiaTest {
    public static class Screen extends Form {
        /**
         * Each entry is the event name followed by its argument list, e.g. "VibrateCanceled[]"
         * when there are no arguments.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public boolean dispatchEvent(Component component, String eventName, Object... args){
            return events.add(eventName + List.of(args));
        }
    }

    Screen screen;
    WelteRia welteRia;
    ShadowVibrator vibrator;

    @Before
    public void open(){
        // Rebuilt for every test, so recorded events and the shadow's state never carry over
        // between tests.
        screen = Robolectric.buildActivity(Screen.class).setup().get();
        welteRia = new WelteRia(screen);
        vibrator = shadowOf(screen.getSystemService(Vibrator.class));
    }

    @Test
    public void hasVibrator(){
        assertTrue(welteRia.HasVibrator());
    }

    @Test
    public void vibrate(){
        welteRia.Vibrate(500);
        assertTrue(vibrator.isVibrating());
        assertEquals(500, vibrator.getMilliseconds());
    }

    @Test
    public void vibratePattern(){
        welteRia.VibratePattern(500, 200, true);
        // The expected pattern starts with a zero delay, then 500 ms on and 200 ms off. Repeat 0
        // loops from index 0, while -1 plays the pattern once.
        assertArrayEquals(new long[]{0, 500, 200}, vibrator.getPattern());
        assertEquals(0, vibrator.getRepeat());
        welteRia.VibratePattern(500, 200, false);
        assertEquals(-1, vibrator.getRepeat());
    }

    @Test
    public void vibrateCustomPattern(){
        welteRia.VibrateCustomPattern(300, true);
        assertArrayEquals(new long[]{0, 300}, vibrator.getPattern());
        assertEquals(0, vibrator.getRepeat());
    }

    @Test
    public void cancelVibrate(){
        welteRia.Vibrate(500);
        welteRia.CancelVibrate();
        assertFalse(vibrator.isVibrating());
        // Vibrate raises no event, so the cancel adds the only entry, and it carries no arguments.
        assertEquals(List.of("VibrateCanceled[]"), screen.events);
    }

    @Test
    public void noVibrator(){
        vibrator.setHasVibrator(false);
        assertFalse(welteRia.HasVibrator());
        welteRia.Vibrate(500);
        welteRia.VibratePattern(500, 200, true);
        welteRia.VibrateCustomPattern(300, true);
        welteRia.CancelVibrate();
        assertFalse(vibrator.isVibrating());
        // HasVibrator raises nothing, so the four error events come from the four other calls, one
        // each.
        assertEquals(Collections.nCopies(4, "ErrorOccurred[Device has no Vibrator]"), screen.events);
    }
}
