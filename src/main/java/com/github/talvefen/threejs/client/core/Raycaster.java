package com.github.talvefen.threejs.client.core;

import com.github.talvefen.threejs.client.camera.Camera;
import com.github.talvefen.threejs.client.math.Vector2;
import com.github.talvefen.threejs.client.object.Mesh;
import com.github.talvefen.threejs.client.scene.Scene;
import com.google.gwt.core.client.JavaScriptObject;

import java.util.ArrayList;
import java.util.List;

public class Raycaster extends JavaScriptObject {

    protected Raycaster() {

    }

    public final static native Raycaster getInstance() /*-{
        return new $wnd.THREE.Raycaster();
    }-*/;

    /**
     * The coordinates are normalized device coordinates, from -1 to 1 on each axis, with the
     * screen centre at (0, 0).
     */
    public final native void setFromCamera(Vector2 coords,
            Camera camera) /*-{
        this.setFromCamera(coords, camera);
    }-*/;

    public final native Intersection intersectObject(Object object,
            boolean recursive) /*-{
        return this.intersectObject(object, recursive);
    }-*/;

    public final native Intersection intersectObjectHelper(Object object,
            boolean recursive, Mesh helper) /*-{
        return this.intersectObject(object, recursive, helper);
    }-*/;

    /**
     * three.js cannot iterate a Java list, so each element is unwrapped through BaseObject.get()
     * into a plain JavaScript array. Every element must therefore be a BaseObject.
     */
    public final native List<Intersection> intersectObjects(
            ArrayList<Object> object, boolean recursive,
            Object optionalTarget) /*-{
        var arrayList = [];
        for (var i = 0; i < object.size(); i++) {
            arrayList.push(object.$get(i).@com.github.talvefen.threejs.client.object.BaseObject::get()());
        }
        return this.intersectObjects(arrayList, recursive, optionalTarget);
    }-*/;

    /**
     * Passes the scene object straight through to three.js.
     */
    public final native List<Intersection> intersectObjects(Scene object) /*-{
        return this.intersectObjects(object);
    }-*/;

    /**
     * Only the object's direct children are tested, not the object itself.
     */
    public final native List<Intersection> intersectObjects(
            Object object) /*-{
        return this.intersectObjects(object.children);
    }-*/;
}
