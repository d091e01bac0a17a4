/*
 * Lets App Inventor blocks drive the device vibrator through Android's Vibrator system service.
 * Each function fetches the service from the stored context on every call and checks hasVibrator
 * first. On a device without a vibrator, the action and cancel functions raise ErrorOccurred with
 * a fixed message instead of acting. The pattern functions build a long array whose first entry is
 * a zero off phase, so vibration starts at once.
 */
package com.WelteRia;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

/**
 * The vibrate and cancel calls below need this Android permission.
 */
@UsesPermissions(permissionNames = "android.permission.VIBRATE")
@SimpleObject(external = true)
@DesignerComponent(version = WelteRia.VERSION,
        description = "Vibrate Extension",
        nonVisible = true,
        iconName = "https://icons.example/icon.png",
        category = ComponentCategory.EXTENSION)


public class WelteRia extends AndroidNonvisibleComponent implements Component {
    /**
     * Read by the designer annotation's version field, so it must stay a compile-time constant.
     */
    public static final int VERSION = 1;
    private ComponentContainer container;
    private Context context;
    private static final String LOG_TAG = "WelteRia";
    private static final String NO_VIBRATOR = "Device has no Vibrator";

    public static final int VIBRATION_INTENSITY_OFF = 0;
    public static final int VIBRATION_INTENSITY_LOW = 1;
    public static final int VIBRATION_INTENSITY_MEDIUM = 2;
    public static final int VIBRATION_INTENSITY_HIGH = 3;

    /**
     * Keeps the container's context, which each function uses to look up the vibrator service.
     */
    public WelteRia(ComponentContainer container){
        super(container.$form());
        this.container = container;
        this.context = container.$context();
        Log.d(LOG_TAG,"WelteRia Created");
    }

    @SimpleFunction(description = "Check whether the hardware has a vibrator")
    public boolean HasVibrator(){
        Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        return vibrator.hasVibrator();

    }

    @SimpleFunction(description = "Cancel a vibrate")
    public void CancelVibrate(){
        Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        if(vibrator.hasVibrator()){
            vibrator.cancel();
            // Fires right after cancel returns, and only on devices that report a vibrator.
            VibrateCanceled();
        }else{
            ErrorOccurred(NO_VIBRATOR);
        }
    }

    @SimpleFunction(description = "Vibrate constantly for the specified period of time")
    public void Vibrate(long miliseconds){
        Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        if(vibrator.hasVibrator()){
            // Runs one continuous vibration for the given number of milliseconds, so 500 gives
            // half a second.
            vibrator.vibrate(miliseconds);
        }else{
            ErrorOccurred(NO_VIBRATOR);
        }
    }
    @SimpleFunction(description = "Vibrate with a given pattern")
    public void VibratePattern(int vibrate, int delay,boolean repeat){
        Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        // Android's repeat index: -1 plays the pattern once, and 0 loops from the first entry
        // until cancelled.
        int r = -1;
        if(repeat){r = 0;}
        if(vibrator.hasVibrator()){
            // Entries alternate off and on durations. With vibrate 200 and delay 100, the motor
            // waits 0 ms, buzzes for 200 ms and rests for 100 ms, and repeat loops that cycle.
            long pattern[] = {0, vibrate,delay};
            vibrator.vibrate(pattern, r);
        }else{
            ErrorOccurred(NO_VIBRATOR);
        }
    }

    @SimpleFunction(description = "Vibrate with a custom pattern")
    public void VibrateCustomPattern(long pattern,boolean repeat){
        Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        int r = -1;
        if(repeat){r = 0;}
        if(vibrator.hasVibrator()){
            // Holds a single on phase after a zero wait, so with repeat set it loops back with no
            // pause between runs.
            long vibrate[] = {0, pattern};
            vibrator.vibrate(vibrate, r);
        }else{
            ErrorOccurred(NO_VIBRATOR);
        }
    }

    @SimpleEvent (description = "Event triggers when vibrate is canceled")
    public void VibrateCanceled(){EventDispatcher.dispatchEvent(this,"VibrateCanceled");}

    /**
     * Passes failures to block code, and the functions here send only the no-vibrator message.
     */
    @SimpleEvent(description = "Event triggers when there is an error")
    public void ErrorOccurred(String message){EventDispatcher.dispatchEvent(this,"ErrorOccurred",message);}

}
