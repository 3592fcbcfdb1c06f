/*
 * Wraps a three.js scene, the root that holds the lights, axis helpers and objects a Renderer
 * draws.
 */
package com.github.talvefen.threejs.client.scene;

import com.github.talvefen.threejs.client.helpers.Axis;
import com.github.talvefen.threejs.client.light.Light;
import com.github.talvefen.threejs.client.object.BaseObject;
import com.google.gwt.core.client.JavaScriptObject;

public class Scene extends JavaScriptObject {

    protected Scene() {

    }

    public final static native Scene getInstance() /*-{
        return new $wnd.THREE.Scene();
    }-*/;

    public final native void addLight(Light light) /*-{
        this.add(light);
    }-*/;

    public final native void addAxis(Axis axis) /*-{
        this.add(axis);
    }-*/;

    /**
     * Three.js's add takes the object from any earlier parent, so an object sits in only one
     * place.
     */
    public final native void addObject(BaseObject object) /*-{
        this.add(object);
    }-*/;

}
