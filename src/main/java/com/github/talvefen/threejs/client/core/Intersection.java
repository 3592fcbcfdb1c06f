/*
 * Gives typed read and write access to the fields of a three.js raycast hit: its distance, hit
 * point, face and face index. The setters assign the given JavaScript objects straight to those
 * fields.
 */
package com.github.talvefen.threejs.client.core;

import com.github.talvefen.threejs.client.math.Vector3;
import com.google.gwt.core.client.JavaScriptObject;

public class Intersection extends JavaScriptObject {

    protected Intersection() {

    }

    /**
     * Distance is measured from the ray's origin to the hit point.
     */
    public final native double getDistance() /*-{
        return this.distance;
    }-*/;

    public final native void setDistance(double distance) /*-{
        this.distance = distance;
    }-*/;

    public final native Vector3 getPoint() /*-{
        return this.point;
    }-*/;

    public final native void setPoint(Vector3 v) /*-{
        this.point = v;
    }-*/;

    public final native Face3 getFace() /*-{
        return this.face;
    }-*/;

    public final native void setFace(Face3 f) /*-{
        this.face = f;
    }-*/;

    public final native int getFaceIndex() /*-{
        return this.faceIndex;
    }-*/;

    public final native void setFaceIndex(int i) /*-{
        this.faceIndex = i;
    }-*/;
}
