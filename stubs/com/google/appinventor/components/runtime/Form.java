// Stand-in for App Inventor's runtime.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;

public class Form extends Activity implements ComponentContainer {
    public Form $form(){return this;}

    public Context $context(){return this;}

    /**
     * This stub drops every event and returns false, unlike App Inventor's Form, which runs
     * handlers.
     */
    public boolean dispatchEvent(Component component, String eventName, Object... args){return false;}
}
