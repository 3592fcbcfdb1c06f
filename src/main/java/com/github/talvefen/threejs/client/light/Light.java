package com.github.talvefen.threejs.client.light;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Overlay type over a three.js Light. The library has no factory for it: a caller hands in a
 * three.js light (PointLight, AmbientLight ...) through JSNI of its own.
 */
public class Light extends JavaScriptObject {

    /**
     * GWT overlay types need an empty protected constructor. Instances only come from JavaScript.
     */
    protected Light() {

    }
}
