/*
 * Wraps a three.js three-component vector, such as an intersection's hit point, with read-only
 * coordinate getters.
 */
package com.github.talvefen.threejs.client.math;

import com.google.gwt.core.client.JavaScriptObject;

public class Vector3 extends JavaScriptObject {

    protected Vector3() {

    }

    public final static native Vector3 getInstance() /*-{
        return new $wnd.THREE.Vector3();
    }-*/;

    public final native double getX() /*-{
        return this.x;
    }-*/;

    public final native double getY() /*-{
        return this.y;
    }-*/;

    public final native double getZ() /*-{
        return this.z;
    }-*/;
    
    /**
     * Writes to the browser console, so a vector (1, 2, 3) prints as V31,2,3, because nothing
     * separates the prefix from x.
     */
    public final native void printXYZ() /*-{
      
      console.log('V3'+this.x+','+this.y+','+this.z);
      
    }-*/;
}
