package com.github.talvefen.threejs.client.material;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Overlay type over a three.js Material, the base of all materials.
 */
public class Material extends JavaScriptObject {

    /**
     * GWT overlay types need an empty protected constructor. Instances only come from JavaScript.
     */
    protected Material() {

    }
}
