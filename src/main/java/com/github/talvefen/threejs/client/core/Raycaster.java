package com.github.talvefen.threejs.client.core;

import com.github.talvefen.threejs.client.camera.Camera;
import com.github.talvefen.threejs.client.math.Vector2;
import com.github.talvefen.threejs.client.object.Mesh;
import com.github.talvefen.threejs.client.scene.Scene;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArray;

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
        var hits = this.intersectObject(object, recursive);
        return hits.length ? hits[0] : null;
    }-*/;

    public final native Intersection intersectObjectHelper(Object object,
            boolean recursive, Mesh helper) /*-{
        var hits = this.intersectObject(object, recursive, helper);
        return hits.length ? hits[0] : null;
    }-*/;

    /**
     * three.js cannot iterate a Java list, so each element is unwrapped through BaseObject.get()
     * into a plain JavaScript array. Every element must therefore be a BaseObject.
     */
    public final native List<Intersection> intersectObjects(
            ArrayList<Object> objects, boolean recursive,
            Object optionalTarget) /*-{
        var array = [];
        for (var i = 0; i < objects.@java.util.ArrayList::size()(); i++) {
            array.push(objects.@java.util.ArrayList::get(I)(i).@com.github.talvefen.threejs.client.object.BaseObject::get()());
        }
        return @com.github.talvefen.threejs.client.core.Raycaster::toList(*)(this.intersectObjects(array, recursive, optionalTarget));
    }-*/;

    /**
     * Tests the scene's children, as three.js takes only an array.
     */
    public final native List<Intersection> intersectObjects(Scene object) /*-{
        return @com.github.talvefen.threejs.client.core.Raycaster::toList(*)(this.intersectObjects(object.children));
    }-*/;

    /**
     * Only the object's direct children are tested, not the object itself.
     */
    public final native List<Intersection> intersectObjects(
            Object object) /*-{
        return @com.github.talvefen.threejs.client.core.Raycaster::toList(*)(this.intersectObjects(object.children));
    }-*/;

    /**
     * Copies the hits of three.js, nearest first, into a Java list.
     */
    private static List<Intersection> toList(JsArray<Intersection> hits) {
        List<Intersection> list = new ArrayList<Intersection>();
        for (int i = 0; i < hits.length(); i++) {
            list.add(hits.get(i));
        }
        return list;
    }
}
