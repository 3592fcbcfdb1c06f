/*
 * Wraps a three.js two-component vector, which starts at zero and is set one axis at a time
 * through three.js's own setters.
 */
package com.github.talvefen.threejs.client.math;

import com.google.gwt.core.client.JavaScriptObject;

public class Vector2 extends JavaScriptObject {

    protected Vector2() {

    }

    public static final native Vector2 getInstance() /*-{
        return new $wnd.THREE.Vector2();
    }-*/;

    public final native void setX(float x) /*-{
        this.setX(x);
    }-*/;

    public final native void setY(float y) /*-{
        this.setY(y);
    }-*/;
}
