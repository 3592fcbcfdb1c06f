package com.github.talvefen.threejs.client.helpers;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * An axis object to visualize the XYZ axes in 3D.
 * 
 * 
 */
public class Axis extends JavaScriptObject {

    protected Axis() {

    }

    /**
     * The argument sets the drawn length of each axis line, in scene units.
     */
    public static final native Axis getInstance(int length) /*-{
        return new $wnd.THREE.AxisHelper(length);
    }-*/;

}
