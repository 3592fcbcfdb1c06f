package com.github.talvefen.threejs.client.object;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Overlay type over a three.js Object3D, the base of everything that can be placed in a scene.
 */
public class BaseObject extends JavaScriptObject {

    /**
     * GWT overlay types need an empty protected constructor. Instances only come from JavaScript,
     * never from Java new.
     */
    protected BaseObject() {

    }

    /**
     * Gives back the plain three.js object behind this overlay.
     */
    public final native JavaScriptObject get() /*-{
        return this;
    }-*/;
}
