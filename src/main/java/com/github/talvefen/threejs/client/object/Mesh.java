package com.github.talvefen.threejs.client.object;

import com.github.talvefen.threejs.client.material.Material;
import com.google.gwt.core.client.JsArray;

/**
 * A mesh containing a Geometry and a Material.
 * 
 * 
 */
public class Mesh extends BaseObject {

    protected Mesh() {

    }

    public final static native Mesh getInstance() /*-{
        return new $wnd.THREE.Mesh();
    }-*/;
    public final static native Mesh getInstanceHelper() /*-{
        return new $wnd.THREE.MeshHelper();
    }-*/;

    /**
     * Replaces the material reference on the JavaScript mesh, so the mesh shares the passed
     * material.
     */
    public final native void setMaterial(Material material) /*-{
        this.material = material;
    }-*/;
    
    public final native JsArray<BaseObject> getChildren() /*-{
        return this.children;
    }-*/;
}
