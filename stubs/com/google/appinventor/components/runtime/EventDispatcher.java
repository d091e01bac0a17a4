// Stand-in for App Inventor's runtime.
package com.google.appinventor.components.runtime;

public class EventDispatcher {
    public static boolean dispatchEvent(Component component, String eventName, Object... args){
        // Unlike App Inventor's dispatcher, this stub hands every event straight to the form.
        return ((AndroidNonvisibleComponent) component).form.dispatchEvent(component, eventName, args);
    }
}
