// Stand-in for App Inventor's runtime.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

/**
 * Unlike App Inventor's annotation, these elements have no defaults, so each must be set.
 */
public @interface DesignerComponent {
    int version();
    String description();
    boolean nonVisible();
    String iconName();
    ComponentCategory category();
}
