/*
 * Wraps a three.js camera for GWT code, setting its position and rotation in place and attaching
 * lights to it.
 */
package com.github.talvefen.threejs.client.camera;

import com.github.talvefen.threejs.client.light.Light;
import com.google.gwt.core.client.JavaScriptObject;

public class Camera extends JavaScriptObject {

    protected Camera() {

    }

   public final native void setPosition(double x, double y, double z) /*-{
        this.position.set(x, y, z);
    }-*/;

    public final native void setRotation(double x, double y, double z) /*-{
        this.rotation.set(x, y, z);
    }-*/;

    /**
     * The light is added as a child of the camera.
     */
    public final native void addLight(Light obj) /*-{
        this.add(obj);
    }-*/;
}
